package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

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

    /** The attachment hands out copies of its subject, never the held one, and release reaches the subject it holds. */
    @Test
    public void handsOutCopiesAndReleasesItsSubject() {
        CountingResource subject = new CountingResource();
        Attachment attachment = new AttachmentData(subject, "text/plain", () -> new byte[] {1}, null);

        assertNotSame(subject, attachment.getSubject());
        assertEquals(1, subject.copies);

        attachment.release();
        assertEquals(1, subject.releases);
    }
}
