/*
 * Unchecked error for a message lacking required fields, holding their names when known and an
 * empty list otherwise; its text can be rewrapped as a protobuf InvalidProtocolBufferException.
 */
package app.memory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.Collections;
import java.util.List;

public class MissingFieldsException extends RuntimeException {

  private static final long serialVersionUID = -7466929953374883507L;

  private final List<String> missingFields;

  public MissingFieldsException(MessageLite message) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    // The message argument goes unused and no names are kept, so getMissingFields returns an empty
    // list.
    this.missingFields = Collections.emptyList();
  }

  public MissingFieldsException(List<String> missingFields) {
    super(buildMessage(missingFields));
    this.missingFields = missingFields;
  }

  public List<String> getMissingFields() {
    return Collections.unmodifiableList(this.missingFields);
  }

  public InvalidProtocolBufferException toErrorReport() {
    return new InvalidProtocolBufferException(this.getMessage());
  }

  private static String buildMessage(List<String> missingFields) {
    StringBuilder description = new StringBuilder("Message missing required fields: ");
    boolean first = true;

    for (String field : missingFields) {
      // A separator precedes every name but the first, so [a, b] gives "Message missing required
      // fields: a, b"; an empty list leaves only the prefix.
      if (!first) {
        description.append(", ");
      } else {
        first = false;
      }

      description.append(field);
    }

    return description.toString();
  }
}
