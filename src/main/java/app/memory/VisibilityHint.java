/*
 * A member-less annotation kept at run time and itself annotated with MemoryMode set to
 * VisibilityState.MAYBE.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MemoryMode(
		mode = VisibilityState.MAYBE
)
public @interface VisibilityHint {}
