package results;

public interface ResultCallback {
    void onResult(Object result);
}
