package app.memory;

import java.lang.annotation.Annotation;

/**
 * Checks a value against a qualifier annotation (MatchesRegex.RegexMatcher checks a String
 * against its pattern).
 */
public interface Instance {
    /**
     * How surely the value meets the qualifier the annotation states.
     */
    VisibilityState validate(Annotation annotation, Object value);
}
