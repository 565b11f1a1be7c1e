// Stand-in for Firebase's task callback (see setup.AppInitializer).
package tasks;

public interface TokenCallback {
    void onComplete(TokenResult task);
}
