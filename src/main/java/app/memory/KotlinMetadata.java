package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Kotlin compiler's class metadata (kind, metadata version, data strings, package name,
 * flags) as the bundled Kotlin classes carry it, under the element names they use.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KotlinMetadata {
    int kind() default 1;

    int[] version() default {};

    int[] metadataVersion() default {};

    String[] data() default {};

    String[] data1() default {};

    String[] data2() default {};

    String[] names() default {};

    String[] strings() default {};

    String[] stringValues() default {};

    String[] partNames() default {};

    String extraString() default "";

    String packageName() default "";

    String label() default "";

    int extraInt() default 0;

    int flags() default 0;

    int extraFlags() default 0;
}
