/*
 * Field annotation that holds an int value and an optional string default, and is kept only in
 * source.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldOption {
    int value();

    java.lang.String defaultValue() default "";
}
