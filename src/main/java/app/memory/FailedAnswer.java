package app.memory;

import java.util.List;

/** A failed answer that lists the errors the service gave for it (see {@link DecodeFailure}). */
public interface FailedAnswer {
    List<ServiceError> getErrors();
}
