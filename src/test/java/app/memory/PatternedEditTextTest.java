/*
 * Exercises PatternedEditText, built from an activity and a pattern attribute in which # marks a
 * slot. setText shows the characters through the pattern, and getRawValue returns them without the
 * separators. Later edits to the shown text, whether replacing a selection or deleting, also
 * update the raw value.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import enbd.mobilebanking.retailtoken.R;

@RunWith(RobolectricTestRunner.class)
public class PatternedEditTextTest {

    /**
     * Builds a field on a Robolectric activity with only the pattern attribute set, so each test
     * gets its own fresh field.
     */
    private static PatternedEditText field(String pattern) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.pattern, pattern).build();
        return new PatternedEditText(activity, attrs);
    }

    @Test
    public void typedDigitsAreShownThroughThePatternAndKeptRaw() {
        PatternedEditText field = field("##-##");
        field.setText("1234");
        assertEquals("12-34", field.getText().toString());
        assertEquals("1234", field.getRawValue());
    }

    @Test
    public void textThatAlreadyFitsThePatternIsShownAsIsAndStripped() {
        PatternedEditText field = field("(###) ###");
        field.setText("(123) 456");
        assertEquals("(123) 456", field.getText().toString());
        assertEquals("123456", field.getRawValue());
    }

    @Test
    public void typingOverASelectionAndDeletingForwardChangeTheRawValue() {
        PatternedEditText field = field("##-##");
        field.setText("1234");
        field.setSelection(0, 2);
        // Replacing "12" with "9" leaves the raw characters 9, 3, 4, which the pattern shows as
        // 93-4.
        field.getText().replace(0, 2, "9");
        assertEquals("93-4", field.getText().toString());
        assertEquals("934", field.getRawValue());

        field.setSelection(0);
        // Deleting the first shown character removes the 9 from the raw value as well.
        field.getText().delete(0, 1);
        assertEquals("34", field.getRawValue());
    }

    @Test
    public void aPartValueGetsOnlyTheSeparatorsBeforeItsLastChar() {
        PatternedEditText field = field("##-##-##");
        // Three digits fill the first pair of slots and one slot of the next pair. So only the
        // separator before the 3 appears, with none after it.
        field.setText("123");
        assertEquals("12-3", field.getText().toString());
        assertEquals("#", field.getSpecialChar());
    }
}
