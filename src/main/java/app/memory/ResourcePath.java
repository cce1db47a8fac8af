/*
 * A ResourceNode built from a string, bytes or a parent plus a string; child makes a new
 * ResourcePath with this one as parent.
 */
package app.memory;

public class ResourcePath
    extends ResourceNode
{
    public ResourcePath(String string) {
        super(string);
    }

    ResourcePath(byte[] byArray) {
        super(byArray);
    }

    ResourcePath(ResourcePath parent, String string) {
        super(parent, string);
    }

    public ResourcePath child(String string) {
        return new ResourcePath(this, string);
    }
}
