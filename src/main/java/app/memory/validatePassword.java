package app.memory;

public class validatePassword extends validateAuthenticationCode {
    public validatePassword(Throwable cause, java.lang.String message) {
        super(1000, 3000, cause, message);
    }

    public validatePassword(java.lang.String message) {
        super(1000, 3000, message);
    }

    public validatePassword(int code, Throwable cause, java.lang.String message) {
        super(1000, code, cause, message);
    }

    public validatePassword(int code, java.lang.String message) {
        super(1000, code, message);
    }
}
