package app.memory;

import android.content.Context;

/** Why a field's value does not validate: a string resource. */
public class ValidationError {
    private final int messageId;

    public ValidationError(int messageId) {
        this.messageId = messageId;
    }

    public String getMessage(Context context) {
        return context.getString(messageId);
    }
}
