package app.memory;

import org.junit.Test;

public class NativeCodecTest {

    /** A PIN's codec is built natively, through the JNA binding of idp-shared, which can't be had. */
    @Test
    public void codecStopsWhereItsNativeBindingLoads() {
        Stops.assertStopsAt(LinkageError.class, () -> new ByteDecoder().decode("1212"),
                "CodecLibrary.<clinit>", "NativeCodec.<init>", "ByteDecoder.build", "ByteDecoder.decode");
    }
}
