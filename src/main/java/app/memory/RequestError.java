package app.memory;

/** Why a request failed. */
public class RequestError extends Exception {
}
