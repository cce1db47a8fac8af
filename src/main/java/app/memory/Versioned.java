/*
 * Marker annotation for methods and constructors with no elements. It is recorded in class files
 * but not readable through reflection at runtime, and it appears in generated Javadoc.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface Versioned {

}
