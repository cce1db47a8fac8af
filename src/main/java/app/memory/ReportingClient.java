/*
 * Declares the service's reporting operations. Most come in pairs in which the WithOptions form
 * adds a RequestOptions. The request, send and upload calls return their result, while each
 * enqueue counterpart returns nothing and takes a callback, analyser or R$animator instead.
 */
package app.memory;

import java.util.Date;
import java.util.Map;

/**
 * The reporting side of the service: makes messages, attachments, labels and error reports, fetches
 * data by code or name, posts logs and uploads payloads, each at once or in the background, with
 * optional header overrides.
 */
public interface ReportingClient {
    /**
     * Bundles the message fields with its attachments and a free-form metadata map.
     */
    MessageEnvelope createMessage(String locale, Date createTime, Resource subject, String from, String to, String replyTo,
            String threadId, String contentType, ByteSource content, Attachment[] attachments, Map<String, String> meta);

    Attachment createAttachment(Resource subject, String contentType, ByteSource content, Map<String, String> meta);

    Labeled createLabel(String text, ByteSource action);

    /**
     * Takes the stack trace as ready text, whereas createExceptionError takes the exception
     * itself.
     */
    ErrorInfo createError(int code, String description, String stackTrace, String externalRef, Map<String, String> meta);

    ErrorInfo createExceptionError(int code, String description, Exception exception, String externalRef,
            Map<String, String> meta);

    StringArray requestByCode(int code);

    StringArray requestByCodeWithOptions(int code, RequestOptions options);

    StringArray requestByName(String name);

    StringArray requestByNameWithOptions(String name, RequestOptions options);

    /**
     * Background counterpart of requestByName; the outcome goes to the analyser instead of being
     * returned.
     */
    void enqueueByName(String name, ELFAnalyser analyser);

    void enqueueByNameWithOptions(String name, ELFAnalyser analyser, RequestOptions options);

    void enqueueByCode(int code, ELFAnalyser analyser);

    void enqueueByCodeWithOptions(int code, ELFAnalyser analyser, RequestOptions options);

    LogResult sendLog(Log log);

    LogResult sendLogWithOptions(Log log, RequestOptions options);

    /**
     * Background counterpart of sendLog; the LogCallback receives the outcome.
     */
    void enqueueLog(Log log, LogCallback callback);

    void enqueueLogWithOptions(Log log, LogCallback callback, RequestOptions options);

    UploadResult upload(UploadRequest request);

    UploadResult uploadWithOptions(UploadRequest request, RequestOptions options);

    /**
     * Background counterpart of upload; the R$animator receives the UploadResult.
     */
    void enqueueUpload(UploadRequest request, R$animator animator);

    void enqueueUploadWithOptions(UploadRequest request, R$animator animator, RequestOptions options);
}
