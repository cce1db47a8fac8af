package app.memory;

import java.util.Date;
import java.util.Map;

/**
 * A message the app sends to the service: locale, content and its type, subject, time, sender,
 * recipient, reply address, thread, attachments and metadata; {@link #dispatch()} wipes what it holds.
 */
public interface MessageEnvelope {
    String getLocale();

    String getContentType();

    ByteSource getContent();

    Resource getContentWrapper();

    Resource getContentWrapper(String value);

    Resource getSubject();

    Date getCreateTime();

    String getFrom();

    String getTo();

    String getReplyTo();

    String getThreadId();

    Attachment[] getAttachments();

    String getEncodedLabel();

    Map<String, String> getMeta();

    void dispatch();
}
