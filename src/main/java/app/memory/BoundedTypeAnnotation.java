/*
 * Declares a runtime type-use qualifier placed below TypeAnnotation. It may appear only on
 * explicit lower and upper bounds, and it applies by default to lower bounds.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@UsedAt(locations = {
        TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@SubtypeOf(value = TypeAnnotation.class)
@DefaultAt(location = TypeUseLocation.LOWER_BOUND)
public @interface BoundedTypeAnnotation {
}
