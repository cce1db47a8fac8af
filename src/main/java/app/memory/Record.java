package app.memory;

import java.util.Map;

/**
 * The answer record made for a {@link Message}: whether it was accepted, with string metadata;
 * its payload is made under its key.
 */
public interface Record extends ChipTintProvider {

    /** The answer given to the message. */
    enum Type {
        ACCEPTED,
        REJECTED
    }

    Type getType();

    String getKey();

    Map<String, String> getMetadata();

    String getValue();

    void update();
}
