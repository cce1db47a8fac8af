package app.memory;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** This class wraps a pseudo-random function and uses only the first bytes of its output as a tag. */
@Immutable
public class TruncatedMac implements MessageAuthenticator {

    static final int MIN_TAG_SIZE = 10;

    private final PseudoRandomFunction  macEngine;
    private final int tagSize;

    /**
     * Constructs a TruncatedMac from a <code>macEngine</code>.
     *
     * <p>The MAC will produce tags of <code>tagSize</code> bytes.
     */
    public TruncatedMac(PseudoRandomFunction macEngine, int tagSize) throws GeneralSecurityException {
        this.macEngine = macEngine;
        this.tagSize = tagSize;
        if (tagSize < MIN_TAG_SIZE) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least "
                                                         + MIN_TAG_SIZE + " bytes");
        }
        // compute once on empty input so that an engine failure surfaces here
        macEngine.compute(new byte[0], tagSize);
    }

    /**
     * Computes a MAC on the data in <code>data</code>. The resulting tag has tagSize bytes.
     *
     * @param data the data that is used to compute the tag.
     * @return a byte array with <code>tagSize</code> bytes.
     */
    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return macEngine.compute(data, tagSize);
    }

    /**
     * Verifies a MAC <code>tag</code> on  <code>data</code>. This is done by recomputing the
     * tag and comparing it with <code>tag</code>.
     *
     * @param tag the tag that is compared with the computed tag.
     * @param data the data from which the tag is computed.
     * @throws GeneralSecurityException if the tag does not match or the macEngine fails.
     */
    @Override
    public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        byte[] fullTag = computeMac(data);
        if (!ByteArrays.equal(fullTag, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
