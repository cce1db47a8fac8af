/*
 * Annotation for placing on other annotation types, carrying two boolean switches and an array of
 * longs.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention drops it after compilation, so reflection cannot read it at runtime.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ViewFlags {
    boolean flag() default false;

    boolean open() default false;

    /**
     * Omitting this element yields an empty array.
     */
    long[] values() default {};
}
