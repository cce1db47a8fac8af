package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * With no retention given, CLASS applies, so reflection cannot see it.
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@MetaMarker
@interface MarkerAnnotation {

}
