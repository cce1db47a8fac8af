package app.memory;

import java.io.IOException;

/**
 * A DER element still held as a parser over its encoding: {@link #open()} reads it whole and
 * gives its primitive form.
 */
public interface ElementSource {
    DerPrimitive open() throws IOException;
}
