/*
 * A marker annotation with no members, kept at runtime for reflection and allowed on fields,
 * methods and parameters.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MemoryMode(mode = VisibilityState.UNKNOWN)
@interface VisibilityTarget {
}
