package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routine that writes a token's block within a session under a PIN codec
 * (for {@link StringDecoder10}; reached through JNA; the library can't be had).
 */
public final class PinCodecWriter {
    public static final PinCodecWriter instance = new PinCodecWriter();

    private PinCodecWriter() {
    }

    public int write(Pointer localBlock, Pointer sessionBlock, Pointer codec) {
        throw IdpSharedStandIn.missing("PinCodecWriter.write");
    }
}
