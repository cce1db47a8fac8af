package app.memory;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import org.junit.Test;

public class AlgorithmKeyPairTest {

    /** The key a pair carries in its bit string reads back as the DER structure it was written from. */
    @Test
    public void certificateReadsBackTheEncodedKey() throws Exception {
        DerElementList key = new DerElementList();
        key.add(new BigIntHolder(BigInteger.valueOf(65537)));
        key.add(new BigIntHolder(3));
        byte[] keyDer = new DerSequence(key).getEncoded();

        DerElementList pair = new DerElementList();
        pair.add(new AlgorithmId(new ResourcePath("1.2.840.113549.1.1.1"), null));
        pair.add(new PublicKeyInfo(keyDer));
        AlgorithmKeyPair keyPair = new AlgorithmKeyPair(new DerSequence(pair));

        Sequence2 read = Sequence2.getInstance(keyPair.getCertificate());
        assertEquals(2, read.size());
        assertEquals(BigInteger.valueOf(65537), BigIntHolder.fromObject(read.elementAt(0)).getValue());
        assertEquals(new ResourcePath("1.2.840.113549.1.1.1"), keyPair.getAlgorithm().getAlgorithm());
    }
}
