package app.memory;

/**
 * A context-tagged element: the tag number and the element it wraps, tagged explicitly (the
 * element keeps its own tag inside) or implicitly (the tag replaces the element's own).
 */
public abstract class TaggedNode extends DerPrimitive {
    int tagNumber;
    boolean empty = false;
    boolean explicit = true;
    DerElement obj = null;

    public TaggedNode(boolean explicit, int tagNumber, DerElement obj) {
        this.explicit = explicit;
        this.tagNumber = tagNumber;
        this.obj = obj;
    }

    @Override
    public int hashCode() {
        int code = tagNumber;
        if (obj != null) {
            code ^= obj.toPrimitive().hashCode();
        }
        return code;
    }

    @Override
    protected boolean primitiveEquals(DerPrimitive other) {
        if (!(other instanceof TaggedNode)) {
            return false;
        }
        TaggedNode that = (TaggedNode) other;
        if (tagNumber != that.tagNumber || empty != that.empty || explicit != that.explicit) {
            return false;
        }
        if (obj == null) {
            return that.obj == null;
        }
        return that.obj != null && obj.toPrimitive().equals(that.obj.toPrimitive());
    }
}
