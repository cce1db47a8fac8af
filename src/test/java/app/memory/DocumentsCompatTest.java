/*
 * Registers a Robolectric DocumentsProvider under the authority "docs" and checks that
 * DocumentsCompat.deleteDocument, given a document URI and its parent's URI, deletes the document
 * through that provider and returns true. The provider records each id it is asked to delete, so
 * the test can see which call reached it.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentsCompatTest {

    /** A provider that deletes documents but cannot remove one from a parent (DocumentsProvider's default). */
    public static class DeletingProvider extends DocumentsProvider {
        /**
         * Ids in the order deleteDocument received them; the test expects exactly one entry, "a".
         */
        final List<String> deleted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor queryRoots(String[] projection) { return null; }
        @Override public Cursor queryDocument(String documentId, String[] projection) { return null; }
        @Override public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) { return null; }
        @Override public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) { return null; }
        @Override public void deleteDocument(String documentId) { deleted.add(documentId); }
    }

    @Test
    public void deletesThroughAProviderThatCannotRemove() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "docs";
        // DocumentsProvider refuses to attach unless it is exported, grants URI permissions and
        // uses MANAGE_DOCUMENTS for both read and write, so all four are set before create.
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        DeletingProvider provider = Robolectric.buildContentProvider(DeletingProvider.class).create(info).get();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        // The parent "root" is passed, but the provider keeps the default removeDocument; true
        // together with the recorded "a" shows the delete went through deleteDocument.
        assertTrue(DocumentsCompat.deleteDocument(resolver,
                DocumentsCompat.buildDocumentUri("docs", "a"), DocumentsCompat.buildDocumentUri("docs", "root")));
        assertEquals(Arrays.asList("a"), provider.deleted);
    }
}
