// Stand-in for Firebase's finished task with the device token (see setup.AppInitializer).
package tasks;

public final class TokenResult {
    public final Object result;
    public final Exception exception;

    public TokenResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Gives null after a failure, unlike Firebase's Task, which throws.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
