package app.memory;

import java.util.Map;

/** An error report sent to the service: code, description, stack trace, reference, signature and metadata. */
public interface ErrorInfo {
    int getErrorCode();

    String getErrorDescription();

    String getErrorStackTrace();

    String getExternalRef();

    String getSignature();

    Map<String, String> getMeta();

    void validate();
}
