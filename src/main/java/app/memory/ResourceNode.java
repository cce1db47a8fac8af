package app.memory;

import java.math.BigInteger;

/**
 * A dotted object identifier ("2.5.29.15"): made from its text, from its DER content bytes, or as
 * a branch of a parent identifier.
 */
public class ResourceNode {
    private final String identifier;

    public ResourceNode(String identifier) {
        this.identifier = identifier;
    }

    public ResourceNode(byte[] content) {
        StringBuilder text = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        for (byte b : content) {
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    // the first number holds the first two arcs: 40 * x + y, with x at most 2
                    int x = value.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : value.intValue() / 40;
                    text.append(x).append('.').append(value.subtract(BigInteger.valueOf(40L * x)));
                    first = false;
                } else {
                    text.append('.').append(value);
                }
                value = BigInteger.ZERO;
            }
        }
        this.identifier = text.toString();
    }

    public ResourceNode(ResourceNode parent, String branch) {
        this.identifier = parent.identifier.isEmpty() ? branch : parent.identifier + "." + branch;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceNode && ((ResourceNode) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
