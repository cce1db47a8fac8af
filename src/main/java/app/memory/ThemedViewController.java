/*
 * Runs a keypad-style code entry. The constructor checks a feature flag, fetches the
 * ViewStateHolder and ErrorMessages instances and writes a fixed default theme into the holder.
 * Each setter checks its value and then forwards it to the holder. start stores the result
 * callback, applies the style, seed and layout flags, creates fresh id lists and returns a
 * ResizableDialogFragment built around this controller. onKeyEvent fills the lists key by key; on
 * submit it turns them into NativeCodec objects through createCodec, calls reset and passes the
 * codecs to the callback, so start must run before any key event.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ThemedViewController implements StyleConfigurable, Cloneable, DialogOptions {
    /**
     * Character table indexed at offset + i by decodeCharString. decodeCharsInit fills it in the
     * static initializer, so every decoded string in this class relies on that initializer having
     * run first.
     */
    private static char[] decodeChars;

    /**
     * Set for each instance from the character table. Instance field initializers run after the
     * class's static initializer, so decodeChars and seedValue are already assigned when this
     * runs. setTag replaces the value.
     */
    private java.lang.String tag = decodeCharString(0, '\0', 5).intern();
    /**
     * visible and focusable are written only through setVisible and setFocusable, which then call
     * refreshState to turn them into a display mode. During construction applyDefaults leaves them
     * at visible false and focusable true.
     */
    private boolean visible = false;
    private boolean focusable = true;
    /**
     * Holder fetched in the constructor. Every setter writes through it, and createCodec reads the
     * key layout and both length limits back from it.
     */
    private ViewStateHolder viewState;
    /**
     * Supplies the message text for the spacing and input-length IllegalArgumentExceptions.
     */
    private ErrorMessages strings;
    /**
     * Ids of keys pressed while imageResId is 0. start creates this list, onKeyEvent appends to it
     * and trims it, and reset clears it and sets it to null when it is non-empty, so after a
     * submission a new start is needed before keys can be added again.
     */
    private List<Integer> primaryIds;
    /**
     * Ids of keys pressed while imageResId is non-zero. On submit this list is encoded as the
     * second codec when the holder reports requiresConfirmation.
     */
    private List<Integer> secondaryIds;
    /**
     * Dialog created by the most recent start call; it is assigned there and returned to that
     * caller.
     */
    private ResultBuilder builder;
    /**
     * Name accepted by setStyleName. It is not applied when set; the next start call converts it
     * with ByteCodec3.toCharList and uses it as the holder's style.
     */
    private java.lang.String label;
    /**
     * Assigned by start only after the null check passes; onKeyEvent hands the finished codecs to
     * it through onResult.
     */
    private ResultCallback listener;

    /**
     * Byte table read by decodeByteString; initDecodeTable assigns it during static
     * initialization.
     */
    private static byte[] decodeBytes = null;

    // shiftIndex, indexCounter, flagState and flags are only stepped by the scrambled control flow.
    private static int shiftIndex = 1;

    /**
     * Mixed into each decoded character as i * seedValue. The XOR is done in long arithmetic and
     * the cast to char keeps only the low 16 bits of the result.
     */
    private static long seedValue;

    /**
     * initDecodeTable sets this to 12 or 97 depending on counter parity. With the starting
     * shiftIndex of 1 the sum is 50, which is even, so it becomes 12.
     */
    private static int decodeOffset;

    /**
     * The counters are plain static ints shared by every instance. Java's % keeps the sign of the
     * dividend, so a counter that goes negative stays negative after % 128. The parity tests still
     * work for negative values because they compare % 2 with zero.
     */
    private static int flagState;

    private static int flags;

    private static ThemedViewController instance;

    private static int indexCounter;

    static {
        // decodeCharsInit runs before initDecodeTable, and both finish before any instance exists.
        // The tag initializer and several constructor-time calls decode strings, so both tables
        // must already be in place.
        decodeCharsInit();
        initDecodeTable();
        flagState = 0;
        flags = 1;
        instance = null;
        // Worked start: shiftIndex is 1, so next is 106. indexCounter becomes 106 and, because 106
        // is even, flagState becomes 26 before any other method runs.
        int shift = ThemedViewController.shiftIndex;
        int next = shift + 105;
        indexCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            flagState = 26;
        } else {
            flagState = 65536;
            shift += 117;
            indexCounter = shift % 128;
        }
    }

    public ThemedViewController() {
        // When the VIEW_CONTROLLER feature is off, construction fails with
        // FeatureDisabledException before any field or holder is touched.
        if (!TabState.features().isEnabled(FeatureKey.VIEW_CONTROLLER)) {
            throw new FeatureDisabledException(decodeCharString(5, '\ue072', 60).intern());
        }
        // The holder is initialized before its instance is fetched. applyDefaults comes last
        // because each of its calls writes through viewState, which must already be assigned.
        ViewStateHolder.initialize();
        viewState = ViewStateHolder.getInstance();
        strings = ErrorMessages.getInstance();
        applyDefaults();
    }

    public void applyDefaults() {
        // The arithmetic at the top and bottom of this method changes only the static counters. (x
        // & ~m | ~x & m) - ~-(-((x & m) << 1)) - 1 reduces to x + m, so flags here becomes
        // (flagState + 93) % 128; from the start-up flagState of 26 that is 119.
        int i = (shiftIndex + 39) % 128;
        indexCounter = i;
        shiftIndex = (i + 49) % 128;
        int i1 = flagState;
        int i2 = 1;
        int i3 = (i1 & ~0x5d | ~i1 & 0x5d) - ~-(-((i1 & 0x5d) << 1)) - 1;
        flags = i3 % 128;
        if (i3 % 2 == 0) {
            i += 13;
            shiftIndex = i % 128;
        }
        // The default style is a decoded string converted to a character list. start applies the
        // same default again whenever setStyleName has not supplied a name.
        viewState.setStyle(ByteCodec3.toCharList(decodeCharString(65, '\0', 10).intern()));
        // These values go straight to the holder. In hex, -16777216 is 0xFF000000, -1 is
        // 0xFFFFFFFF, -2697511 is 0xFFD6D6D9, -487662 is 0xFFF88F12 and -12303292 is 0xFF444444.
        viewState.setGridColumns(3);
        viewState.setTextColor(-16777216);
        viewState.setSecondaryTextColor(-16777216);
        viewState.setBackgroundColor(-1);
        // Each pair call sets both values at once. The single-value setters further down read the
        // other half back, so each of them changes only one half of a pair.
        viewState.setPrimaryColors(-2697511, -2697511);
        viewState.setSecondaryColors(-2697511, -487662);
        viewState.setTertiaryColors(-12303292, -12303292);
        viewState.setShowKeyBorders(true);
        viewState.setSurfaceColor(-1);
        viewState.setSubtitle(decodeCharString(75, '\ucbb3', 24).intern());
        viewState.setPrimarySubtitle(decodeCharString(99, '\0', 22).intern());
        // These calls write to the holder directly, so the positive-value checks in
        // setHorizontalSpacing and setVerticalSpacing do not run for the defaults.
        viewState.setHorizontalSpacing(4);
        viewState.setVerticalSpacing(4);
        // The maximum (8) is written before the minimum (4), and neither call checks one against
        // the other. createCodec later accepts a submitted entry only if its length lies in that
        // closed range, so 4 through 8 keys pass.
        viewState.setMaxInputLength(8);
        viewState.setMinInputLength(4);
        // Going through setFocusable and setVisible rather than the fields runs refreshState
        // twice. With visible false and focusable true, both runs choose DisplayMode.HIDDEN.
        setFocusable(true);
        setVisible(false);
        // In hex, -16750900 is 0xFF0066CC and -5658199 is 0xFFA9A9A9.
        viewState.setAccentColor(-16750900);
        viewState.setHintColor(-5658199);
        // (x ^ 0x17) + ((x & 0x17) << 1) equals x + 23. The result affects only the counters and
        // which of the closing branches runs.
        int i4 = flagState;
        int i5 = (i4 ^ 0x17) + ((i4 & 0x17) << 1);
        flags = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = indexCounter + 111;
            shiftIndex = i6 % 128;
            if ((i6 % 2 == 0 ? 56 : 7) != 7) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        if (i2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public ResultBuilder start(boolean active, boolean echoInput, boolean randomLayout, ResultCallback listener) {
        int i = flagState;
        // (x & 0x5f) + (x | 0x5f) equals x + 95, because and plus or always sums to the two
        // operands. The parity of the result only decides which of two paths checks the listener.
        int i1 = (i & 0x5f) + (i | 0x5f);
        flags = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            i2 = 98;
        } else {
            int shift = ThemedViewController.shiftIndex;
            indexCounter = (shift + 11) % 128;
            indexCounter = (shift + 69) % 128;
            i2 = 70;
        }
        l1: {
            if (i2 != 98) {
                // A null listener jumps to the NullPointerException at the end of the method
                // before any field or holder value changes, so a rejected start leaves the
                // previous session untouched.
                if (listener == null) {
                    break l1;
                }
            } else {
                try {
                    ((ThemedViewController) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (listener == null) {
                    break l1;
                }
            }
            // From this point the call replaces this controller's session: listener, style, layout
            // flags, seed and both id lists.
            this.listener = listener;
            java.lang.String label = this.label;
            // When no style name has been set, the decoded default style is applied again.
            // Otherwise the stored label is converted by ByteCodec3.toCharList and becomes the
            // style.
            if ((label != null ? 1 : 0) != 1) {
                viewState.setStyle(ByteCodec3.toCharList(decodeCharString(65, '\0', 10).intern()));
                int i3 = flags;
                // (x ^ 0x37) + ((x & 0x37) << 1) is x + 55, so this stores (flags + 55) % 128.
                flagState = ((i3 ^ 0x37) + ((i3 & 0x37) << 1)) % 128;
            } else {
                int i3 = flags;
                int i4 = i3 & 0x6f;
                flagState = (((i3 | 0x6f) & ~i4) + (i4 << 1)) % 128;
                viewState.setStyle(ByteCodec3.toCharList(label));
                int i5 = flagState;
                int i6 = i5 ^ 0x71;
                int i7 = (i5 & 0x71) << 1;
                int i8 = (i6 & i7) + (i7 | i6);
                flags = i8 % 128;
                if ((i8 % 2 == 0 ? 1 : 0) == 1) {
                    ThemedViewController.shiftIndex = (indexCounter + 37) % 128;
                }
            }
            viewState.setRandomLayout(randomLayout);
            viewState.setActive(active);
            // The seed is Math.abs of a remainder by 10000, so it lies in 0..9999. For example, a
            // nextLong of -123456 gives remainder -3456 and seed 3456. Math.abs cannot overflow
            // here because the remainder is never Long.MIN_VALUE.
            BufferPool pool = new BufferPool();
            viewState.setSeed(java.lang.Math.abs(pool.nextLong() % 10000L));
            viewState.setEchoInput(echoInput);
            // New lists drop any ids left from an earlier session. This also makes onKeyEvent
            // usable again after reset has set the lists to null.
            primaryIds = new ArrayList<>();
            secondaryIds = new ArrayList<>();
            // The dialog is created with this controller as its argument, then stored in builder
            // and returned to the caller.
            ResizableDialogFragment handle = ResizableDialogFragment.newInstance(this);
            builder = handle;
            int i3 = flagState;
            int i4 = (i3 ^ 0x25) + ((i3 & 0x25) << 1);
            flags = i4 % 128;
            int i5;
            if (i4 % 2 == 0) {
                i5 = 8;
            } else {
                indexCounter = (ThemedViewController.shiftIndex + 117) % 128;
                i5 = 38;
            }
            if (i5 != 38) {
                try {
                    int i6 = 69 / 0;
                    return handle;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handle;
        }
        throw new NullPointerException(decodeCharString(121, '\u3f08', 23).intern());
    }

    @Override
    public void setCornerRadius(double radius) {
        // Both counter branches apply the same test, radius > 0.0. Zero, negative values and NaN
        // all fail it and reach the IllegalArgumentException at the end, and a rejected call
        // leaves the holder's radius unchanged.
        int i = (shiftIndex + 125) % 128;
        indexCounter = i;
        int i1 = flags;
        int i2 = i1 & 5;
        int i3 = (i1 ^ 5 | i2) << 1;
        int i4 = -((i1 | 5) & ~i2);
        int i5 = (i3 & i4) + (i4 | i3);
        int i6 = i5 % 128;
        flagState = i6;
        l1: {
            if ((i5 % 2 != 0 ? 46 : 40) != 40) {
                int i7;
                if (radius > 0.0) {
                    i7 = 0;
                } else {
                    i += 109;
                    shiftIndex = i % 128;
                    i7 = 1;
                }
                if (i7 == 1) {
                    break l1;
                }
            } else if ((radius > 0.0 ? 35 : 58) == 58) {
                break l1;
            }
            // i7 plus i8 rebuilds flagState + 7 from its and and or parts; the resulting parity
            // only picks between two branches that both store the radius.
            int i7 = i6 & 7;
            int i8 = -(-(i6 ^ 7 | i7));
            int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
            flags = i9 % 128;
            if ((i9 % 2 == 0 ? 93 : 45) != 93) {
                viewState.setCornerRadius(radius);
            } else {
                viewState.setCornerRadius(radius);
                try {
                    int i10 = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i10 = flags;
            int i11 = (i10 ^ 9 | i10 & 9) << 1;
            int i12 = -(i10 & ~9 | ~i10 & 9);
            flagState = ((i11 & i12) + (i12 | i11)) % 128;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void setKeyHeightRatio(double ratio) {
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 87) % 128;
        int i = flags;
        // (x & 0x34) + (x | 0x34) is x + 52, and ((y | -1) << 1) - ~y is y - 1, so flagState
        // becomes (flags + 51) % 128.
        int i1 = (i & 0x34) + (i | 0x34);
        int i2 = 1;
        flagState = (((i1 | 0xffffffff) << 1) - ~i1) % 128;
        // The check runs before any write to the holder. Zero, negative and NaN ratios all fail
        // ratio > 0.0 and throw IllegalArgumentException, leaving the old ratio in place.
        if ((ratio > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException();
        }
        int i3 = (i & 0x4d) + (i | 0x4d);
        flagState = i3 % 128;
        if (i3 % 2 != 0) {
            shift += 9;
            indexCounter = shift % 128;
        }
        viewState.setKeyHeightRatio(ratio);
        int i4 = flags;
        int i5 = i4 & 0x5f;
        int i6 = -(-(i4 ^ 0x5f | i5));
        flagState = ((i5 & i6) + (i5 | i6)) % 128;
        int i7 = i4 + 24;
        int i8 = ((i7 | 0xffffffff) << 1) - ~i7;
        flagState = i8 % 128;
        int i9;
        if (i8 % 2 != 0) {
            i9 = 67;
        } else {
            int i10 = ThemedViewController.shiftIndex + 79;
            indexCounter = i10 % 128;
            i9 = (i10 % 2 != 0 ? 0 : i2) != 0 ? 89 : 44;
        }
        if (i9 != 67) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setTextSize(int size) {
        ThemedViewController.shiftIndex = (indexCounter + 121) % 128;
        int i1 = flags;
        int i2 = i1 & 0x7d;
        int i3 = -(-(i1 ^ 0x7d | i2));
        int i4 = ((i2 & i3) + (i3 | i2)) % 128;
        flagState = i4;
        // Sizes of zero or less throw before the holder is touched. An accepted int is widened to
        // float, so 14 is stored as 14.0f.
        if ((size > 0 ? 0 : 1) != 0) {
            throw new IllegalArgumentException();
        }
        flags = ((i4 & 0x5c) + (i4 | 0x5c) - 1) % 128;
        viewState.setTextSize((float) size);
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 119) % 128;
        int i5 = (shift + 3) % 128;
        indexCounter = i5;
        int i6 = flagState;
        int i7 = ((i6 | 0x1b) << 1) - (i6 ^ 0x1b);
        int i8 = i7 % 128;
        flags = i8;
        ThemedViewController.shiftIndex = (i7 % 2 == 0 ? i5 + 111 : i5 + 75) % 128;
        int i9 = i8 & ~0x2b | ~i8 & 0x2b;
        int i10 = (i8 & 0x2b) << 1;
        int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
        flagState = i11 % 128;
        int i12;
        if (i11 % 2 != 0) {
            i12 = 25;
        } else {
            i5 += 27;
            ThemedViewController.shiftIndex = i5 % 128;
            i12 = 38;
        }
        if (i12 != 25) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setBorderWidth(int width) {
        // flags becomes (flagState + 79) % 128; only the counters depend on it.
        int i1 = (flagState + 80 - 1) % 128;
        flags = i1;
        int i2;
        // Any width of zero or less sets i2 to 1 and throws IllegalArgumentException. A width that
        // passes the check is stored in the holder as a float.
        if (width > 0) {
            int i3 = ThemedViewController.shiftIndex + 87;
            indexCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 60 : 76) == 76) {
                i2 = 0;
            } else {
                i2 = 1;
            }
        } else {
            i2 = 1;
        }
        if (i2 != 0) {
            throw new IllegalArgumentException();
        }
        int i3 = i1 & 0x5b;
        int i4 = 91;
        int i5 = -(-(i1 ^ 0x5b | i3));
        int i6 = (i3 & i5) + (i5 | i3);
        flagState = i6 % 128;
        if (i6 % 2 != 0) {
            int shift = ThemedViewController.shiftIndex;
            indexCounter = (shift + 115) % 128;
            int i7 = shift + 49;
            indexCounter = i7 % 128;
            i4 = i7 % 2 != 0 ? 106 : 77;
        } else {
            ThemedViewController.shiftIndex = (indexCounter + 103) % 128;
        }
        if (i4 != 77) {
            viewState.setBorderWidth((float) width);
        } else {
            viewState.setBorderWidth((float) width);
            try {
                int i7 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i7 = flags;
        int i8 = i7 & 0x29;
        int i9 = (i7 | 0x29) & ~i8;
        int i10 = -(-(i8 << 1));
        int i11 = (i9 & i10) + (i9 | i10);
        flagState = i11 % 128;
        if (i11 % 2 != 0) {
            ThemedViewController.shiftIndex = (indexCounter + 93) % 128;
        }
    }

    @Override
    public void setStyleName(java.lang.String name) {
        int i = flags;
        int i1 = i ^ 0x13;
        int i2 = (i & 0x13) << 1;
        // 2 * (a | b) - (a ^ b) equals a + b, so flagState becomes flags + 19 after the XOR and
        // shift split.
        flagState = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        int i3;
        // The name must satisfy ByteCodec3.isAlphanumeric. Otherwise an IllegalArgumentException
        // with a decoded message is thrown and label keeps its previous value.
        if (ByteCodec3.isAlphanumeric(name)) {
            indexCounter = (shiftIndex + 99) % 128;
            i3 = 1;
        } else {
            i3 = 0;
        }
        if (i3 != 1) {
            throw new IllegalArgumentException(decodeCharString(144, '\0', 53).intern());
        }
        int i4 = flags;
        int i5 = i4 & 0x53;
        int i6 = i5 + (i4 ^ 0x53 | i5);
        flagState = i6 % 128;
        int i7;
        if (i6 % 2 != 0) {
            i7 = 1;
        } else {
            shiftIndex = (indexCounter + 67) % 128;
            i7 = 0;
        }
        // Only label changes here. The holder's style stays as it is until the next start call
        // reads label.
        this.label = name;
        if (i7 != 0) {
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i8 = flagState;
        // What follows updates only the static counters; neither label nor the holder is read
        // again.
        int i9 = i8 + 94;
        flags = (~i9 + ((i9 & ~0) << 1)) % 128;
        int i10 = (indexCounter = (shiftIndex + 51) % 128) + 11;
        shiftIndex = i10 % 128;
        if ((i10 % 2 == 0 ? 1 : 0) != 0) {
            int i11 = i8 ^ 0x23;
            int i12 = ~i11 ^ i11;
            int i13 = -(-(i11 >>> 0));
            flags = (i12 | i13) / 1 + (i13 & i12) << 18680;
        } else {
            int i11 = i8 & 0x59;
            int i12 = (i8 | 0x59) & ~i11;
            int i13 = -(-(i11 << 1));
            flags = (((i12 | i13) << 1) - (i12 ^ i13)) % 128;
        }
    }

    @Override
    public void setTag(java.lang.String value) {
        // Both shiftIndex sums are stored into indexCounter one after the other, so only shift +
        // 83 survives. Its parity picks the arithmetic used for flagState.
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 121) % 128;
        int i = shift + 83;
        indexCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3;
        if (i1 != 0) {
            int i4 = flags;
            int i5 = -(i4 & 0x1a) & ((i4 | 0x1a) ^ (i4 ^ 0x1a)) / 0;
            int i6 = i5 >> i5;
            flagState = i6 >>> 14215;
            if (i6 << 3 == 0) {
                i3 = 1;
            } else {
                i3 = 0;
            }
        } else {
            int i4 = flags;
            int i5 = i4 ^ 0x6d;
            int i6 = (i4 & 0x6d | i5) << 1;
            int i7 = -i5;
            int i8 = (i6 & i7) + (i6 | i7);
            flagState = i8 % 128;
            if (i8 % 2 == 0) {
                i3 = 1;
            } else {
                i3 = 0;
            }
        }
        // The new value replaces the one set by the field initializer; no check is made on it, so
        // null is stored as given.
        tag = value;
        if (i3 == 0) {
            try {
                int i4 = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
            indexCounter = (shift + 1) % 128;
        }
        int i4 = flags;
        // (x ^ 0x61) - ~((x & 0x61) << 1) - 1 is x + 97, so flagState becomes (flags + 97) % 128.
        int i5 = (i4 ^ 0x61) - ~((i4 & 0x61) << 1) - 1;
        flagState = i5 % 128;
        if (i5 % 2 != 0) {
            shift += 57;
            indexCounter = shift % 128;
            i2 = 29;
        } else {
            shift += 79;
            indexCounter = shift % 128;
            if ((shift % 2 != 0 ? 58 : 92) != 92) {
                try {
                    int i6 = 68 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        if (i2 != 29) {
            return;
        }
        try {
            int i6 = 56 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setGridColumns(int scrimInsetBottom) {
        int i1 = indexCounter;
        // shiftIndex is written twice from the same indexCounter, and the second value,
        // indexCounter + 115, is the one kept and reused as i2.
        shiftIndex = (i1 + 97) % 128;
        int i2 = (i1 + 115) % 128;
        shiftIndex = i2;
        int i3 = flags;
        int i4 = i3 | 0x65;
        int i5 = 1;
        flagState = ((i4 << 1) - ~-(~(i3 & 0x65) & i4) - 1) % 128;
        int i6;
        // The parameter is the column count sent to the holder. A count of zero or less fails at
        // once and reaches the IllegalArgumentException at the end.
        if (scrimInsetBottom > 0) {
            i6 = 0;
        } else {
            indexCounter = (i2 + 81) % 128;
            indexCounter = (i2 + 87) % 128;
            i6 = 1;
        }
        l1: {
            if (i6 != 1) {
                int i7 = i3 | 0x3b;
                int i8 = i7 << 1;
                int i9 = -(~(i3 & 0x3b) & i7);
                int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                int i11 = i10 % 128;
                flagState = i11;
                int i12 = i10 % 2 != 0 ? 63 : 87;
                int i13 = 47;
                // Which upper bound applies depends on the counter branch: one path limits the
                // count to 10, the other to 40. Larger counts go to the IllegalArgumentException
                // without touching the holder.
                if (i12 != 63) {
                    int i14;
                    if (scrimInsetBottom <= 10) {
                        int i15 = i2 + 87;
                        indexCounter = i15 % 128;
                        if ((i15 % 2 != 0 ? 0 : 1) == 1) {
                            i14 = 1;
                        } else {
                            i14 = 0;
                        }
                    } else {
                        shiftIndex = (indexCounter + 47) % 128;
                        i14 = 0;
                    }
                    if (i14 == 0) {
                        break l1;
                    }
                } else {
                    int i14;
                    if (scrimInsetBottom <= 40) {
                        i14 = 69;
                    } else {
                        indexCounter = (i2 + 47) % 128;
                        i14 = 95;
                    }
                    if (i14 != 69) {
                        break l1;
                    }
                }
                int i14 = i11 & ~0x47 | ~i11 & 0x47;
                int i15 = (i11 & 0x47) << 1;
                int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
                flags = i16 % 128;
                if ((i16 % 2 != 0 ? 37 : i13) != 37) {
                    viewState.setGridColumns(scrimInsetBottom);
                    try {
                        int i17 = 9 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    viewState.setGridColumns(scrimInsetBottom);
                }
                int i17 = flagState;
                int i18 = (i17 & 7) - ~(i17 | 7) - 1;
                flags = i18 % 128;
                if (i18 % 2 == 0) {
                    indexCounter = (shiftIndex + 73) % 128;
                } else {
                    shiftIndex = (indexCounter + 55) % 128;
                }
                indexCounter = (shiftIndex + 21) % 128;
                // 2 * (x | 0x38) - (x ^ 0x38) is x + 56, and the next line subtracts 1, so flags
                // ends as (flagState + 55) % 128.
                int i19 = ((i17 | 0x38) << 1) - (i17 ^ 0x38);
                int i20 = ((i19 | 0xffffffff) << 1) - ~i19;
                flags = i20 % 128;
                if ((i20 % 2 == 0 ? 0 : i5) != 0) {
                    return;
                }
                try {
                    ((ThemedViewController) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void setTextColor(int scrimInsetRight) {
        // No range check applies to this value. Any int, including negative values like the
        // defaults written by applyDefaults, is forwarded unchanged as the holder's text color.
        int i1 = (shiftIndex + 77) % 128;
        indexCounter = i1;
        int i2 = flags;
        int i3 = (i2 & ~0x41 | ~i2 & 0x41) - ~-(-((i2 & 0x41) << 1)) - 1;
        flagState = i3 % 128;
        int i4;
        if (i3 % 2 != 0) {
            indexCounter = ((shiftIndex = (i1 + 35) % 128) + 73) % 128;
            i4 = 0;
        } else {
            i1 += 33;
            shiftIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                i4 = 1;
            } else {
                i4 = 0;
            }
        }
        if (i4 != 1) {
            viewState.setTextColor(scrimInsetRight);
            try {
                int i5 = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            viewState.setTextColor(scrimInsetRight);
        }
    }

    @Override
    public void setSecondaryTextColor(int maxIconHeight) {
        shiftIndex = (indexCounter + 29) % 128;
        int i1 = flagState;
        int i2 = i1 & 0x29;
        int i3 = 1;
        int i4 = (i1 ^ 0x29 | i2) << 1;
        int i5 = -((i1 | 0x29) & ~i2);
        flags = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        // The holder is updated before any counter branch runs, so the stored secondary text color
        // never depends on which branch follows.
        viewState.setSecondaryTextColor(maxIconHeight);
        int i6 = indexCounter;
        int i7 = i6 + 49;
        int i8 = i7 % 128;
        shiftIndex = i8;
        int i9 = i7 % 2;
        int i10 = 0;
        int i11;
        l1: {
            if (i9 == 0) {
                int i12 = flagState;
                int i13 = (i12 & 0x65 | i12 ^ 0x65) + 0;
                int i14 = -(i12 & ~0x65 ^ (~i12 | 0x65));
                int i15 = (i13 ^ i14) - (i14 & i13);
                flags = i15 - 27619;
                if (i15 * 3 != 0) {
                    i6 += 59;
                    shiftIndex = i6 % 128;
                    i11 = 1;
                    break l1;
                }
            } else {
                int i12 = flagState;
                int i13 = (i12 ^ 0x29 | i12 & 0x29) << 1;
                int i14 = -(i12 & ~0x29 | ~i12 & 0x29);
                int i15 = (i13 & i14) + (i14 | i13);
                flags = i15 % 128;
                if (i15 % 2 != 0) {
                    i6 += 59;
                    shiftIndex = i6 % 128;
                    i11 = 1;
                    break l1;
                }
            }
            i8 += 77;
            indexCounter = i8 % 128;
            if (i8 % 2 != 0) {
                i11 = 1;
            } else {
                i11 = 0;
            }
        }
        if (i11 != 0) {
            int i12 = indexCounter + 71;
            shiftIndex = i12 % 128;
            if ((i12 % 2 != 0 ? 0 : i3) != 0) {
                try {
                    ((ThemedViewController) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            int i12 = 79 / 0;
        } catch (Throwable e) {
            throw e;
        }
        int i12 = indexCounter + 81;
        shiftIndex = i12 % 128;
        if ((i12 % 2 == 0 ? 1 : i10) != 1) {
            return;
        }
        try {
            ((ThemedViewController) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setBackgroundColor(int iconTintResource) {
        indexCounter = (ThemedViewController.shiftIndex + 13) % 128;
        int i1 = flagState;
        int i2 = i1 ^ 0x3d;
        int i3 = (i1 & 0x3d | i2) << 1;
        int i4 = -i2;
        flags = ((i3 & i4) + (i3 | i4)) % 128;
        // As with the text colors, the value goes to the holder first and unchecked; the rest of
        // the method only advances the counters.
        viewState.setBackgroundColor(iconTintResource);
        int shift = ThemedViewController.shiftIndex;
        int i5 = shift + 11;
        indexCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 59 : 28) != 59) {
            int i6 = flagState;
            int i7 = (i6 ^ 0x1f | i6 & 0x1f) << 1;
            int i8 = -(i6 & ~0x1f | ~i6 & 0x1f);
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            flags = i9 % 128;
            if (i9 % 2 == 0) {
                return;
            }
        } else {
            int i6 = flagState;
            int i7 = i6 & 0x5c;
            int i8 = (i7 & i7) - 1;
            int i9 = -((i6 ^ 0x5c) & (i6 & ~0 | 0x5c));
            int i10 = (i8 & i9) % ((i9 ^ i8) + 0);
            flags = i10 + 30692;
            if (i10 + 3 == 0) {
                return;
            }
        }
        shift += 107;
        indexCounter = shift % 128;
    }

    @Override
    public void setPrimaryColor(int level) {
        int i1 = flags;
        // (x & 4) + (x | 4) is x + 4, and (y & ~0) + (y | -1) is y - 1, so flagState becomes
        // (flags + 3) % 128; flags of 10 gives 13.
        int i2 = (i1 & 4) + (i1 | 4);
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        flagState = i3 % 128;
        int i4;
        if (i3 % 2 != 0) {
            int i5 = shiftIndex + 91;
            indexCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 73 : 30) == 30) {
                i4 = 1;
            } else {
                i4 = 0;
            }
        } else {
            indexCounter = (shiftIndex + 121) % 128;
            i4 = 0;
        }
        if (i4 != 0) {
            // Only the first value of the primary pair changes. The second is read back with
            // getPrimaryAltColor and passed again, so whatever applyDefaults or setMargin stored
            // there is kept.
            ViewStateHolder view = viewState;
            view.setPrimaryColors(level, view.getPrimaryAltColor());
            try {
                int i5 = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
            shiftIndex = (indexCounter + 115) % 128;
        } else {
            ViewStateHolder view = viewState;
            view.setPrimaryColors(level, view.getPrimaryAltColor());
        }
    }

    @Override
    public void setMargin(int iconTintResource) {
        int i1 = flagState;
        int i2 = i1 & 0x1b;
        int i3 = -(-(i1 ^ 0x1b | i2));
        int i4 = 1;
        int i5 = (i2 ^ i3) + ((i3 & i2) << 1);
        flags = i5 % 128;
        int i6;
        if (i5 % 2 != 0) {
            int i7 = indexCounter + 109;
            shiftIndex = i7 % 128;
            if ((i7 % 2 == 0 ? 1 : 0) == 0) {
                i6 = 1;
            } else {
                i6 = 0;
            }
        } else {
            i6 = 0;
        }
        if (i6 != 0) {
            ViewStateHolder view = viewState;
            // This writes the second value of the primary color pair and keeps the first through
            // getPrimaryColor. It is the counterpart of setPrimaryColor, and the two together set
            // the pair one half at a time.
            view.setPrimaryColors(view.getPrimaryColor(), iconTintResource);
        } else {
            ViewStateHolder view = viewState;
            view.setPrimaryColors(view.getPrimaryColor(), iconTintResource);
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i7 = flags;
        int i8 = i7 & 0x53;
        int i9 = (i7 ^ 0x53 | i8) << 1;
        int i10 = -((i7 | 0x53) & ~i8);
        int i11 = (i9 & i10) + (i10 | i9);
        flagState = i11 % 128;
        if (i11 % 2 != 0) {
            shiftIndex = (indexCounter + 41) % 128;
            i4 = 0;
        } else {
            indexCounter = (shiftIndex + 105) % 128;
        }
        if (i4 != 0) {
            return;
        }
        try {
            ((ThemedViewController) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setSecondaryColor(int iconSize) {
        int i1 = flags;
        // 2 * (x | 3) - (x ^ 3) is x + 3. The second update adds 63, so from flags 10 the counters
        // become flagState 13 and then flags 76.
        int i2 = ((i1 | 3) << 1) - (i1 ^ 3);
        flagState = i2 % 128;
        if (i2 % 2 != 0) {
            shiftIndex = (indexCounter + 95) % 128;
        }
        ViewStateHolder view = viewState;
        // getSecondaryAltColor supplies the unchanged second half, so only the first value of the
        // secondary pair is replaced.
        view.setSecondaryColors(iconSize, view.getSecondaryAltColor());
        int i3 = indexCounter;
        shiftIndex = (i3 + 37) % 128;
        int i4 = flagState + 63;
        flags = i4 % 128;
        if (i4 % 2 == 0) {
            i3 += 75;
            shiftIndex = i3 % 128;
        }
    }

    @Override
    public void setSecondaryAltColor(int maxIconSize) {
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 69) % 128;
        int i1 = flags;
        int i2 = 1;
        int i3 = (i1 ^ 0x51) + ((i1 & 0x51) << 1);
        flagState = i3 % 128;
        if (i3 % 2 != 0) {
            shift += 73;
            indexCounter = shift % 128;
            i2 = 0;
        } else {
            shift += 91;
            indexCounter = shift % 128;
        }
        ViewStateHolder view = viewState;
        // Counterpart of setSecondaryColor: it keeps getSecondaryColor as the first value and
        // replaces only the second.
        view.setSecondaryColors(view.getSecondaryColor(), maxIconSize);
        if (i2 == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setTertiaryColor(int scrimInsetTopWithKeyboard) {
        int i1 = (indexCounter + 79) % 128;
        shiftIndex = i1;
        int i2 = flags;
        int i3 = ((i2 | 0x67) << 1) - (i2 ^ 0x67);
        flagState = i3 % 128;
        if (i3 % 2 == 0) {
            i1 += 39;
            indexCounter = i1 % 128;
        }
        ViewStateHolder view = viewState;
        // The first tertiary value is replaced and getTertiaryAltColor keeps the second, the same
        // pattern as the primary and secondary pairs.
        view.setTertiaryColors(scrimInsetTopWithKeyboard, view.getTertiaryAltColor());
        int i4 = flags;
        flagState = ((i4 & 0x57) + (i4 | 0x57)) % 128;
    }

    @Override
    public void setTertiaryAltColor(int scrimInsetTop) {
        int i1 = (indexCounter + 7) % 128;
        shiftIndex = i1;
        int i2 = flags;
        int i3 = i2 & 0x4b;
        int i4 = -(-(i2 | 0x4b));
        int i5 = 1;
        int i6 = (i3 ^ i4) + ((i4 & i3) << 1);
        flagState = i6 % 128;
        if (i6 % 2 == 0) {
            indexCounter = (i1 + 49) % 128;
            i1 += 53;
            indexCounter = i1 % 128;
            i5 = 0;
        }
        ViewStateHolder view = viewState;
        // Keeps getTertiaryColor and replaces the second tertiary value. applyDefaults gave both
        // halves the same start value, so after this call they differ only if the argument does.
        view.setTertiaryColors(view.getTertiaryColor(), scrimInsetTop);
        if (i5 != 0) {
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        shiftIndex = (indexCounter + 91) % 128;
    }

    @Override
    public void setSurfaceColor(int closeIconSize) {
        int i1 = indexCounter;
        int i2 = (i1 + 1) % 128;
        shiftIndex = i2;
        int i3 = flags;
        int i4 = (i3 & 0x46) + (i3 | 0x46);
        // ~x + (x << 1) equals x - 1, so flagState becomes (flags + 69) % 128 from (x & 0x46) + (x
        // | 0x46).
        int i5 = ~i4 + ((i4 & ~0) << 1);
        flagState = i5 % 128;
        int i6;
        if (i5 % 2 != 0) {
            i1 += 109;
            shiftIndex = i1 % 128;
            i6 = 0;
        } else {
            i2 += 63;
            indexCounter = i2 % 128;
            i6 = 1;
        }
        // Both branches forward the value to the holder's surface color without any check.
        if (i6 != 0) {
            viewState.setSurfaceColor(closeIconSize);
        } else {
            viewState.setSurfaceColor(closeIconSize);
            try {
                int i7 = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i7 = flagState;
        int i8 = i7 & 0x61;
        int i9 = i7 | 0x61;
        flags = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
        int i10 = shiftIndex + 109;
        indexCounter = i10 % 128;
        if (i10 % 2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setAccentColor(int iconTintResource) {
        int i1 = (indexCounter + 91) % 128;
        shiftIndex = i1;
        // shiftIndex receives the same value twice; indexCounter is then derived from it, so both
        // counters move together here.
        shiftIndex = i1;
        indexCounter = (i1 + 125) % 128;
        int i2 = flags;
        int i3 = i2 & 0x4f;
        int i4 = i2 ^ 0x4f | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flagState = i5 % 128;
        int i6 = i5 % 2;
        int i7 = 0;
        int i8;
        if (i6 != 0) {
            i1 += 57;
            indexCounter = i1 % 128;
            i8 = (i1 % 2 != 0 ? 1 : 0) != 0 ? 51 : 98;
        } else {
            i8 = 54;
        }
        if (i8 != 98) {
            // The accent color is forwarded unchecked on either branch.
            viewState.setAccentColor(iconTintResource);
        } else {
            viewState.setAccentColor(iconTintResource);
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i9 = flags;
        int i10 = ((i9 | 0x24) << 1) - (i9 ^ 0x24) - 0 - 1;
        flagState = i10 % 128;
        if (i10 % 2 == 0) {
            indexCounter = (shiftIndex + 55) % 128;
            i7 = 1;
        }
        if (i7 != 1) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setHintColor(int iconResId) {
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 107) % 128;
        int i1 = flags + 34;
        // ~x + (x << 1) is x - 1, so flagState becomes (flags + 33) % 128. Its parity only picks
        // which indexCounter step is taken.
        int i2 = ~i1 + ((i1 & ~0) << 1);
        flagState = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            shift += 61;
            indexCounter = shift % 128;
            i3 = 26;
        } else {
            i3 = 12;
            shift += 91;
            indexCounter = shift % 128;
        }
        // The hint color is stored before the final counter updates, so the holder value never
        // depends on them.
        viewState.setHintColor(iconResId);
        if (i3 == 26) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = flagState;
        int i5 = ((i4 | 0x22) << 1) - (i4 ^ 0x22);
        flags = ((i5 & ~0) + (i5 | 0xffffffff)) % 128;
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // flagState becomes (flags + 23) % 128 before the null test; this counter update happens
        // even when the subtitle is then rejected.
        int i = (flags + 24 - 1) % 128;
        flagState = i;
        int i1;
        // A null subtitle throws IllegalArgumentException before the holder is written, so the
        // previous subtitle stays in place.
        if (subtitle != null) {
            int i2 = shiftIndex + 27;
            indexCounter = i2 % 128;
            i1 = (i2 % 2 != 0 ? 0 : 1) != 0 ? 13 : 68;
        } else {
            i1 = 94;
        }
        if (i1 != 13) {
            throw new IllegalArgumentException();
        }
        int i2 = i & 0x57;
        int i3 = (i | 0x57) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        flags = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : 0) != 1) {
            viewState.setSubtitle(subtitle);
        } else {
            viewState.setSubtitle(subtitle);
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i6 = flags;
        int i7 = ((i6 & 0x75) - ~-(-(i6 | 0x75)) - 1) % 128;
        flagState = i7;
        int i8 = shiftIndex + 17;
        indexCounter = i8 % 128;
        if ((i8 % 2 != 0 ? 91 : 58) != 91) {
            int i9 = (i7 ^ 0x2d | i7 & 0x2d) << 1;
            int i10 = -(i7 & ~0x2d | ~i7 & 0x2d);
            flags = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
        } else {
            int i9 = i7 | 4;
            int i10 = -((i7 | 0xffffffff) ^ 4 | i9) ^ (i7 & 4 & i9) * 0;
            flags = ((i10 << 1) + i10) / 17532;
        }
    }

    @Override
    public void setPrimarySubtitle(java.lang.String primarySubtitle) {
        int i = flagState;
        int i1 = i & 0x2d;
        int i2 = i1 << 1;
        flags = ((i & ~0x2d | ~i & 0x2d) - ~i2 - 1) % 128;
        // A null primary subtitle is rejected before any write to the holder. The flags value
        // computed just above is then recomputed from the same flagState.
        if ((primarySubtitle != null ? 0 : 1) != 0) {
            throw new IllegalArgumentException();
        }
        int i3 = (i | 0x2d) & ~i1;
        int i4 = -(-i2);
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        flags = i5 % 128;
        int i6;
        if (i5 % 2 == 0) {
            int i7 = shiftIndex = (indexCounter + 85) % 128;
            i6 = 4;
            indexCounter = (i7 + 55) % 128;
        } else {
            int i7 = shiftIndex + 85;
            indexCounter = i7 % 128;
            i6 = (i7 % 2 != 0 ? 0 : 1) != 1 ? 35 : 97;
        }
        if (i6 != 97) {
            viewState.setPrimarySubtitle(primarySubtitle);
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            viewState.setPrimarySubtitle(primarySubtitle);
        }
        shiftIndex = ((indexCounter = (shiftIndex + 35) % 128) + 119) % 128;
        int i7 = flagState;
        flags = (((i7 | 0x2a) << 1) - (i7 ^ 0x2a) - 0 - 1) % 128;
    }

    @Override
    public void setHorizontalSpacing(int spacing) {
        int i1 = (shiftIndex + 7) % 128;
        indexCounter = i1;
        int i2 = flagState;
        int i3 = i2 ^ 0x2d;
        int i4 = 1;
        int i5 = (i2 & 0x2d) << 1;
        int i6 = ((i3 | i5) << 1) - (i5 ^ i3);
        int i7 = i6 % 128;
        flags = i7;
        if (i6 % 2 != 0) {
            shiftIndex = (i1 + 121) % 128;
        }
        int i8;
        // Spacing must be greater than zero. The rejection message comes from
        // ErrorMessages.getHorizontalSpacingError, not from a fixed string.
        if (spacing > 0) {
            i1 += 33;
            shiftIndex = i1 % 128;
            i8 = 0;
        } else {
            i8 = 1;
        }
        if (i8 != 0) {
            throw new IllegalArgumentException(strings.getHorizontalSpacingError());
        }
        int i9 = i7 & ~0xd | ~i7 & 0xd;
        int i10 = -(-((i7 & 0xd) << 1));
        flagState = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
        // The holder is written only after the check and the flagState update, so a rejected value
        // never reaches it.
        viewState.setHorizontalSpacing(spacing);
        int i11 = flagState;
        int i12 = ((i11 ^ 0x27) - ~-(-((i11 & 0x27) << 1)) - 1) % 128;
        flags = i12;
        int i13 = indexCounter;
        shiftIndex = (i13 + 113) % 128;
        int i14 = (i12 | 0x4d) << 1;
        int i15 = -(i12 & ~0x4d | ~i12 & 0x4d);
        int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
        flagState = i16 % 128;
        if (i16 % 2 != 0) {
            i13 += 121;
            shiftIndex = i13 % 128;
            if ((i13 % 2 == 0 ? 0 : 1) != 1) {
                i4 = 0;
            }
        } else {
            i13 += 99;
            shiftIndex = i13 % 128;
            i4 = 0;
        }
        if (i4 != 0) {
            try {
                ((ThemedViewController) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setVerticalSpacing(int margin) {
        int i1 = flags;
        int i2 = (((i1 | 0x7b) << 1) - (i1 ^ 0x7b)) % 128;
        flagState = i2;
        int i3 = 0;
        int i4;
        // A positive margin always reaches the holder on either of the two following branches. A
        // value that is rejected gets its message from getVerticalSpacingError.
        if (margin > 0) {
            i4 = 27;
        } else {
            int i5 = indexCounter + 107;
            shiftIndex = i5 % 128;
            i4 = (i5 % 2 == 0 ? 0 : 1) != 1 ? 34 : 10;
        }
        if (i4 == 10) {
            throw new IllegalArgumentException(strings.getVerticalSpacingError());
        }
        i2 += 7;
        flags = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            viewState.setVerticalSpacing(margin);
        } else {
            viewState.setVerticalSpacing(margin);
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i5 = indexCounter + 71;
        shiftIndex = i5 % 128;
        int i6 = i5 % 2 != 0 ? 1 : i3;
        int i7 = flags;
        if (i6 != 0) {
            flagState = (((i7 | 0x5f) << 1) - (i7 ^ 0x5f)) % 128;
        } else {
            int i8 = i7 | 0x10;
            flagState = i8 * 0 >> i8 << 3431;
        }
    }

    @Override
    public void setMaxInputLength(int colorScheme) {
        int i1 = (indexCounter + 87) % 128;
        shiftIndex = i1;
        indexCounter = (i1 + 43) % 128;
        int i2 = flags;
        int i3 = (((i2 | 0x32) << 1) - (i2 ^ 0x32) - 0 - 1) % 128;
        flagState = i3;
        int i4;
        // A length of zero or less goes straight to the failure path. Every failure, including any
        // Exception thrown by the holder's own setter, ends in an IllegalArgumentException with
        // getInputLengthError, and the caught exception is not attached as its cause.
        if (colorScheme > 0) {
            indexCounter = (i1 + 7) % 128;
            i4 = 0;
        } else {
            i4 = 1;
        }
        l1: {
            Exception e;
            l2: {
                if (i4 != 1) {
                    int i5 = i3 & 3;
                    int i6 = i3 ^ 3 | i5;
                    int i7 = (i5 & i6) + (i5 | i6);
                    flags = i7 % 128;
                    // One counter branch compares the value with 2 and the other with 16 before
                    // the holder is written. The default of 8 passes the 16 test.
                    if ((i7 % 2 == 0 ? 63 : 72) != 72) {
                        int i8;
                        if (colorScheme <= 2) {
                            i1 += 21;
                            indexCounter = i1 % 128;
                            i8 = 0;
                        } else {
                            i1 += 11;
                            indexCounter = i1 % 128;
                            if (i1 % 2 == 0) {
                                i8 = 1;
                            } else {
                                i8 = 0;
                            }
                        }
                        if (i8 != 0) {
                            break l2;
                        }
                    } else {
                        int i8 = 65;
                        if (colorScheme <= 16) {
                            shiftIndex = (indexCounter + 65) % 128;
                        } else {
                            i8 = 58;
                        }
                        if (i8 == 58) {
                            break l2;
                        }
                    }
                    int i8 = ((i3 | 2) << 1) - (i3 ^ 2);
                    int i9 = (i8 & ~0) + (i8 | 0xffffffff);
                    flags = i9 % 128;
                    int i10;
                    if (i9 % 2 == 0) {
                        shiftIndex = (indexCounter + 79) % 128;
                        i10 = 50;
                    } else {
                        i10 = 54;
                    }
                    if (i10 != 50) {
                        try {
                            viewState.setMaxInputLength(colorScheme);
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } else {
                        try {
                            viewState.setMaxInputLength(colorScheme);
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        try {
                            try {
                                ((ThemedViewController) null).superHashCode();
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i11 = shiftIndex + 77;
                    int i12 = i11 % 128;
                    indexCounter = i12;
                    int i13;
                    if ((i11 % 2 != 0 ? 0 : 1) != 1) {
                        int i14 = flags;
                        int i15 = i14 & 0x79;
                        i13 = (((i14 | 0x79) ^ i15) >>> 0) / i15 << 6932;
                    } else {
                        int i14 = flags;
                        int i15 = i14 ^ 0x69;
                        i13 = (((i14 & 0x69 | i15) << 1) - i15) % 128;
                    }
                    flagState = i13;
                    i12 += 77;
                    shiftIndex = i12 % 128;
                    int i14 = flagState;
                    int i15 = i14 & 0x6f;
                    int i16 = -(-(i14 ^ 0x6f | i15));
                    int i17 = (i15 & i16) + (i16 | i15);
                    flags = i17 % 128;
                    if ((i17 % 2 == 0 ? 83 : 19) != 83) {
                        return;
                    }
                    try {
                        ((ThemedViewController) null).superHashCode();
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            try {
                throw new IllegalArgumentException();
            } catch (Exception e1) {
                e = e1;
            }
        }
        throw new IllegalArgumentException(strings.getInputLengthError());
    }

    @Override
    public void setMinInputLength(int maxEms) {
        int i1 = flagState;
        int i2 = i1 & 0x1f;
        int i3 = (i1 ^ 0x1f | i2) << 1;
        int i4 = -((i1 | 0x1f) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        flags = i5 % 128;
        int i6 = i5 % 2 == 0 ? 0 : 1;
        int i7 = 32;
        l1: {
            Exception e;
            l2: {
                // Zero is allowed here, unlike for the maximum, and negative values take the
                // failure path. That path ends in the same getInputLengthError exception that
                // setMaxInputLength uses.
                if (i6 != 0) {
                    if ((maxEms >= 0 ? 80 : 32) == 32) {
                        break l2;
                    }
                } else {
                    try {
                        try {
                            ((ThemedViewController) null).superHashCode();
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    int i8;
                    if (maxEms >= 0) {
                        i8 = 55;
                    } else {
                        int i9 = indexCounter + 81;
                        int i10 = i9 % 128;
                        shiftIndex = i10;
                        i8 = (i9 % 2 == 0 ? 1 : 0) != 0 ? 86 : 20;
                        i10 += 31;
                        indexCounter = i10 % 128;
                    }
                    if (i8 == 20) {
                        break l2;
                    }
                }
                int i8 = flagState;
                int i9 = i8 & ~0x75 | ~i8 & 0x75;
                int i10 = (i8 & 0x75) << 1;
                int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                flags = i11 % 128;
                int i12;
                if (i11 % 2 == 0) {
                    i12 = 1;
                } else {
                    shiftIndex = (indexCounter + 97) % 128;
                    i12 = 0;
                }
                if (i12 != 0) {
                    // The upper limit checked is 94 on one counter branch and 16 on the other.
                    // Values above the active limit go to the failure path without changing the
                    // holder.
                    if (maxEms > 94) {
                        int i13 = indexCounter + 67;
                        shiftIndex = i13 % 128;
                        i7 = (i13 % 2 == 0 ? 56 : 12) != 12 ? 84 : 19;
                    }
                    if (i7 == 19) {
                        break l2;
                    }
                } else {
                    int i13;
                    if (maxEms <= 16) {
                        shiftIndex = (indexCounter + 85) % 128;
                        i13 = 1;
                    } else {
                        i13 = 0;
                    }
                    if (i13 != 1) {
                        break l2;
                    }
                }
                try {
                    viewState.setMinInputLength(maxEms);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int i13 = flagState;
                int i14 = ((i13 ^ 0x51) + ((i13 & 0x51) << 1)) % 128;
                flags = i14;
                int i15 = i14 ^ 0x3f;
                int i16 = (((i14 & 0x3f | i15) << 1) - ~-i15 - 1) % 128;
                flagState = i16;
                int i17 = i16 & 0x2d;
                int i18 = (i16 ^ 0x2d | i17) << 1;
                int i19 = -(~i17 & (i16 | 0x2d));
                int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
                flags = i20 % 128;
                if ((i20 % 2 == 0 ? 24 : 27) != 24) {
                    return;
                }
                try {
                    int i21 = 87 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            try {
                throw new IllegalArgumentException();
            } catch (Exception e1) {
                e = e1;
            }
        }
        throw new IllegalArgumentException(strings.getInputLengthError());
    }

    @Override
    public void setFocusable(boolean enabled) {
        int i = flagState;
        int i1 = i & 0xb;
        int i2 = i ^ 0xb | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flags = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            ThemedViewController.shiftIndex = (indexCounter + 49) % 128;
            i4 = 39;
        } else {
            int shift = ThemedViewController.shiftIndex;
            indexCounter = (shift + 93) % 128;
            indexCounter = (shift + 109) % 128;
            i4 = 0;
        }
        // On both branches the flag is stored before refreshState runs, so the display mode
        // reflects the new value as soon as this returns.
        if (i4 != 39) {
            this.focusable = enabled;
            this.refreshState();
        } else {
            this.focusable = enabled;
            this.refreshState();
            try {
                ((ThemedViewController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i5 = flagState;
        flags = ((i5 ^ 2) + ((i5 & 2) << 1) - 0 - 1) % 128;
    }

    @Override
    public void setVisible(boolean itemDark) {
        int i = indexCounter;
        shiftIndex = (i + 47) % 128;
        int i1 = flagState;
        int i2 = i1 & 0x67;
        int i3 = -(-(i1 ^ 0x67 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flags = i4 % 128;
        int i5;
        if (i4 % 2 == 0) {
            i += 73;
            shiftIndex = i % 128;
            i5 = 0;
        } else {
            i5 = 1;
        }
        // Same pattern as setFocusable: store the flag, then call refreshState, so visibility and
        // display mode never drift apart.
        if (i5 != 0) {
            this.visible = itemDark;
            this.refreshState();
        } else {
            this.visible = itemDark;
            this.refreshState();
            try {
                int i6 = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i6 = flags;
        int i7 = (i6 ^ 0xa) + ((i6 & 0xa) << 1);
        int i8 = ~i7 + ((i7 & ~0) << 1);
        flagState = i8 % 128;
        int i9;
        if (i8 % 2 != 0) {
            i9 = 39;
        } else {
            indexCounter = (shiftIndex + 125) % 128;
            i9 = 68;
        }
        if (i9 != 68) {
            try {
                ((ThemedViewController) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Picks the display mode from the visible and focusable flags.
    private void refreshState() {
        // visible gives DisplayMode.VISIBLE whatever focusable is. When not visible, a
        // non-focusable state gives HIDDEN_UNFOCUSABLE and a focusable one gives HIDDEN. The two
        // counter branches test visible the same way, only with inverted marker values.
        int i = flagState;
        int i1 = i ^ 0x55;
        int i2 = ((i & 0x55 | i1) << 1) - i1;
        flags = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        l1: {
            if ((i3 == 0 ? 1 : 0) != 0) {
                boolean visible = this.visible;
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                int i5;
                if (visible) {
                    shiftIndex = (indexCounter + 33) % 128;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 == 1) {
                    break l1;
                }
            } else {
                int i5;
                if (this.visible) {
                    i5 = 0;
                } else {
                    indexCounter = (shiftIndex + 73) % 128;
                    i5 = 1;
                }
                if (i5 == 0) {
                    break l1;
                }
            }
            int i5;
            if (focusable) {
                i5 = 0;
            } else {
                indexCounter = (shiftIndex + 53) % 128;
                i5 = 1;
            }
            if (i5 != 0) {
                viewState.setDisplayMode(ViewStateHolder.DisplayMode.HIDDEN_UNFOCUSABLE);
                indexCounter = (shiftIndex + 17) % 128;
                int i6 = flagState;
                flags = ((i6 & ~0x6f | ~i6 & 0x6f) - ~-(-((i6 & 0x6f) << 1)) - 1) % 128;
                int i7 = flags;
                flagState = (((i7 | 0x4b) << 1) - (i7 ^ 0x4b)) % 128;
                return;
            }
            // i + 22 followed by ((y | -1) << 1) - ~y, which is y - 1, makes flags (flagState +
            // 21) % 128.
            i += 22;
            int i6 = ((i | 0xffffffff) << 1) - ~i;
            flags = i6 % 128;
            if (i6 % 2 != 0) {
                shiftIndex = (indexCounter + 57) % 128;
                i4 = 1;
            }
            if (i4 != 0) {
                viewState.setDisplayMode(ViewStateHolder.DisplayMode.HIDDEN);
            } else {
                viewState.setDisplayMode(ViewStateHolder.DisplayMode.HIDDEN);
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i7 = flags;
            flagState = ((i7 ^ 0x35) + ((i7 & 0x35) << 1)) % 128;
            int i8 = flags;
            flagState = (((i8 | 0x4b) << 1) - (i8 ^ 0x4b)) % 128;
            return;
        }
        int i5 = i & 0x59;
        int i6 = i ^ 0x59 | i5;
        int i7 = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
        flags = i7;
        if (!focusable) {
            viewState.setDisplayMode(ViewStateHolder.DisplayMode.VISIBLE);
            int i8 = shiftIndex + 105;
            int i9 = i8 % 128;
            indexCounter = i9;
            if (i8 % 2 != 0) {
                int i10 = flags * 5;
                int i11 = (i10 ^ 0) - ((i10 & 0) >> 0);
                flagState = i11 << 7992;
                if (i11 >> 2 != 0) {
                    int i12 = flags;
                    flagState = (((i12 | 0x4b) << 1) - (i12 ^ 0x4b)) % 128;
                    return;
                }
            } else {
                int i10 = flags + 60;
                int i11 = ~i10 + ((i10 & ~0) << 1);
                flagState = i11 % 128;
                if (i11 % 2 != 0) {
                    int i12 = flags;
                    flagState = (((i12 | 0x4b) << 1) - (i12 ^ 0x4b)) % 128;
                    return;
                }
            }
            i9 += 75;
            shiftIndex = i9 % 128;
            if (i9 % 2 == 0) {}
        } else {
            flagState = (((i7 | 0x1c) << 1) - (i7 ^ 0x1c) - 1) % 128;
            viewState.setDisplayMode(ViewStateHolder.DisplayMode.VISIBLE);
            int i8 = flags;
            int i9 = i8 & 0x5f;
            flagState = (((i8 | 0x5f) & ~i9) + (i9 << 1)) % 128;
        }
        int i8 = flags;
        flagState = (((i8 | 0x4b) << 1) - (i8 ^ 0x4b)) % 128;
    }

    @Override
    public void setShowKeyBorders(boolean enabled) {
        int shift = ThemedViewController.shiftIndex;
        int i = shift + 67;
        indexCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3;
        if ((i1 != 0 ? 0 : 1) != 0) {
            int i4 = flags;
            int i5 = (i4 & ~0x2d | ~i4 & 0x2d) + ((i4 & 0x2d) << 1);
            flagState = i5 % 128;
            if (i5 % 2 == 0) {
                i3 = 1;
            } else {
                shift += 71;
                indexCounter = shift % 128;
                i3 = 0;
            }
        } else {
            int i4 = flags;
            int i5 = (i4 ^ 5 | (i4 & ~0 | 5)) << (i4 | 5) * 1;
            flagState = i5 - 1012;
            if (i5 % 2 == 0) {
                i3 = 1;
            } else {
                shift += 71;
                indexCounter = shift % 128;
                i3 = 0;
            }
        }
        if (i3 != 0) {
            // The key border flag is forwarded unchanged to the holder on either branch.
            viewState.setShowKeyBorders(enabled);
        } else {
            viewState.setShowKeyBorders(enabled);
            try {
                int i4 = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = flags;
        int i5 = i4 & 7;
        int i6 = -(-(i4 ^ 7 | i5));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        flagState = i7 % 128;
        if (i7 % 2 != 0) {
            ThemedViewController.shiftIndex = (indexCounter + 71) % 128;
            i2 = 1;
        }
        if (i2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            indexCounter = (ThemedViewController.shiftIndex + 37) % 128;
            return;
        }
    }

    // Key code -10 submits the entered codes, -20 removes the last one, any other code is appended.
    @Override
    public void onKeyEvent(int id, int imageResId, int symbolResId) {
        // Every throwable, checked or not, is rethrown unchanged through sneakyThrow. Callers
        // therefore see ControllerException, InputBlockedException or a holder failure exactly as
        // it was raised.
        try {
            int i3 = flagState;
            int i4 = ((i3 | 0x15) << 1) - (i3 ^ 0x15);
            flags = i4 % 128;
            l1: {
                if ((i4 % 2 == 0 ? 69 : 31) != 31) {
                    // When TabState's input guard reports blocked, neither list changes and an
                    // InputBlockedException with a decoded message is thrown.
                    boolean blocked = TabState.inputGuard().isBlocked();
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (blocked) {
                        break l1;
                    }
                } else if (TabState.inputGuard().isBlocked()) {
                    break l1;
                }
                int i5 = 63;
                // Submit (-10): the primary entry is encoded first, so a primary entry that is too
                // short or too long fails in createCodec before the listener is called.
                if ((id == -10 ? 54 : 98) != 98) {
                    int i6 = flagState;
                    flags = ((i6 & ~0x39 | ~i6 & 0x39) - ~-(-((i6 & 0x39) << 1)) - 1) % 128;
                    NativeCodec codec = createCodec(ByteCodec3.toByteArray(primaryIds));
                    l2: {
                        Exception e;
                        l3: {
                            l4: {
                                try {
                                    // Without confirmation the listener receives the primary codec
                                    // and null. With confirmation the secondary list is encoded as
                                    // well and passed as the second argument. In both cases reset
                                    // runs after the codecs are built, because it clears the list
                                    // returned by getKeyLayout, which createCodec reads.
                                    if (!!viewState.requiresConfirmation()) {
                                        break l4;
                                    }
                                    reset();
                                    listener.onResult(codec, null);
                                } catch (Exception e1) {
                                    e = e1;
                                    break l3;
                                }
                                int i7 = flags;
                                flagState = (((i7 | 9) << 1) - (i7 ^ 9)) % 128;
                                break l2;
                            }
                            int i7 = flagState;
                            int i8 = (i7 & 0x52) + (i7 | 0x52) - 1;
                            flags = i8 % 128;
                            int i9 = i8 % 2;
                            try {
                                if ((i9 == 0 ? 2 : 88) == 88) {
                                    NativeCodec confirmCodec = createCodec(ByteCodec3.toByteArray(this.secondaryIds));
                                    reset();
                                    listener.onResult(codec, confirmCodec);
                                    break l2;
                                }
                                NativeCodec confirmCodec = createCodec(ByteCodec3.toByteArray(this.secondaryIds));
                                reset();
                                listener.onResult(codec, confirmCodec);
                            } catch (Exception e1) {
                                e = e1;
                                break l3;
                            }
                            try {
                                try {
                                    int length = ((java.lang.Object[]) null).length;
                                    break l2;
                                } catch (Exception e1) {
                                    e = e1;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        // Any Exception from encoding, reset or the listener lands here. Two
                        // no-argument Exception methods, looked up by decoded names, are invoked
                        // on it reflectively, and their results become the cause and message of a
                        // new ControllerException. If an invocation itself fails, its cause is
                        // rethrown when present.
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Throwable e1;
                        byte b2;
                        byte b3;
                        try {
                            e1 = (Throwable) Exception.class.getMethod(decodeByteString(b, b1, (byte) b1), null)
                                    .invoke(e, null);
                            b2 = (byte) 0;
                            b3 = (byte) b2;
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        java.lang.String s;
                        try {
                            s = (java.lang.String) Exception.class
                                    .getMethod(decodeByteString(b2, b3, (byte) (b3 + 1)), null).invoke(e, null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        throw new ControllerException(e1, s);
                    }
                    int i7 = indexCounter + 45;
                    shiftIndex = i7 % 128;
                    int i8 = i7 % 2 == 0 ? 91 : i5;
                    int i9 = flagState;
                    if (i8 != 91) {
                        flags = ((i9 ^ 0x75) + ((i9 & 0x75) << 1)) % 128;
                    } else {
                        int i10 = i9 | 8;
                        flags = i10 + (i10 + 1) + 30172;
                    }
                    int i10 = flags;
                    int i11 = (i10 & 0x74) + (i10 | 0x74);
                    flagState = (((i11 | 0xffffffff) << 1) - ~i11) % 128;
                } else {
                    int i6 = 70;
                    int i7;
                    // Any other code is a key id. A non-zero imageResId sends it to secondaryIds
                    // and zero sends it to primaryIds. Ids are boxed and appended with no limit
                    // here; the length rule is checked only at submit.
                    if ((id == -20 ? 0 : 1) != 0) {
                        if ((imageResId != 0 ? 83 : i6) == 83) {
                            this.secondaryIds.add(Integer.valueOf(id));
                            int i8 = flags + 110 - 1;
                            flagState = i8 % 128;
                            indexCounter = (i8 % 2 != 0 ? shiftIndex + 19 : shiftIndex + 39) % 128;
                        } else {
                            flags = (flagState + 92 - 1) % 128;
                            primaryIds.add(Integer.valueOf(id));
                            int i8 = flagState;
                            i7 = (i8 & 0x1d) + (i8 | 0x1d);
                            flags = i7 % 128;
                        }
                    } else {
                        // Delete (-20): imageResId chooses the list the same way, zero for
                        // primaryIds, and only the last id of that list is removed.
                        int i8 = flags;
                        int i9 = (i8 ^ 0x46) + ((i8 & 0x46) << 1) - 0 - 1;
                        flagState = i9 % 128;
                        int i10;
                        if (i9 % 2 != 0) {
                            int i11 = shiftIndex + 25;
                            indexCounter = i11 % 128;
                            if ((i11 % 2 != 0 ? 93 : 26) != 93) {
                                i10 = 1;
                            } else {
                                i10 = 0;
                            }
                        } else {
                            i10 = 0;
                        }
                        l5: {
                            if (i10 != 1) {
                                if ((imageResId == 0 ? 1 : 0) != 1) {
                                    break l5;
                                }
                            } else {
                                int i11;
                                try {
                                    ((ThemedViewController) null).superHashCode();
                                    i11 = imageResId == 0 ? 97 : 86;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (i11 == 86) {
                                    break l5;
                                }
                            }
                            // The index is computed bitwise: i12 is (size | ~size) << 1, which is
                            // -2, and i13 is size + 1, so the sum is size - 1. With three ids that
                            // is -2 + 4, giving index 2. The int overload of remove removes by
                            // position, and an empty list is left alone.
                            List<Integer> list = primaryIds;
                            int size = list.size();
                            int i11 = ~size;
                            int i12 = (size & ~0 | i11) << 1;
                            int i13 = -i11;
                            if (size != 0) {
                                list.remove((i12 & i13) + (i12 | i13));
                            }
                            int i14 = flags;
                            int i15 = i14 & ~0x3f | ~i14 & 0x3f;
                            int i16 = (i14 & 0x3f) << 1;
                            int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
                            flagState = i17 % 128;
                            if (i17 % 2 != 0) {
                                int i18 = shiftIndex + 59;
                                indexCounter = i18 % 128;
                                int i19 = i18 % 2;
                            }
                            int i18 = flagState;
                            flags = ((i18 ^ 0x71) + ((i18 & 0x71) << 1)) % 128;
                            return;
                        }
                        // Same last-element removal as for the primary list. With an empty
                        // secondary list, delete changes nothing.
                        List<Integer> secondary = this.secondaryIds;
                        int size = secondary.size();
                        int i11 = ~size;
                        int i12 = (size & ~0 | i11) << 1;
                        int i13 = -(size & 0 | i11 & ~0);
                        if (size != 0) {
                            secondary.remove((i12 & i13) + (i13 | i12));
                        }
                        int i14 = flagState;
                        i7 = (i14 & 0x70) + (i14 | 0x70) - 1;
                        flags = i7 % 128;
                    }
                }
                int i6 = flagState;
                flags = ((i6 ^ 0x71) + ((i6 & 0x71) << 1)) % 128;
                return;
            }
            throw new InputBlockedException(decodeCharString(197, '\0', 17).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs the entered ids, already converted to bytes, with a short-array copy of the holder's
     * current key layout to build a NativeCodec. Each failure raises a ControllerException with
     * its own decoded message: null data, an empty layout, or a length outside the holder's
     * min..max range.
     */
    NativeCodec createCodec(byte[] nativeData) {
        int i = (shiftIndex + 71) % 128;
        indexCounter = i;
        int i1 = flagState;
        int i2 = ((i1 | 0x79) << 1) - (i1 ^ 0x79);
        flags = i2 % 128;
        int i3;
        if (i2 % 2 == 0) {
            i3 = 0;
        } else {
            i += 81;
            shiftIndex = i % 128;
            i3 = 1;
        }
        l1: {
            List<Character> list;
            short[] ss;
            if (i3 != 1) {
                list = viewState.getKeyLayout();
                ss = new short[list.size()];
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (nativeData == null) {
                    break l1;
                }
            } else {
                list = viewState.getKeyLayout();
                ss = new short[list.size()];
                if (nativeData == null) {
                    break l1;
                }
            }
            // An empty key layout is rejected before the copy loop, so a codec is never built with
            // a zero-length layout array.
            if (list.size() <= 0) {
                throw new ControllerException(decodeCharString(225, '\0', 33).intern());
            }
            int i4 = flagState;
            int i5 = i4 & 0x4d;
            int i6 = i5 + (i4 ^ 0x4d | i5);
            flags = i6 % 128;
            if (i6 % 2 == 0) {
                indexCounter = (shiftIndex + 79) % 128;
            }
            int i7 = 0;
            while (true) {
                // The loop copies each layout character into ss as its 16-bit value, and the i7
                // update is i7 + 1 written with XOR and shifts. After the copy the data length is
                // checked: with min 4 and max 8, 3 or 9 bytes throw and 4 to 8 pass.
                if ((i7 < list.size() ? 1 : 0) != 1) {
                    l2: {
                        if ((nativeData.length >= viewState.getMinInputLength() ? 1 : 0) == 1) {
                            int i8 = flags + 90 - 1;
                            flagState = i8 % 128;
                            int i9;
                            if (i8 % 2 != 0) {
                                int i10 = indexCounter + 65;
                                shiftIndex = i10 % 128;
                                if (i10 % 2 != 0) {
                                    i9 = 1;
                                } else {
                                    i9 = 0;
                                }
                            } else {
                                i9 = 0;
                            }
                            if (i9 != 0) {
                                int length = nativeData.length;
                                int maxLength = viewState.getMaxInputLength();
                                try {
                                    int i10 = 43 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (length > maxLength) {
                                    break l2;
                                }
                            } else if (nativeData.length > viewState.getMaxInputLength()) {
                                break l2;
                            }
                            // The codec receives the caller's byte array as passed and the short
                            // array filled here. That array is separate from the list that reset
                            // later clears.
                            NativeCodec codec = new NativeCodec(nativeData, ss);
                            int i10 = flagState;
                            int i11 = i10 & 0x4d;
                            int i12 = -(-(i10 ^ 0x4d | i11));
                            int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                            int i14 = i13 % 128;
                            flags = i14;
                            if (i13 % 2 != 0) {
                                shiftIndex = (indexCounter + 49) % 128;
                            }
                            flagState = ((i14 & 0x19) + (i14 | 0x19)) % 128;
                            int i15 = indexCounter + 53;
                            shiftIndex = i15 % 128;
                            int i16;
                            if (i15 % 2 == 0) {
                                int i17 = i14 ^ 0x5d;
                                int i18 = (i17 | i17) >> 0 << (i14 & 0x5d & ~0 & (i14 | 0x5d));
                                flagState = i18 << 24890;
                                if (i18 << 3 == 0) {
                                    i16 = 66;
                                } else {
                                    i16 = 25;
                                }
                            } else {
                                int i17 = i14 & 0x61;
                                int i18 = ((i14 ^ 0x61 | i17) << 1) - ((i14 | 0x61) & ~i17);
                                flagState = i18 % 128;
                                if (i18 % 2 == 0) {
                                    i16 = 66;
                                } else {
                                    i16 = 25;
                                }
                            }
                            if (i16 != 25) {
                                return codec;
                            }
                            try {
                                int length = ((java.lang.Object[]) null).length;
                                return codec;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    throw new ControllerException(decodeCharString(258, '\0', 19).intern());
                }
                int i8 = flags;
                int i9 = i8 & 0x77;
                int i10 = (i8 ^ 0x77 | i9) << 1;
                int i11 = -((i8 | 0x77) & ~i9);
                flagState = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                // charValue widened to short keeps all 16 bits, so a layout character above 0x7FFF
                // appears as a negative short.
                ss[i7] = (short) list.get(i7).charValue();
                int i12 = i7 & ~1 | ~i7 & 1;
                int i13 = -(-((i7 & 1) << 1));
                i7 = ((i12 | i13) << 1) - (i13 ^ i12);
                int i14 = indexCounter = (shiftIndex + 25) % 128;
                int i15 = flagState;
                int i16 = i15 & 0x45;
                int i17 = -(-(i15 ^ 0x45 | i16));
                flags = ((i16 ^ i17) + ((i17 & i16) << 1)) % 128;
                shiftIndex = (i14 + 73) % 128;
            }
        }
        // Only null data reaches this line; every other failure throws earlier with its own
        // message.
        throw new ControllerException(decodeCharString(214, '\u079e', 11).intern());
    }

    @Override
    public void reset() {
        // Ends a session: the holder is set inactive and the list returned by getKeyLayout is
        // cleared, then the id lists are emptied. primaryIds is cleared and set to null only when
        // it is non-empty; an empty list stays assigned.
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 47) % 128;
        int i = flags;
        int i1 = (i ^ 0x1a) + ((i & 0x1a) << 1);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        flagState = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            i3 = 76;
        } else {
            shift += 13;
            indexCounter = shift % 128;
            i3 = shift % 2 != 0 ? 103 : 3;
        }
        int i4 = 33;
        l1: {
            if (i3 != 3) {
                viewState.setActive(false);
                viewState.getKeyLayout().clear();
                int i5;
                if (primaryIds != null) {
                    indexCounter = (ThemedViewController.shiftIndex + 33) % 128;
                    i5 = 71;
                } else {
                    ThemedViewController.shiftIndex = (indexCounter + 59) % 128;
                    i5 = 70;
                }
                if (i5 != 71) {
                    break l1;
                }
            } else {
                viewState.setActive(false);
                viewState.getKeyLayout().clear();
                int i5;
                if (primaryIds != null) {
                    int i6 = ThemedViewController.shiftIndex + 121;
                    indexCounter = i6 % 128;
                    if ((i6 % 2 != 0 ? 0 : 1) == 0) {
                        try {
                            ((ThemedViewController) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    i5 = 0;
                } else {
                    i5 = 42;
                }
                if (i5 != 0) {
                    break l1;
                }
            }
            int i5 = flagState;
            int i6 = i5 & 3;
            int i7 = (i5 ^ 3 | i6) << 1;
            int i8 = -((i5 | 3) & ~i6);
            flags = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
            if (!primaryIds.isEmpty()) {
                int i9 = flagState;
                int i10 = i9 & 0x33;
                int i11 = -(-(i9 | 0x33));
                int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                flags = i12 % 128;
                if ((i12 % 2 == 0 ? 1 : 0) != 1) {
                    primaryIds.clear();
                    primaryIds = null;
                } else {
                    primaryIds.clear();
                    primaryIds = null;
                    try {
                        int i13 = 46 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i13 = flags;
                int i14 = i13 & 0x3d;
                int i15 = -(-(i13 ^ 0x3d | i14));
                flagState = (((i14 | i15) << 1) - (i15 ^ i14)) % 128;
            }
        }
        // A non-empty secondaryIds is cleared and set to null on the counter branches that reach
        // that step; an empty list is kept as it is.
        List<Integer> secondary = this.secondaryIds;
        int i5;
        if (secondary != null) {
            int i6 = ThemedViewController.shiftIndex + 63;
            indexCounter = i6 % 128;
            i5 = i6 % 2 != 0 ? 62 : 40;
        } else {
            i5 = 93;
        }
        l2: {
            if (i5 != 93) {
                int i6 = flagState;
                int i7 = i6 & 0x33;
                int i8 = i7 - ~-(-(i6 ^ 0x33 | i7)) - 1;
                flags = i8 % 128;
                int i9;
                if (i8 % 2 == 0) {
                    indexCounter = (ThemedViewController.shiftIndex + 27) % 128;
                    i9 = 48;
                } else {
                    i9 = 46;
                }
                if (i9 != 48) {
                    if (!secondary.isEmpty()) {
                        int i10 = indexCounter + 91;
                        ThemedViewController.shiftIndex = i10 % 128;
                        if ((i10 % 2 == 0 ? 1 : 0) != 1) {
                            i4 = 40;
                        }
                    } else {
                        i4 = 30;
                    }
                    if (i4 != 40) {
                        break l2;
                    }
                } else {
                    boolean empty = secondary.isEmpty();
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    int i10;
                    if (!empty) {
                        int i11 = ThemedViewController.shiftIndex + 1;
                        indexCounter = i11 % 128;
                        if (i11 % 2 == 0) {
                            i10 = 1;
                        } else {
                            i10 = 0;
                        }
                    } else {
                        i10 = 0;
                    }
                    if (i10 != 1) {
                        break l2;
                    }
                }
                this.secondaryIds.clear();
                this.secondaryIds = null;
                int i10 = flagState;
                int i11 = i10 & 0x19;
                int i12 = i10 ^ 0x19 | i11;
                flags = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
            }
        }
        ThemedViewController.shiftIndex = (indexCounter + 35) % 128;
        int i6 = flagState;
        int i7 = i6 & 0x19;
        int i8 = ((i6 | 0x19) & ~i7) + (i7 << 1);
        flags = i8 % 128;
        if ((i8 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i9 = 37 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void fail(java.lang.String subtitle) {
        // Always throws a ControllerException carrying the given text as its message; apart from
        // that, only the two counters change.
        ThemedViewController.indexCounter = (ThemedViewController.shiftIndex + 101) % 128;
        ThemedViewController.shiftIndex = (ThemedViewController.indexCounter + 7) % 128;
        throw new ControllerException(subtitle);
    }

    // Decodes a string from the character table.
    private static java.lang.String decodeCharString(int offset, char xorMask, int len) {
        // Each output char is table[offset + i] XOR (i * seedValue) XOR xorMask, cut to 16 bits,
        // and the counters are stepped once per character. Callers intern the result, so repeated
        // decodes of the same slice share one String.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            ThemedViewController.shiftIndex = (ThemedViewController.indexCounter + 47) % 128;
            result[i] = (char)(decodeChars[offset + i] ^ (i * seedValue) ^ xorMask);
            ThemedViewController.indexCounter = (ThemedViewController.shiftIndex + 11) % 128;
        }
        return new java.lang.String(result);
    }

    /**
     * Sets seedValue and the character table. It must run before any decodeCharString call, which
     * the static initializer ensures by calling it first.
     */
    static void decodeCharsInit() {
        seedValue = 2011965738178273830L;
        decodeChars = new char[] {};
    }

    private static void initDecodeTable() {
        // Both parity branches assign the byte table the same way and differ only in the
        // decodeOffset they record, 97 or 12.
        int shift = ThemedViewController.shiftIndex;
        int i = shift + 49;
        ThemedViewController.indexCounter = i % 128;
        int i1;
        if ((i % 2 != 0 ? 44 : 13) != 13) {
            ThemedViewController.decodeBytes = new byte[] {};
            i1 = 97;
        } else {
            ThemedViewController.decodeBytes = new byte[] {};
            i1 = 12;
        }
        decodeOffset = i1;
        shift += 53;
        ThemedViewController.indexCounter = shift % 128;
        if ((shift % 2 != 0 ? 67 : 61) != 61) {
            try {
                ((ThemedViewController) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the byte table as running sums of the stored deltas.
    private static java.lang.String decodeByteString(int mask, int length, byte offset) {
        // The output is 10 - 2 * mask bytes long and reading starts at index 13 - 9 * offset. The
        // first byte is length * 4 + 103; every later byte adds source[position] - 9 to the
        // previous value and wraps to a byte.
        ThemedViewController.indexCounter = (ThemedViewController.shiftIndex + 43) % 128;
        int base = length * 4 + 103;
        int count = 10 - mask * 2;
        byte[] source = ThemedViewController.decodeBytes;
        int position = 13 - offset * 9;
        byte[] out = new byte[count];
        l1: {
            int end;
            int step;
            int next;
            if ((source == null ? 0 : 1) != 1) {
                end = count;
                step = position;
                next = 0;
            } else {
                int i8 = 0;
                next = i8 + 1;
                out[i8] = (byte) base;
                if (next == count) {
                    break l1;
                }
                step = source[position];
                ThemedViewController.shiftIndex = (ThemedViewController.indexCounter + 105) % 128;
                end = count;
                count = base;
            }
            while (true) {
                position++;
                ThemedViewController.shiftIndex = (ThemedViewController.indexCounter + 85) % 128;
                int i8 = next;
                count = count + step - 9;
                next = i8 + 1;
                out[i8] = (byte) count;
                if (next == end) {
                    break;
                }
                step = source[position];
                ThemedViewController.shiftIndex = (ThemedViewController.indexCounter + 105) % 128;
            }
        }
        // new String(bytes, 0) is the deprecated hibyte constructor. Each char is the byte's low 8
        // bits with a zero high byte, so no charset is involved.
        return new java.lang.String(out, 0);
    }

    @Override
    public void onPageChanged(int page) {
        // Only the static counters change here. page is not read, and viewState, the id lists and
        // the listener stay as they were.
        int shift = ThemedViewController.shiftIndex;
        indexCounter = (shift + 119) % 128;
        int i1 = flagState;
        int i2 = i1 | 0x33;
        int i3 = i2 << 1;
        int i4 = -(~(i1 & 0x33) & i2);
        int i5 = (i3 & i4) + (i4 | i3);
        flags = i5 % 128;
        if (i5 % 2 == 0) {
            shift += 29;
            indexCounter = shift % 128;
        }
        ThemedViewController.shiftIndex = (indexCounter + 119) % 128;
    }

    @Override
    public void release() {
        // Like onPageChanged, this only steps the counters; neither the holder nor the lists are
        // touched.
        int i = ((shiftIndex = (indexCounter + 125) % 128) + 45) % 128;
        indexCounter = i;
        int i1 = flags;
        int i2 = (i1 ^ 0x65) + ((i1 & 0x65) << 1);
        flagState = i2 % 128;
        if (i2 % 2 != 0) {
            i += 83;
            shiftIndex = i % 128;
        }
    }

    @Override
    public void releaseKey(int id) {
        // shiftIndex is written twice from the same indexCounter and keeps indexCounter + 97.
        // flagState becomes (flags + 75) % 128, and id is not read.
        int i1 = indexCounter;
        shiftIndex = (i1 + 1) % 128;
        shiftIndex = (i1 + 97) % 128;
        flagState = (flags + 76 - 1) % 128;
    }

    @Override
    public void updateKey(int id, int value) {
        // Only the counters move. indexCounter is set inside the expression, so shiftIndex ends
        // three past it; id and value are not read.
        shiftIndex = ((indexCounter = (shiftIndex + 77) % 128) + 3) % 128;
        int i2 = flags;
        int i3 = i2 & 0x47;
        flagState = (i3 - ~(i2 ^ 0x47 | i3) - 1) % 128;
    }

    @Override
    public void refresh() {
        // Counter-only method: its branches step shiftIndex by 107 or 47 depending on parity, and
        // no holder or list state changes.
        int i = (shiftIndex + 91) % 128;
        indexCounter = i;
        int i1 = i + 25;
        shiftIndex = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            int i3 = flags >>> 21;
            flagState = i3 >> 26657;
            if (i3 * 2 == 0) {
                i += 107;
                shiftIndex = i % 128;
                i2 = 0;
            } else {
                i += 47;
                shiftIndex = i % 128;
                i2 = 1;
            }
        } else {
            int i3 = flags + 101;
            flagState = i3 % 128;
            if (i3 % 2 == 0) {
                i += 107;
                shiftIndex = i % 128;
                i2 = 0;
            } else {
                i += 47;
                shiftIndex = i % 128;
                i2 = 1;
            }
        }
        if (i2 != 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash for this instance, whatever hashCode a subclass might define.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
