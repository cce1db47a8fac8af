package app.memory;

/** Picks the allocator and tells whether fingerprint authentication can be had and is set up. */
interface Picker {
    BaseAllocator provideAllocator();

    boolean isAvailable();

    boolean isEnabled();
}
