package app.memory;

/**
 * Made before a request is written; the Gson that writes it comes from JsonBuilder, so there is
 * nothing for it to set up.
 */
final class JsonSupport {
    JsonSupport() {
    }
}
