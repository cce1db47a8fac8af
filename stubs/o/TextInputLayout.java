package o;

/**
 * Stand-in for the security SDK's core object that hands out its password manager (the SDK
 * can't be had). The method keeps the name LoginTask calls it by and gives the SDK's one manager.
 */
public class TextInputLayout {
    private final PasswordManager passwordManager = new PasswordManager();

    public PasswordManager _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ() {
        return passwordManager;
    }
}
