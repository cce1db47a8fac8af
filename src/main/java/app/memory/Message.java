package app.memory;

import java.util.Map;

/**
 * A message the app receives: its content type, protected subject, content, locale and string
 * metadata; the answer to it is made as a {@link Record}, and {@link #flush()} wipes what it holds.
 */
public interface Message {
    String getContentType();

    String getContentTypeString();

    Resource getSubjectValue();

    Resource getSubjectField();

    Resource setSubject(String subject);

    ByteSource getContent();

    Record createRecord(Record.Type type, Map<String, String> meta);

    void flush();

    String getLocale();

    String getDecodedContentType();

    Map<String, String> getMeta();
}
