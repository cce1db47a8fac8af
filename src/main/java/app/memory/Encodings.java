package app.memory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The encodings of serialized keysets.
 */
final class Encodings {
    /** The charset of a keyset's JSON text. */
    static final Charset KEYSET_CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
