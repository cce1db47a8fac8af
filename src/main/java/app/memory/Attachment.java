package app.memory;

import java.util.Map;

/**
 * A part attached to a message: its subject, content type, content and string metadata; it gives
 * its content as a protected {@link Resource} and wipes what it holds on release.
 */
public interface Attachment {
    Resource getSubject();

    String getContentType();

    ByteSource getContent();

    Resource toResource();

    Resource toNamedResource(String role);

    Map<String, String> getMeta();

    void release();
}
