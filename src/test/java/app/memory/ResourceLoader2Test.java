/*
 * Checks that ResourceLoader2.load reads the application's manifest meta-data into a
 * ChannelConfig. The single meta-data entry ends up as one name and value in the config's first
 * list.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoader2Test {

    @Test
    public void loadGivesTheManifestMetaDataAsTheFirstList() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("channel", "blue");
        // Placing the bundle in the shadow package info makes it the application's meta-data as
        // the package manager reports it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;

        // 128 is PackageManager.GET_META_DATA, the flag that asks for applicationInfo.metaData to
        // be filled in.
        ChannelConfig config = (ChannelConfig) new ResourceLoader2().load(context, 128);

        assertEquals(2, config.id);
        assertEquals(1, config.first.size());
        assertEquals("channel", config.first.get(0).name);
        assertEquals("blue", config.first.get(0).value);
        assertNull(config.second);
    }
}
