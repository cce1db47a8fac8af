/*
 * Declares a string-keyed store of SettingValue entries with lookup, presence test, count,
 * insertion and whole-map views; getSettingsMap is deprecated, and getAll returns the same map
 * type.
 */
package app.memory;

import java.util.Map;

public interface SettingStore extends BaseModel
{
    SettingValue get(final String p0);
    
    boolean has(final String p0);
    
    int count();
    
    SettingValue put(final String p0, final SettingValue p1);
    
    Map<String, SettingValue> getAll();
    
    @Deprecated
    Map<String, SettingValue> getSettingsMap();
}
