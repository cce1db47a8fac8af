package app.memory;

import java.lang.reflect.Type;

/** Makes an empty {@link SerializedBody} for the JSON engine to fill. */
public class EmptyBodyConverter implements InstanceMaker {
    @Override
    public Object createInstance(Type type) {
        return (SerializedBody) () -> new byte[0];
    }
}
