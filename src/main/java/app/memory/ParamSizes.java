/*
 * Extends CipherParameters with accessors for key size and IV size.
 */
package app.memory;

public interface ParamSizes extends CipherParameters {
    public int getKeySize();
    public int getIvSize();
}
