package app.memory;

import java.io.OutputStream;

/**
 * A {@link CodedWriter} asked for by name for the DER (definite-length, distinguished) encoding of an element.
 */
class ResourceWriter extends CodedWriter {
    ResourceWriter(OutputStream out) {
        super(out);
    }
}
