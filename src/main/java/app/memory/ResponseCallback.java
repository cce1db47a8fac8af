package app.memory;

/** Answers a response that a ResponseListener received. */
public interface ResponseCallback {
}
