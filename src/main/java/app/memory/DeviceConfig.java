package app.memory;

/** The device's configuration as the service requests describe it. */
public final class DeviceConfig {
    private DeviceConfig() {
    }

    /** The kind of device. */
    public enum Category {
    }
}
