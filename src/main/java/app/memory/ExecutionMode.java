/*
 * Marks a type or package with one of two modes; class retention keeps it in class files but hides
 * it from runtime reflection.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.PACKAGE})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface ExecutionMode {
    Mode mode();

    enum Mode {
        NATIVE_ONLY,

        FULL;
    }
}
