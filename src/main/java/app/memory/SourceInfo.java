package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an annotation type, as {@link RuntimeMethodMarker} carries it.
 */
@Target(ElementType.ANNOTATION_TYPE)
@interface SourceInfo {
}
