package app.memory;

/** A payload operation failed in the native session ({@link KeyWrapper2}): the cause, its code and a formatted message. */
public class OperationFailedException extends memory.CodedException {

    public OperationFailedException(Throwable cause, String message, Object[] args) {
        super(cause instanceof memory.CodedException ? ((memory.CodedException) cause).getCode() : 0,
                args.length == 0 ? message : String.format(message, args), cause);
    }
}
