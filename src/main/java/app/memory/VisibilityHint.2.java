/*
 * Runtime-retained marker annotation for fields, methods and parameters, itself qualified with
 * StateQualifier for the UNKNOWN visibility state.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@StateQualifier(state = VisibilityState.UNKNOWN)
@interface VisibilityHint {
}
