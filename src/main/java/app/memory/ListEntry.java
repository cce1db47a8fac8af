/*
 * Declares a list item model exposing its key-value data, position, layout and enabled state.
 */
package app.memory;

public interface ListEntry extends BaseModel
{
    VersionedKeyValue getKeyValue();
    
    int getPosition();
    
    EntryLayout getLayout();
    
    boolean isEnabled();
}
