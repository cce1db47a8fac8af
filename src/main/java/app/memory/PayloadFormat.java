package app.memory;

/** The formats a payload is built in ({@link PayloadCodec#create}). */
public final class PayloadFormat {

    private PayloadFormat() {
    }

    public enum Variant {
        STANDARD
    }
}
