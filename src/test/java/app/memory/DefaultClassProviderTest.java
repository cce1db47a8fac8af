/*
 * Checks how DefaultClassProvider maps a tag to a screen class and where its reflective creation
 * of an instance fails. The first two tests call getFragmentClass directly; the third calls
 * createInstance and inspects the stack of the exception it throws.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which screen class stands for which tag. */
@RunWith(RobolectricTestRunner.class)
public class DefaultClassProviderTest {
    private final DefaultClassProvider provider = new DefaultClassProvider();

    @Test
    public void tagMatchesInAnyCase() {
        assertEquals(OtpFragment.class, provider.getFragmentClass("ftotpfragment"));
    }

    @Test
    public void otherOrNoTagNamesNoScreen() {
        assertNull(provider.getFragmentClass(AppConstants.FT_MAIN_FRAGMENT));
        assertNull(provider.getFragmentClass(null));
    }

    @Test
    public void tokenMappingStopsAtItsHiddenClassName() {
        try {
            DefaultClassProvider.createInstance("FTTokenMapping");
            fail("the class name table is emptied");
        } catch (TypeNotPresentException expected) {
            // Frames from ReflectionCache are skipped, so the first remaining frame is the
            // provider method that asked for the class, and the test requires that method to be
            // loadClass.
            StackTraceElement lookup = Arrays.stream(expected.getStackTrace())
                    .filter(frame -> !frame.getClassName().equals(ReflectionCache.class.getName())).findFirst().get();
            assertEquals(DefaultClassProvider.class.getName() + ".loadClass",
                    lookup.getClassName() + "." + lookup.getMethodName());
        }
    }
}
