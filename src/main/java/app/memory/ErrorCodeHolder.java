package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the versioned bit-field records: a record of a given version ({@link #getVersion()})
 * lays out named integer fields ({@link Seed}) one after another in a bit string; {@link #read}
 * takes their values out of a {@link BitVector}, {@link #write} appends them, and
 * {@link #getInt(String)} gives a field's value by its name.
 */
public abstract class ErrorCodeHolder {
    /** The bits in front of the fields that hold the record's version. */
    static final int VERSION_BITS = 4;

    /** The record's version; each subclass sets its own. */
    protected int typeCode;

    /** The fields in the order they stand in the bit string. */
    protected final List<Seed> fields = new ArrayList<>();

    /**
     * One field of the record: where it stands in the bit string, how many bits it takes, its
     * name, the value read for it (-1 until read) and the table its raw values stand for.
     */
    public static class Seed {
        public int index;
        public final int width;
        public final String name;
        public int offset;
        private final int[] values;

        public Seed(int index, int width, String name, int offset, int[] values) {
            this.index = index;
            this.width = width;
            this.name = name;
            this.offset = offset;
            this.values = values;
        }

        /** Reads this field's value from its place in the bit string. */
        public void apply(BitVector bits) throws ConfigException {
            if (index < 0 || index + width > bits.getSize()) {
                throw new ConfigException(1, name + " " + index + "+" + width + " > " + bits.getSize());
            }
            offset = (int) bits.getLong(index, width);
        }

        /** The value the raw value {@code raw} stands for in this field's table, or -1. */
        public int lookup(int raw) {
            if (values == null || raw < 0 || raw >= values.length) {
                return -1;
            }
            return values[raw];
        }

        /** Forgets the value read. */
        public void clear() {
            offset = -1;
        }
    }

    public int getVersion() {
        return typeCode;
    }

    /** The value of the field named {@code name}, or -1 when the record has no such field. */
    public int getInt(String name) {
        for (Seed field : fields) {
            if (field.name.equals(name)) {
                return field.offset;
            }
        }
        return -1;
    }

    /**
     * Reads every field from {@code bits}; a legacy record has no version bits in front of its
     * fields.
     */
    public void read(BitVector bits, boolean legacy) throws ConfigException {
        int position = legacy ? 0 : VERSION_BITS;
        for (Seed field : fields) {
            field.index = position;
            field.apply(bits);
            position += field.width;
        }
    }

    /** Appends every field's value to {@code out} and returns it. */
    public BitVector write(BitVector out) {
        for (Seed field : fields) {
            out.setLong(Math.max(field.offset, 0), field.width);
        }
        return out;
    }
}
