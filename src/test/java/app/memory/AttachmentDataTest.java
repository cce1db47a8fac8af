package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.junit.Test;

public class AttachmentDataTest {

    /** A subject that counts its copies and releases. */
    private static final class CountingResource implements Resource {
        int copies;
        int releases;

        @Override
        public Resource copy() {
            copies++;
            return new CountingResource();
        }

        @Override
        public void release() {
            releases++;
        }
    }

    /**
     * The attachment hands out copies of its subject and content, never the held ones, keeps a
     * metadata map even when given none, and release reaches the subject it holds.
     */
    @Test
    public void handsOutCopiesAndReleasesItsSubject() {
        CountingResource subject = new CountingResource();
        byte[] bytes = {1, 2, 3};
        Attachment attachment = new AttachmentData(subject, "text/plain", () -> bytes, null);

        Resource given = attachment.getSubject();
        assertNotSame(subject, given);
        assertEquals(1, subject.copies);
        ByteSource content = attachment.getContent();
        assertArrayEquals(bytes, content.getBytes());
        assertNotSame(bytes, content.getBytes());
        assertEquals("text/plain", attachment.getContentType());
        assertTrue(attachment.getMeta().isEmpty());

        attachment.release();
        assertEquals(1, subject.releases);

        Attachment empty = new AttachmentData(null, null, null, new HashMap<>());
        assertNull(empty.getSubject());
        assertNull(empty.getContent());
        assertNull(empty.toResource());
        empty.release();
    }
}
