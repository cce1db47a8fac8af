package app.memory;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

/**
 * Validates that the annotated {@link java.lang.String} matches the supplied regular
 * expression.
 *
 * <p>This validator evaluates the pattern against the <em>entire</em> value
 * (it uses {@link java.util.regex.Matcher#matches()}), meaning the input must conform
 * fully to the given pattern.</p>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ValidatesType(type = java.lang.String.class)
public @interface MatchesRegex {

    /**
     * The regular expression used to validate the annotated value.
     *
     * <p>This expression follows the syntax supported by Java's
     * {@link Pattern} class</p>
     *
     * @return the regular expression used for validation
     */
    @RegexSyntax java.lang.String regex();

    /**
     * Additional flags used during pattern compilation.
     *
     * <p>These flags are passed directly to {@link Pattern#compile(java.lang.String, int)}</p>
     *
     * @return the compilation flags
     */
    int flags() default 0;

    /**
     * Validator implementation for {@link MatchesRegex}.
     */
    class RegexMatcher implements Instance {

        @Override
        public VisibilityState validate(java.lang.annotation.Annotation annotation, java.lang.Object value) {
            return matches((MatchesRegex) annotation, value);
        }

        /**
         * Evaluates whether the annotated value matches the configured regular expression.
         *
         * <p>The value is evaluated using {@link java.util.regex.Matcher#matches()} which requires
         * the full value to conform to the pattern.</p>
         *
         * @param matchesRegex the annotation containing the regular expression
         * @param value        the string value to validate
         *
         * @return {@link VisibilityState#ALWAYS} if the value matches the pattern;
         * {@link VisibilityState#NEVER} otherwise
         */
        public VisibilityState matches(MatchesRegex matchesRegex, java.lang.Object value) {

            VisibilityState valid;
            if (Pattern.compile(matchesRegex.regex(), matchesRegex.flags()).matcher((java.lang.String) value).matches()) {
                valid = VisibilityState.ALWAYS;
            } else {
                valid = VisibilityState.NEVER;
            }
            return valid;
        }
    }
}
