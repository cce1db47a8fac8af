package app.memory;

import java.util.HashMap;
import java.util.Map;

/** The base of the label and class records: the text values a record sets under their keys. */
public abstract class BaseRecord {
    private final Map<String, String> names = new HashMap<>();

    /** Sets {@code value} under {@code key}, replacing what stood there. */
    public void setName(String key, String value) {
        names.put(key, value);
    }
}
