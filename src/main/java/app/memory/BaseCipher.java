package app.memory;

/**
 * Base of the password-based key generators (StreamModeCipher, PBKDF2 over HMAC): holds the
 * password, salt and iteration count that a subclass derives its key from.
 */
public abstract class BaseCipher {
    protected byte[] password;
    protected byte[] salt;
    protected int iterationCount;

    public void init(byte[] password, byte[] salt, int iterationCount) {
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;
    }
}
