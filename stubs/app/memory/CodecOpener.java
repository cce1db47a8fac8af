package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routine that opens a token's block within a session with a PIN codec
 * (for {@link StringDecoder10}; reached through JNA; the library can't be had).
 */
public final class CodecOpener {
    public static final CodecOpener instance = new CodecOpener();

    private CodecOpener() {
    }

    public int open(Pointer localBlock, Pointer sessionBlock, Pointer codec) {
        throw IdpSharedStandIn.missing("CodecOpener.open");
    }
}
