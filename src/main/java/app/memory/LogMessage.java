package app.memory;

import java.util.Date;

/**
 * A log message as {@link MessageCodec} reads it from JSON: its identifier, version, time,
 * category and source, each of which the codec requires.
 */
public class LogMessage extends ExpiringRecord {
    private String identifier;
    private String version;
    private Date timestamp;
    private String category;
    private String source;

    public String getIdentifier() {
        return identifier;
    }

    public String getVersion() {
        return version;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getCategory() {
        return category;
    }

    public String getSource() {
        return source;
    }
}
