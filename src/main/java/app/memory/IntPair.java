/*
 * Mutable holder for two ints, lastError and typeInfo, with no behaviour.
 */
package app.memory;

public class IntPair {

    public int lastError;
    public int typeInfo;
}
