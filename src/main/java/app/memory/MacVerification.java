package app.memory;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * A MAC check fed with the data in chunks, then verified once against the expected tag.
 */
interface MacVerification {
    void update(ByteBuffer data);

    void verify() throws GeneralSecurityException;
}
