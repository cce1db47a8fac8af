package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

public class NativeBufferManager2 {

    /**
     * Mixed into every decoded character, multiplied by the character's position, so equal table
     * entries at different positions decode to different characters.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, read from the given offset for the given length.
     */
    private static char[] decodeTable;
    /**
     * Set once in the static initializer from decodeString(125, '\0', 55); it is not reassigned
     * anywhere in this class.
     */
    public static String typeName;
    /**
     * Extra bytes added to primaryBuffer's size in initBuffers.
     */
    private static int offsetBase;
    /**
     * Added to primaryBuffer's address when building the value stored in secondaryBuffer, and used
     * as the offset into primaryBuffer in getPointer.
     */
    private static int addend1;
    /**
     * Extra bytes added to bufferA's size in setBufferSize.
     */
    private static int shiftValue;
    /**
     * Added to bufferA's address when filling bufferB, and used as the start offset for the string
     * bytes in writeBytes.
     */
    private static int bias;
    /**
     * Extra bytes added to bufferD's size in readInt.
     */
    private static int sizeArg;
    /**
     * Added to bufferD's address when filling bufferE, and used as the offset from which readInt
     * reads its result.
     */
    private static int offsetValue;

    /**
     * initBuffers fills these three as a chain, and disposeMainBuffers releases them.
     */
    private NativeMemoryBlock primaryBuffer = null;
    private NativeMemoryBlock secondaryBuffer = null;
    private NativeMemoryBlock tertiaryBuffer = null;
    /**
     * Records the last size passed to setBufferSize.
     */
    private int bufferSize = 0;
    /**
     * setBufferSize rebuilds A, B and C, and disposeOtherBuffers releases them.
     */
    private NativeMemoryBlock bufferA = null;
    private NativeMemoryBlock bufferB = null;
    private NativeMemoryBlock bufferC = null;
    /**
     * readInt rebuilds D, E and F on each successful call, and disposeRemaining releases them.
     */
    private NativeMemoryBlock bufferD = null;
    private NativeMemoryBlock bufferE = null;
    private NativeMemoryBlock bufferF = null;

    static {
        // Must run first because decodeString reads decodeKey and decodeTable, which initStatics
        // assigns.
        initStatics();
        typeName = new String(decodeString(125, '\0', 55).intern());
        offsetBase = 123;
        addend1 = 98;
        shiftValue = 131;
        bias = 92;
        sizeArg = 111;
        offsetValue = 78;
    }

    /**
     * Releases all nine blocks when the object is collected without close having been called;
     * blocks already released are null and are skipped.
     */
    @Override
    protected void finalize() {
        close();
    }

    /**
     * Each block's field is set to null in a finally clause, so it is cleared even if dispose
     * throws and a later call will not dispose it again.
     */
    protected void disposeMainBuffers() {
        try {
            if (primaryBuffer != null) {
                primaryBuffer.dispose();
            }
        } finally {
            primaryBuffer = null;
        }
        try {
            if (secondaryBuffer != null) {
                secondaryBuffer.dispose();
            }
        } finally {
            secondaryBuffer = null;
        }
        try {
            if (tertiaryBuffer != null) {
                tertiaryBuffer.dispose();
            }
        } finally {
            tertiaryBuffer = null;
        }
    }

    // Stores the given address, xor-masked, in a new long-sized block.
    private NativeMemoryBlock allocateBlock(long address) {
        try {
            // Sized to hold one native long, which is 8 bytes on common platforms.
            NativeMemoryBlock block = new NativeMemoryBlock(Native.getNativeSize(long.class) * 1);
            try {
                // Stores the address XORed with 0x258613e6 at offset 0 through a reflectively
                // looked-up (long, long) method; e.g. address 0x1000 is stored as 0x258603e6, and
                // only the low 32 bits are changed.
                NativeMemoryBlock.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                        .invoke(block, 0L, address ^ 0x258613e6L);
            } catch (Throwable deferredException) {
                // Reflection wraps exceptions from the invoked method, so the cause is rethrown so
                // that callers see the original exception; lookup failures have no cause and are
                // rethrown as they are.
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            return block;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the three main blocks in order: primary gets fresh memory, secondary stores
     * primary's address plus addend1, and tertiary stores secondary's address XOR-masked; each
     * step reads the address of the block built before it.
     */
    public void initBuffers() {
        try {
            // Decoded once and reused for every reflective lookup in this call.
            String blockClass = decodeString(7, '\u9cff', 19).intern();

            // The old block is released before a new one is allocated, so calling initBuffers
            // again does not keep the earlier allocation.
            if (primaryBuffer != null) {
                try {
                    primaryBuffer.dispose();
                } finally {
                    primaryBuffer = null;
                }
            }
            // With 8-byte pointers this is 8 + 123 = 131 bytes.
            primaryBuffer = new NativeMemoryBlock(Native.POINTER_SIZE * 1 + offsetBase);

            NativeMemoryBlock secondary = secondaryBuffer;
            if (secondary != null) {
                try {
                    secondary.dispose();
                } finally {
                    secondaryBuffer = null;
                }
            }
            // The chained assignment keeps a local alias for the reflective store below while the
            // field holds the same block.
            NativeMemoryBlock block = secondaryBuffer = new NativeMemoryBlock(Native.getNativeSize(long.class) * 1);

            long primaryValue;
            try {
                // Invoked statically (null receiver) with primaryBuffer, and its boxed result is
                // unboxed as the block's long address.
                primaryValue = (Long) Class.forName(blockClass)
                        .getMethod(decodeString(26, '\ucdc4', 11).intern(), Class.forName(blockClass))
                        .invoke(null, primaryBuffer);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            Object shifted;
            try {
                // Builds an instance of the decoded class from primaryValue + 98; e.g. an address
                // of 0x1000 gives 0x1062.
                shifted = Class.forName(blockClass).getDeclaredConstructor(long.class)
                        .newInstance(primaryValue + (long) addend1);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            try {
                // Stores that object at offset 0 of the new secondary block.
                NativeMemoryBlock.class
                        .getMethod(decodeString(37, '\u6962', 10).intern(), long.class, Class.forName(blockClass))
                        .invoke(block, 0L, shifted);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }

            NativeMemoryBlock tertiary = tertiaryBuffer;
            if (tertiary != null) {
                try {
                    tertiary.dispose();
                } finally {
                    tertiaryBuffer = null;
                }
            }
            long secondaryValue;
            try {
                // Reads secondaryBuffer's own address, which differs from the value stored inside
                // it.
                secondaryValue = (Long) Class.forName(blockClass)
                        .getMethod(decodeString(26, '\ucdc4', 11).intern(), Class.forName(blockClass))
                        .invoke(null, secondaryBuffer);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            // The tertiary block holds a masked copy of that address rather than the address
            // itself.
            tertiaryBuffer = allocateBlock(secondaryValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the main blocks on first use, then asks primaryBuffer for a Pointer at offset addend1
     * (98); with 8-byte pointers this leaves 131 - 98 = 33 bytes past that offset.
     */
    public Pointer getPointer() {
        try {
            if (primaryBuffer == null) {
                initBuffers();
            }
            Pointer pointer;
            try {
                pointer = (Pointer) NativeMemoryBlock.class
                        .getMethod(decodeString(47, '\ud45e', 10).intern(), long.class)
                        .invoke(primaryBuffer, (long) addend1);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            return pointer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same clear-in-finally rule as disposeMainBuffers, applied to buffers A, B and C.
     */
    protected void disposeOtherBuffers() {
        try {
            if (bufferA != null) {
                bufferA.dispose();
            }
        } finally {
            bufferA = null;
        }
        try {
            if (bufferB != null) {
                bufferB.dispose();
            }
        } finally {
            bufferB = null;
        }
        try {
            if (bufferC != null) {
                bufferC.dispose();
            }
        } finally {
            bufferC = null;
        }
    }

    // Splits the value into bytes, masks them with a rolling key and stores the result in a new block.
    private NativeMemoryBlock createMaskedBlock(long value) {
        try {
            // Holds the masked result as one native long.
            NativeMemoryBlock block = new NativeMemoryBlock(Native.getNativeSize(long.class) * 1);
            // One element per byte of a native long, giving 8 entries on common platforms.
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                int shift = index * 8;
                // Extracts byte number index in little-endian order; e.g. value 0x0102 gives
                // bytes[0] = 0x02 and bytes[1] = 0x01, and the byte cast drops any sign bits left
                // over from the shift.
                bytes[index] = (byte) ((255L << shift & value) >> shift);
            }
            // Starting key 0x4ABF5073, whose low byte 0x73 masks the first byte; e.g. an original
            // byte 0x02 becomes 0x71.
            int key = 1254051955;
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                int original = bytes[index] & 0xff;
                bytes[index] = (byte) (bytes[index] ^ (byte) (key & 0xff));
                int bits = Native.getNativeSize(int.class) * 8;
                int rotation = index % bits;
                // The key is shifted left by index and ORed with its unsigned right shift by 31
                // minus index, then multiplied by the complement of the unmasked byte, so each
                // later mask depends on every earlier original byte.
                key = (key << rotation | key >>> (bits - 1 - rotation)) * ~original;
            }
            long masked = 0L;
            // Reassembles the masked bytes in the same little-endian order used to split them.
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                masked |= (long) (bytes[index] & 0xff) << index * 8;
            }
            try {
                // Stores the masked long at offset 0 of the new block through the same reflective
                // (long, long) method as allocateBlock.
                NativeMemoryBlock.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                        .invoke(block, 0L, masked);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            return block;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors initBuffers for A, B and C: bufferA gets size plus shiftValue bytes, bufferB stores
     * bufferA's address plus bias, and bufferC stores bufferB's address masked by
     * createMaskedBlock.
     */
    public void setBufferSize(int size) {
        try {
            String blockClass = decodeString(7, '\u9cff', 19).intern();
            // Recorded before any allocation, so it keeps the new size even if a later step
            // throws.
            bufferSize = size;

            NativeMemoryBlock previousA = bufferA;
            if (previousA != null) {
                try {
                    previousA.dispose();
                } finally {
                    bufferA = null;
                }
            }
            // E.g. size 4 gives 4 + 131 = 135 bytes.
            bufferA = new NativeMemoryBlock(Native.getNativeSize(byte.class) * size + shiftValue);

            NativeMemoryBlock previousB = bufferB;
            if (previousB != null) {
                try {
                    previousB.dispose();
                } finally {
                    bufferB = null;
                }
            }
            NativeMemoryBlock block = bufferB = new NativeMemoryBlock(Native.getNativeSize(long.class) * 1);

            long valueA;
            try {
                valueA = (Long) Class.forName(blockClass)
                        .getMethod(decodeString(26, '\ucdc4', 11).intern(), Class.forName(blockClass))
                        .invoke(null, bufferA);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            // bufferA's address plus 92, matching the offset at which writeBytes places the
            // string.
            long shiftedValue = valueA + bias;
            Object shifted;
            try {
                shifted = Class.forName(blockClass).getDeclaredConstructor(long.class).newInstance(shiftedValue);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            try {
                NativeMemoryBlock.class
                        .getMethod(decodeString(37, '\u6962', 10).intern(), long.class, Class.forName(blockClass))
                        .invoke(block, 0L, shifted);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }

            NativeMemoryBlock previousC = bufferC;
            if (previousC != null) {
                try {
                    previousC.dispose();
                } finally {
                    bufferC = null;
                }
            }
            long valueB;
            try {
                valueB = (Long) Class.forName(blockClass)
                        .getMethod(decodeString(26, '\ucdc4', 11).intern(), Class.forName(blockClass))
                        .invoke(null, bufferB);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            // Must follow the store into bufferB, since the value masked here is bufferB's own
            // address.
            bufferC = createMaskedBlock(valueB);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes with the platform default charset, so the bytes written depend on the JVM's
     * settings.
     */
    public void writeString(String value) throws IOException {
        writeBytes(value, Charset.defaultCharset());
    }

    // Writes the encoded string followed by a zero byte into bufferA.
    protected void writeBytes(String value, Charset charset) throws IOException {
        try {
            byte[] bytes = value.getBytes(charset);
            int length = bytes.length;
            // Reserves room for the terminator and rebuilds A, B and C, so earlier contents and
            // addresses are discarded on every write.
            setBufferSize(length + 1);
            NativeMemoryBlock target = bufferA;
            long offset = bias;
            try {
                // Copies all encoded bytes into bufferA starting at offset bias; e.g. "abc" in a
                // single-byte charset gives length 3, a 135-byte bufferA, and bytes at offsets 92
                // to 94.
                NativeMemoryBlock.class
                        .getMethod(decodeString(57, '\ua85d', 5).intern(), long.class, byte[].class, int.class, int.class)
                        .invoke(target, offset, bytes, 0, bytes.length);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            NativeMemoryBlock terminatorTarget = bufferA;
            // The terminator goes right after the last byte, at offset 95 in the "abc" example,
            // which still lies inside bufferA because of the extra shiftValue bytes.
            long end = bytes.length + bias;
            try {
                // Writes a single zero byte through a reflectively looked-up (long, byte) method.
                NativeMemoryBlock.class.getMethod(decodeString(62, '\u08a6', 7).intern(), long.class, byte.class)
                        .invoke(terminatorTarget, end, (byte) 0);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same clear-in-finally rule, applied to D, E and F.
     */
    protected void disposeRemaining() {
        try {
            if (bufferD != null) {
                bufferD.dispose();
            }
        } finally {
            bufferD = null;
        }
        try {
            if (bufferE != null) {
                bufferE.dispose();
            }
        } finally {
            bufferE = null;
        }
        try {
            if (bufferF != null) {
                bufferF.dispose();
            }
        } finally {
            bufferF = null;
        }
    }

    // Same masking as createMaskedBlock, with a different starting key.
    private NativeMemoryBlock createResultBlock(long value) {
        // Follows the same steps as createMaskedBlock; the two shift terms are ORed in the
        // opposite order, which gives the same value.
        try {
            NativeMemoryBlock block = new NativeMemoryBlock(Native.getNativeSize(long.class) * 1);
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                int shift = index * 8;
                bytes[index] = (byte) ((value & 255L << shift) >> shift);
            }
            // A different starting key, so the same input gives a different masked result than
            // createMaskedBlock.
            int key = 1390728219;
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                int original = bytes[index] & 0xff;
                bytes[index] = (byte) (bytes[index] ^ (byte) (key & 0xff));
                int bits = Native.getNativeSize(int.class) * 8;
                int rotation = index % bits;
                key = (key >>> (bits - 1 - rotation) | key << rotation) * ~original;
            }
            long masked = 0L;
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                masked |= (long) (bytes[index] & 0xff) << index * 8;
            }
            try {
                NativeMemoryBlock.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                        .invoke(block, 0L, masked);
            } catch (Throwable deferredException) {
                Throwable leaf = deferredException.getCause();
                if (leaf == null) {
                    throw deferredException;
                }
                throw leaf;
            }
            return block;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works only after both initBuffers and setBufferSize (or writeString) have run, because it
     * needs tertiaryBuffer and bufferC; otherwise it throws an IOException.
     */
    public int readInt() throws IOException {
        try {
            String primaryClass = decodeString(7, '\u9cff', 19).intern();
            if (tertiaryBuffer != null && bufferC != null) {
                NativeMemoryBlock previousD = bufferD;
                if (previousD != null) {
                    try {
                        previousD.dispose();
                    } finally {
                        bufferD = null;
                    }
                }
                // E.g. a 4-byte int plus 111 gives 115 bytes, leaving 37 bytes from offset 78.
                bufferD = new NativeMemoryBlock(Native.getNativeSize(int.class) * 1 + sizeArg);

                NativeMemoryBlock previousE = bufferE;
                if (previousE != null) {
                    try {
                        previousE.dispose();
                    } finally {
                        bufferE = null;
                    }
                }
                NativeMemoryBlock block = bufferE = new NativeMemoryBlock(Native.getNativeSize(long.class) * 1);

                long valueD;
                try {
                    valueD = (Long) Class.forName(primaryClass)
                            .getMethod(decodeString(26, '\ucdc4', 11).intern(), Class.forName(primaryClass))
                            .invoke(null, bufferD);
                } catch (Throwable deferredException) {
                    Throwable leaf = deferredException.getCause();
                    if (leaf == null) {
                        throw deferredException;
                    }
                    throw leaf;
                }
                Object shifted;
                try {
                    // bufferD's address plus 78, the same offset used for the read below.
                    shifted = Class.forName(primaryClass).getDeclaredConstructor(long.class)
                            .newInstance(valueD + (long) offsetValue);
                } catch (Throwable deferredException) {
                    Throwable leaf = deferredException.getCause();
                    if (leaf == null) {
                        throw deferredException;
                    }
                    throw leaf;
                }
                try {
                    NativeMemoryBlock.class
                            .getMethod(decodeString(37, '\u6962', 10).intern(), long.class, Class.forName(primaryClass))
                            .invoke(block, 0L, shifted);
                } catch (Throwable deferredException) {
                    Throwable leaf = deferredException.getCause();
                    if (leaf == null) {
                        throw deferredException;
                    }
                    throw leaf;
                }

                NativeMemoryBlock previousF = bufferF;
                if (previousF != null) {
                    try {
                        previousF.dispose();
                    } finally {
                        bufferF = null;
                    }
                }
                long valueE;
                try {
                    valueE = (Long) Class.forName(primaryClass)
                            .getMethod(decodeString(26, '\ucdc4', 11).intern(), Class.forName(primaryClass))
                            .invoke(null, bufferE);
                } catch (Throwable deferredException) {
                    Throwable leaf = deferredException.getCause();
                    if (leaf == null) {
                        throw deferredException;
                    }
                    throw leaf;
                }
                // Masks bufferE's address with the result-block key before it is passed on.
                bufferF = createResultBlock(valueE);
                // Receives the three masked blocks, and the result is read from bufferD only after
                // this call returns.
                NativeRoutines.Bridge.process(bufferF, tertiaryBuffer, bufferC);

                NativeMemoryBlock source = bufferD;
                long offset = offsetValue;
                int result;
                try {
                    // Reads an int at offset 78 of bufferD through a reflectively looked-up method
                    // taking a long offset.
                    result = (Integer) NativeMemoryBlock.class
                            .getMethod(decodeString(119, '\0', 6).intern(), long.class)
                            .invoke(source, offset);
                } catch (Throwable deferredException) {
                    Throwable leaf = deferredException.getCause();
                    if (leaf == null) {
                        throw deferredException;
                    }
                    throw leaf;
                }
                return result;
            }
            // Reached when either prerequisite block is missing; sneakyThrow passes the
            // IOException through unchanged.
            throw new IOException(decodeString(69, '\u6b2d', 50).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases every block group; repeated calls find null fields and do nothing.
     */
    public void close() {
        disposeMainBuffers();
        disposeOtherBuffers();
        disposeRemaining();
    }

    // NameChecker.releaseHandle: hands a native object back to the library.
    private Pointer handle;

    /**
     * Stores the handle that execute passes on; until this is called the field stays null.
     */
    void setHandle(Pointer handle) {
        this.handle = handle;
    }

    /**
     * Returns the int that NameCheckerRoutines.releaseHandle gives for the stored handle.
     */
    int execute() throws IOException {
        return NameCheckerRoutines.releaseHandle(handle);
    }

    /**
     * Each output character is the table entry XORed with position times decodeKey and with pc,
     * cut to 16 bits; at position 0 this is just the table entry XORed with pc.
     */
    private static String decodeString(int offset, char pc, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ pc);
        }
        return new String(chars);
    }

    /**
     * Package-private, so other classes in this package can reassign the key and table that
     * decodeString uses.
     */
    static void initStatics() {
        decodeKey = -3496803612533618977L;
        decodeTable = new char[]{};
    }

    /**
     * The unchecked cast to T is erased, so any throwable is thrown as-is; it never returns, and
     * its RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A non-static inner class of the native memory type, so each block keeps a reference to the
     * manager that created it.
     */
    public class NativeMemoryBlock extends Memory {

        /**
         * Allocates size bytes of native memory through Memory's constructor.
         */
        public NativeMemoryBlock(long size) {
            super(size);
        }

        /**
         * Declared public and delegating to Memory's dispose, so the enclosing class releases
         * native allocations through this method.
         */
        @Override
        public void dispose() {
            super.dispose();
        }
    }
}
