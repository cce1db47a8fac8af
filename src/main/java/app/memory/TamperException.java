package app.memory;

/** The secure store's integrity check failed (its entries were wiped as its mode says). */
public class TamperException extends StoreException {
    public TamperException() {
        super("integrity check failed");
    }
}
