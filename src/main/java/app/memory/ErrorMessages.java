package app.memory;

/** The texts of the argument errors that the kit's views throw. */
public final class ErrorMessages {
    private static final ErrorMessages INSTANCE = new ErrorMessages();

    private ErrorMessages() {
    }

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }

    public String getModeLockedMessage() {
        return "The mode is locked and cannot be changed";
    }

    public String getInvalidModeMessage() {
        return "The mode must be 0 or 1";
    }

    public String getUnsupportedModeMessage() {
        return "Only mode 0 is supported";
    }

    public String getEmptyMessage() {
        return "The alphabet is empty";
    }

    public String getTooLargeMessage() {
        return "The alphabet has more than 36 characters";
    }

    public String getDuplicateMessage() {
        return "The alphabet holds a character twice";
    }

    public String getLongMessage() {
        return "An extra key is longer than 4 characters";
    }
}
