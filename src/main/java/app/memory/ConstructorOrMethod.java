/*
 * Marker annotation with no members, allowed only on constructors and methods; with no @Retention
 * it gets CLASS retention, so reflection cannot see it at run time.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface ConstructorOrMethod {}
