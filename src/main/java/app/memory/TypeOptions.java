/*
 * Annotation for types, visible only in source code, carrying three boolean flags, a description,
 * an int array and a class, each defaulted so it can be written with no arguments.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface TypeOptions {
    boolean deprecated() default false;
    
    boolean internal() default false;
    
    boolean required() default false;
    
    String description() default "";
    
    int[] flags() default {};
    
    Class type() default void.class;
}
