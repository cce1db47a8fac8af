package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated String is a regular expression in java.util.regex.Pattern syntax.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@interface RegexSyntax {
}
