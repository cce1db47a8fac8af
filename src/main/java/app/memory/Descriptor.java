/*
 * Declares a value that can be cleared, checked for validity and asked for a label.
 */
package app.memory;

interface Descriptor
{
    void clear();
    
    boolean isValid();
    
    String getLabel();
}
