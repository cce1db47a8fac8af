package app.memory;

import java.util.Set;

/** The outcome of an operation: status, code, message, error and named values. */
public interface OperationResult {
    boolean isSuccessful();

    boolean isFailure();

    int getStatus();

    int getCode();

    Exception getError();

    String getMessage();

    Object getValue(String key);

    Set<String> getKeys();
}
