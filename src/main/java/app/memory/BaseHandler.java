package app.memory;

/** Base of the Kotlin file facades that hold only static helpers. */
public class BaseHandler {
}
