/*
 * Implements StreamCipher over a PrimitiveGroup. Encrypting wrappers come from the group's primary
 * entry, while every decrypting wrapper receives the whole group along with the stream and the
 * associated data.
 */
package app.memory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

/**
 * Writes go through the group's primary entry; reads go through wrappers over the whole group.
 */
final class StreamCipherWrapper implements StreamCipher {
    /**
     * Despite its name, this field holds the whole group and not only its primary entry.
     */
    PrimitiveGroup<StreamCipher> primary;

    public StreamCipherWrapper(PrimitiveGroup<StreamCipher> primitives) throws GeneralSecurityException {
        // Rejecting a group that has no primary entry here is what lets wrapWritable and
        // wrapOutput call getPrimary().getPrimitive() without checking for null.
        if (primitives.getPrimary() == null) {
            throw new GeneralSecurityException("Missing primary primitive.");
        }
        this.primary = primitives;
    }

    @Override
    public WritableByteChannel wrapWritable(WritableByteChannel r, byte[] associatedData)
            throws GeneralSecurityException, IOException {
        StreamCipher enc = (StreamCipher) primary.getPrimary().getPrimitive();
        return enc.wrapWritable(r, associatedData);
    }


    @Override
    public ReadableByteChannel wrapReadable(ReadableByteChannel r, byte[] associatedData)
            throws GeneralSecurityException, IOException {

        // Gets the full group, not one primitive, so the channel can work with every entry in it.
        return new ReadableDecryptingChannel(primary, r, associatedData);
    }

    @Override
    public SeekableByteChannel wrapSeekable(SeekableByteChannel r, byte[] associatedData)
            throws GeneralSecurityException, IOException {

        return new SeekableDecryptingChannel(primary, r, associatedData);
    }


    @Override
    public InputStream wrapInput(InputStream r, byte[] associatedData)
            throws GeneralSecurityException, IOException {

        return new DecryptingInputStream(primary, r, associatedData);
    }

    @Override
    public OutputStream wrapOutput(OutputStream r, byte[] associatedData)
            throws GeneralSecurityException, IOException {

        // Delegates to the primary primitive, just as wrapWritable does.
        StreamCipher enc = (StreamCipher) primary.getPrimary().getPrimitive();
        return enc.wrapOutput(r, associatedData);
    }
}
