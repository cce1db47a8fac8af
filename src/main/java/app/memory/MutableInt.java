/*
 * A serializable mutable int box whose equality and hash follow the current value, so changing it
 * while it is a hash key leaves it in the wrong bucket.
 */
package app.memory;

import java.io.Serializable;

@TypeMarker
final class MutableInt implements Serializable {
    private int value;

    MutableInt(int value2) {
        this.value = value2;
    }

    public int get() {
        return this.value;
    }

    public void add(int n) {
        this.value += n;
    }

    /**
     * Returns the new value: value 5 with n 3 stores and returns 8. Int overflow wraps silently.
     */
    public int addAndGet(int n) {
        int i = this.value + n;
        this.value = i;
        return i;
    }

    public void set(int n) {
        this.value = n;
    }

    /**
     * Returns the value from before the write: with value 8, set to n and return 8.
     */
    public int getAndSet(int n) {
        int current = this.value;
        this.value = n;
        return current;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public boolean equals(@VisibilityHint Object other) {
        if ((other instanceof MutableInt) && ((MutableInt) other).value == this.value) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
