/*
 * Lets callers register and unregister receivers of Android Configuration values.
 */
package app.memory;

import android.content.res.Configuration;

public interface ConfigurationListener {

    void addListener(ValueReceiver<Configuration> runnable);

    void removeListener(ValueReceiver<Configuration> runnable);
}
