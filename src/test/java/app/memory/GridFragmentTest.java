package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridFragmentTest {

    /** The grid screen runs its integrity checks when it is created. */
    @Test
    public void onCreateStopsAtItsIntegrityCheck() throws Exception {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new GridFragment().onCreate(null),
                "ReflectionCache.name", "ReflectionCache.loadClass", "GridFragment.decodeString", "GridFragment.onCreate");
    }
}
