/*
 * Runtime-visible annotation that carries a VisibilityState, which is ALWAYS unless given.
 */
package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeHint
public @interface MemoryMode {
    VisibilityState mode() default VisibilityState.ALWAYS;
}
