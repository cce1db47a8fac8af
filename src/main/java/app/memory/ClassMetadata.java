package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin class metadata kept on compiled classes: kind, metadata version, the packed
 * descriptor data and its string table, plus the flags the compiler wrote.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassMetadata {
    int kind() default 1;

    int[] version() default {};

    int[] metadataVersion() default {};

    String[] data() default {};

    String[] data1() default {};

    String[] data2() default {};

    String[] strings() default {};

    String[] names() default {};

    String[] partNames() default {};

    String extraString() default "";

    String label() default "";

    int extraInt() default 0;

    int extraFlags() default 0;

    int flags() default 0;
}
