package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@DefaultTargets(elementTypes = { ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@QualifierMarker
@interface TargetTypeMarker {
}
