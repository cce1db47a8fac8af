/*
 * Data accessor that reports its owner, enabled state, count and layout.
 */
package app.memory;

public interface MemoryStructure extends DataAccessor{
    Owner getOwner();
    
    boolean isEnabled();
    
    int getCount();
    
    StructureLayout getLayout();
}
