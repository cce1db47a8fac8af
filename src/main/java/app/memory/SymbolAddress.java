/*
 * Data accessor that reports an index, resolution state, size and names.
 */
package app.memory;

public interface SymbolAddress extends DataAccessor{
    int getIndex();
    
    boolean isResolved();
    
    int getSize();
    
    NameList getNames();
}
