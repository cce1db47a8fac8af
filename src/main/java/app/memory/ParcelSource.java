package app.memory;

/** A setting that gives the secure store's wipe mode (see {@link ParcelImpl.Mode}). */
public interface ParcelSource {
    ParcelImpl.Mode getMode();
}
