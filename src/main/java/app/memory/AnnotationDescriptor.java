/*
 * Holds a content value and seven string fields behind get and set pairs, and every accessor also
 * moves four static counters shared by all instances and by decodeText, so each call's path
 * depends on the order of every earlier call. Most updates reduce a counter by remainder 128 and
 * test the parity of an intermediate sum. In several accessors one parity runs a division by zero
 * or a null dereference whose exception is rethrown after the field has already been stored or
 * read. The static block installs the decode key and sets the counters when the class loads.
 */
package app.memory;

class AnnotationDescriptor {
    // Key for decodeText; the counters below only steer opaque branch checks.
    private static long decodeKey;
    /**
     * Starts at 1, so the static block computes step 1 + 29 = 30, sets stateD to 30 and, 30 being
     * even, skips its division by zero.
     */
    private static int stateA = 1;
    /**
     * Defaults to 0; the static block still assigns stateB 0 and stateC 1 explicitly after
     * initKey.
     */
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Each new instance wraps the interned decoded text in a new ContentWrapper, so content is
     * non-null from construction until setContent replaces it.
     */
    private SecureValue content = new ContentWrapper(decodeText("")
        .intern());
    private String text = decodeText("").intern();
    private String title = decodeText("")
        .intern();
    /**
     * name, tag, alias, hint and resultCache start null and keep that value until their setters
     * run.
     */
    private String name = null;
    private String tag = null;
    private String alias = null;
    private String hint = null;
    private String resultCache = null;

    /**
     * Called first in the static block, so decodeKey is set before any instance field initializer
     * calls decodeText.
     */
    static void initKey() {
        AnnotationDescriptor.decodeKey = 8266778720067085698L;
    }

    /**
     * Returns content as stored; no path here throws, and the counter writes only change which
     * branches later calls take.
     */
    public SecureValue getContent() {
        // Right after class load stateD is 30, so stateA becomes (30 + 117) % 128 = 19.
        int next = stateA = (stateD + 117) % 128;
        int mixed = (stateB + 80 + 0 - 1) % 128;
        stateC = mixed;
        SecureValue result = this.content;
        stateD = (next + 115) % 128;
        int common = mixed & 0x4d;
        stateB = (((mixed ^ 0x4d | common) << 1) - (~common & (mixed | 0x4d))) % 128;
        return result;
    }

    /**
     * content is assigned before the trap check, so a call that ends in NullPointerException still
     * leaves the new value stored.
     */
    public void setContent(SecureValue content) {
        int sum = stateA + 17;
        int next = sum % 128;
        stateD = next;
        int trap;
        // An odd stateA + 17 picks 2 and goes to the else branch; an even sum runs this branch,
        // e.g. stateA 1 gives 18.
        if ((sum % 2 != 0 ? 2 : 3) != 2) {
            int base = stateC;
            int flipped = base ^ 0x2b;
            // The shifted term is even, so mixed has the parity of flipped, which is the opposite
            // of base because 0x2b is odd; an even stateC therefore sets trap to 1.
            int mixed = ((base & 0x2b | flipped) << 1) - flipped;
            stateB = mixed % 128;
            if (mixed % 2 == 0) {
                trap = 0;
            } else {
                next += 97;
                stateA = next % 128;
                trap = 1;
            }
        } else {
            int base = stateC;
            int flipped = base ^ 0xf;
            // flipped ^ flipped is 0 and base | 0xf is never 0, so mixed is always 0, stateB
            // becomes 0 and this branch always sets trap to 1.
            int mixed = ((flipped ^ flipped) >>> 1) % (base | 0xf);
            stateB = mixed >>> 25598;
            if (mixed + 3 == 0) {
                trap = 0;
            } else {
                next += 97;
                stateA = next % 128;
                trap = 1;
            }
        }
        this.content = content;
        if (trap == 1) {
            try {
                // Reading length through a null array reference throws NullPointerException, and
                // the catch passes it on unchanged.
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when trap is 0.
        stateD = (stateA + 69) % 128;
    }

    /**
     * Returns text; when stateB + 33 is even the null-receiver call throws NullPointerException
     * instead of returning.
     */
    public String getText() {
        int next = (stateA + 113) % 128;
        stateD = next;
        int base = stateB;
        int common = base & 0x3d;
        int diff = ~common & (base | 0x3d);
        int carry = common << 1;
        stateC = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        String str = this.text;
        int mixed = base + 34 - 1;
        stateC = mixed % 128;
        // Selects 1 for an even mixed; calling superHashCode through a null reference throws
        // before the return.
        if ((mixed % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((AnnotationDescriptor) null).superHashCode();
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 39;
        stateA = next % 128;
        return str;
    }

    /**
     * Stores text, then throws ArithmeticException when stateC + 47 is odd, so the field changes
     * even on a failed call.
     */
    public void setText(String str) {
        int counter = stateA;
        int next = (counter + 105) % 128;
        stateD = next;
        int base = stateC;
        // (base & 0x2f) + (base | 0x2f) equals base + 0x2f; with stateC 1, mixed is 48, even, so
        // marker ends as 125 or 56 and the first division is skipped.
        int mixed = (base & 0x2f) + (base | 0x2f);
        stateB = mixed % 128;
        int marker;
        if (mixed % 2 != 0) {
            counter += 5;
            stateD = counter % 128;
            marker = 78;
        } else {
            next += 27;
            stateA = next % 128;
            marker = (next % 2 == 0 ? 19 : 52) != 52 ? 125 : 56;
        }
        this.text = str;
        if (marker == 78) {
            try {
                // Integer division by zero throws ArithmeticException, rethrown unchanged.
                int trap = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int common = base & 9;
        int diff = ~common & (base | 9);
        int carry = -(-(common << 1));
        // The same pattern makes sum equal base + 9; an even result sets stateA and returns, an
        // odd one reaches a second division by zero.
        int sum = (diff & carry) + (carry | diff);
        stateB = sum % 128;
        if ((sum % 2 != 0 ? 55 : 49) != 55) {
            stateA = (stateD + 29) % 128;
            return;
        }
        try {
            int trap = 66 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns name; no path throws, only the four counters move.
     */
    public String getName() {
        int counter = stateA;
        stateD = (counter + 59) % 128;
        int base = stateC;
        int common = base & 0x13;
        // The expression reduces to (stateC + 19) % 128; with stateC 1 this is 20.
        int mixed = (common - ~-(-(base ^ 0x13 | common)) - 1) % 128;
        stateB = mixed;
        String str = this.name;
        int next = (counter + 87) % 128;
        stateD = next;
        stateA = (next + 119) % 128;
        int low = mixed & 0x63;
        int high = mixed ^ 0x63 | low;
        // low is a subset of high, so sum is low + high, which equals mixed + 0x63.
        int sum = (low & high) + (high | low);
        stateC = sum % 128;
        if (sum % 2 == 0) {
            next += 111;
            stateA = next % 128;
        }
        return str;
    }

    /**
     * Stores name and throws ArithmeticException afterwards when stateC + 77 is odd.
     */
    public void setName(String str) {
        int counter = stateA;
        int next = (counter + 3) % 128;
        stateD = next;
        int base = stateC;
        // Subtracting ~x and then 1 adds x, so sum is (base & 0x4d) + (base | 0x4d), which equals
        // base + 0x4d.
        int sum = (base & 0x4d) - ~(base | 0x4d) - 1;
        int mixed = sum % 128;
        stateB = mixed;
        int marker;
        if (sum % 2 != 0) {
            counter += 117;
            stateD = counter % 128;
            marker = 3;
        } else {
            next += 53;
            stateA = next % 128;
            marker = 47;
        }
        this.name = str;
        if (marker == 3) {
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        mixed += 11;
        // Adds 11 and takes 2, leaving stateC at (mixed + 9) % 128.
        stateC = (mixed - 1 - 1) % 128;
    }

    /**
     * Returns title when next is odd; an even next clears passed and the division by zero throws
     * after the title has been read.
     */
    public String getTitle() {
        int counter = stateD;
        stateA = (counter + 19) % 128;
        int sum = stateC + 106;
        int passed = 1;
        int mixed = (sum - 1) % 128;
        stateB = mixed;
        String str = this.title;
        // Twice the OR minus the XOR equals the sum, so next is mixed + 113 and, for non-negative
        // mixed, is even exactly when mixed is odd.
        int next = ((mixed | 0x71) << 1) - (mixed ^ 0x71);
        stateC = next % 128;
        if (next % 2 == 0) {
            passed = 0;
        } else {
            counter += 17;
            stateA = counter % 128;
        }
        if (passed != 0) {
            return str;
        }
        try {
            int trap = 77 / 0;
        } catch (Throwable e) {
            throw e;
        }
        int step = stateA + 71;
        stateD = step % 128;
        if ((step % 2 != 0 ? 38 : 63) != 38) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores title, then throws NullPointerException when mixed + 39 is even.
     */
    public void setTitle(String str) {
        // stateD becomes (stateA + 15) % 128 and stateA is then derived from that new stateD, so
        // the order of the two assignments matters.
        stateA = ((stateD = (stateA + 15) % 128) + 59) % 128;
        int base = stateC;
        int doubled = (base | 0x65) << 1;
        int negated = -(base & ~0x65 | ~base & 0x65);
        // doubled + negated is 2 times (base | 0x65) minus (base ^ 0x65), which equals base +
        // 0x65.
        int mixed = ((doubled & negated) + (negated | doubled)) % 128;
        stateB = mixed;
        this.title = str;
        int next = ((mixed | 0x27) << 1) - (mixed ^ 0x27);
        stateC = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads tag first; when stateB + 49 is even the null-receiver call throws
     * NullPointerException, otherwise stateC is set and the tag returned.
     */
    public String getTag() {
        stateD = (stateA + 75) % 128;
        int sum = stateB + 50 - 1;
        stateC = sum % 128;
        int trap = sum % 2 != 0 ? 0 : 1;
        String str = this.tag;
        if (trap != 0) {
            try {
                ((AnnotationDescriptor) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            stateA = (stateD + 79) % 128;
        }
        stateC = (stateB + 53) % 128;
        return str;
    }

    /**
     * Stores tag and throws ArithmeticException afterwards when stateB + 87 is even.
     */
    public void setTag(String str) {
        int counter = stateA;
        stateD = (counter + 115) % 128;
        int base = stateB;
        // Twice the OR minus the XOR equals base + 0x57.
        int mixed = ((base | 0x57) << 1) - (base & ~0x57 | ~base & 0x57);
        stateC = mixed % 128;
        int marker;
        if (mixed % 2 == 0) {
            counter += 77;
            stateD = counter % 128;
            marker = 10;
        } else {
            marker = 12;
        }
        this.tag = str;
        if (marker == 10) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns alias, or throws NullPointerException when mixed + 75 is odd; stateA ends as (stateD
     * + 125) % 128 because each later write replaces the one before.
     */
    public String getAlias() {
        int counter = stateD;
        stateA = (counter + 93) % 128;
        stateA = (counter + 43) % 128;
        int base = stateB;
        int common = base & 0x2f;
        int diff = (base | 0x2f) & ~common;
        int carry = -(-(common << 1));
        int mixed = ((diff & carry) + (diff | carry)) % 128;
        stateC = mixed;
        String str = this.alias;
        stateA = (counter + 123) % 128;
        stateA = (counter + 125) % 128;
        int sum = (mixed ^ 0x4c) + ((mixed & 0x4c) << 1);
        // sum | 0xffffffff is -1, so next is -2 + sum + 1, that is sum - 1, which equals mixed +
        // 75.
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        stateB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores alias with no throwing path; only the counters move.
     */
    public void setAlias(String str) {
        int next = (stateA + 23) % 128;
        stateD = next;
        stateA = (next + 59) % 128;
        int base = stateB;
        int common = base & 0x17;
        // Reduces to base + 0x17, the same pattern as getName's mixed.
        int mixed = common - ~-(-(base ^ 0x17 | common)) - 1;
        stateC = mixed % 128;
        if (mixed % 2 == 0) {
            stateA = (next + 123) % 128;
        }
        this.alias = str;
        int sum = (base & 0x55) + (base | 0x55);
        stateC = sum % 128;
        if (sum % 2 != 0) {
            next += 123;
            stateA = next % 128;
        }
    }

    /**
     * Returns hint when sum is odd; an even sum selects marker 45 and the division by zero throws.
     */
    public String getHint() {
        int next = (stateD + 91) % 128;
        stateA = next;
        int base = stateC;
        int common = base & 0x4b;
        int diff = (base | 0x4b) & ~common;
        int carry = -(-(common << 1));
        int mixed = ((diff & carry) + (diff | carry)) % 128;
        stateB = mixed;
        String str = this.hint;
        int doubled = (mixed ^ 0x3f | mixed & 0x3f) << 1;
        int negated = -(mixed & ~0x3f | ~mixed & 0x3f);
        // doubled is twice (mixed | 0x3f) and negated is minus (mixed ^ 0x3f), so sum equals mixed
        // + 0x3f.
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        stateC = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            next += 17;
            stateD = next % 128;
            marker = 45;
        } else {
            next += 37;
            stateD = next % 128;
            marker = (next % 2 != 0 ? 62 : 22) != 62 ? 86 : 102;
        }
        if (marker != 45) {
            return str;
        }
        try {
            int trap = 48 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores hint with no throwing path; the second stateD write replaces the first.
     */
    public void setHint(String str) {
        int counter = stateA;
        stateD = (counter + 63) % 128;
        stateD = (counter + 29) % 128;
        int base = stateC;
        int common = base & 0x3d;
        // Reduces to base + 0x3d.
        int sum = common - ~(base ^ 0x3d | common) - 1;
        int mixed = sum % 128;
        stateB = mixed;
        if (sum % 2 != 0) {
            counter += 11;
            stateD = counter % 128;
        }
        this.hint = str;
        stateC = ((mixed ^ 0x5d) + ((mixed & 0x5d) << 1)) % 128;
    }

    /**
     * Returns resultCache when stateC + 33 is even; an odd value selects marker 41 and the null
     * array read throws NullPointerException.
     */
    public String getResultCache() {
        int counter = stateA;
        stateD = (counter + 95) % 128;
        int base = stateC;
        int diff = base & ~0x69 | ~base & 0x69;
        int carry = -(-((base & 0x69) << 1));
        stateB = ((diff & carry) + (diff | carry)) % 128;
        String str = this.resultCache;
        int sum = base + 35 - 1 - 1;
        stateB = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            marker = 41;
        } else {
            stateD = (counter + 75) % 128;
            marker = 76;
        }
        if (marker != 41) {
            counter += 113;
            stateD = counter % 128;
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores resultCache before any check, then may throw ArithmeticException or
     * NullPointerException depending on the parity of stateA + 21 and later sums.
     */
    public void setResultCache(String str) {
        int counter = stateA = (stateD + 43) % 128;
        int base = stateB;
        int flipped = base ^ 0x2d;
        int skipTrap = 1;
        int doubled = (base & 0x2d | flipped) << 1;
        int negated = -flipped;
        stateC = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        this.resultCache = str;
        int step = counter + 21;
        int next = step % 128;
        stateD = next;
        // break mix leaves the labeled block early with skipTrap still 1, skipping the shared tail
        // that can clear it.
        mix: {
            if (step % 2 != 0) {
                // A remainder by 0 throws ArithmeticException, uncaught here, so an odd step ends
                // the call at this line.
                int mixed = (base | 0x67) % 0 - (base ^ 0x67);
                stateC = mixed - 27976;
                if (mixed + 3 != 0) {
                    stateA = (next + 73) % 128;
                    next += 21;
                    stateA = next % 128;
                    break mix;
                }
            } else {
                // Equals base + 0x6f; an odd result breaks out and the method returns normally.
                int mixed = ((base | 0x6f) << 1) - (base ^ 0x6f);
                stateC = mixed % 128;
                if (mixed % 2 != 0) {
                    stateA = (next + 73) % 128;
                    next += 21;
                    stateA = next % 128;
                    break mix;
                }
            }
            next += 53;
            stateA = next % 128;
            // An odd next after adding 53 clears skipTrap, which sends the call into the
            // null-receiver NullPointerException.
            if ((next % 2 == 0 ? 0 : 1) == 1) {
                skipTrap = 0;
            }
        }
        if (skipTrap != 0) {
            return;
        }
        try {
            ((AnnotationDescriptor) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: the first char is the seed, the rest is XOR-masked with decodeKey.
    private static String decodeText(String str) {
        Object source = str;
        // A null str leaves source null, so the cast yields null and reading charArray[0] throws
        // NullPointerException.
        if ((str != null ? 42 : 35) != 35) {
            stateD = (stateA + 15) % 128;
            source = str.toCharArray();
        }
        char[] charArray = (char[]) source;
        char seed = charArray[0];
        int length = charArray.length;
        int index = 1;
        // The leading seed char is not copied, so the output has one char fewer than the input.
        char[] decoded = new char[length - 1];
        while (index < charArray.length) {
            int step = stateD + 21;
            int next = step % 128;
            stateA = next;
            // The parity of stateD + 21 picks the branch on every pass, so the output depends on
            // the shared counters as well as on decodeKey and seed.
            if (step % 2 == 0) {
                decoded[index >> 1] = (char) (int) ((charArray[index] & index / seed) * decodeKey);
                index += 40;
            } else {
                decoded[index - 1] = (char) (int) (charArray[index] ^ index * seed ^ decodeKey);
                index++;
            }
            next += 49;
            stateD = next % 128;
        }
        return new String(decoded);
    }

    /**
     * Object.hashCode for this instance; accessors call it through a null reference, which throws
     * NullPointerException before the body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        initKey();
        stateB = 0;
        stateC = 1;
        // With stateA 1, step is 30 and stateD becomes 30; the even step picks 0, so class loading
        // completes without the division.
        int step = stateA + 29;
        stateD = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
