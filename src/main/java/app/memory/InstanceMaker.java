package app.memory;

import java.lang.reflect.Type;

/**
 * Makes an instance for a type the serializer cannot construct by itself.
 */
public interface InstanceMaker {
    Object createInstance(Type type);
}
