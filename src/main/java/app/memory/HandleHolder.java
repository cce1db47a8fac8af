package app.memory;

/**
 * Holds one native handle handed over by a bind.
 */
interface HandleHolder {
    Object getValue();
}
