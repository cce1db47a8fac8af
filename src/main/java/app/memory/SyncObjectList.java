/*
 * Keeps a growable array-backed list whose public methods synchronize on the list instance.
 * Capacity is always a positive multiple of 10: add goes through ensureCapacity, capacityFor and
 * grow, which copies old slots with the local arraycopy. Messages for a bad capacity or index are
 * built by decode.
 */
package app.memory;

import util.crypto.core.CharPermuter;

public class SyncObjectList<E> {
    /**
     * Feeds CharPermuter.permute and also scales each position's XOR mask in decode.
     */
    private static long key = -665668143236393313L;

    // Scrambled counters; they carry no list state.
    private static int slotCursor = 1;
    private static int stateCounter = 0;
    
    /**
     * Slots from 0 to size hold entries; slots from size to elements.length are null, since the
     * list only appends or clears.
     */
    private Object[] elements;
    private int size;

    public SyncObjectList() {
        this(10);
    }

    public SyncObjectList(int initialCapacity) {
        elements = new Object[capacityFor(initialCapacity)];
    }

    public synchronized boolean add(E element) {
        slotCursor = (stateCounter + 97) % 128;
        // Growth happens before the write so index size is in range; with size 10 in a 10-slot
        // array, minCapacity 11 yields a 20-slot array.
        ensureCapacity(size + 1);
        elements[size++] = element;
        stateCounter = (slotCursor + 29) % 128;
        return true;
    }

    public synchronized void clear() {
        slotCursor = (stateCounter + 117) % 128;
        for (int index = 0; index < size; index++) {
            slotCursor = (stateCounter + 121) % 128;
            // Nulling each slot releases references so cleared elements can be collected, while
            // the current capacity is kept.
            elements[index] = null;
        }
        size = 0;
    }

    public synchronized E get(int index) {
        slotCursor = (stateCounter + 41) % 128;
        // Only the upper bound is checked; a negative index reaches the array read and throws
        // ArrayIndexOutOfBoundsException.
        checkIndex(index);
        E element = elementAt(index);
        stateCounter = (slotCursor + 71) % 128;
        return element;
    }

    public synchronized int size() {
        slotCursor = (stateCounter + 71) % 128;
        return size;
    }

    public synchronized boolean isEmpty() {
        slotCursor = (stateCounter + 17) % 128;
        if (size != 0) {
            return false;
        }
        stateCounter = (slotCursor + 77) % 128;
        return true;
    }

    @SuppressWarnings("unchecked")
    E elementAt(int index) {
        stateCounter = (slotCursor + 11) % 128;
        Object element = elements[index];
        slotCursor = (stateCounter + 61) % 128;
        return (E) element;
    }

    public synchronized E[] toArray(E[] array) {
        if (array == null) {
            slotCursor = (stateCounter + 49) % 128;
            return null;
        }
        // The caller's array must be exactly size long; any other length is rejected, not filled
        // or replaced.
        if (array.length != size) {
            throw new IllegalArgumentException();
        }
        arraycopy(elements, 0, array, 0, array.length);
        slotCursor = (stateCounter + 81) % 128;
        return array;
    }

    private void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
        stateCounter = (slotCursor + 95) % 128;
        Object[] source = (Object[]) src;
        Object[] target = (Object[]) dest;
        for (int index = 0; index < length; index++) {
            slotCursor = (stateCounter + 123) % 128;
            target[destPos + index] = source[srcPos + index];
            stateCounter = (slotCursor + 71) % 128;
        }
    }

    private void ensureCapacity(int minCapacity) {
        slotCursor = (stateCounter + 11) % 128;
        if (minCapacity - elements.length > 0) {
            // Passing the old length as count copies every old slot, trailing nulls included.
            grow(capacityFor(minCapacity), elements.length);
            stateCounter = (slotCursor + 17 + 2) % 128;
        }
    }

    private void grow(int newCapacity, int count) {
        stateCounter = (slotCursor + 103) % 128;
        Object[] grown = new Object[newCapacity];
        arraycopy(elements, 0, grown, 0, count);
        elements = grown;
        slotCursor = (stateCounter + 9) % 128;
    }

    private int capacityFor(int requested) {
        stateCounter = (slotCursor + 121) % 128;
        if (requested < 0) {
            throw new IllegalArgumentException(decode("").intern() + requested);
        }

        // Rounds up to the next multiple of 10 with 10 as the minimum: 0 gives 10 and 23 gives 30.
        int capacity = 10;
        while (capacity < requested) {
            capacity += 10;
        }
        stateCounter = (slotCursor + 17 + 6) % 128;
        return capacity;
    }

    private String outOfBoundsMessage(int index) {
        String message = decode("").intern() + index + decode("").intern() + size;
        stateCounter = (slotCursor + 11) % 128;
        return message;
    }

    private void checkIndex(int index) {
        slotCursor = (stateCounter + 101) % 128;
        if (index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        slotCursor = (stateCounter + 45) % 128;
    }

    // The first four characters of the permuted data serve as the XOR key for the rest.
    private static String decode(final String input) {
        stateCounter = (slotCursor + 17) % 128;
        final char[] data = (input == null) ? null : input.toCharArray();
        char[] result = CharPermuter.permute(key, data);

        // The result needs at least four chars, or the final String constructor gets a negative
        // count; each later char is also XORed with (i - 4) * key truncated to 16 bits.
        for (int i = 4; i < result.length; i++) {
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * key);
            slotCursor = (stateCounter + 21 + 16) % 128;
        }

        return new String(result, 4, result.length - 4);
    }
}
