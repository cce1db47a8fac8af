package app.memory;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Reads and writes keysets in the clear, secret key material included.
 */
final class SecretKeysetIo {
    private SecretKeysetIo() {
    }

    static Keyset read(KeysetJsonReader reader) throws IOException, GeneralSecurityException {
        return Keyset.fromJson(reader.read());
    }

    static void write(Keyset keyset, KeysetJsonWriter writer) throws IOException, GeneralSecurityException {
        writer.write(keyset.toJson());
    }
}
