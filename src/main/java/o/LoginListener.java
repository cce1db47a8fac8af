package o;

/**
 * Told whether a LoginTask's login succeeded.
 */
public interface LoginListener {
    void onResult(Boolean isLoggedIn);
}
