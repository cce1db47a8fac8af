package app.memory;

import static org.junit.Assert.assertEquals;

import java.util.regex.Pattern;

import org.junit.Test;

/** The regex qualifier's checker: the whole value must match, under the annotation's flags. */
public class MatchesRegexTest {

    @MatchesRegex(regex = "[a-f0-9]+", flags = Pattern.CASE_INSENSITIVE)
    private String hex;

    @Test
    public void wholeValueMustMatchUnderTheFlags() throws Exception {
        MatchesRegex rule = getClass().getDeclaredField("hex").getAnnotation(MatchesRegex.class);
        Instance checker = new MatchesRegex.RegexMatcher();
        assertEquals(VisibilityState.ALWAYS, checker.validate(rule, "BEEF01"));
        assertEquals(VisibilityState.NEVER, checker.validate(rule, "beef-01"));
    }
}
