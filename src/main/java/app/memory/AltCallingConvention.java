package app.memory;

/** The kinds of value a field definition ({@link FieldValueSpec}) takes. */
public interface AltCallingConvention {
    enum Kind {
        /** Decimal digits only. */
        NUMERIC,
        /** One of a set of names, each standing for its own value. */
        MAPPED
    }
}
