/*
 * Builds encrypting and decrypting channels and streams on top of a segment-based streaming
 * cipher. Concrete subclasses supply the header length, ciphertext offset, segment sizes,
 * per-segment overhead, and fresh segment encrypters and decrypters. Each factory method passes
 * this object, the caller's channel or stream and the associated data to a wrapper class, which
 * can then query those values.
 */
package app.memory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

abstract class CipherStreams implements StreamingCipher {
    CipherStreams() {
    }

    public abstract int getHeaderLength();

    public abstract SegmentDecrypter newSegmentDecrypter() throws GeneralSecurityException;

    public abstract int getCiphertextOffset();

    public abstract int getCiphertextSegmentSize();

    public abstract int getPlaintextSegmentSize();

    public abstract int getCiphertextOverhead();

    /**
     * Unlike newSegmentDecrypter, the encrypter receives the associated data when it is created.
     */
    public abstract SegmentEncrypter newSegmentEncrypter(byte[] associatedData) throws GeneralSecurityException;

    @Override
    public WritableByteChannel newEncryptingChannel(WritableByteChannel channel, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new EncryptingChannel(this, channel, associatedData);
    }

    @Override
    public ReadableByteChannel newDecryptingChannel(ReadableByteChannel channel, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new DecryptingChannel(this, channel, associatedData);
    }

    @Override
    public SeekableByteChannel newSeekableDecryptingChannel(SeekableByteChannel channel, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new SeekableDecryptingChannel(this, channel, associatedData);
    }

    /**
     * The parameter named ptBuffer is the destination the encrypting stream writes to.
     */
    @Override
    public OutputStream newEncryptingStream(OutputStream ptBuffer, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new EncryptingStream(this, ptBuffer, associatedData);
    }

    @Override
    public InputStream newDecryptingStream(InputStream ciphertextStream, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new DecryptingStream(this, ciphertextStream, associatedData);
    }
}
