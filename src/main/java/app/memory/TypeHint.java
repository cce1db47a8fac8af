/*
 * Runtime-retained meta-annotation, allowed only on annotation types, carrying a Class value that
 * defaults to Object.class when omitted.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@Documented
public @interface TypeHint {
    Class<?> value() default java.lang.Object.class;
}
