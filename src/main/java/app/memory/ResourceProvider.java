/*
 * Accessor contract for a resource, extending the base and details providers with its drawable
 * entries, labels, a byte source for its memory, and descriptive string and date fields.
 */
package app.memory;

import java.util.Date;

public interface ResourceProvider extends BaseProvider, DetailsProvider {

    public ResourceEntry[] getDrawables();

    public java.lang.String getName();

    public Label getLabel();

    public Label getLabel(java.lang.String s);

    public ByteSource getMemory();

    public Label getOwner();

    public java.lang.String getPath();

    public java.lang.String getKey();

    public java.lang.String getValue();

    public java.lang.String getText();

    public Date getDate();

    public java.lang.String getType();

}
