package o;

/**
 * Stand-in for the security SDK's password manager (the SDK and its native library can't be had):
 * it keeps the login state in memory. Only the members LoginTask calls.
 */
public class PasswordManager {
    private boolean loggedIn;

    public boolean isLoggedIn() throws PasswordManagerException {
        return loggedIn;
    }

    public void login() throws PasswordManagerException {
        loggedIn = true;
    }

    public void logout() throws PasswordManagerException {
        loggedIn = false;
    }

    public void reset() throws PasswordManagerException {
        loggedIn = false;
    }
}
