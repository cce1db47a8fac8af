/*
 * Annotation carrying names, a description, tags and a required flag, for annotation types,
 * methods, constructors, fields and parameters. CLASS retention keeps it in class files but hides
 * it from reflection. The two nested annotations each wrap a Setting.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD,
		ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
public @interface Setting {
	java.lang.String[] value() default {};
	java.lang.String description() default "";
	java.lang.String[] tags() default {};
	// Defaults to false, so a setting is optional unless marked.
	boolean required() default false;
	
	// The nested annotations have no @Retention, so they default to CLASS retention too.
	@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
	public @interface PrimaryOption {
		Setting value() default @Setting;
    }

	@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
	public @interface SecondaryOption {
		Setting value() default @Setting;
	}
}
