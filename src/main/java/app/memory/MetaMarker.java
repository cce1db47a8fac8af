package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks annotation types; MarkerAnnotation carries it.
 */
@Target(ElementType.ANNOTATION_TYPE)
@interface MetaMarker {
}
