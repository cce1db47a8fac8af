package memory;

import app.memory.MemoryMode;
import app.memory.VisibilityState;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for fields, methods and parameters, kept at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MemoryMode(mode = VisibilityState.UNKNOWN)
@interface Visibility {}
