package app.memory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A configuration record: a JSON object read from its text, whose values are read by name.
 */
public class ConfigNode {
    private final JSONObject object;

    public ConfigNode(String text) throws ConfigException2 {
        try {
            this.object = new JSONObject(text);
        } catch (JSONException e) {
            throw new ConfigException2(e);
        }
    }

    /** The value under {@code name} as text; fails when there is none. */
    public String getValue(String name) throws ConfigException2 {
        try {
            return object.getString(name);
        } catch (JSONException e) {
            throw new ConfigException2(e);
        }
    }

    public boolean hasValue(String name) {
        return object.has(name);
    }
}
