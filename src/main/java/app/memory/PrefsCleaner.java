/*
 * Wraps a SelectionRegistry as an EntryStore and forwards each operation to the registry under one
 * main name, decoded from the embedded character table. Most operations go through private *Locked
 * helpers that hold the registry's monitor for the call. Alongside that work, the public methods
 * advance four static counters, mostly reduced with % 128, and choose branches by their parity.
 * Instances and threads share these counters without locking. Updates and resets first bind the
 * entry to four named slots and then require the registry to count exactly four under the main
 * name. clearAll flushes, deletes those four names, clears a SharedPreferences file reached
 * through reflection, and resets TabState.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The registry reference is the only per-instance state; the counters and decoding tables are
 * static and shared by every instance.
 */
public class PrefsCleaner implements EntryStore {

    // Control-flow state driving the opaque branches below
    private static int flowIndex = 1;
    /**
     * Multiplied by each character's position and XORed into the table value in decode.
     */
    private static long charKey;
    /**
     * decode reads this table from index start + position.
     */
    private static char[] encodedChars;
    /**
     * Stays null until initBytes runs in the static initializer; decodeName and clearAll read it
     * afterwards.
     */
    private static byte[] encodedBytes = null;
    private static int flowMode;
    /**
     * flowSeed, flowStep and flowOffset are rewritten by nearly every method, each feeding the
     * next method's branch choice.
     */
    private static int flowSeed;
    private static int flowStep;
    private static int flowOffset;
    /**
     * Backing registry for every operation; its monitor serializes the *Locked helpers and
     * bindAll.
     */
    private final SelectionRegistry store;

    static {
        // Both tables must be filled here, before any instance exists, because the constructor
        // already calls decode.
        initChars();
        initBytes();
        flowSeed = 0;
        flowStep = 1;
        // flowIndex starts at 1, so step is 126 and flowOffset becomes 126; 126 is even, the
        // condition yields 24, and the block is skipped.
        int step = flowIndex + 125;
        flowOffset = step % 128;
        if ((step % 2 != 0 ? 82 : 24) != 24) {
            try {
                int quotient = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Creates the main name only when find returns null, so building a second wrapper over the
     * same registry does not create it twice; exceptions from find or create reach the caller.
     */
    public PrefsCleaner(SelectionRegistry selectionRegistry) throws StoreException {
        this.store = selectionRegistry;
        if (selectionRegistry.find(decode(0, '\0', 15).intern()) == null) {
            selectionRegistry.create(decode(0, '\0', 15).intern());
        }
    }

    @Override
    public boolean isEmpty() throws StoreException {
        int seed = flowSeed;
        // These bit steps add 0x79 to flowSeed: with flowSeed 0 they give sum 121, which is odd,
        // so branch is 88 and flowStep becomes 121.
        int combined = seed | 0x79;
        int shifted = combined << 1;
        int neg = -(~(seed & 0x79) & combined);
        int sum = ((shifted | neg) << 1) - (neg ^ shifted);
        flowStep = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            int probe = flowIndex + 37;
            flowOffset = probe % 128;
            branch = (probe % 2 != 0 ? 52 : 60) != 52 ? 67 : 123;
        } else {
            branch = 88;
        }
        boolean result;
        // Both paths return the same isEmptyLocked result; the branch only changes which counters
        // move.
        if (branch != 67) {
            result = isEmptyLocked();
        } else {
            result = isEmptyLocked();
            try {
                ((PrefsCleaner) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
            flowIndex = (flowOffset + 79) % 128;
        }
        return result;
    }

    @Override
    public void put(StoreEntry entry) throws StoreException {
        // step is flowStep + 69; its parity picks how the entry reaches Preconditions.validate.
        int step = flowStep + 70 - 1;
        flowSeed = step % 128;
        int branch;
        if (step % 2 != 0) {
            int next = (flowIndex = (flowOffset + 3) % 128) + 3;
            flowOffset = next % 128;
            branch = next % 2 != 0 ? 56 : 26;
        } else {
            int next = flowOffset + 113;
            flowIndex = next % 128;
            branch = (next % 2 == 0 ? 1 : 0) != 1 ? 31 : 88;
        }
        // The entry is validated before putLocked, so a validation exception leaves the registry
        // unchanged.
        if (branch != 31) {
            Object[] args = new Object[1];
            args[1] = entry;
            Preconditions.validate(args);
        } else {
            Preconditions.validate(entry);
        }
        putLocked(entry);
        int seed = flowSeed;
        // (seed & 0x4e) + (seed | 0x4e) equals seed + 0x4e, so flowStep becomes (flowSeed + 77) %
        // 128.
        flowStep = ((seed & 0x4e) + (seed | 0x4e) - 0 - 1) % 128;
    }

    @Override
    public void put(StoreEntry entry, StoreEntry other) throws StoreException {
        int offset = flowOffset;
        flowIndex = (offset + 13) % 128;
        int seed = flowSeed;
        // The and-plus-or pair equals flowSeed + 0x5d, so flowSeed 10 gives sum 103, flowStep 103,
        // and an odd parity that selects branch 43.
        int sum = (seed & 0x5d) + (seed | 0x5d);
        flowStep = sum % 128;
        int parity = sum % 2;
        int last = 1;
        int branch;
        if (parity == 0) {
            offset += 25;
            int next = (flowIndex = offset % 128) + 43;
            flowOffset = next % 128;
            branch = (next % 2 != 0 ? 0 : 1) != 1 ? 94 : 77;
        } else {
            branch = 43;
        }
        if (branch != 43) {
            Object[] args = new Object[5];
            args[0] = entry;
            args[1] = other;
            Preconditions.validate(args);
        } else {
            Preconditions.validate(entry, other);
        }
        // Both entries are stored together in one synchronized call, after both have been
        // validated.
        putLocked(entry, other);
        int endSeed = flowSeed;
        // mixed equals flowSeed + 0x3c and the next line subtracts one, so endStep is flowSeed +
        // 59.
        int mixed = ((endSeed | 0x3c) << 1) - (endSeed ^ 0x3c);
        int endStep = (mixed & ~0) + (mixed | 0xffffffff);
        flowStep = endStep % 128;
        if (endStep % 2 == 0) {
            int probe = flowIndex + 59;
            flowOffset = probe % 128;
            if (probe % 2 == 0) {
                last = 18;
            }
        } else {
            last = 48;
        }
        if (last != 48) {
            try {
                ((PrefsCleaner) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void remove(StoreEntry entry) throws StoreException {
        flowIndex = (flowOffset + 117) % 128;
        int seed = flowSeed;
        int masked = seed & 0x4d;
        // masked plus (seed ^ 0x4d | masked) equals seed + 0x4d, so flowSeed 0 gives 77: odd,
        // branch 3.
        int sum = masked + (seed ^ 0x4d | masked);
        flowStep = sum % 128;
        int branch = sum % 2 == 0 ? 33 : 3;
        int zero = 0;
        // Both paths validate and then remove; the odd path also moves flowOffset.
        if (branch != 3) {
            Preconditions.validate(entry);
            removeLocked(entry);
        } else {
            Preconditions.validate(entry);
            removeLocked(entry);
            flowOffset = (flowIndex + 103) % 128;
        }
        // step is flowSeed + 73, computed after the removal has already happened.
        int step = flowSeed + 74 - 1;
        flowStep = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((PrefsCleaner) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public boolean isReady() throws StoreException {
        int step = flowIndex + 9;
        int offset = step % 128;
        flowOffset = offset;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            // The multiplication by zero makes probe 0 on every call, so flowStep becomes -28868
            // and the following shift test always passes.
            int probe = (flowSeed << -1) * 0 * -1 << 0;
            flowStep = probe - 28868;
            if (probe << 4 == 0) {
                offset += 41;
                flowIndex = offset % 128;
            }
        } else {
            // probe is flowSeed + 5; only an even probe advances flowIndex by 41.
            int probe = flowSeed + 7 - 1 - 0 - 1;
            flowStep = probe % 128;
            if (probe % 2 == 0) {
                offset += 41;
                flowIndex = offset % 128;
            }
        }
        // The readiness answer comes only from the registry; the counter updates around it do not
        // change it.
        boolean ready = isReadyLocked();
        flowOffset = (flowIndex + 17) % 128;
        flowSeed = (flowStep + 100 - 1) % 128;
        return ready;
    }

    @Override
    public void reset() throws StoreException {
        int index = flowIndex;
        // first keeps (flowIndex + 49) % 128, which the odd path below writes back after second
        // overwrites flowOffset.
        int first = flowOffset = (index + 49) % 128;
        int second = (index + 89) % 128;
        flowOffset = second;
        int stepValue = flowStep;
        int sum = (stepValue & 0x62) + (stepValue | 0x62);
        // (sum | -1) << 1 is -2 and ~sum is -sum - 1, so mixed is sum - 1, that is, flowStep + 97.
        int mixed = ((sum | 0xffffffff) << 1) - ~sum;
        flowSeed = mixed % 128;
        int fault;
        if (mixed % 2 != 0) {
            flowOffset = first;
            fault = 1;
        } else {
            second += 99;
            flowIndex = second % 128;
            fault = 0;
        }
        // The reset runs before the parity-driven tail, so the registry changes even if a later
        // step throws.
        resetLocked();
        if (fault != 0) {
            try {
                ((PrefsCleaner) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            flowOffset = (flowIndex + 97) % 128;
        }
        int seed = flowSeed;
        // shifted is flowSeed + 12, and ~x + 2x is x - 1, so next is flowSeed + 11.
        int shifted = ((seed | 0xc) << 1) - (seed ^ 0xc);
        int next = ~shifted + ((shifted & ~0) << 1);
        flowStep = next % 128;
        if ((next % 2 == 0 ? 79 : 4) != 79) {
            return;
        }
        try {
            int quotient = 67 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void update(StoreEntry entry) throws StoreException {
        int index = flowIndex;
        flowOffset = (index + 43) % 128;
        int sum = flowStep + 64;
        // ~sum + 2 * sum equals sum - 1, so next is flowStep + 63.
        int next = ~sum + ((sum & ~0) << 1);
        flowSeed = next % 128;
        int branch;
        if (next % 2 != 0) {
            index += 67;
            flowOffset = index % 128;
            branch = (index % 2 != 0 ? 0 : 1) != 0 ? 29 : 120;
        } else {
            index += 45;
            flowOffset = index % 128;
            branch = 30;
        }
        // Validation comes before updateLocked, so a rejected entry is never bound or stored.
        if (branch != 29) {
            Preconditions.validate(entry);
        } else {
            Object[] args = new Object[1];
            args[1] = entry;
            Preconditions.validate(args);
        }
        updateLocked(entry);
        int seed = flowSeed;
        // The or of xor and and equals seed | 0x25; doubling it and subtracting seed ^ 0x25 gives
        // seed + 37.
        int mixed = ((seed ^ 0x25 | seed & 0x25) << 1)
                - (seed & ~0x25 | ~seed & 0x25);
        flowStep = mixed % 128;
        if ((mixed % 2 == 0 ? 54 : 23) != 23) {
            try {
                ((PrefsCleaner) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void flush() throws StoreException {
        flowIndex = (flowOffset + 35) % 128;
        flowSeed = (flowStep + 85) % 128;
        // Unlike the *Locked helpers, this flush runs without holding the registry's monitor.
        this.store.flush(decode(0, '\0', 15).intern());
        int offset = flowOffset;
        flowIndex = (offset + 47) % 128;
        int seed = flowSeed;
        int masked = seed & 0x21;
        // The xor part plus twice the and part equals flowSeed + 0x21, that is, flowSeed + 33.
        int sum = ((seed | 0x21) & ~masked) + (masked << 1);
        flowStep = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            offset += 55;
            flowIndex = offset % 128;
            branch = 21;
        } else {
            offset += 109;
            flowIndex = offset % 128;
            branch = 8;
        }
        if (branch != 21) {
            return;
        }
        try {
            ((PrefsCleaner) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void putEntry(StoreEntry entry, StoreEntry other) throws StoreException {
        // first is (flowIndex + 7) % 128 and second adds 19 more, so flowIndex 100 gives 107 and
        // then 126.
        int first = (flowIndex + 7) % 128;
        flowOffset = first;
        int second = (first + 19) % 128;
        flowIndex = second;
        int step = flowStep + 121 - 1 - 0 - 1;
        flowSeed = step % 128;
        int branch;
        if (step % 2 != 0) {
            second += 17;
            flowOffset = second % 128;
            branch = 4;
        } else {
            first += 75;
            flowIndex = first % 128;
            branch = 40;
        }
        if (branch != 4) {
            // Both branches pass the main name between the two entries and make the call without
            // synchronizing on the registry.
            this.store.putEntry(entry, decode(0, '\0', 15).intern(), other);
        } else {
            this.store.putEntry(entry, decode(0, '\0', 15).intern(), other);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public boolean isEmptyStore() throws StoreException {
        int offset = (flowOffset + 65) % 128;
        flowIndex = offset;
        int stepValue = flowStep;
        int masked = stepValue & 0x3f;
        // This is flowStep + 0x3f; an odd result also advances flowOffset by 39.
        int sum = masked + (stepValue ^ 0x3f | masked);
        flowSeed = sum % 128;
        if (sum % 2 != 0) {
            offset += 39;
            flowOffset = offset % 128;
        }
        // This registry query takes no name, unlike isEmpty, which asks about the main name only.
        boolean empty = this.store.isEmptyStore();
        int endStep = flowStep;
        int endMasked = endStep & 0x59;
        int fault = 1;
        // shifted is twice (flowStep | 0x59) and neg is -(flowStep ^ 0x59), so total is flowStep +
        // 89.
        int shifted = (endStep ^ 0x59 | endMasked) << 1;
        int neg = -((endStep | 0x59) & ~endMasked);
        int total = (shifted & neg) + (neg | shifted);
        flowSeed = total % 128;
        int index = flowIndex;
        if (total % 2 != 0) {
            flowOffset = (index + 95) % 128;
            index += 79;
            flowOffset = index % 128;
        } else {
            index += 117;
            flowOffset = index % 128;
            fault = 0;
        }
        if (fault != 0) {
            try {
                ((PrefsCleaner) null).baseHashCode();
                return empty;
            } catch (Throwable e) {
                throw e;
            }
        }
        return empty;
    }

    private boolean isEmptyLocked() throws StoreException {
        // Holding the registry's monitor keeps this query from interleaving with other helpers and
        // bindAll on the same registry.
        synchronized (this.store) {
            return this.store.isEmpty(decode(0, '\0', 15).intern());
        }
    }

    private void putLocked(StoreEntry entry) throws StoreException {
        synchronized (this.store) {
            this.store.put(decode(0, '\0', 15).intern(), entry);
        }
    }

    private void putLocked(StoreEntry entry, StoreEntry other) throws StoreException {
        synchronized (this.store) {
            this.store.put(decode(0, '\0', 15).intern(), entry, other);
        }
    }

    private void removeLocked(StoreEntry entry) throws StoreException {
        synchronized (this.store) {
            this.store.remove(decode(0, '\0', 15).intern(), entry);
        }
    }

    private boolean isReadyLocked() throws StoreException {
        synchronized (this.store) {
            return this.store.isReady(decode(0, '\0', 15).intern());
        }
    }

    private void resetLocked() throws StoreException {
        synchronized (this.store) {
            // Builds an EncodedString from the 64-character run at table index 15. It binds that
            // value to the four slots and then stores a second, separately built EncodedString
            // under the main name.
            bindAll(new EncodedString(ReflectionUtil.parseBytes(decode(15, '\0', 64).intern()), true));
            this.store.update(decode(0, '\0', 15).intern(),
                    new EncodedString(ReflectionUtil.parseBytes(decode(15, '\0', 64).intern()), true));
        }
    }

    private void updateLocked(StoreEntry entry) throws StoreException {
        synchronized (this.store) {
            // bindAll runs first, so a failed binding or count check leaves the stored entry
            // unchanged.
            bindAll(entry);
            this.store.update(decode(0, '\0', 15).intern(), entry);
        }
    }

    // Attaches the entry to the named slot, checking the slot's group first
    private void bindEntry(String name, StoreEntry entry) throws StoreException {
        // An odd step gives branch 41 and a 60-character key; an even step gives branch 9 and the
        // 15-character main name.
        int step = flowIndex + 83;
        flowOffset = step % 128;
        int branch = step % 2 != 0 ? 41 : 9;
        int locked = 0;
        String mainKey = decode(0, '\0', branch != 41 ? 15 : 60).intern();
        int seed = flowSeed;
        int masked = seed & 0x35;
        int combined = -(-(seed ^ 0x35 | masked));
        // combined reduces to seed | 0x35, and the xor-plus-doubled-and form adds it to masked, so
        // sum is flowSeed + 53.
        int sum = (masked ^ combined) + ((combined & masked) << 1);
        flowStep = sum % 128;
        done: {
            missing: {
                Slot slot;
                if ((sum % 2 == 0 ? 50 : 35) != 50) {
                    slot = this.store.findSlot(name);
                    int found;
                    if (slot == null) {
                        int probe = flowOffset + 99;
                        flowIndex = probe % 128;
                        if (probe % 2 != 0) {
                            found = 0;
                        } else {
                            found = 1;
                        }
                    } else {
                        found = 1;
                    }
                    // Breaking out of missing jumps to the createSlot code after this block; a
                    // found slot goes on to its group checks.
                    if (found != 1) {
                        break missing;
                    }
                } else {
                    slot = this.store.findSlot(name);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    int found;
                    if (slot == null) {
                        flowOffset = (flowIndex + 77) % 128;
                        found = 0;
                    } else {
                        found = 1;
                    }
                    if (found == 0) {
                        break missing;
                    }
                }
                String groupName = slot.groupName();
                // A slot with a group name is bound only through its group; a slot without one is
                // attached directly below.
                if ((groupName == null ? 18 : 32) != 18) {
                    Group group = this.store.findGroup(groupName);
                    int present;
                    if (group != null) {
                        present = 38;
                    } else {
                        int probe = flowIndex + 115;
                        flowOffset = probe % 128;
                        present = (probe % 2 != 0 ? 1 : 0) != 1 ? 93 : 123;
                    }
                    // A group name with no matching group fails with code 3210 before anything is
                    // bound.
                    if (present != 38) {
                        throw new StoreException(3210, decode(79, '\ub2e0', 174).intern());
                    }
                    int groupSeed = flowSeed;
                    int groupMasked = groupSeed & 0x2d;
                    int rest = (groupSeed | 0x2d) & ~groupMasked;
                    int doubled = groupMasked << 1;
                    flowStep = ((rest & doubled) + (rest | doubled)) % 128;
                    // When the group's owner is not mainKey, the method leaves through done
                    // without binding or attaching.
                    if ((!mainKey.equals(group.owner()) ? 39 : 16) != 39) {
                        break done;
                    }
                    flowSeed = (flowStep + 68 - 1) % 128;
                    // A locked group also fails with code 3210; only an unlocked group owned by
                    // mainKey reaches bind.
                    if (!group.isLocked()) {
                        flowOffset = (flowIndex + 67) % 128;
                    } else {
                        locked = 1;
                    }
                    if (locked == 1) {
                        throw new StoreException(3210, decode(79, '\ub2e0', 174).intern());
                    }
                    int stepValue = flowStep;
                    int low = stepValue & 7;
                    int high = -(-(stepValue | 7));
                    int total = (low ^ high) + ((high & low) << 1);
                    flowSeed = total % 128;
                    int fault = total % 2 != 0 ? 23 : 54;
                    // The slot is bound with the group's owner, a null argument and mainKey, so it
                    // stays tied to that group.
                    this.store.bind(slot, group.owner(), null, mainKey, entry);
                    if (fault != 23) {
                        break done;
                    }
                    try {
                        ((PrefsCleaner) null).baseHashCode();
                        break done;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int attachSeed = flowSeed;
                int attachSum = (attachSeed & 0x1c) + (attachSeed | 0x1c);
                flowStep = (~attachSum + ((attachSum & ~0) << 1)) % 128;
                // A slot without a group gets the entry attached directly under mainKey.
                this.store.attach(slot, mainKey, entry);
                int probe = flowIndex + 69;
                flowOffset = probe % 128;
                int result;
                if ((probe % 2 != 0 ? 1 : 0) != 0) {
                    int stepValue = flowStep;
                    int low = stepValue & 0x7a;
                    int high = stepValue | 0x7a;
                    int shifted = (low ^ high) << 1;
                    int neg = -(high | low & ~0);
                    result = (shifted | neg) - (neg & shifted) * 0 + 16832;
                } else {
                    int stepValue = flowStep;
                    int low = stepValue & 0x6f;
                    int shifted = (stepValue ^ 0x6f | low) << 1;
                    int neg = -((stepValue | 0x6f) & ~low);
                    // shifted is twice (flowStep | 0x6f) and neg is -(flowStep ^ 0x6f), so result
                    // is (flowStep + 111) % 128.
                    result = ((shifted ^ neg) + ((neg & shifted) << 1)) % 128;
                }
                flowSeed = result;
                break done;
            }
            // Reached only through break missing: a new slot is created and the entry is attached
            // to it.
            Slot slot = this.store.createSlot(name);
            this.store.attach(slot, mainKey, entry);
            int createSum = flowSeed + 72;
            // (x & ~0) + (x | -1) is x - 1, so flowStep is flowSeed + 71.
            flowStep = ((createSum & ~0) + (createSum | 0xffffffff)) % 128;
        }
        int tail = flowStep + 21;
        flowSeed = tail % 128;
        if ((tail % 2 != 0 ? 47 : 30) != 47) {
            return;
        }
        try {
            ((PrefsCleaner) null).baseHashCode();
        } catch (Throwable e) {
            throw e;
        }
        flowOffset = (flowIndex + 23) % 128;
    }

    private void bindAll(StoreEntry entry) throws StoreException {
        synchronized (this.store) {
            // The four slot names are adjacent table runs at 253, 256, 261 and 275, with lengths
            // 3, 5, 14 and 11.
            bindEntry(decode(253, '\0', 3).intern(), entry);
            bindEntry(decode(256, '\u9744', 5).intern(), entry);
            bindEntry(decode(261, '\u7887', 14).intern(), entry);
            bindEntry(decode(275, '\u2fd8', 11).intern(), entry);
            // The count check runs after all four bindings, so a mismatch raises code 3210 while
            // the bindings already made stay in place.
            if (this.store.count(decode(0, '\0', 15).intern()) != 4) {
                throw new StoreException(3210, decode(79, '\ub2e0', 174).intern());
            }
        }
    }

    @Override
    public boolean clearAll() throws StoreException {
        try {
            int index = flowIndex;
            flowOffset = (index + 15) % 128;
            // This second assignment replaces the first, so flowOffset ends up as (flowIndex + 63)
            // % 128.
            flowOffset = (index + 63) % 128;
            int stepValue = flowStep;
            int masked = stepValue & 0x53;
            // The xor part plus twice the and part gives flowStep + 83 for flowSeed.
            int sum = ((stepValue | 0x53) & ~masked) + (masked << 1);
            flowSeed = sum % 128;
            int branch = sum % 2 != 0 ? 56 : 73;
            try {
                if (branch != 56) {
                    flush();
                } else {
                    flush();
                    int length = ((Object[]) null).length;
                    flowIndex = (flowOffset + 99) % 128;
                }
            } catch (Exception ignored) {
                // a failed flush does not stop the clearing
            }
            // Deletes the same four names bindAll uses, in a different order, after the flush
            // attempt.
            this.store.delete(decode(256, '\u9744', 5).intern());
            this.store.delete(decode(253, '\0', 3).intern());
            this.store.delete(decode(261, '\u7887', 14).intern());
            this.store.delete(decode(275, '\u2fd8', 11).intern());
            Context context = ContextHolder.getContext();
            // The 19-character preferences name directly follows the four slot names in the table,
            // at index 286.
            String name = decode(286, '\u2eee', 19).intern();
            SharedPreferences preferences;
            try {
                // The reflected method takes a String and an int, so args holds the name first and
                // mode 0 second.
                Object[] args = new Object[2];
                args[1] = 0;
                args[0] = name;
                byte[] bytes = encodedBytes;
                // decodeName builds the class and method names from bytes of encodedBytes; the
                // method is looked up with (String, int) and invoked on the context.
                preferences = (SharedPreferences) Class.forName(decodeName((byte) (bytes[2] - 1),
                        (byte) bytes[30], (byte) bytes[2]))
                        .getMethod(decodeName((byte) bytes[2], (byte) -bytes[4], (byte) (bytes[2] - 1)),
                        String.class, int.class).invoke(context, args);
            } catch (Throwable e) {
                // A reflective invoke wraps the called method's exception, so the cause is thrown
                // when present and the raw throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // commit writes synchronously; its boolean result is ignored, and TabState is reset
            // afterwards either way.
            preferences.edit().clear().commit();
            TabState.reset();
            flowOffset = (flowIndex + 3) % 128;
            flowStep = (flowSeed + 28 - 1) % 128;
            // true is returned whenever every step finished; any failure leaves through rethrow
            // instead.
            return true;
        } catch (Throwable thrown) {
            // rethrow lets checked causes from reflection pass through unchanged even though
            // clearAll declares only StoreException.
            throw rethrow(thrown);
        }
    }

    // Decodes a run of the embedded character table
    private static String decode(int start, char mask, int length) {
        // Each output character is encodedChars[start + position] XORed with position * charKey
        // and with mask, then narrowed to a char.
        int step = flowOffset + 15;
        flowIndex = step % 128;
        char[] chars;
        int position;
        if ((step % 2 == 0 ? 93 : 85) != 85) {
            chars = new char[length];
            position = 1;
        } else {
            chars = new char[length];
            position = 0;
        }
        // The loop reads table indices start through start + length - 1, so each call needs that
        // whole run present.
        while ((position < length ? 1 : 0) == 1) {
            chars[position] = (char) (int) (encodedChars[start + position] ^ position * charKey ^ mask);
            position++;
            flowIndex = (flowOffset + 77) % 128;
        }
        String result = new String(chars);
        flowIndex = (flowOffset + 107) % 128;
        return result;
    }

    /**
     * Fills the key and table that decode reads; the static initializer calls it before any
     * decode.
     */
    static void initChars() {
        charKey = -1635689031101105603L;
        encodedChars = new char[]{};
    }

    // Decodes a name from the embedded byte table
    private static String decodeName(byte base, int offset, short length) {
        // size is length * 3 + 20, so length 2 gives 26 bytes. position starts at offset + 4 and
        // is incremented before each read, so the first read is at offset + 5.
        int step = (flowOffset + 117) % 128;
        flowIndex = step;
        int size = length * 3 + 20;
        int position = offset + 4;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[size];
        int index;
        int value;
        if ((table == null ? 9 : 40) != 9) {
            index = 0;
            // The first byte is base * 6 + 97, so base 1 gives 103; each next byte subtracts the
            // table value and 8.
            value = base * 6 + 97;
        } else {
            step += 103;
            flowOffset = step % 128;
            if ((step % 2 != 0 ? 91 : 49) == 91) {
                try {
                    int count = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            index = 0;
            value = size + -position - 8;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The loop stops once size bytes are written. The deprecated String(bytes, 0)
            // constructor maps each byte to a char with a high byte of zero.
            if (next == size) {
                return new String(bytes, 0);
            }
            position++;
            byte delta = table[position];
            index = next;
            value = value + -delta - 8;
        }
    }

    private static void initBytes() {
        // At class load flowIndex is 1, so step is 104, even, which stores mode 102 and sets
        // flowOffset to 104; the static initializer then overwrites flowOffset with 126.
        int step = flowIndex + 103;
        flowOffset = step % 128;
        int mode;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            encodedBytes = new byte[]{};
            mode = 13;
        } else {
            encodedBytes = new byte[]{};
            mode = 102;
        }
        flowMode = mode;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int baseHashCode() {
        // The class extends Object, so this is Object's identity hash code.
        return super.hashCode();
    }
}
