package app.memory;

/** Base of the callbacks a layout calls while it lays out its children. */
public interface BaseLayoutCallback {
}
