/*
 * Declares a single setEnabled toggle for implementers.
 */
package app.memory;

public interface Switchable {
    void setEnabled(boolean enabled);
}
