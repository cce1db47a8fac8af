/*
 * Declares apply and copy operations and restates equals and hashCode as part of the contract.
 */
package app.memory;

public interface Snapshot {

    public void apply();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    public Snapshot copy();
}
