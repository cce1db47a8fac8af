/*
 * Adds access, params, options, subject text and flags accessors to MessageAccessor.
 */
package app.memory;

public interface TypedRecord extends MessageAccessor {
    public AccessType getAccess();

    public DataBlock getParams();

    public String getSubjectText();

    public int getFlags();

    public DataBlock getOptions();
}
