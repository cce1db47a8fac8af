/*
 * Extends Digest with a single getLength accessor returning an int.
 */
package app.memory;

public interface SizedEncoder
        extends Digest {
    public int getLength();
}
