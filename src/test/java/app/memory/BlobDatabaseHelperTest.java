package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlobDatabaseHelperTest {

    /** Both blob stores stop when made, at their database names in emptied tables. */
    @Test
    public void constructionStopsAtTheDatabaseName() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new BlobDatabaseHelper(), "BlobDatabaseHelper.decode", "BlobDatabaseHelper.<init>");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new BlobCacheHelper(), "BlobCacheHelper.decode", "BlobCacheHelper.<init>");
    }
}
