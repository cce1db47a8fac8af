/*
 * Declares an empty annotation that is kept at runtime, may be placed only on types, and itself
 * carries ElementTargets and AnnotationMarker.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read it while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)

@ElementTargets(value = { ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })



@AnnotationMarker
@interface ElementUsage {
    
}
