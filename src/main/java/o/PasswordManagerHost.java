package o;

/**
 * The owner of a login: it holds the source a LoginTask takes its password manager from.
 */
public class PasswordManagerHost {
    public TextInputLayout passwordManagerSource;

    public PasswordManagerHost(TextInputLayout passwordManagerSource) {
        this.passwordManagerSource = passwordManagerSource;
    }
}
