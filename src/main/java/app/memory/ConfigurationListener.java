package app.memory;

import android.content.res.Configuration;

/**
 * Registers and removes callbacks that receive Android Configuration values.
 */
public interface ConfigurationListener {

    void addListener(ValueListener<Configuration> runnable);

    void removeListener(ValueListener<Configuration> runnable);
}
