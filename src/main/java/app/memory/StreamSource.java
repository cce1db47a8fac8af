package app.memory;

import java.io.InputStream;

/**
 * A DER element and element source that also hands out an InputStream.
 */
public interface StreamSource
    extends DerElement, ElementSource
{
    public InputStream openStream();
}
