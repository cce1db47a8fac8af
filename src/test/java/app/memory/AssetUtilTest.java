package app.memory;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetUtilTest {

    /** An asset is opened through a method found from the emptied class-name table. */
    @Test
    public void readStopsAtTheHiddenClass() throws Exception {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new AssetUtil(RuntimeEnvironment.getApplication()).readAsset("Menu.json"),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ReflectionCache.loadClass", "AssetUtil.readAsset");
    }
}
