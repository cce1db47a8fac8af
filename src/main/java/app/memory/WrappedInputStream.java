package app.memory;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** Buffers the decoding stream a form file is read through. */
public class WrappedInputStream extends BufferedInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
