/*
 * Package-private marker annotation for fields, methods and parameters, retained at runtime so
 * reflection can read it.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.FIELD,
    ElementType.METHOD,
    ElementType.PARAMETER,
})
@MemoryMode(mode = VisibilityState.UNKNOWN)
@interface VisibilityAnnotation {}
