package app.memory;

import java.util.Date;
import java.util.Map;

/**
 * A record the service sends that runs out at a date: it carries the correlation and session ids
 * it came with, and makes the error entries reported about it.
 */
public abstract class ExpiringRecordBase {
    protected String correlationId;
    protected String sessionId;

    public String getCorrelationId() {
        return correlationId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public abstract boolean isFlag();

    public abstract Date getExpiryDate();

    public abstract ErrorInfo createEntry(int code, String message, String detail, String tag, Map<String, String> attributes);

    public abstract ErrorInfo createErrorEntry(int code, String message, Exception exception, String tag,
            Map<String, String> attributes);
}
