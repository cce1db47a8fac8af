package app.memory;

import kotlin.reflect.KProperty;

/** A Kotlin property reference. */
public interface ReflectedProperty extends KProperty {
}
