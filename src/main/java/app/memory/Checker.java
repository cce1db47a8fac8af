package app.memory;

/** Fingerprint support below API 23: the platform offers none. */
class Checker {
    boolean isAvailable() {
        return false;
    }

    boolean isEnabled() {
        return false;
    }
}
