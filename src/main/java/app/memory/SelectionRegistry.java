package app.memory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named selections of entries, the slots entries are attached to and the groups of slots, kept in memory.
 */
public class SelectionRegistry extends java.util.Observable {

    /** The entries kept under one selection name, with the entry each is paired with, and its current value. */
    static final class Selection {
        final Map<StoreEntry, StoreEntry> entries = new LinkedHashMap<>();
        StoreEntry value;
    }

    private final Map<String, Selection> selections = new HashMap<>();
    private final Map<String, Slot> slots = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private byte[] checkValues;

    public synchronized Selection find(String name) {
        return selections.get(name);
    }

    public synchronized void create(String name) {
        selections.put(name, new Selection());
    }

    private Selection get(String name) throws StoreException {
        Selection selection = selections.get(name);
        if (selection == null) {
            throw new StoreException("no selection: " + name);
        }
        return selection;
    }

    public synchronized boolean isEmpty(String name) throws StoreException {
        return get(name).entries.isEmpty();
    }

    /** True once the selection has a value. */
    public synchronized boolean isReady(String name) throws StoreException {
        return get(name).value != null;
    }

    /** True if no selection holds an entry. */
    public synchronized boolean isEmptyStore() {
        for (Selection selection : selections.values()) {
            if (!selection.entries.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public synchronized void put(String name, StoreEntry entry) throws StoreException {
        get(name).entries.put(entry, null);
    }

    public synchronized void put(String name, StoreEntry entry, StoreEntry other) throws StoreException {
        get(name).entries.put(entry, other);
    }

    public synchronized void putEntry(StoreEntry entry, String name, StoreEntry other) throws StoreException {
        put(name, entry, other);
    }

    public synchronized void remove(String name, StoreEntry entry) throws StoreException {
        get(name).entries.remove(entry);
    }

    /** Sets the selection's value. */
    public synchronized void update(String name, StoreEntry entry) throws StoreException {
        get(name).value = entry;
    }

    /** Keeps the values an integrity check filled in (buffer) at the positions it picked (indices). */
    public synchronized void update(byte[] indices, byte[] buffer) {
        checkValues = new byte[indices.length];
        for (int i = 0; i < indices.length; i++) {
            checkValues[i] = buffer[indices[i]];
        }
    }

    /** Drops the entries kept under the selection. */
    public synchronized void flush(String name) throws StoreException {
        get(name).entries.clear();
    }

    /** A copy of the selection's value, when that value is secret bytes. */
    public synchronized ByteSource open(String name) throws CipherException {
        Selection selection = selections.get(name);
        if (selection == null || !(selection.value instanceof ByteSource)) {
            throw new CipherException("No value in selection " + name);
        }
        return ((ByteSource) selection.value).copy();
    }

    public synchronized Slot findSlot(String name) {
        return slots.get(name);
    }

    public synchronized Group findGroup(String name) {
        return groups.get(name);
    }

    public synchronized Slot createSlot(String name) {
        Slot slot = new Slot(null);
        slots.put(name, slot);
        return slot;
    }

    /** Attaches the selection's entry to the slot. */
    public synchronized void attach(Slot slot, String name, StoreEntry entry) {
        slot.entries.put(name, entry);
    }

    /** Attaches the selection's entry to a slot of another selection's (the owner's) group. */
    public synchronized void bind(Slot slot, String owner, Object alias, String name, StoreEntry entry) {
        slot.entries.put(name, entry);
    }

    /** How many slots the selection has an entry attached to. */
    public synchronized int count(String name) {
        int count = 0;
        for (Slot slot : slots.values()) {
            if (slot.entries.containsKey(name)) {
                count++;
            }
        }
        return count;
    }

    public synchronized void delete(String name) {
        slots.remove(name);
    }
}
