/*
 * Checks that TypefaceFromFamilies builds a Typeface from one font family object, made by
 * reflection through the factory's familyClass.
 */
package app.memory;

import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceFromFamiliesTest {
    @Test
    public void makesATypefaceFromOneFontFamily() throws Exception {
        TypefaceFromFamilies factory = new TypefaceFromFamilies();
        // familyClass is held as a Class, so the family is made reflectively through its
        // no-argument constructor.
        Object family = factory.familyClass.getConstructor().newInstance();
        Typeface typeface = factory.createTypeface(family);
        assertNotNull(typeface);
    }
}
