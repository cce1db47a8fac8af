package app.memory;

/**
 * A dotted identifier ("1.2.840"), made from its text, from its encoded bytes (the first byte
 * holds the first two arcs as 40 * a + b, each later arc is base 128 with the high bit set on
 * all but its last byte), or from a parent identifier and one more arc.
 */
public class ResourceNode {
    private final String identifier;

    ResourceNode(String identifier) {
        this.identifier = identifier;
    }

    ResourceNode(byte[] encoded) {
        StringBuilder text = new StringBuilder();
        long arc = 0;
        boolean first = true;
        for (byte b : encoded) {
            arc = (arc << 7) | (b & 0x7f);
            if ((b & 0x80) == 0) {
                if (first) {
                    int top = arc < 80 ? (int) (arc / 40) : 2;
                    text.append(top).append('.').append(arc - 40L * top);
                    first = false;
                } else {
                    text.append('.').append(arc);
                }
                arc = 0;
            }
        }
        this.identifier = text.toString();
    }

    ResourceNode(ResourceNode parent, String arc) {
        this.identifier = parent.identifier.isEmpty() ? arc : parent.identifier + "." + arc;
    }

    @Override
    public String toString() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceNode && ((ResourceNode) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
