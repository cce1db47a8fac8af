package app.memory;

import java.io.OutputStream;

/**
 * A {@link CodedWriter} asked for by name for the DL (definite-length) encoding of an element.
 */
class HeaderWriter extends CodedWriter {
    HeaderWriter(OutputStream out) {
        super(out);
    }
}
