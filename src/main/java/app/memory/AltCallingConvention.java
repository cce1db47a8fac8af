package app.memory;

/** The kinds of value a field definition ({@link ShapeAppearanceModel}) takes. */
public interface AltCallingConvention {
    enum Kind {
        /** Decimal digits only. */
        NUMERIC
    }
}
