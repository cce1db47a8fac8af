package app.memory;

/** A node of a serialized tree: the result of a conversion. */
public abstract class ConversionResult {
    /** The node as a number; a node that is none throws UnsupportedOperationException. */
    public Number getAsNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    Boolean getBooleanValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
