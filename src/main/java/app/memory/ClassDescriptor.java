/*
 * Holds several ViewItem arrays, two single ViewItems, eight string slots and a list of
 * string-item pairs behind getters and setters, and resetAll calls reset on the items it holds.
 * Every public method also advances four static int counters (counterA, stateB, stateC, stateD)
 * that all instances share. Each step adds a constant, often written as a bitwise identity such as
 * 2*(a|b) - (a^b) = a + b, keeps the remainder modulo 128, and lets the parity of the result pick
 * the next branch. The strings used by the constructor, getTypeKey and the reflective calls are
 * rebuilt at run time by the static decode helpers from tables that the static initializer fills
 * before any instance exists. getCurrentKey also reads or refreshes values cached in static fields
 * of a class it loads reflectively, and on one path compares two of their int slots before
 * returning the stored key.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.List;

class ClassDescriptor extends BaseRecord implements Descriptor {
    /**
     * Holds the coded characters that decodeString reads in consecutive slices; initSeeds assigns
     * it together with seedKey.
     */
    private static char[] charTable;
    /**
     * Starts as null from this initializer and is replaced by initTables during static
     * initialization, so decodeName runs against the assigned table once the class has
     * initialized.
     */
    private static byte[] byteTable = null;
    /**
     * Written only by initTables, which stores the marker it picked there.
     */
    private static int memoryIndex;
    /**
     * decodeString multiplies this by the character position, so each position of a decoded slice
     * gets a different mask.
     */
    private static long seedKey;
    /**
     * Source characters that decryptChars copies from; initNameChars assigns it as the first of
     * the three init steps.
     */
    private static char[] nameChars;
    public static final int offsetE;
    private static int stateD;
    public static final int offsetB;
    /**
     * counterA, stateB, stateC and stateD are the shared counters every method advances. counterA
     * starts at 1 from this initializer, which runs before the static block because it comes
     * earlier in the source. The block then sets stateC to 0, stateB to 1 and stateD to 54.
     */
    private static int counterA = 1;
    public static final int offsetF;
    private static int stateB;
    private static int stateC;
    /**
     * decodeTextD reads this table, and decryptChars passes its length as a valueSeed. It is
     * assigned at its declaration, so it is ready before the static block runs.
     */
    public static final byte[] tableD = {};
    /**
     * Delta table for decodeTextB; getCurrentKey also reads single entries of it (indices 10, 11,
     * 21 and 25) to derive decode arguments.
     */
    public static final byte[] tableA;
    /**
     * Delta table for decodeTextC; getCurrentKey derives both of its decodeTextC argument triples
     * from entry 5.
     */
    public static final byte[] tableC;

    /**
     * getViewItems returns this array and resetAll walks it. The constructor fills it with one
     * ContentWrapper around a decoded string.
     */
    private ViewItem[] viewItems;
    /**
     * Only its own getter and setter use this array; resetAll does not visit it.
     */
    private ViewItem[] viewItemsB;
    /**
     * items and itemsExtra come from factory calls in the constructor. resetAll reads their
     * lengths and calls reset on every element, so the arrays and their elements must be non-null
     * when it runs.
     */
    private ViewItem[] items;
    private ViewItem[] itemsExtra;
    /**
     * Built like viewItems, with a longer decoded slice. resetAll walks it after items and before
     * itemsExtra.
     */
    private ViewItem[] itemsC;
    /**
     * itemA and itemB start null, and resetAll tests each for null before calling reset, so
     * leaving them unset is allowed.
     */
    private ViewItem itemA;
    /**
     * Starts as a two-character decoded string; getCurrentKey returns whatever this holds when it
     * finishes.
     */
    private java.lang.String currentKey;
    /**
     * nameA through nameG start null, and only their own accessors read or write them.
     */
    private java.lang.String nameA;
    private ViewItem itemB;
    private java.lang.String nameB;
    private java.lang.String nameC;
    private java.lang.String nameD;
    private java.lang.String nameE;
    private java.lang.String nameF;
    private java.lang.String nameG;
    /**
     * Stays null until setPairs is called. resetAll calls size() on it once it reaches the pair
     * walk, so a list must be set before that point.
     */
    List<Pair<java.lang.String, ViewItem>> pairs;

    /**
     * The decodeString calls read back-to-back slices of charTable: offsets 0, 14, 54 and 109 with
     * counts 14, 40, 55 and 2. getTypeKey continues at offset 111 with 24 more, so charTable must
     * hold at least 135 characters. intern() makes equal decoded strings share one canonical
     * instance.
     */
    public ClassDescriptor() {
        this.viewItems = new ViewItem[]{new ContentWrapper(decodeString(0, (char) 0, 14).intern())};
        this.viewItemsB = new ViewItem[]{new ContentWrapper(decodeString(14, (char) 0, 40).intern())};
        // Stores the references returned by the two factory methods as they are; nothing here
        // checks them for null.
        this.items = ValueKeys.createItems();
        this.itemsExtra = CipherUtil.createItems();
        this.itemsC = new ViewItem[]{new ContentWrapper(decodeString(54, (char) 0, 55).intern())};
        this.itemA = null;
        // This is the only decode call in the constructor with a nonzero key, and that key is
        // XORed into both characters of the slice.
        this.currentKey = decodeString(109, '\u30e9', 2).intern();
        this.nameA = null;
        this.itemB = null;
        this.nameB = null;
        this.nameC = null;
        this.nameD = null;
        this.nameE = null;
        this.nameF = null;
        this.nameG = null;
        this.pairs = null;
    }

    static {
        // Runs once when the class initializes, after the field initializers above. The three init
        // calls must come before anything that decodes, because decodeString, decodeName and
        // decryptChars read the tables these calls fill.
        offsetE = 160;
        tableA = new byte[]{};
        offsetB = 158;
        tableC = new byte[]{};
        offsetF = 166;
        initNameChars();
        initSeeds();
        initTables();
        stateC = 0;
        stateB = 1;
        // With counterA at 1, step is 54, so stateD becomes 54 and the even step skips the block
        // below. A different starting counterA would change which path runs.
        int step = counterA + 53;
        stateD = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public java.lang.String getTypeKey() {
        // localD is read once, so every counterA write here derives from the stateD value at
        // entry. Only the last write survives: stateD + 99 for an even mixed value, stateD + 33
        // for an odd one.
        int localD = ClassDescriptor.stateD;
        counterA = (localD + 105) % 128;
        int state = stateC;
        // The expression equals 2*(state|0x4b) - (state^0x4b), which is state + 75. With stateC at
        // 0, as right after class initialization, mixed is 75 and odd, so the marker becomes 26.
        int mixed = ((state ^ 0x4b | state & 0x4b) << 1) - (state & ~0x4b | ~state & 0x4b);
        // Java's % keeps the sign of the dividend, so stateB lands in 0..127 only while its input
        // is non-negative. The same holds for every % 128 in this class.
        stateB = mixed % 128;
        int marker;
        if (mixed % 2 == 0) {
            localD += 99;
            counterA = localD % 128;
            marker = 90;
        } else {
            localD += 33;
            counterA = localD % 128;
            marker = 26;
        }
        java.lang.String string;
        // Both branches decode the same 24-character slice at offset 111 with the same key, so the
        // returned string does not depend on the parity chosen above.
        if (marker != 90) {
            string = decodeString(111, '\uce77', 24).intern();
        } else {
            string = decodeString(111, '\uce77', 24).intern();
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int other = stateB;
        // ((x|0x19)<<1) - (x^0x19) is x + 25, so stateC ends as stateB + 25 mod 128. Continuing
        // the example above, that is 75 + 25 = 100.
        stateC = (((other | 0x19) << 1) - (other ^ 0x19)) % 128;
        return string;
    }

    public ViewItem[] getViewItems() {
        // counterA is read once here. stateD gets counterA + 19, and on an odd mixed value it is
        // replaced by counterA + 45.
        int localA = ClassDescriptor.counterA;
        stateD = (localA + 19) % 128;
        int state = stateB;
        // (~s&0x47 | s&~0x47) is s^0x47, and subtracting ~-(-x) adds x + 1. The whole expression
        // reduces to state + 71, so stateC becomes stateB + 71 mod 128.
        int mixed = (~state & 0x47 | state & ~0x47) - ~-(-((state & 0x47) << 1)) - 1;
        stateC = mixed % 128;
        if (mixed % 2 != 0) {
            localA += 45;
            stateD = localA % 128;
        }
        // The field is read once into a local, and both return statements below return that same
        // reference. The counter logic that follows never changes the result.
        ViewItem[] viewItems = this.viewItems;
        int step = stateD + 29;
        int next = step % 128;
        ClassDescriptor.counterA = next;
        // The marker only selects which formula updates stateC next: 95 for an even step, 18 for
        // an odd one.
        int marker = step % 2 == 0 ? 95 : 18;
        int flag = 0;
        check: {
            if (marker != 95) {
                int value = ((state | 0xf) << 1) - (state ^ 0xf);
                stateC = value % 128;
                if (value % 2 == 0) {
                    flag = 1;
                    break check;
                }
            } else {
                int value = state & 0x71;
                int shifted = value - 1 >> value;
                stateC = shifted + 23009;
                if (shifted / 5 == 0) {
                    flag = 1;
                    break check;
                }
            }
            int value = next + 61;
            stateD = value % 128;
            if ((value % 2 != 0 ? 0 : 1) != 1) {
                flag = 1;
            }
        }
        if (flag != 1) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            next += 73;
            stateD = next % 128;
            return viewItems;
        }
        return viewItems;
    }

    public void setViewItems(ViewItem[] viewItems) {
        int localD = ClassDescriptor.stateD;
        // counterA is written twice from the same localD snapshot, and the value kept is stateD +
        // 31 mod 128.
        counterA = (localD + 77) % 128;
        int state = stateC;
        // This stateB value (stateC + 99) is overwritten after the store; the final value comes
        // from the expression below.
        stateB = (((state | 0x63) << 1) - (state ^ 0x63)) % 128;
        // The array reference is stored as given, with no copy and no null check.
        this.viewItems = viewItems;
        counterA = (localD + 31) % 128;
        int xored = state ^ 0x3b;
        int doubled = (state & 0x3b | xored) << 1;
        int negated = -xored;
        // doubled is 2*(state|0x3b) and negated is -(state^0x3b). Since ((a|b)<<1) - (a^b) is a +
        // b, stateB ends as stateC + 59 mod 128; for stateC 10 that is 69.
        stateB = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    public ViewItem[] getViewItemsB() {
        try {
            int state = stateB;
            // rest is state ^ 0x3f and doubled is twice state & 0x3f. Their sum is state + 63, so
            // stateC becomes stateB + 63 mod 128.
            int masked = state & 0x3f;
            int rest = (state | 0x3f) & ~masked;
            int doubled = masked << 1;
            int sum = ((rest | doubled) << 1) - (rest ^ doubled);
            stateC = sum % 128;
            int marker;
            if (sum % 2 != 0) {
                int localA = ClassDescriptor.counterA;
                int step = localA + 45;
                stateD = step % 128;
                // The nested ternary maps an odd step to 73 and an even step to 42. Only 42 leads
                // into the reflective branch below, and an even sum skips both by choosing 43.
                marker = (step % 2 != 0 ? 22 : 52) != 52 ? 73 : 42;
                localA += 85;
                stateD = localA % 128;
            } else {
                marker = 43;
            }
            ViewItem[] viewItemsB;
            if (marker != 42) {
                viewItemsB = this.viewItemsB;
            } else {
                viewItemsB = this.viewItemsB;
                ClassDescriptor.counterA = (stateD + 63) % 128;
                byte b = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                            .intValue();
                } catch (Throwable e) {
                    // A reflective call reports failures wrapped in InvocationTargetException.
                    // Rethrowing getCause() surfaces the exception the invoked method raised, and
                    // the outer exception is thrown when there is no cause. The same unwrapping
                    // follows each reflective call in this class.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable inner) {
                        throw inner;
                    }
                }
            }
            // stateC + 54 - 1 is stateC + 53. An odd result also moves stateD to counterA + 1.
            int next = stateC + 54 - 1;
            stateB = next % 128;
            if (next % 2 != 0) {
                stateD = (ClassDescriptor.counterA + 1) % 128;
            }
            return viewItemsB;
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables from the reflective calls leave a method that
            // declares none, without wrapping them.
            throw rethrow(thrown);
        }
    }

    public void setViewItemsB(ViewItem[] viewItemsB) {
        int next = (ClassDescriptor.counterA + 93) % 128;
        stateD = next;
        int state = stateC;
        int masked = state & 0x5b;
        // merged equals state | 0x5b, and twice that minus state ^ 0x5b is state + 91. So stateB
        // becomes stateC + 91 mod 128, and its parity decides whether counterA moves to stateD +
        // 75.
        int merged = state ^ 0x5b | masked;
        int sum = ((masked | merged) << 1) - (masked ^ merged);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            next += 75;
            ClassDescriptor.counterA = next % 128;
        }
        // The new array is stored before the second counter round, so the field already holds it
        // whichever way the method then leaves.
        this.viewItemsB = viewItemsB;
        int xored = state & ~0x6f | ~state & 0x6f;
        int doubled = (state & 0x6f) << 1;
        // (xored ^ doubled) + ((xored & doubled) << 1) adds state ^ 0x6f and twice state & 0x6f,
        // giving state + 111. stateB is overwritten with stateC + 111 mod 128.
        int total = (xored ^ doubled) + ((xored & doubled) << 1);
        stateB = total % 128;
        int parity = total % 2;
        int localA = ClassDescriptor.counterA;
        int marker;
        if (parity == 0) {
            localA += 75;
            stateD = localA % 128;
            marker = 67;
        } else {
            localA += 19;
            stateD = localA % 128;
            // For an odd total the marker comes from the parity of counterA + 19: odd gives 66,
            // even gives 34.
            marker = (localA % 2 != 0 ? 56 : 45) != 56 ? 34 : 66;
        }
        if (marker != 34) {
            try {
                int quotient = 60 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ViewItem[] getItems() {
        int state = stateC;
        int xored = state ^ 0x4b;
        int doubled = (state & 0x4b) << 1;
        // (a & b) + (a | b) equals a + b, so sum is state + 75. An even sum chains two updates:
        // counterA = stateD + 49, then stateD = that counterA + 39, all mod 128.
        int sum = (xored & doubled) + (doubled | xored);
        int next = sum % 128;
        stateB = next;
        int marker;
        if (sum % 2 == 0) {
            stateD = ((counterA = (stateD + 49) % 128) + 39) % 128;
            marker = 60;
        } else {
            stateD = (counterA + 87) % 128;
            marker = 44;
        }
        ViewItem[] items;
        // Both branches read the same field; the marker affects only which branch runs, not the
        // returned array.
        if (marker != 44) {
            items = this.items;
            try {
                int quotient = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            items = this.items;
        }
        int masked = next & 0x53;
        // (next | 0x53) & ~masked is next ^ 0x53, so stateC becomes stateB + 83 mod 128; with
        // stateB 20 that is 103.
        stateC = (((next | 0x53) & ~masked) + (masked << 1)) % 128;
        return items;
    }

    public void setItems(ViewItem[] items) {
        int localA = ClassDescriptor.counterA;
        stateD = (localA + 111) % 128;
        int state = stateC;
        // stateC + 50 - 1 is stateC + 49. An odd result sets flag to 1 and moves stateD to
        // counterA + 95; an even one leaves flag at 0.
        int next = state + 50 - 1;
        stateB = next % 128;
        int flag;
        if (next % 2 == 0) {
            flag = 0;
        } else {
            localA += 95;
            stateD = localA % 128;
            flag = 1;
        }
        // The store sits between the two counter updates and before the flag-dependent block.
        this.items = items;
        if (flag == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int xored = state & ~0x6b | ~state & 0x6b;
        int doubled = (state & 0x6b) << 1;
        // This reduces to stateC + 107 (0x6b) mod 128 and replaces the stateB set above.
        stateB = ((xored ^ doubled) + ((xored & doubled) << 1)) % 128;
    }

    public ViewItem[] getFooterItems() {
        // Returns itemsExtra, the array the constructor filled and setFooterItems replaces. The
        // first counter step takes stateD + 105, and its parity picks one of two ways to set
        // stateB.
        int step = stateD + 105;
        int next = step % 128;
        counterA = next;
        if ((step % 2 == 0 ? 84 : 19) != 19) {
            int state = stateC;
            int shifted = (state & 0x22) / 1 >>> (state | 0x22);
            stateB = shifted >>> 1669;
            if (shifted % 5 != 0) {
                next += 117;
                stateD = next % 128;
            }
        } else {
            int state = stateC;
            // On an odd step, sum is stateC + 57 (0x39). An odd sum moves stateD to the new
            // counterA + 117.
            int sum = ((state | 0x39) << 1) - (state ^ 0x39);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                next += 117;
                stateD = next % 128;
            }
        }
        ViewItem[] itemsExtra = this.itemsExtra;
        // counterA is recomputed from whatever stateD now holds, so the branch taken above feeds
        // into it.
        counterA = (stateD + 53) % 128;
        int state = stateC;
        int masked = state & 0x7d;
        int merged = state ^ 0x7d | masked;
        // masked + merged here is (state & 0x7d) + (state | 0x7d), which is state + 125. So stateB
        // becomes stateC + 125 mod 128.
        stateB = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
        return itemsExtra;
    }

    public void setFooterItems(ViewItem[] itemsExtra) {
        int localD = ClassDescriptor.stateD;
        counterA = (localD + 89) % 128;
        int state = stateC;
        int masked = state & 0x37;
        int doubled = (state ^ 0x37 | masked) << 1;
        int negated = -((state | 0x37) & ~masked);
        // doubled is 2*(state|0x37) and negated is -(state^0x37). Their sum, written as (a & b) +
        // (a | b), is state + 55 and becomes stateB.
        int sum = (doubled & negated) + (negated | doubled);
        int next = sum % 128;
        stateB = next;
        if (sum % 2 == 0) {
            counterA = (localD + 95) % 128;
        }
        this.itemsExtra = itemsExtra;
        localD += 79;
        counterA = localD % 128;
        // ~-y is y - 1, so the expression collapses to 2*(next|0x51) - (next^0x51), which is next
        // + 81. stateC ends as the new stateB + 81 mod 128; for example, 40 gives 121.
        stateC = (((next | 0x51) << 1) - ~-(next & ~0x51 | ~next & 0x51) - 1) % 128;
    }

    public ViewItem[] getItemsC() {
        int state = stateC;
        int flag = 1;
        // sum is stateC + 101 (0x65), and its parity picks which counter chain runs and which flag
        // rule applies.
        int sum = (state ^ 0x65) + ((state & 0x65) << 1);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            int step = (counterA = (stateD + 19) % 128) + 37;
            int next = stateD = step % 128;
            // On an even sum the flag is 0 when step is odd and 1 when it is even. counterA then
            // becomes the new stateD + 1.
            flag = (step % 2 != 0 ? 34 : 98) != 98 ? 0 : 1;
            counterA = (next + 1) % 128;
        } else {
            int step = counterA + 91;
            stateD = step % 128;
            if ((step % 2 != 0 ? 55 : 75) != 55) {
                flag = 0;
            }
        }
        // The array is read before the flag-dependent block and returned unchanged.
        ViewItem[] itemsC = this.itemsC;
        if (flag != 0) {
            try {
                int quotient = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return itemsC;
    }

    public void setItemsC(ViewItem[] itemsC) {
        int step = stateB + 111 - 1;
        // step & ~0 is step and step | 0xffffffff is -1, so sum is step - 1, which is stateB +
        // 109. stateC becomes that mod 128.
        int sum = (step & ~0) + (step | 0xffffffff);
        int next = sum % 128;
        stateC = next;
        int marker;
        if (sum % 2 != 0) {
            int value = stateD + 39;
            counterA = value % 128;
            // For an odd sum the marker is 17 when stateD + 39 is even and 77 when it is odd; an
            // even sum gives 13.
            marker = (value % 2 == 0 ? 1 : 0) != 0 ? 17 : 77;
        } else {
            marker = 13;
        }
        // The store happens after stateC is set and before either marker test.
        this.itemsC = itemsC;
        if (marker != 13) {
            try {
                int quotient = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int masked = next & 0x13;
        // 2*(next|0x13) minus (next^0x13) gives next + 19, so stateB becomes stateC + 19 mod 128.
        int total = ((next ^ 0x13 | masked) << 1) - (~masked & (next | 0x13));
        stateB = total % 128;
        int exitMarker;
        if (total % 2 == 0) {
            exitMarker = 88;
        } else {
            int value = counterA + 17;
            stateD = value % 128;
            // An odd total picks the marker from counterA + 17: odd gives 62, even gives 33. An
            // even total gives 88.
            exitMarker = (value % 2 != 0 ? 0 : 1) != 1 ? 62 : 33;
        }
        if (exitMarker != 33) {
            try {
                int quotient = 76 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ViewItem getItemA() {
        try {
            int state = stateC;
            int flag = 1;
            // ~-(-x) is -x - 1, so this is (state ^ 0x61) plus twice (state & 0x61), which is
            // state + 97. This stateB value is replaced a few lines later.
            stateB = ((state ^ 0x61) - ~-(-((state & 0x61) << 1)) - 1) % 128;
            ViewItem itemA = this.itemA;
            int masked = state & 0x51;
            int rest = (state | 0x51) & ~masked;
            int doubled = -(-(masked << 1));
            // rest is state ^ 0x51 and doubled is twice state & 0x51. Their sum is state + 81, and
            // it becomes the final stateB mod 128.
            int sum = (rest & doubled) + (rest | doubled);
            stateB = sum % 128;
            int localA = ClassDescriptor.counterA;
            int marker;
            if (sum % 2 == 0) {
                localA += 73;
                stateD = localA % 128;
                marker = 0;
            } else {
                localA += 109;
                // On an odd sum, one chained expression sets stateD to counterA + 109 and then
                // counterA to that stateD + 109.
                ClassDescriptor.counterA = ((stateD = localA % 128) + 109) % 128;
                marker = 1;
            }
            // marker is 0 for an even sum and 1 for an odd one. Every return statement in this
            // method returns the itemA read above.
            if (marker != 1) {
                byte b = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                            .intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable inner) {
                        throw inner;
                    }
                }
                int step = ClassDescriptor.counterA + 49;
                stateD = step % 128;
                if ((step % 2 == 0 ? 0 : flag) != 0) {
                    try {
                        int length = ((java.lang.Object[]) null).length;
                        return itemA;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return itemA;
            }
            return itemA;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setItemA(ViewItem itemA) {
        int localD = ClassDescriptor.stateD;
        counterA = (localD + 51) % 128;
        int state = stateC;
        int masked = state & 0x2d;
        int rest = (state | 0x2d) & ~masked;
        int flag = 1;
        int doubled = -(-(masked << 1));
        // The inner forms reduce to state + 45 (0x2d), so stateB becomes stateC + 45 mod 128
        // before the store.
        int next = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
        stateB = next;
        this.itemA = itemA;
        // ((n | 0x7d) << 1) - (n ^ 0x7d) is n + 125, so stateC becomes stateB + 125 mod 128. Its
        // parity picks counterA = stateD + 113 when odd, or stateD + 25 with flag 0 when even.
        int sum = ((next | 0x7d) << 1) - (next ^ 0x7d);
        stateC = sum % 128;
        if (sum % 2 != 0) {
            localD += 113;
            counterA = localD % 128;
        } else {
            localD += 25;
            counterA = localD % 128;
            flag = 0;
        }
        if (flag != 0) {
            try {
                int quotient = 83 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns currentKey after first checking values cached in static fields of a reflectively
     * loaded class. The labeled blocks steer control. Leaving refresh rebuilds and stores fresh
     * values. Leaving load with the cached values goes straight to the comparison. Leaving verify
     * skips the comparison when no Context is available.
     */
    public java.lang.String getCurrentKey() {
        try {
            byte b;
            verify: {
                java.lang.Object[] values;
                load: {
                    byte one;
                    byte zeroCopy;
                    // refresh when no stamp is stored or the stored one is too old
                    refresh: {
                        try {
                            // The framework calls on zero inputs contribute nothing here:
                            // getMode(0) is 0, PointF.length(0, 0) is 0.0 so the sign term is 0,
                            // and Color.blue(0) is 0. The class is therefore requested with 13209,
                            // 3 and 979. The other loadClass calls in this method build their
                            // arguments the same way from other zero-input framework calls.
                            char seed = (char) (View.MeasureSpec.getMode(0) + 13209);
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(seed,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3, Color.blue(0) + 979);
                            // b, one and zeroCopy hold 0, 1 and 0. The same triple names the stamp
                            // field again when it is written at the end of the refresh path, so
                            // the read and the write address the same field.
                            b = (byte) 0;
                            one = (byte) (b + 1);
                            zeroCopy = (byte) (one - 1);
                            java.lang.Object[] fieldName = new java.lang.Object[1];
                            decodeTextB(b, one, zeroCopy, fieldName);
                            // A stamp of -1 means nothing has been cached yet, and control jumps
                            // straight to the refresh path.
                            long stamp = type.getField((java.lang.String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int[] params = {};
                            byte[] flags = {};
                            java.lang.Object[] className = new java.lang.Object[1];
                            decryptChars(false, params, flags, className);
                            Class<?> clockClass = Class.forName((java.lang.String) className[0]);
                            int[] methodParams = {};
                            byte[] methodFlags = {};
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decryptChars(true, methodParams, methodFlags, methodName);
                            // The cached values are reused only while stamp + 2020 is at least the
                            // Long returned by the reflected static method. For a stamp of 1000, a
                            // returned 3020 still reuses the cache, while 3021 forces a refresh.
                            if (stamp + 2020L < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0])
                                    .invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while checking the stamp is replaced by a
                            // RuntimeException with no message or cause, so the reflective error
                            // details do not reach the caller.
                            throw new RuntimeException();
                        }
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 13209), TextUtils.getOffsetBefore("", 0) + 3,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 979);
                        // This point is reached only when a stamp is present and still inside its
                        // window. The cached Object[] is read from a static field named from
                        // tableA entries 21 and 11, and break load jumps to the comparison.
                        byte[] table = tableA;
                        byte start = (byte) -table[21];
                        byte end = (byte) table[11];
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeTextB(start, b, end, fieldName);
                        values = (java.lang.Object[]) type.getField((java.lang.String) fieldName[0]).get(null);
                        break load;
                    }
                    // The refresh path resolves a Context, derives an int from this object, asks a
                    // reflected method for new values, then stores the values and a new stamp for
                    // later calls.
                    int[] params = {};
                    byte[] flags = {};
                    java.lang.Object[] className = new java.lang.Object[1];
                    decryptChars(true, params, flags, className);
                    Class<?> holderClass = Class.forName((java.lang.String) className[0]);
                    int[] methodParams = {};
                    byte[] methodFlags = {};
                    java.lang.Object[] methodName = new java.lang.Object[1];
                    decryptChars(true, methodParams, methodFlags, methodName);
                    Context context = (Context) holderClass.getMethod((java.lang.String) methodName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    // The application context is used whenever a Context comes back. A null at
                    // either stage skips the comparison and goes straight to reading the key.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verify;
                    }
                    int intValue;
                    try {
                        // The helper gets this object as its single Object argument and must
                        // return an Integer. The unboxed value is passed on together with the
                        // Context.
                        java.lang.Object[] args = {this};
                        byte start = (byte) tableC[5];
                        byte end = (byte) (start - 1);
                        java.lang.Object[] helperName = new java.lang.Object[1];
                        decodeTextC(start, end, (byte) end, helperName);
                        Class<?> helperClass = Class.forName((java.lang.String) helperName[0]);
                        byte first = (byte) (tableC[5] - 1);
                        byte second = (byte) tableC[5];
                        java.lang.Object[] hashName = new java.lang.Object[1];
                        decodeTextC(first, second, (byte) (second - 1), hashName);
                        intValue = (Integer) helperClass.getMethod((java.lang.String) hashName[0], java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = intValue;
                        args[0] = context;
                        // The (Context, int) method is resolved once and cached in
                        // ReflectionCache.methods under a fixed key, so later refreshes skip the
                        // getMethod lookup.
                        java.lang.Object method = ReflectionCache.methods.get(1187775436);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 13209), 3 - TextUtils.getOffsetBefore("", 0),
                                    979 - View.resolveSizeAndState(0, 0, 0));
                            byte start = (byte) -tableA[25];
                            byte end = (byte) -tableA[10];
                            java.lang.Object[] loaderName = new java.lang.Object[1];
                            // start & 7 keeps the low three bits of start as decodeTextB's
                            // lengthSeed, so the decoded name is 6 plus 7 times that value long.
                            decodeTextB(start, (byte) (start & 7), end, loaderName);
                            method = type.getMethod((java.lang.String) loaderName[0], Context.class, int.class);
                            ReflectionCache.methods.put(1187775436, method);
                        }
                        values = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class type = (Class) ReflectionCache.loadClass((char) (13210
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", '0', 0, 0) + 4, 979 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte[] table = tableA;
                    byte start = (byte) -table[21];
                    byte end = (byte) table[11];
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    decodeTextB(start, b, end, fieldName);
                    // The new array goes into the same static field the fresh-stamp path reads, so
                    // the next call inside the window reuses it without recomputing.
                    type.getField((java.lang.String) fieldName[0]).set(null, values);
                    long longValue;
                    try {
                        int[] clockParams = {};
                        byte[] clockFlags = {};
                        java.lang.Object[] clockName = new java.lang.Object[1];
                        decryptChars(false, clockParams, clockFlags, clockName);
                        Class<?> clockClass = Class.forName((java.lang.String) clockName[0]);
                        int[] timeParams = {};
                        byte[] timeFlags = {};
                        java.lang.Object[] timeName = new java.lang.Object[1];
                        decryptChars(true, timeParams, timeFlags, timeName);
                        longValue = (Long) clockClass.getDeclaredMethod((java.lang.String) timeName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The Long obtained here becomes the new stamp and opens a new reuse window of
                    // 2020 for later calls.
                    Long stamp = longValue;
                    char seed = (char) (13209 - Drawable.resolveOpacity(0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stampType = (Class) ReflectionCache.loadClass(seed,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                            979 - TextUtils.indexOf("", "", 0, 0));
                    java.lang.Object[] stampField = new java.lang.Object[1];
                    decodeTextB(b, one, zeroCopy, stampField);
                    stampType.getField((java.lang.String) stampField[0]).set(null, stamp);
                }
                // values[0] and values[1] must each be int arrays with at least one element, and
                // only their first slots are compared.
                int stored = ((int[]) values[1])[0];
                int current = ((int[]) values[0])[0];
                if (current != stored) {
                    Toast.makeText(null, current + ((Integer) null).intValue(), 1).show();
                }
            }
            // From here on the counter update mirrors the other getters. sum is stateC + 83, and
            // the marker is 4 only when the sum is even and counterA + 11 is also even.
            int state = stateC;
            int masked = state & 0x53;
            int sum = masked - ~-(-(state ^ 0x53 | masked)) - 1;
            stateB = sum % 128;
            int marker;
            if (sum % 2 == 0) {
                int step = counterA + 11;
                stateD = step % 128;
                marker = (step % 2 != 0 ? 67 : 32) != 67 ? 4 : 73;
            } else {
                marker = 13;
            }
            java.lang.String key;
            if (marker != 4) {
                key = currentKey;
            } else {
                key = currentKey;
                counterA = (stateD + 123) % 128;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                            .intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable inner) {
                        throw inner;
                    }
                }
            }
            int last = stateC;
            int bits = last & 0x67;
            // (last | 0x67) & ~bits is last ^ 0x67, so stateB ends as stateC + 103 mod 128.
            stateB = (((last | 0x67) & ~bits) + (bits << 1)) % 128;
            return key;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCurrentKey(java.lang.String key) {
        try {
            // This chains two updates: stateD becomes counterA + 43, then counterA becomes that
            // stateD + 53, all mod 128.
            int next = ((stateD = (counterA + 43) % 128) + 53) % 128;
            counterA = next;
            int state = stateC;
            int masked = state & 0x2f;
            // masked + (state | 0x2f) is (state & 0x2f) + (state | 0x2f), which is state + 47.
            int sum = masked + (state ^ 0x2f | masked);
            int value = sum % 128;
            stateB = value;
            if (sum % 2 == 0) {
                stateD = (next + 13) % 128;
            }
            // The key is stored before the parity test, so the new value is in place before the
            // reflective branch below can run.
            currentKey = key;
            value += 81;
            stateC = value % 128;
            int flag;
            // value + 81, kept in stateC, decides the exit. An even result moves stateD and
            // returns at once; an odd one goes on to the reflective call.
            if (value % 2 != 0) {
                flag = 0;
            } else {
                next += 113;
                stateD = next % 128;
                flag = 1;
            }
            if (flag != 0) {
                return;
            }
            byte b = (byte) 0;
            try {
                ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                        .intValue();
                return;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable inner) {
                    throw inner;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public java.lang.String getNameA() {
        int next = (stateD + 49) % 128;
        counterA = next;
        int state = stateC;
        int masked = state & 0x37;
        // This reduces to stateC + 55. For stateC 9 the sum is 64, which is even, so stateD also
        // moves to counterA + 71.
        int sum = masked + (state ^ 0x37 | masked);
        int value = sum % 128;
        stateB = value;
        if (sum % 2 == 0) {
            next += 71;
            stateD = next % 128;
        }
        java.lang.String nameA = this.nameA;
        int total = (value & 0x16) + (value | 0x16);
        // total | 0xffffffff is -1, so the expression is -2 + total + 1 = total - 1. stateC ends
        // as stateB + 21 mod 128.
        stateC = (((total | 0xffffffff) << 1) - ~total) % 128;
        int step = stateD + 111;
        counterA = step % 128;
        // The step is stateD + 111, and an odd step returns nameA right here.
        if ((step % 2 == 0 ? 14 : 6) != 14) {
            return nameA;
        }
        try {
            ((ClassDescriptor) null).superHashCode();
            return nameA;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setNameA(java.lang.String nameA) {
        int next = counterA = (stateD + 115) % 128;
        int state = stateB;
        int masked = state & 0x6d;
        // This stateC value (stateB + 109) is overwritten two lines below.
        stateC = (masked + (state ^ 0x6d | masked)) % 128;
        this.nameA = nameA;
        int shifted = state + 6;
        // ~x + 2x is x - 1, so stateC becomes the entry stateB + 5 mod 128; for stateB 10 it ends
        // as 15.
        stateC = (~shifted + ((shifted & ~0) << 1)) % 128;
        stateD = (next + 83) % 128;
    }

    public ViewItem getItemB() {
        // A straight-line update with no branch: stateD = counterA + 103, then counterA = that +
        // 61, stateC = stateB + 77, and finally stateB = stateC + 61 (0x3d), all mod 128.
        counterA = ((stateD = (counterA + 103) % 128) + 61) % 128;
        int next = (stateB + 78 - 1) % 128;
        stateC = next;
        // The field is read between the counter updates and returned unchanged.
        ViewItem itemB = this.itemB;
        stateB = ((next ^ 0x3d) + ((next & 0x3d) << 1)) % 128;
        return itemB;
    }

    public void setItemB(ViewItem itemB) {
        int localD = ClassDescriptor.stateD;
        int step = localD + 21;
        counterA = step % 128;
        int parity = step % 2;
        int flag = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            int state = stateB;
            int quotient = (state | 0x5b) / (state ^ 0x5b);
            stateC = quotient + 11597;
            int quarter = quotient / 4;
        } else {
            int state = stateB;
            // (state & 7) + (state | 7) is state + 7, and it is used when stateD + 21 is odd.
            stateC = ((state & 7) + (state | 7)) % 128;
        }
        // The item is stored between the two counter rounds, and the arithmetic never reads it.
        this.itemB = itemB;
        localD += 89;
        int next = localD % 128;
        counterA = next;
        // The second half mirrors the first: the parity of stateD + 89 picks one of two ways to
        // set stateB. Either way can move stateD by 107 and set flag.
        if (localD % 2 == 0) {
            int product = stateC * 43;
            stateB = product + 1042;
            if (product * 4 == 0) {
                next += 107;
                ClassDescriptor.stateD = next % 128;
                flag = 1;
            }
        } else {
            int sum = stateC + 75;
            stateB = sum % 128;
            if (sum % 2 == 0) {
                next += 107;
                ClassDescriptor.stateD = next % 128;
                flag = 1;
            }
        }
        if (flag != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public boolean isActive() {
        // Every path returns false, and the body only advances the counters. stateC = stateB + 23
        // (0x17) decides whether stateD comes from counterA + 85 (odd, when counterA also moves)
        // or counterA + 101 (even).
        int state = stateB;
        int xored = state ^ 0x17;
        int doubled = -(-((state & 0x17) << 1));
        int sum = (xored ^ doubled) + ((doubled & xored) << 1);
        stateC = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            stateD = (counterA + 85) % 128;
            marker = 90;
        } else {
            marker = 76;
            stateD = (counterA + 101) % 128;
        }
        if (marker == 90) {
            counterA = (stateD + 85) % 128;
        }
        return false;
    }

    public boolean isRequired() {
        // This also returns false on every path. Of the three stateD writes only the last,
        // counterA + 101, survives. stateC ends as stateB + 29 (0x1d), after an earlier stateB +
        // 109 is overwritten.
        int localA = ClassDescriptor.counterA;
        stateD = (localA + 81) % 128;
        stateD = (localA + 9) % 128;
        int state = stateB;
        int masked = state & 0x6d;
        stateC = ((~masked & (state | 0x6d)) + (masked << 1)) % 128;
        stateD = (localA + 101) % 128;
        int doubled = (state ^ 0x1d | state & 0x1d) << 1;
        int negated = -(state & ~0x1d | ~state & 0x1d);
        stateC = ((doubled & negated) + (doubled | negated)) % 128;
        return false;
    }

    public java.lang.String getNameB() {
        try {
            int localA = ClassDescriptor.counterA;
            stateD = (localA + 17) % 128;
            int state = stateB;
            int flag = 1;
            // stateC is first stateB + 7, then replaced by stateB + 5, because the masked and rest
            // forms below reduce to state + 5.
            stateC = (state + 8 - 1) % 128;
            java.lang.String nameB = this.nameB;
            int marker = 69;
            int next = stateD = (localA + 69) % 128;
            int masked = state & 5;
            int rest = (state | 5) & ~masked;
            int doubled = -(-(masked << 1));
            int sum = ((rest | doubled) << 1) - (rest ^ doubled);
            stateC = sum % 128;
            // The plain return is taken only for an even sum with an odd next + 1. An odd sum, or
            // an even next + 1, leaves the marker at 35 or 69 and leads to the reflective branch.
            if (sum % 2 != 0) {
                marker = 35;
            } else {
                int step = next + 1;
                ClassDescriptor.counterA = step % 128;
                if ((step % 2 != 0 ? 0 : flag) == 0) {
                    marker = 19;
                }
            }
            if (marker != 19) {
                byte b = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                            .intValue();
                    return nameB;
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable inner) {
                        throw inner;
                    }
                }
            }
            return nameB;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setNameB(java.lang.String nameB) {
        int localA = ClassDescriptor.counterA;
        int step = localA + 87;
        stateD = step % 128;
        if ((step % 2 != 0 ? 11 : 72) != 11) {
            int state = stateB;
            // An even step (counterA + 87) sets stateC to stateB + 29 through (a & b) + (a | b).
            stateC = ((state & 0x1d) + (state | 0x1d)) % 128;
        } else {
            int state = stateB | 0x1e;
            stateC = (state >> state) % 16703;
        }
        this.nameB = nameB;
        // stateC + 69 becomes stateB. An even result also moves stateD to the counterA read at
        // entry plus 17.
        int next = stateC + 69;
        stateB = next % 128;
        if (next % 2 == 0) {
            localA += 17;
            stateD = localA % 128;
        }
    }

    public java.lang.String getNameE() {
        int localD = ClassDescriptor.stateD;
        // Branch-free: of the two counterA writes only stateD + 125 survives. stateB ends as
        // stateC + 73 (0x49), after an interim stateC + 61.
        counterA = (localD + 59) % 128;
        int state = stateC;
        stateB = (state + 61) % 128;
        java.lang.String nameE = this.nameE;
        counterA = (localD + 125) % 128;
        int masked = state & 0x49;
        int merged = -(-(state ^ 0x49 | masked));
        stateB = (((masked | merged) << 1) - (masked ^ merged)) % 128;
        return nameE;
    }

    public void setNameE(java.lang.String nameE) {
        try {
            int localA = ClassDescriptor.counterA;
            stateD = (localA + 3) % 128;
            int state = stateC;
            int flag = 1;
            // stateC + 30 - 1 is stateC + 29. The name is stored right after, before any branch.
            stateB = (state + 30 - 1) % 128;
            this.nameE = nameE;
            int step = localA + 27;
            stateD = step % 128;
            if ((step % 2 != 0 ? 62 : 51) != 62) {
                int masked = state & 0x23;
                int doubled = (state ^ 0x23 | masked) << 1;
                int negated = -(~masked & (state | 0x23));
                // doubled + negated here is state + 35 (0x23). An odd result moves stateD to
                // counterA + 119; an even one clears flag and leads to the reflective call.
                int sum = (doubled & negated) + (negated | doubled);
                stateB = sum % 128;
                if (sum % 2 != 0) {
                    localA += 119;
                    stateD = localA % 128;
                } else {
                    flag = 0;
                }
            } else {
                int merged = state | 8;
                int xored = state ^ 8;
                int common = (merged & xored) - 0;
                int inverted = -(~merged ^ xored);
                int product = (common ^ inverted) * (inverted & common);
                stateB = product % 12580;
                if (product + 3 != 0) {
                    localA += 119;
                    stateD = localA % 128;
                } else {
                    flag = 0;
                }
            }
            if (flag != 0) {
                return;
            }
            byte b = (byte) 0;
            try {
                ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                        .intValue();
                return;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable inner) {
                    throw inner;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public java.lang.String getNameF() {
        int localA = ClassDescriptor.counterA;
        stateD = (localA + 41) % 128;
        // stateB + 24 - 1 is stateB + 23. The later sum is stateC + 115 (0x73) and becomes stateB,
        // and an odd value moves stateD to counterA + 111.
        int next = (stateB + 24 - 1) % 128;
        stateC = next;
        java.lang.String nameF = this.nameF;
        int masked = next & 0x73;
        int merged = next ^ 0x73 | masked;
        int sum = (masked & merged) + (merged | masked);
        stateB = sum % 128;
        if (sum % 2 != 0) {
            localA += 111;
            stateD = localA % 128;
        }
        return nameF;
    }

    public void setNameF(java.lang.String nameF) {
        try {
            int next = (counterA + 51) % 128;
            stateD = next;
            int state = stateB;
            // The xor-plus-twice-and form is state + 107 (0x6b). An odd result chooses marker 97,
            // which leads to a reflective call; decodeName then gets seed 1 when stateD + 111 is
            // even and seed 0 when it is odd.
            int sum = (state & ~0x6b | ~state & 0x6b) + ((state & 0x6b) << 1);
            stateC = sum % 128;
            int marker = sum % 2 != 0 ? 97 : 84;
            // The name is stored before the marker test, so it is set on every path.
            this.nameF = nameF;
            if (marker == 97) {
                next += 111;
                counterA = next % 128;
                int branch = next % 2 == 0 ? 66 : 21;
                try {
                    java.lang.Object result;
                    if (branch != 21) {
                        Class<java.lang.Object> type = java.lang.Object.class;
                        byte b = (byte) 1;
                        result = type.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null);
                    } else {
                        Class<java.lang.Object> type = java.lang.Object.class;
                        byte b = (byte) 0;
                        result = type.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null);
                    }
                    ((Integer) result).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable inner) {
                        throw inner;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public java.lang.String getNameG() {
        int localA = ClassDescriptor.counterA;
        stateD = (localA + 111) % 128;
        int state = stateC;
        int doubled = (state ^ 0x39 | state & 0x39) << 1;
        int negated = -(state & ~0x39 | ~state & 0x39);
        // stateB becomes stateC + 57 (0x39), then stateC becomes stateB + 37 (0x25). stateD is
        // finally counterA + 39, overwriting the earlier counterA + 111.
        int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        stateB = next;
        java.lang.String nameG = this.nameG;
        int masked = next & 0x25;
        int merged = next ^ 0x25 | masked;
        stateC = (((masked | merged) << 1) - (masked ^ merged)) % 128;
        stateD = (localA + 39) % 128;
        return nameG;
    }

    public void setNameG(java.lang.String nameG) {
        // counterA is set to stateD + 85, and step adds 95 to it. With stateD 0, counterA becomes
        // 85, step is 180 (even), and stateD becomes 52.
        int step = (counterA = (stateD + 85) % 128) + 95;
        int next = step % 128;
        stateD = next;
        if ((step % 2 != 0 ? 19 : 23) != 23) {
            int state = stateB;
            stateC = (state ^ 0x34) / 1 % (state | 0x34) >> 8675;
        } else {
            int state = stateB;
            // An even step sets stateC to stateB + 33 (0x21).
            stateC = (((state | 0x21) << 1) - (state ^ 0x21)) % 128;
        }
        this.nameG = nameG;
        int value = next + 85;
        counterA = value % 128;
        int marker;
        if (value % 2 == 0) {
            int state = stateB;
            int shifted = (state | 0xa) << (state ^ 0xa);
            stateC = shifted + 14808;
            if (shifted >> 3 == 0) {
                marker = 83;
            } else {
                next += 117;
                counterA = next % 128;
                marker = 43;
            }
        } else {
            int state = stateB;
            // (state & 0x3d) + (state | 0x3d) is state + 61. An even sum picks marker 83; an odd
            // one moves counterA by 117 and picks 43.
            int sum = (state & 0x3d) + (state | 0x3d);
            stateC = sum % 128;
            if (sum % 2 == 0) {
                marker = 83;
            } else {
                next += 117;
                counterA = next % 128;
                marker = 43;
            }
        }
        if (marker != 43) {
            int last = counterA + 43;
            stateD = last % 128;
            if ((last % 2 != 0 ? 35 : 44) != 44) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public java.lang.String getNameC() {
        int state = stateB;
        int masked = state & 0x43;
        int doubled = (state ^ 0x43 | masked) << 1;
        int negated = -(~masked & (state | 0x43));
        // doubled + negated here is state + 67 (0x43), and it sets stateC. On an odd sum the first
        // stateD write (counterA + 55) is overwritten by counterA + 27.
        int sum = (doubled & negated) + (negated | doubled);
        stateC = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            int localA = ClassDescriptor.counterA;
            stateD = (localA + 55) % 128;
            stateD = (localA + 27) % 128;
            marker = 40;
        } else {
            marker = 53;
            ClassDescriptor.counterA = (stateD + 91) % 128;
        }
        java.lang.String nameC;
        if (marker != 40) {
            nameC = this.nameC;
        } else {
            nameC = this.nameC;
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int bits = state & 3;
        int rest = (state | 3) & ~bits;
        int doubledBits = -(-(bits << 1));
        // (state ^ 3) + twice (state & 3) is state + 3. stateC ends as the entry stateB + 3,
        // discarding the earlier value.
        stateC = ((rest & doubledBits) + (rest | doubledBits)) % 128;
        // counterA then follows whatever stateD the branch left.
        ClassDescriptor.counterA = (stateD + 9) % 128;
        return nameC;
    }

    public void setNameC(java.lang.String nameC) {
        int next = (counterA + 87) % 128;
        stateD = next;
        int value = (next + 23) % 128;
        counterA = value;
        int state = stateB;
        int sum = (state ^ 0x58) + ((state & 0x58) << 1);
        // sum is state + 88 (0x58) and total subtracts one from it, so stateC becomes stateB + 87
        // mod 128.
        int total = (sum & ~0) + (sum | 0xffffffff);
        stateC = total % 128;
        int marker;
        if (total % 2 != 0) {
            value += 115;
            stateD = value % 128;
            marker = 71;
        } else {
            next += 61;
            counterA = next % 128;
            // On an even total, counterA becomes stateD + 61, and the marker is 7 when that value
            // is even and 77 when it is odd.
            marker = (next % 2 == 0 ? 93 : 63) != 63 ? 7 : 77;
        }
        this.nameC = nameC;
        if (marker == 71) {
            try {
                int quotient = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
            counterA = (stateD + 83) % 128;
        }
        int last = counterA + 111;
        stateD = last % 128;
        if (last % 2 != 0) {
            try {
                int quotient = 39 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public java.lang.String getNameD() {
        try {
            int localA = ClassDescriptor.counterA;
            int step = localA + 55;
            int next = step % 128;
            stateD = next;
            // The marker is 52 for an even step, in which case stateC becomes stateB + 101, and 93
            // for an odd step. Under 52, an odd sum clears flag through the chained stateD and
            // counterA update.
            int marker = step % 2 != 0 ? 93 : 52;
            int flag = 1;
            check: {
                if (marker != 52) {
                    int shifted = stateB / -1 >>> 1;
                    stateC = shifted % 5643;
                    if (shifted >> 4 != 0) {
                        localA += 37;
                        ClassDescriptor.counterA = ((stateD = localA % 128) + 1) % 128;
                        flag = 0;
                        break check;
                    }
                } else {
                    int sum = stateB + 102 - 1;
                    stateC = sum % 128;
                    if (sum % 2 != 0) {
                        localA += 37;
                        ClassDescriptor.counterA = ((stateD = localA % 128) + 1) % 128;
                        flag = 0;
                        break check;
                    }
                }
                // Otherwise counterA becomes the step value + 61, and an even result clears flag.
                // A flag of 0 leads into the reflective call.
                next += 61;
                ClassDescriptor.counterA = next % 128;
                if ((next % 2 == 0 ? 34 : 59) == 34) {
                    flag = 0;
                }
            }
            java.lang.String nameD = this.nameD;
            if (flag == 0) {
                byte b = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null).invoke(null, null))
                            .intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable inner) {
                        throw inner;
                    }
                }
            }
            int state = stateC;
            int masked = state & 0xf;
            // masked + (state | 0xf) is state + 15, so stateB becomes stateC + 15 mod 128.
            int sum = masked + (state ^ 0xf | masked);
            stateB = sum % 128;
            if (sum % 2 == 0) {
                ClassDescriptor.counterA = (stateD + 123) % 128;
            }
            return nameD;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setNameD(java.lang.String nameD) {
        int localD = ClassDescriptor.stateD;
        counterA = (localD + 9) % 128;
        int state = stateC;
        // (state & 0x49) + (state | 0x49) is state + 73. An even sum moves counterA to stateD +
        // 103 and sets flag.
        int sum = (state & 0x49) + (state | 0x49);
        stateB = sum % 128;
        int flag;
        if (sum % 2 == 0) {
            localD += 103;
            counterA = localD % 128;
            flag = 1;
        } else {
            flag = 0;
        }
        // The name is stored before the flag test.
        this.nameD = nameD;
        if (flag != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public List<Pair<java.lang.String, ViewItem>> getPairs() {
        int localA = ClassDescriptor.counterA;
        stateD = (localA + 77) % 128;
        int state = stateC;
        // sum is stateC + 67 (0x43). An odd sum moves stateD to counterA + 71 and takes the plain
        // return.
        int sum = (state ^ 0x43) + ((state & 0x43) << 1);
        stateB = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            marker = 17;
        } else {
            localA += 71;
            stateD = localA % 128;
            marker = 9;
        }
        List<Pair<java.lang.String, ViewItem>> list;
        if (marker != 9) {
            list = this.pairs;
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = this.pairs;
        }
        // Returns the list reference itself, which is null until setPairs runs.
        return list;
    }

    public void setPairs(List<Pair<java.lang.String, ViewItem>> list) {
        int next = (stateD + 115) % 128;
        counterA = next;
        // stateC becomes stateB + 67. An odd result chooses marker 72 and moves stateD to counterA
        // + 117.
        int sum = stateB + 67;
        stateC = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            next += 117;
            stateD = next % 128;
            marker = 72;
        } else {
            marker = 23;
        }
        // Stores the list reference as given, without a copy.
        this.pairs = list;
        if (marker != 23) {
            try {
                int quotient = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void resetAll() {
        // On the path that completes, reset is called in a fixed order: itemB, itemA, items,
        // itemsC, itemsExtra, viewItems, then the second element of each pair. Each array and the
        // pair list is walked from its last index down to 0. The arrays and the pair list must be
        // non-null with non-null entries, because their lengths and elements are used without
        // checks.
        try {
            int step = ClassDescriptor.counterA + 53;
            int next = step % 128;
            stateD = next;
            int parity = step % 2;
            int flag = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                stateC = (stateB + 111) % 128;
            } else {
                stateC = stateB % 42 - 27597;
            }
            ViewItem itemB = this.itemB;
            int present;
            // When itemB is null its reset is skipped and counterA advances by 61 instead.
            if (itemB != null) {
                present = 1;
            } else {
                next += 61;
                ClassDescriptor.counterA = next % 128;
                present = 0;
            }
            if (present != 0) {
                stateB = (stateC + 22 - 1) % 128;
                itemB.reset();
                int state = stateB;
                int doubled = (state | 0x15) << 1;
                int negated = -(state & ~0x15 | ~state & 0x15);
                stateC = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            }
            ViewItem itemA = this.itemA;
            // Both branches reset itemA; the parity of stateB + 21 only decides what follows.
            if ((itemA != null ? 87 : 98) == 87) {
                int state = stateB;
                int masked = state & 0x15;
                int doubled = (state ^ 0x15 | masked) << 1;
                int negated = -((state | 0x15) & ~masked);
                int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                stateC = sum % 128;
                if ((sum % 2 != 0 ? 45 : 0) != 0) {
                    itemA.reset();
                    try {
                        int quotient = 60 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    itemA.reset();
                }
            }
            // length counts down. Each pass of the outer loop resets items[length - 1] and lowers
            // length by one, and at 0 control moves on to itemsC.
            int length = items.length;
            int state = stateC;
            int masked = state & 0x6d;
            int doubled = (state ^ 0x6d | masked) << 1;
            int negated = -((state | 0x6d) & ~masked);
            stateB = ((doubled & negated) + (negated | doubled)) % 128;
            while (true) {
                // The test is just length > 0 written through a ternary. While it holds, control
                // skips to the items reset at the bottom of the loop.
                if ((length > 0 ? 1 : 0) != 1) {
                    int lengthC = itemsC.length;
                    int value = stateB;
                    int sum = (value ^ 0x15) + ((value & 0x15) << 1);
                    stateC = sum % 128;
                    if (sum % 2 == 0) {
                        stateD = (ClassDescriptor.counterA + 95) % 128;
                    }
                    while (true) {
                        int marker;
                        // The marker is 68 or 75 while elements remain, and 63 only once lengthC
                        // reaches 0, which ends the itemsC walk.
                        if (lengthC > 0) {
                            int check = stateD + 79;
                            ClassDescriptor.counterA = check % 128;
                            marker = check % 2 == 0 ? 68 : 75;
                        } else {
                            marker = 63;
                        }
                        if (marker != 63) {
                            int check = stateC + 50 - 1;
                            stateB = check % 128;
                            int branch;
                            if (check % 2 == 0) {
                                branch = 51;
                            } else {
                                ClassDescriptor.counterA = (stateD + 99) % 128;
                                branch = 10;
                            }
                            int decremented;
                            if (branch != 51) {
                                ViewItem[] array = itemsC;
                                int inverted = ~lengthC;
                                // (~lengthC) + 2*lengthC is lengthC - 1, so this resets the last
                                // element not yet visited; with 3 elements, the indices visited
                                // are 2, 1 and 0.
                                array[(lengthC & 0 | inverted & ~0) + ((lengthC & ~0) << 1)].reset();
                                // 2*(lengthC|0x1b) - (lengthC^0x1b) is lengthC + 27, and
                                // subtracting 27 gives lengthC back. So decremented equals
                                // lengthC, and the next line lowers it by one.
                                decremented = ((lengthC | 0x1b) << 1) - (lengthC & ~0x1b | inverted & 0x1b) - 26 - 1;
                            } else {
                                itemsC[lengthC % 0].reset();
                                int mixed = ((lengthC ^ 0x35 | lengthC & 0x35) << 1)
                                        - (lengthC & ~0x35 | ~lengthC & 0x35);
                                int bits = mixed & ~0x2f;
                                decremented = ((mixed | 0xffffffd0) & ~bits) - ~(bits << 1);
                            }
                            lengthC = decremented - 1;
                            int last = stateB;
                            int lastBits = last & 0x37;
                            int merged = last ^ 0x37 | lastBits;
                            stateC = ((lastBits ^ merged) + ((merged & lastBits) << 1)) % 128;
                            continue;
                        }
                        int lengthExtra = itemsExtra.length;
                        int extraState = stateB;
                        int extraXor = extraState & ~0x5d | ~extraState & 0x5d;
                        int extraDouble = -(-((extraState & 0x5d) << 1));
                        stateC = ((extraXor & extraDouble) + (extraDouble | extraXor)) % 128;
                        while ((lengthExtra > 0 ? 1 : 0) != 0) {
                            int loopState = stateC;
                            int loopBits = loopState & 0x21;
                            stateB = (((loopState | 0x21) & ~loopBits) - ~-(-(loopBits << 1)) - 1) % 128;
                            // lengthExtra + 0 - 1 is the last index not yet visited.
                            itemsExtra[lengthExtra + 0 - 1].reset();
                            lengthExtra += 82;
                            // Adding 82 and then subtracting 83 is a net decrement; for
                            // lengthExtra 3 the value goes 3, 85, 2.
                            lengthExtra = lengthExtra - 0 - 1 - 81 - 1;
                            int tailState = stateC;
                            int tailXor = tailState ^ 0x7b;
                            stateB = (((tailState & 0x7b | tailXor) << 1) - ~-tailXor - 1) % 128;
                        }
                        // The counter update below runs before the viewItems walk and does not
                        // change which elements are reset.
                        int lengthViews = viewItems.length;
                        int localA = ClassDescriptor.counterA;
                        int viewStep = localA + 35;
                        stateD = viewStep % 128;
                        if ((viewStep % 2 != 0 ? 0 : 1) != 0) {
                            int viewState = stateC;
                            int viewBits = viewState & 0x67;
                            int viewDouble = (viewState ^ 0x67 | viewBits) << 1;
                            int viewNegated = -((viewState | 0x67) & ~viewBits);
                            int viewSum = ((viewDouble | viewNegated) << 1) - (viewNegated ^ viewDouble);
                            stateB = viewSum % 128;
                            if (viewSum % 2 == 0) {
                                localA += 25;
                                stateD = localA % 128;
                            }
                        } else {
                            int viewState = stateC;
                            int viewMerged = viewState | 0x73;
                            int viewIncrement = (viewMerged | viewMerged) + 1;
                            int viewXor = viewState ^ 0x73;
                            int viewNegated = -(viewXor & (viewXor & ~0));
                            int viewProduct = ((viewIncrement ^ viewNegated) - 1) * (viewNegated & viewIncrement);
                            stateB = viewProduct / 31221;
                            if (viewProduct + 4 == 0) {
                                localA += 25;
                                stateD = localA % 128;
                            }
                        }
                        while (true) {
                            int viewMarker;
                            // viewMarker is 80 while elements remain. Any other value means the
                            // walk is done and the pair walk starts.
                            if (lengthViews > 0) {
                                viewMarker = 80;
                            } else {
                                int endStep = ClassDescriptor.counterA + 123;
                                stateD = endStep % 128;
                                viewMarker = (endStep % 2 != 0 ? 77 : 35) != 77 ? 60 : 97;
                            }
                            if (viewMarker != 80) {
                                // size is read once. Each pass resets pairs.get(size - 1).second
                                // and lowers size by one, so the pairs are visited from last to
                                // first.
                                int size = this.pairs.size();
                                int pairState = stateC;
                                stateB = ((pairState ^ 0x53) + ((pairState & 0x53) << 1)) % 128;
                                while ((size > 0 ? 0 : 1) != 1) {
                                    int pairLoopState = stateB;
                                    int pairSum = (pairLoopState ^ 0x2b) + ((pairLoopState & 0x2b) << 1);
                                    stateC = pairSum % 128;
                                    if ((pairSum % 2 != 0 ? 32 : 40) != 40) {
                                        this.pairs.get(size / 1).second.reset();
                                        size = ((size ^ 0x33 | size & 0x33) << 1) - (size & ~0x33 | ~size & 0x33);
                                    } else {
                                        List<Pair<java.lang.String, ViewItem>> list = this.pairs;
                                        int sizeBits = size & ~0;
                                        int sizeInverted = ~sizeBits & (size | 0xffffffff);
                                        int sizeDouble = -(-(sizeBits << 1));
                                        // ~size + 2*size is size - 1, the index of the last pair
                                        // not yet visited.
                                        list.get((sizeInverted ^ sizeDouble) + ((sizeInverted & sizeDouble) << 1))
                                                .second.reset();
                                        int sizeMask = ~size | sizeBits;
                                        // sizeMask is all ones, so (size ^ -1) + 2*size is again
                                        // size - 1.
                                        size = (sizeBits ^ sizeMask) + ((sizeMask & sizeBits) << 1);
                                    }
                                    stateB = (stateC + 12 - 1) % 128;
                                }
                                int finalState = stateC;
                                int finalBits = finalState & 0x43;
                                int finalSum = finalBits - ~(finalState ^ 0x43 | finalBits) - 1;
                                stateB = finalSum % 128;
                                // The final sum is stateC + 67. The reflective branch is taken
                                // only when it is even; otherwise the method returns after the
                                // pair walk.
                                if ((finalSum % 2 != 0 ? 0 : flag) != 0) {
                                    stateD = (ClassDescriptor.counterA + 49) % 128;
                                    byte b = (byte) 0;
                                    try {
                                        ((Integer) java.lang.Object.class.getMethod(decodeName(b, b, (byte) b), null)
                                                .invoke(null, null)).intValue();
                                        return;
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Throwable inner) {
                                            throw inner;
                                        }
                                    }
                                }
                                return;
                            }
                            int viewLoopState = stateC;
                            int viewLoopBits = viewLoopState & 0x73;
                            int viewLoopSum = viewLoopBits - ~(viewLoopState ^ 0x73 | viewLoopBits) - 1;
                            stateB = viewLoopSum % 128;
                            if ((viewLoopSum % 2 == 0 ? 66 : 76) != 76) {
                                viewItems[lengthViews * 1].reset();
                                int lenBits = lengthViews & 0x41;
                                int lenDouble = (lengthViews ^ 0x41 | lenBits) << 1;
                                int lenNegated = -((lengthViews | 0x41) & ~lenBits);
                                int lenSum = (lenDouble ^ lenNegated) + ((lenNegated & lenDouble) << 1);
                                int lenTotal = ((lenSum | 0x24) << 1) - (lenSum ^ 0x24);
                                lengthViews = ((lenTotal | 0xffffffff) << 1) - ~lenTotal;
                            } else {
                                // Resets viewItems[lengthViews - 1]. The lines after it compute ~l
                                // + 2*l, which is l - 1.
                                viewItems[lengthViews - 1].reset();
                                int lenInverted = lengthViews & 0 | ~lengthViews & ~0;
                                int lenDouble = -(-((lengthViews & ~0) << 1));
                                lengthViews = (lenInverted ^ lenDouble) + ((lenDouble & lenInverted) << 1);
                            }
                            int stepState = stateB;
                            int stepXor = stepState ^ 0x77;
                            int stepDouble = -(-((stepState & 0x77) << 1));
                            stateC = (((stepXor | stepDouble) << 1) - (stepDouble ^ stepXor)) % 128;
                        }
                    }
                }
                int headState = stateC;
                stateB = (((headState | 0x73) << 1) - (headState ^ 0x73)) % 128;
                ViewItem[] array = items;
                int allBits = length | 0xffffffff;
                // (length & ~0) + (length | 0xffffffff) is length - 1, the last index of items not
                // yet visited.
                array[(length & ~0) + allBits].reset();
                // (-1 << 1) - ~length is -2 + length + 1, which is length - 1.
                length = (allBits << 1) - ~length;
                int tailStep = stateD + 77;
                ClassDescriptor.counterA = tailStep % 128;
                if ((tailStep % 2 == 0 ? 33 : 21) != 33) {
                    stateC = (stateB + 63) % 128;
                    continue;
                }
                // A shift distance on an int uses only its low five bits, so >> 20934 shifts by 6.
                // The loop repeats on either branch.
                stateC = stateB - 102 >> 20934;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // XOR-decodes a slice of charTable
    private static java.lang.String decodeString(int offset, char key, int count) {
        // The stateD and counterA writes do not affect the decoded characters. counterA gets the
        // same stateD + 21 on every pass, because stateD does not change inside the loop.
        stateD = (counterA + 81) % 128;
        char[] chars = new char[count];
        // The ternary test is index < count, so exactly count characters come from
        // charTable[offset] through charTable[offset + count - 1].
        for (int index = 0; (index < count ? 0 : 1) != 1; index++) {
            counterA = (stateD + 21) % 128;
            // index * seedKey is a long product, so the XOR runs in 64 bits and the casts keep the
            // low 16 bits. The mask therefore changes with each position, and key is applied to
            // every character.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * seedKey ^ key);
        }
        return new java.lang.String(chars);
    }

    // decodes a string from nameChars through reflectively loaded helpers; the result goes to result[0]
    private static void decryptChars(boolean decrypt, int[] params, byte[] flags, java.lang.Object[] result) {
        try {
            // listener.index is the shared cursor for the mapping loop, the reversal loop and the
            // shift loop below.
            CharIndex listener = new CharIndex();
            // params must have at least four entries: a start offset into the source, a count, a
            // value subtracted from each character when positive, and a rotation amount.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] name = nameChars;
            // When nameChars is set, each character is first passed through a one-int reflective
            // mapping. That Method is looked up once and cached in ReflectionCache.methods under a
            // fixed key.
            if (name != null) {
                int length = name.length;
                char[] trans = new char[length];
                for (int i = 0; i < length; i++) {
                    char original = name[i];
                    char charValue;
                    try {
                        java.lang.Object[] args = {(int) original};
                        java.lang.Object method = ReflectionCache.methods.get(-1001952733);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration
                                    .getScrollDefaultDelay() >> 16) + 53818), 28 - (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), 290 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeTextD(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                            method = type.getMethod((java.lang.String) methodName[0], int.class);
                            ReflectionCache.methods.put(-1001952733, method);
                        }
                        charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    trans[i] = charValue;
                }
                name = trans;
            }
            char[] buffer = new char[count];
            // Copies count characters starting at offset, so offset + count must not exceed the
            // source length.
            java.lang.System.arraycopy(name, offset, buffer, 0, count);

            // Each position is mapped by one of two cached two-int methods, chosen by flags[index]
            // == 1. Each call also receives the previously produced character, starting from char
            // 0, so every output depends on the one before it.
            if (flags != null) {
                char[] shuffled = new char[count];
                listener.index = 0;
                char lastProcessed = '\0';
                // flags must have an entry for every index below count, because each pass reads
                // flags[listener.index].
                while (listener.index < count) {
                    if (flags[listener.index] == 1) {
                        int slot = listener.index;
                        char current = buffer[listener.index];
                        char charValue;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = (int) lastProcessed;
                            args[0] = (int) current;
                            java.lang.Object method = ReflectionCache.methods.get(-2011247013);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                        TextUtils.lastIndexOf("", '0', 0) + 986);
                                byte zero = (byte) 0;
                                byte tableLength = (byte) tableD.length;
                                java.lang.Object[] methodName = new java.lang.Object[1];
                                decodeTextD(zero, (byte) zero, tableLength, methodName);
                                method = type.getMethod((java.lang.String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-2011247013, method);
                            }
                            charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        shuffled[slot] = charValue;
                    } else {
                        int slot = listener.index;
                        char current = buffer[listener.index];
                        char charValue;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = (int) lastProcessed;
                            args[0] = (int) current;
                            java.lang.Object method = ReflectionCache.methods.get(-1592596350);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0, 0)
                                        + 62662), MotionEvent.axisFromString("") + 4,
                                        864 - TextUtils.lastIndexOf("", '0', 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                java.lang.Object[] methodName = new java.lang.Object[1];
                                decodeTextD(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = type.getMethod((java.lang.String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-1592596350, method);
                            }
                            charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        shuffled[slot] = charValue;
                    }
                    // The produced character is remembered before the cursor moves, so the next
                    // mapping call receives it as its second argument.
                    lastProcessed = shuffled[listener.index];
                    // the reflective helper advances listener.index
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = listener;
                        args[0] = listener;
                        java.lang.Object method = ReflectionCache.methods.get(2000839009);
                        if (method == null) {
                            char seed = (char) (12861 - View.combineMeasuredStates(0, 0));
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(seed,
                                    29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 318);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeTextD(zero, zeroCopy, (byte) (zeroCopy + 3), methodName);
                            method = type.getMethod((java.lang.String) methodName[0], java.lang.Object.class,
                                    java.lang.Object.class);
                            ReflectionCache.methods.put(2000839009, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                buffer = shuffled;
            }

            int position;
            // A positive rotate moves the first rotate characters to the end; for count 5 and
            // rotate 2, abcde becomes cdeab. rotate must not exceed count.
            if (rotate > 0) {
                char[] temp = new char[count];
                position = 0;
                java.lang.System.arraycopy(buffer, 0, temp, 0, count);
                int splitPoint = count - rotate;
                java.lang.System.arraycopy(temp, 0, buffer, splitPoint, rotate);
                java.lang.System.arraycopy(temp, rotate, buffer, 0, splitPoint);
            } else {
                position = 0;
            }

            // With decrypt set, the buffer is reversed, so abc becomes cba. position is 0 on both
            // rotation paths, so the reversal starts at the first slot.
            if (decrypt) {
                char[] reversed = new char[count];
                while (true) {
                    listener.index = position;
                    if (listener.index >= count) {
                        break;
                    }
                    reversed[listener.index] = buffer[count - listener.index - 1];
                    position = listener.index + 1;
                }
                buffer = reversed;
            }

            // Subtracts params[2] from every character; for example, shift 3 turns d into a. A
            // zero or negative shift leaves the buffer as it is.
            if (shift > 0) {
                int next = 0;
                while (true) {
                    listener.index = next;
                    if (listener.index >= count) {
                        break;
                    }
                    buffer[listener.index] = (char) (buffer[listener.index] - params[2]);
                    next = listener.index + 1;
                }
            }

            // The result goes back through the one-slot array because the method returns nothing.
            result[0] = new java.lang.String(buffer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets both inputs of decodeString. The static initializer calls it before any constructor or
     * getTypeKey call can decode.
     */
    static void initSeeds() {
        seedKey = 5136733092634630725L;
        charTable = new char[]{};
    }

    // builds a string from the delta-encoded bytes of byteTable
    private static java.lang.String decodeName(byte sizeSeed, int indexSeed, int valueSeed) {
        // The seeds choose the window. Seed 0 gives start index 3 and 8 bytes; seed 1 gives start
        // index 0 and 6 bytes. The first byte drops by 3 per unit of valueSeed, and every call
        // here passes the same value for all three seeds.
        byte[] table = byteTable;
        int index = 3 - indexSeed * 3;
        int size = 8 - sizeSeed * 2;
        int value = 104 - valueSeed * 3;
        byte[] bytes = new byte[size];
        int position;
        if ((table == null ? 0 : 1) != 0) {
            position = 0;
        } else {
            int step = counterA + 33;
            stateD = step % 128;
            if ((step % 2 != 0 ? 49 : 86) != 86) {
                try {
                    int quotient = 21 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            position = 0;
            stateD = (counterA + 49) % 128;
            value = value + size + 3;
        }
        // Each byte is the previous one plus the next table entry plus 3. index is advanced before
        // the read, so the first entry read is the one after the start index, and size - 1 entries
        // are read in all.
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (nextPosition == size) {
                // new String(bytes, 0) uses high byte 0 for every character, so each byte becomes
                // the char with its unsigned value.
                return new java.lang.String(bytes, 0);
            }
            byte delta = table[index];
            position = nextPosition;
            stateD = (counterA + 49) % 128;
            value = value + delta + 3;
        }
    }

    private static void initTables() {
        // Both branches give byteTable a new array and differ only in the marker stored in
        // memoryIndex: 31 when counterA + 45 is even, 38 when it is odd. Called from the static
        // initializer with counterA 1, step is 46, so memoryIndex becomes 31 and stateD 6, which
        // the static block later replaces with 54.
        int localA = ClassDescriptor.counterA;
        int step = localA + 45;
        stateD = step % 128;
        int marker;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            byteTable = new byte[]{};
            marker = 31;
        } else {
            byteTable = new byte[]{};
            marker = 38;
        }
        memoryIndex = marker;
        localA += 5;
        stateD = localA % 128;
    }

    // builds a string from the delta-encoded bytes of tableA
    private static void decodeTextB(short start, short lengthSeed, int valueSeed, java.lang.Object[] result) {
        // size is 6 plus 7 per unit of lengthSeed, so lengthSeed 1 gives 13. Reading starts at
        // tableA[start + 4], and the first byte is 116 minus valueSeed.
        int size = lengthSeed * 7 + 6;
        byte[] table = tableA;
        int index = start + 4;
        int value = 116 - valueSeed;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            index++;
            position = 0;
            value = value + -last - 2;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            // Each later byte is the previous one minus the table entry minus 2, so an entry of 5
            // lowers the value by 7.
            value = value + -delta - 2;
        }
    }

    // builds a string from the delta-encoded bytes of tableC
    private static void decodeTextC(byte start, int indexSeed, int lengthSeed, java.lang.Object[] result) {
        // The window starts at tableC[19 - 15 * indexSeed] with a size of 16 plus 3 per unit of
        // lengthSeed, and the first byte is start + 105.
        int index = 19 - indexSeed * 15;
        int size = lengthSeed * 3 + 16;
        byte[] table = tableC;
        int value = start + 105;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = value + -last + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous one minus the entry plus 2, so an entry of 5 lowers
            // it by 3.
            value = value + -table[index] + 2;
            index++;
        }
    }

    // builds a string from the delta-encoded bytes of tableD
    private static void decodeTextD(short indexSeed, short lengthSeed, int valueSeed, java.lang.Object[] result) {
        byte[] table = tableD;
        // Every caller here passes lengthSeed 0, so size is 1. The loop returns after storing the
        // first byte, which valueSeed alone determines, without reading tableD.
        int index = 4 - indexSeed * 4;
        int value = 121 - valueSeed;
        int size = 1 - lengthSeed * 4;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value += index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == size) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    static void initNameChars() {
        // Assigns the source characters decryptChars copies from; the static initializer runs this
        // first of its three init steps.
        nameChars = new char[]{};
    }

    /**
     * Throws the given Throwable under the inferred type T. Because the cast is unchecked, the
     * original object propagates unchanged even when it is a checked exception. The declared
     * RuntimeException result is never produced, which lets callers write throw rethrow(e) to
     * satisfy the compiler.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(
            java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Calls the superclass hashCode directly, so an override declared in a subclass of this class
     * is not reached through this method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
