/*
 * Builds one escaper and checks its output on plain text, on mapped and out-of-range chars, and on
 * a surrogate pair after wrapping it as a CodePointEscaper.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Escapers from the builder: mapped chars, the safe range, the fallback replacement, code points. */
public class EscaperSupportTest {

    /**
     * 'a' to 'z' pass unchanged, '&' maps to "&amp;" and any other char takes "?"; so "a&bC1"
     * becomes "a", "&amp;", "b", "?", "?".
     */
    private final TextEscaper escaper = EscaperSupport.builder()
            .setRange('a', 'z')
            .setReplacement("?")
            .addReplacement('&', "&amp;")
            .build();

    @Test
    public void mappedCharsTakeTheirReplacementAndCharsOutsideTheRangeTheFallback() {
        assertEquals("a&amp;b??", escaper.escape("a&bC1"));
        String safe = "plain";
        assertSame(safe, escaper.escape(safe));
        assertSame(safe, EscaperSupport.nullEscaper().escape(safe));
    }

    @Test
    public void asCodePointEscaperASurrogatePairIsEscapedHalfByHalf() {
        CodePointEscaper wrapped = EscaperSupport.asEscaper(escaper);
        // The emoji is one code point, but each of its two surrogate chars lies outside the range
        // and gets "?", giving "??".
        assertEquals("x??&amp;", wrapped.escape("x\uD83D\uDE00&"));
        assertEquals("&amp;", EscaperSupport.escape(wrapped, '&'));
        // 'q' lies in the safe range, so there is no replacement and escape returns null.
        assertEquals(null, EscaperSupport.escape(wrapped, 'q'));
    }
}
