/*
 * Supplies fixed English texts for failed argument checks through one shared instance. Each getter
 * returns a constant string, and the class holds no state that could change them.
 */
package app.memory;

/**
 * The messages of the argument checks in the alphabet, dialog and keypad code.
 */
public final class ErrorMessages {
    /**
     * Created once when the class loads, so every getInstance call returns this same object
     * without locking.
     */
    private static final ErrorMessages INSTANCE = new ErrorMessages();

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }

    public String getEmptyMessage() {
        return "The alphabet is empty.";
    }

    public String getTooLargeMessage() {
        return "The alphabet has more than 36 characters.";
    }

    public String getDuplicateMessage() {
        return "The alphabet holds a character twice.";
    }

    public String getLongMessage() {
        return "An extra character is longer than 4 characters.";
    }

    public String getModeLockedMessage() {
        return "The mode cannot be changed now.";
    }

    public String getInvalidModeMessage() {
        return "The mode is not valid.";
    }

    public String getUnsupportedModeMessage() {
        return "The mode is not supported.";
    }

    public String getHorizontalSpacingError() {
        return "The horizontal spacing must be above 0.";
    }

    public String getVerticalSpacingError() {
        return "The vertical spacing must be above 0.";
    }

    public String getInputLengthError() {
        return "The input length is out of range.";
    }
}
