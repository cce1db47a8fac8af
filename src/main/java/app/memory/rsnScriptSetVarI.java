package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a type for the script runtime. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface rsnScriptSetVarI {
}
