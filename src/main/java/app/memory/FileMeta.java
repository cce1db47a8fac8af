package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Compiler metadata of a Kotlin file facade: metadata version, kind, names and flags. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FileMeta {
    int[] version() default {};

    int kind() default 1;

    String[] strings() default {};

    int flags() default 0;
}
