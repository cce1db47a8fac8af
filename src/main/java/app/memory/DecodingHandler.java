/*
 * Extends TypeRegistry with one Seed whose index tracks a write position. load asks the parent for
 * its current index and shifts it by 3 or 5. When the result differs from the map length, load
 * stores it in the seed and applies the seed to the BitVector. transform returns either the
 * parent's result or a copy with the seed's offset set at the seed's index. The seed's offset is
 * mirrored in baseOffset, which the overridden currentIndex returns and combinedOffset mixes with
 * the parent's index. Most methods also advance static counters kept modulo 128, whose parity
 * chooses between paths that often make the same calls.
 */
package app.memory;

class DecodingHandler extends TypeRegistry {
    /**
     * Character table that decode reads only when byteData is null, indexed by dataOffset plus the
     * start argument.
     */
    private static short[] shortData;
    /**
     * Preferred table for decode. initData sets it to a non-null array, so decode reads this one
     * rather than shortData.
     */
    private static byte[] byteData;
    /**
     * Added to decode's firstChar argument to form the first character of each decoded string.
     */
    private static int charBase;
    /**
     * Fixed values handed to the Seed built in the constructor. The static initializer assigns
     * them before any instance exists.
     */
    private static final int[] seedValues;
    // Control-flow state counters
    private static int branchState;
    /**
     * Paired with flowStateNext. Methods set one from the other plus a constant, reduce it modulo
     * 128, and branch on the parity of the sum.
     */
    private static int flowState;
    /**
     * Added to decode's start argument to turn it into a table position.
     */
    private static int dataOffset;
    /**
     * Added to decode's length argument. A total of exactly -1 makes decode read the length from
     * the table instead.
     */
    private static int lengthOffset;
    /**
     * Second half of the branch counter pair. Every write to it in this class is reduced modulo
     * 128.
     */
    private static int branchStateNext;
    private static int tableSize;
    private static int flowStateNext;
    /**
     * Byte table that decodeName walks forward from offsetKey*7+4. Several methods also read its
     * element 4 to choose the name to build.
     */
    private static byte[] nameData;
    /**
     * The single Seed this handler owns. Its index holds the write position, and its offset is
     * copied into baseOffset whenever the index is set or the seed is copied out.
     */
    private ErrorCodeHolder.Seed seed;
    /**
     * Last seed offset seen. The overridden currentIndex returns it and combinedOffset combines it
     * with the parent's index. It stays 0 until setSeedIndex or copyWithSeed runs.
     */
    private int baseOffset = 0;

    public DecodingHandler() {
        super();
        // Builds the seed from fixed numbers, a name rebuilt by decode and interned, and
        // seedValues. seedValues is already filled because the static initializer finishes before
        // any constructor runs.
        this.seed = new ErrorCodeHolder.Seed(-1, 4, decode(1027979263, -1229337052, -28, (short) 0, (byte) 57).intern(), -1, DecodingHandler.seedValues);
        // Assigned after super() returns, so this value stands over whatever the parent
        // constructor leaves in typeCode.
        typeCode = 3;
    }

    @Override
    public void load(final BitVector iconMap, final boolean typeInficationEnabled) throws ConfigException {
        int state = DecodingHandler.flowState;
        int common = state & 0x21;
        int doubled = (state ^ 0x21 | common) << 1;
        int marker = 33;
        int negated = -((state | 0x21) & ~common);
        // The bit terms reduce to 2*(s|33) - (s^33), which equals flowState+33. For example, a
        // flowState of 46 gives 79, which is odd, so the else path runs.
        int sum = (doubled & negated) + (negated | doubled);
        DecodingHandler.flowStateNext = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            branch = 53;
        } else {
            int next = DecodingHandler.branchState + 51;
            DecodingHandler.branchStateNext = next % 128;
            // Both 40 and 18 differ from 53, so this parity only changes branchStateNext and still
            // leads to the +5 path.
            branch = (next % 2 != 0 ? 0 : 1) != 1 ? 40 : 18;
        }
        int index;
        unchanged: {
            if (branch != 53) {
                // Calls the parent's load, then reads the parent's currentIndex directly,
                // bypassing this class's override that returns baseOffset.
                super.load(iconMap, typeInficationEnabled);
                int current = super.currentIndex();
                // (x^5)+((x&5)<<1) equals x+5, so a parent index of 10 gives a candidate write
                // position of 15.
                index = (current ^ 5) + ((current & 5) << 1);
                // If the candidate equals the map length, nothing is written and the method
                // returns below. Any other value breaks out to updatePosition.
                if (index != iconMap.length()) {
                    break unchanged;
                }
            } else {
                super.load(iconMap, typeInficationEnabled);
                int current = super.currentIndex();
                // (current&0 | ~current&~0) is ~current, which is -current-1, so the result is
                // current+3. For example, a parent index of 10 gives 13.
                index = 3 - (current & 0 | ~current & ~0) - 1;
                if (index != iconMap.length()) {
                    break unchanged;
                }
            }
            int flow = DecodingHandler.flowState;
            int low = flow & 0x11;
            int high = -(-(flow | 0x11));
            // low plus high adds through the bits, so total is flowState+17.
            int total = (low ^ high) + ((high & low) << 1);
            DecodingHandler.flowStateNext = total % 128;
            if (total % 2 == 0) {
                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 43) % 128;
            }
            return;
        }
        // Stores the candidate as the seed index, then applies the seed to iconMap. See
        // updatePosition.
        this.updatePosition(index, iconMap);
        int next = (DecodingHandler.branchState + 31) % 128;
        DecodingHandler.branchStateNext = next;
        int flow = DecodingHandler.flowState;
        int flipped = flow ^ 0xb;
        int carry = -(-((flow & 0xb) << 1));
        // flipped plus twice the shared bits is flowState+11. An even total moves branchState on
        // by 25.
        int total = (flipped & carry) + (carry | flipped);
        DecodingHandler.flowStateNext = total % 128;
        if (total % 2 == 0) {
            next += 25;
            DecodingHandler.branchState = next % 128;
        } else {
            marker = 19;
        }
        if (marker != 19) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            int step = DecodingHandler.branchState + 29;
            DecodingHandler.branchStateNext = step % 128;
            if ((step % 2 != 0 ? 90 : 58) != 90) {
                return;
            }
            try {
                int trap = 32 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void updatePosition(final int newWritePosition, final BitVector iconMap) throws ConfigException {
        int shifted = DecodingHandler.flowState + 8;
        // shifted&~0 is shifted and shifted|-1 is -1, so the sum is flowState+7.
        int sum = (shifted & ~0) + (shifted | 0xffffffff);
        DecodingHandler.flowStateNext = sum % 128;
        if (sum % 2 == 0) {
            DecodingHandler.branchState = (DecodingHandler.branchStateNext + 41) % 128;
        }
        // setSeedIndex runs before applySeed. By the time seed.apply receives iconMap, the seed's
        // index already holds newWritePosition and baseOffset already mirrors the seed's offset.
        this.setSeedIndex(newWritePosition);
        this.applySeed(iconMap);
        int next = DecodingHandler.branchState + 7;
        DecodingHandler.branchStateNext = next % 128;
        int branch;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int state = DecodingHandler.flowState;
            int doubled = (state ^ 0x15 | state & 0x15) << 1;
            int negated = -(state & ~0x15 | ~state & 0x15);
            // doubled is 2*(s|21) and negated is -(s^21), so mixed is flowState+21. An odd value
            // yields 82, which returns at once.
            int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
            DecodingHandler.flowStateNext = mixed % 128;
            if (mixed % 2 != 0) {
                branch = 82;
            } else {
                branch = 17;
            }
        } else {
            int state = DecodingHandler.flowState;
            int combined = state | 0xd;
            int partial = ((state ^ 0xd) & combined) + 1;
            int negated = -((state | 0xffffffff) & 0xd | combined);
            int mixed = (partial & negated) >> (negated ^ partial) / 1;
            DecodingHandler.flowStateNext = mixed - 32170;
            if (mixed >>> 2 != 0) {
                branch = 82;
            } else {
                branch = 17;
            }
        }
        if (branch != 17) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setSeedIndex(final int nextFieldId) {
        int next = (DecodingHandler.branchState + 7) % 128;
        DecodingHandler.branchStateNext = next;
        // This write is replaced two lines below by next+101, so only the second value of
        // branchState survives. The parity of step then selects the path.
        DecodingHandler.branchState = (next + 85) % 128;
        int step = next + 101;
        DecodingHandler.branchState = step % 128;
        int branch;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int state = DecodingHandler.flowState;
            int mixed = ((state | 0x40) >>> 1) % (state & 0x40);
            DecodingHandler.flowStateNext = mixed >> 5118;
            if (mixed + 5 != 0) {
                next += 105;
                DecodingHandler.branchState = next % 128;
                branch = 1;
            } else {
                branch = 0;
            }
        } else {
            int state = DecodingHandler.flowState;
            // ((s|111)<<1)-(s^111) equals s+111 before the modulo.
            int mixed = ((state | 0x6f) << 1) - (state ^ 0x6f);
            DecodingHandler.flowStateNext = mixed % 128;
            if (mixed % 2 != 0) {
                next += 105;
                DecodingHandler.branchState = next % 128;
                branch = 1;
            } else {
                branch = 0;
            }
        }
        if (branch != 1) {
            this.seed.index = nextFieldId;
            this.baseOffset = this.seed.offset;
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Both paths make the same two assignments. seed.index takes the caller's position,
            // and baseOffset copies the seed's offset, which currentIndex and combinedOffset later
            // read.
            this.seed.index = nextFieldId;
            this.baseOffset = this.seed.offset;
        }
    }

    private void applySeed(final BitVector iconMap) throws ConfigException {
        int state = DecodingHandler.flowStateNext;
        // (s&5)+(s|5) equals s+5. For example, a flowStateNext of 1 gives a flowState of 6, which
        // is even, so the plain apply path runs.
        int sum = (state & 5) + (state | 5);
        DecodingHandler.flowState = sum % 128;
        int branch;
        if (sum % 2 != 0) {
            DecodingHandler.branchState = (DecodingHandler.branchStateNext + 33) % 128;
            branch = 68;
        } else {
            branch = 64;
        }
        if (branch != 64) {
            this.seed.apply(iconMap);
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
            DecodingHandler.branchState = (DecodingHandler.branchStateNext + 77) % 128;
        } else {
            // Each path hands iconMap to the seed exactly once.
            this.seed.apply(iconMap);
        }
        int current = DecodingHandler.flowState;
        int common = current & 0x6f;
        // ~-(-x) is ~x, so the expression is (s&111)+(s|111), which is flowState+111.
        int mixed = common - ~-(-(current ^ 0x6f | common)) - 1;
        DecodingHandler.flowStateNext = mixed % 128;
        if (mixed % 2 == 0) {
            DecodingHandler.branchStateNext = (DecodingHandler.branchState + 41) % 128;
        }
    }

    int combinedOffset() {
        int state = DecodingHandler.flowStateNext;
        int common = state & 0x45;
        // mixed is flowStateNext+69. Its parity selects how the offset and the parent's index are
        // combined.
        int mixed = common - ~(state ^ 0x45 | common) - 1;
        DecodingHandler.flowState = mixed % 128;
        int result;
        if ((mixed % 2 != 0 ? 67 : 48) != 67) {
            int current = super.currentIndex();
            // ~-(-current) is ~current, so result is baseOffset+current. For example, a baseOffset
            // of 10 and a parent index of 4 give 14.
            result = this.baseOffset - ~-(-current) - 1;
            DecodingHandler.branchState = (DecodingHandler.branchStateNext + 123) % 128;
        } else {
            int current = super.currentIndex();
            // The odd path takes the remainder instead, so 10 % 4 gives 2. A parent index of 0
            // makes this division throw ArithmeticException.
            result = this.baseOffset % current;
        }
        // The two trailing subtractions make this flowState+67.
        int step = DecodingHandler.flowState + 69 - 1 - 1;
        DecodingHandler.flowStateNext = step % 128;
        int branch;
        if (step % 2 == 0) {
            DecodingHandler.branchStateNext = (DecodingHandler.branchState + 55) % 128;
            branch = 64;
        } else {
            branch = 3;
        }
        if (branch != 64) {
            int next = DecodingHandler.branchStateNext + 39;
            DecodingHandler.branchState = next % 128;
            if ((next % 2 == 0 ? 53 : 88) != 53) {
                return result;
            }
            try {
                ((DecodingHandler) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected int currentIndex() {
        // The result is baseOffset, not a value from the parent. The counter updates around it do
        // not change what is returned.
        int next = (DecodingHandler.branchState + 45) % 128;
        DecodingHandler.branchStateNext = next;
        DecodingHandler.branchState = (next + 79) % 128;
        int state = DecodingHandler.flowStateNext;
        // This value of flowState is overwritten four lines below. Only flowStateNext+15, from
        // (s&15)+(s|15), remains.
        DecodingHandler.flowState = ((state ^ 0x33) + ((state & 0x33) << 1)) % 128;
        final int fileIndex = this.baseOffset;
        DecodingHandler.branchState = (next + 19) % 128;
        int common = state & 0xf;
        int combined = state ^ 0xf | common;
        DecodingHandler.flowState = ((common & combined) + (common | combined)) % 128;
        return fileIndex;
    }

    @Override
    public int indexOf(final String fieldName) {
        DecodingHandler.branchState = (DecodingHandler.branchStateNext + 47) % 128;
        int state = DecodingHandler.flowState;
        int common = state & 0x4f;
        int rest = (state | 0x4f) & ~common;
        int doubled = common << 1;
        // rest is s^79 and doubled is twice s&79, so the expression is s+79 before the modulo.
        DecodingHandler.flowStateNext = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
        int zero = 0;
        int index;
        // Only one field name, rebuilt by decode and interned, is answered from this handler's
        // seed. Because equals is called on fieldName, a null name throws NullPointerException
        // before the parent is consulted.
        if (fieldName.equals(decode(1027979274, -1229337061, -30, (short) 0, (byte) -58).intern())) {
            int flow = DecodingHandler.flowState;
            int sum = (flow ^ 0x6a) + ((flow & 0x6a) << 1);
            int mixed = ~sum + ((sum & ~0) << 1);
            DecodingHandler.flowStateNext = mixed % 128;
            if ((mixed % 2 == 0 ? 1 : zero) != 1) {
                index = this.resolveIndex();
                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 97) % 128;
            } else {
                // Both parity paths resolve the index through resolveIndex.
                index = this.resolveIndex();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        else {
            // Every other name is left to the parent registry.
            index = super.indexOf(fieldName);
            int flow = DecodingHandler.flowState;
            // (f&8)+(f|8)-1 equals f+7.
            DecodingHandler.flowStateNext = ((flow & 8) + (flow | 8) - 1) % 128;
        }
        int current = DecodingHandler.flowStateNext;
        // s^63 plus twice s&63 equals s+63. An odd sum also moves branchState.
        int sum = (current ^ 0x3f) + ((current & 0x3f) << 1);
        DecodingHandler.flowState = sum % 128;
        int branch;
        if (sum % 2 != 0) {
            DecodingHandler.branchState = (DecodingHandler.branchStateNext + 11) % 128;
            branch = 45;
        } else {
            branch = 16;
        }
        if (branch != 45) {
            return index;
        }
        try {
            int length = ((Object[]) null).length;
            return index;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int resolveIndex() {
        // The outer catch passes any Throwable, including checked ones raised by reflection, out
        // through rethrow.
        try {
            int state = DecodingHandler.flowState;
            int doubled = (state ^ 0x71 | state & 0x71) << 1;
            int negated = -(state & ~0x71 | ~state & 0x71);
            DecodingHandler.flowStateNext = ((doubled & negated) + (negated | doubled)) % 128;
            // t is the index the parent reports for this seed. j stays -1 until a lookup assigns
            // it.
            final int t = this.seedIndex(this.seed);
            int j = -1;
            resolved: {
                fallback: {
                    // A negative index skips the own-seed lookup and goes straight to the
                    // fallback.
                    if ((t >= 0 ? 0 : 1) != 1) {
                        int current = DecodingHandler.flowState;
                        int common = current & 0x6b;
                        int combined = current ^ 0x6b | common;
                        // mixed is current+107. Its parity chooses between an upper bound of 107
                        // and an upper bound of 15.
                        int mixed = ((common | combined) << 1) - (combined ^ common);
                        int nextState = mixed % 128;
                        DecodingHandler.flowStateNext = nextState;
                        if ((mixed % 2 == 0 ? 0 : 1) != 1) {
                            int inRange;
                            // Below 107, the index is accepted only when branchStateNext+17 is
                            // odd. For example, a t of 106 with an even sum still goes to the
                            // fallback.
                            if (t < 107) {
                                int next = DecodingHandler.branchStateNext + 17;
                                DecodingHandler.branchState = next % 128;
                                if ((next % 2 == 0 ? 1 : 0) == 0) {
                                    inRange = 1;
                                } else {
                                    inRange = 0;
                                }
                            } else {
                                inRange = 0;
                            }
                            if (inRange != 1) {
                                break fallback;
                            }
                        } else {
                            int inRange;
                            // On this path, indices from 0 to 14 are accepted.
                            if (t < 15) {
                                inRange = 1;
                            } else {
                                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 13) % 128;
                                inRange = 0;
                            }
                            if (inRange == 0) {
                                break fallback;
                            }
                        }
                        nextState += 8;
                        DecodingHandler.flowState = ((nextState & ~0) + (nextState | 0xffffffff)) % 128;
                        // An accepted index is answered from this handler's own seed.
                        j = this.seed.lookup(t);
                        int previous = DecodingHandler.branchStateNext;
                        int next = previous + 45;
                        DecodingHandler.branchState = next % 128;
                        if ((next % 2 == 0 ? 77 : 78) != 78) {
                            int flow = DecodingHandler.flowState;
                            int flipped = flow ^ 0xffffffd0 ^ (flow | 0xffffffff) & 0x2f;
                            int masked = (flow | 0x2f) << 0;
                            int sum = (flipped & masked) + 0 + (masked ^ flipped);
                            DecodingHandler.flowStateNext = sum >>> 24125;
                            if (sum % 4 == 0) {
                                break resolved;
                            }
                        } else {
                            int flow = DecodingHandler.flowState;
                            int flipped = flow & ~0xf | ~flow & 0xf;
                            int masked = (flow & 0xf) << 1;
                            int sum = ((flipped | masked) << 1) - (masked ^ flipped);
                            DecodingHandler.flowStateNext = sum % 128;
                            if (sum % 2 == 0) {
                                break resolved;
                            }
                        }
                        // Every exit from this block skips the fallback lookup.
                        previous += 79;
                        DecodingHandler.branchState = previous % 128;
                        break resolved;
                    }
                }
                try {
                    // Fallback: asks the parent for the seed registered under the same name, then
                    // looks that seed's own index up in it.
                    final ErrorCodeHolder.Seed type = super.seedFor(decode(1027979274, -1229337061, -30, (short) 0, (byte) -58).intern());
                    j = type.lookup(this.seedIndex(type));
                }
                catch (Exception ex) {
                    // If seedFor, seedIndex or lookup fails with an Exception, j keeps -1, which
                    // is then logged and returned.
                    break resolved;
                }
                int flow = DecodingHandler.flowState;
                int common = flow & 0x31;
                DecodingHandler.flowStateNext = (common + (flow ^ 0x31 | common)) % 128;
            }
            Class ofType;
            try {
                Class<Object> objectClass = Object.class;
                byte first = DecodingHandler.nameData[4];
                byte second = first;
                // Reflectively calls a no-argument Object method on this, whose name decodeName
                // builds from nameData[4]. The returned Class becomes the tag passed to DebugLog.
                ofType = (Class) objectClass.getMethod(decodeName(first, second, second), null).invoke(this, null);
            } catch (Throwable e) {
                // An InvocationTargetException wraps the invoked method's own exception. Throwing
                // its cause surfaces that exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Logs a fixed message followed by the resolved value, for example -1 when neither
            // seed answered.
            DebugLog.log(false, ofType, decode(1027979283, -1229337067, -22, (short) 0, (byte) -112).intern() + j);
            int flow = DecodingHandler.flowState;
            // ((f|17)<<1)-(f^17) equals f+17.
            DecodingHandler.flowStateNext = (((flow | 0x11) << 1) - (flow ^ 0x11)) % 128;
            return j;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public BitVector transform(final BitVector unchanged) throws ConfigException {
        try {
            new BitVector();
            // The parent's transform result is the base. It is returned as it is when the seed has
            // no index.
            final BitVector bitVector = super.transform(unchanged);
            // hasSeedIndex decides between handing back the parent's vector and returning a copy
            // that carries the seed's offset.
            boolean hasIndex = this.hasSeedIndex();
            int trap = 0;
            int branch;
            if (hasIndex) {
                DecodingHandler.branchState = ((DecodingHandler.branchStateNext = (DecodingHandler.branchState + 75) % 128) + 101) % 128;
                branch = 0;
            } else {
                branch = 1;
            }
            if (branch != 0) {
                // flowState+65. Its parity decides whether a reflective static call runs; its int
                // result is discarded before bitVector is returned.
                int step = DecodingHandler.flowState + 66 - 1;
                DecodingHandler.flowStateNext = step % 128;
                int path;
                if (step % 2 == 0) {
                    DecodingHandler.branchState = (DecodingHandler.branchStateNext + 3) % 128;
                    path = 98;
                } else {
                    path = 4;
                }
                if (path != 4) {
                    try {
                        Class<Object> objectClass = Object.class;
                        byte first = DecodingHandler.nameData[4];
                        byte second = (byte) (first + 1);
                        ((Integer) objectClass.getMethod(decodeName(first, second, second), null).invoke(null, null))
                                .intValue();
                        return bitVector;
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable rethrown) {
                            throw rethrown;
                        }
                    }
                }
                return bitVector;
            }
            int state = DecodingHandler.flowState;
            int common = state & 0x7b;
            // common - ~(s^123|common) - 1 equals (s&123)+(s|123), which is s+123.
            int mixed = common - ~(state ^ 0x7b | common) - 1;
            DecodingHandler.flowStateNext = mixed % 128;
            if (mixed % 2 == 0) {
                DecodingHandler.branchStateNext = (DecodingHandler.branchState + 19) % 128;
                trap = 1;
            }
            final BitVector source;
            if (trap != 1) {
                // Both paths build the same copy. See copyWithSeed.
                source = this.copyWithSeed(bitVector);
                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 25) % 128;
            } else {
                source = this.copyWithSeed(bitVector);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int flow = DecodingHandler.flowStateNext;
            // (f&67)+(f|67) equals f+67.
            DecodingHandler.flowState = ((flow & 0x43) + (flow | 0x43)) % 128;
            return source;
        } catch (Throwable undeclared) {
            // Exceptions from the parent transform or from reflection leave through rethrow
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void reset() {
        try {
            // branchStateNext takes branchState+41, and branchState then takes that value plus 87,
            // both reduced modulo 128.
            int step = (DecodingHandler.branchStateNext = (DecodingHandler.branchState + 41) % 128) + 87;
            DecodingHandler.branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            int branch;
            if ((parity == 0 ? 0 : 1) != 0) {
                int state = DecodingHandler.flowStateNext;
                int common = state & 0x4d;
                int combined = -(-(state ^ 0x4d | common));
                // common plus combined adds through the bits, so sum is flowStateNext+77.
                int sum = (common ^ combined) + ((combined & common) << 1);
                DecodingHandler.flowState = sum % 128;
                if (sum % 2 == 0) {
                    branch = 1;
                } else {
                    branch = 0;
                }
            } else {
                int state = DecodingHandler.flowStateNext;
                int flipped = state ^ 0xf;
                int combined = -(-((state | 0xf) ^ flipped));
                int sum = (flipped ^ combined) >>> (combined | flipped) - 1;
                DecodingHandler.flowState = sum / 27507;
                if (sum << 3 == 0) {
                    branch = 1;
                } else {
                    branch = 0;
                }
            }
            Class ofType;
            if (branch != 0) {
                // Both paths reset the parent first, then fetch the log tag reflectively. The else
                // path also advances branchState.
                super.reset();
                try {
                    Class<Object> objectClass = Object.class;
                    byte first = DecodingHandler.nameData[4];
                    byte second = first;
                    ofType = (Class) objectClass.getMethod(decodeName(first, second, second), null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else {
                super.reset();
                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 49) % 128;
                try {
                    Class<Object> objectClass = Object.class;
                    byte first = DecodingHandler.nameData[4];
                    byte second = first;
                    ofType = (Class) objectClass.getMethod(decodeName(first, second, second), null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The message is logged only after the parent reset, and the seed is cleared after
            // that.
            DebugLog.log(false, ofType, decode(1027979300, -1229337094, -33, (short) 0, (byte) 71).intern());
            // Clears the seed but leaves baseOffset unchanged. currentIndex keeps returning the
            // last offset until an index is set again.
            this.seed.clear();
            int state = DecodingHandler.flowStateNext;
            // (s&99)+(s|99) equals s+99. Only an odd sum can lead to path 91.
            int sum = (state & 0x63) + (state | 0x63);
            DecodingHandler.flowState = sum % 128;
            int path;
            if (sum % 2 != 0) {
                int next = DecodingHandler.branchState + 27;
                DecodingHandler.branchStateNext = next % 128;
                path = (next % 2 != 0 ? 1 : zero) != 1 ? 91 : 16;
            } else {
                path = 89;
            }
            if (path != 91) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the parent reset or reflection leave through rethrow
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    private boolean hasSeedIndex() {
        try {
            DecodingHandler.branchStateNext = (DecodingHandler.branchState + 19) % 128;
            int state = DecodingHandler.flowStateNext;
            int flipped = state ^ 0x6d;
            // (s&109|flipped) is s|109 and ~-flipped+1 is flipped, so mixed is 2*(s|109)-(s^109),
            // which is s+109.
            int mixed = ((state & 0x6d | flipped) << 1) - ~-flipped - 1;
            DecodingHandler.flowState = mixed % 128;
            boolean result;
            decided: {
                if ((mixed % 2 != 0 ? 1 : 0) != 1) {
                    // Only -1 counts as "no index" here. Any other value, negative ones included,
                    // makes the result true, whereas resolveIndex sends every negative index to
                    // its fallback.
                    if ((this.seedIndex(this.seed) != -1 ? 1 : 0) != 0) {
                        // flowStateNext+7-1-0-1 equals flowStateNext+5.
                        DecodingHandler.flowState = (DecodingHandler.flowStateNext + 7 - 1 - 0 - 1) % 128;
                        result = true;
                        break decided;
                    }
                } else {
                    // The odd path reads the index first and makes a reflective static call whose
                    // result is discarded. It then applies the same -1 test.
                    final int t = this.seedIndex(this.seed);
                    try {
                        Class<Object> objectClass = Object.class;
                        byte first = DecodingHandler.nameData[4];
                        byte second = (byte) (first + 1);
                        ((Integer) objectClass.getMethod(decodeName(first, second, second), null).invoke(null, null))
                                .intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable rethrown) {
                            throw rethrown;
                        }
                    }
                    int matched;
                    if (t != -1) {
                        DecodingHandler.branchStateNext = ((DecodingHandler.branchState = (DecodingHandler.branchStateNext + 51) % 128) + 93)
                                % 128;
                        matched = 1;
                    } else {
                        matched = 0;
                    }
                    if (matched != 0) {
                        DecodingHandler.flowState = (DecodingHandler.flowStateNext + 7 - 1 - 0 - 1) % 128;
                        result = true;
                        break decided;
                    }
                }
                DecodingHandler.branchStateNext = (DecodingHandler.branchState + 13) % 128;
                int flow = DecodingHandler.flowState;
                int common = flow & 0x3d;
                DecodingHandler.flowStateNext = (((flow ^ 0x3d | common) << 1) - ((flow | 0x3d) & ~common)) % 128;
                // Reached only when the seed's index is -1.
                result = false;
            }
            DecodingHandler.branchStateNext = (DecodingHandler.branchState + 41) % 128;
            int flow = DecodingHandler.flowState;
            int common = flow & 5;
            int combined = -(-(flow ^ 5 | common));
            // common plus combined is (f&5)+(f|5), which is flowState+5.
            int sum = (common ^ combined) + ((combined & common) << 1);
            DecodingHandler.flowStateNext = sum % 128;
            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 38 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private BitVector copyWithSeed(final BitVector unchanged) {
        // Builds a fresh vector and copies the parent's result into it. The write below lands in
        // this new object, not in the vector that transform received.
        final BitVector iconMap = new BitVector();
        iconMap.copyFrom(unchanged);
        // Calls set with the seed's index and offset. For example, an index of 3 and an offset of
        // 12 give set(3, 12) on the copy.
        iconMap.set(this.seedIndex(this.seed), this.seed.offset);
        // Keeps baseOffset in step with the offset just written, as setSeedIndex does.
        this.baseOffset = this.seed.offset;
        int previous = DecodingHandler.branchState;
        DecodingHandler.branchStateNext = (previous + 95) % 128;
        int state = DecodingHandler.flowStateNext;
        DecodingHandler.flowState = (((state | 0x1d) << 1) - (state ^ 0x1d)) % 128;
        // Overwrites the previous+95 stored above, so only previous+9 survives in branchStateNext.
        DecodingHandler.branchStateNext = (previous + 9) % 128;
        return iconMap;
    }

    // Decodes a string from the packed character tables.
    private static String decode(final int start, final int firstChar, final int length, final short delta, final byte mask) {
        final StringBuilder sb = new StringBuilder();
        int offset = DecodingHandler.lengthOffset;
        // The character count is length plus lengthOffset. A count of exactly -1 switches to
        // reading the real count from the table entry at dataOffset+start, plus lengthOffset
        // again, narrowed by the byte or short cast.
        int count = length + offset;
        int fromTable = 0;
        int j = 1;
        if ((count == -1 ? 1 : 0) != 1) {
            DecodingHandler.branchStateNext = (DecodingHandler.branchState + 69) % 128;
        } else {
            fromTable = 1;
        }
        if (fromTable != 0) {
            byte[] bytes = DecodingHandler.byteData;
            if (bytes != null) {
                count = (byte) (bytes[DecodingHandler.dataOffset + start] + offset);
            }
            else {
                count = (short) (DecodingHandler.shortData[DecodingHandler.dataOffset + start] + offset);
                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 53) % 128;
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            // Characters after the first are read backwards from the end of the run. With
            // fromTable 0 and a count of 4, positions start+dataOffset+2, +1 and +0 are used in
            // that order. fromTable shifts the run by one so the stored length entry is never read
            // as a character.
            int i = start + count - 2 + DecodingHandler.dataOffset + fromTable;
            // The first character is firstChar plus charBase, cut to 16 bits by the char cast.
            char current = (char) (firstChar + DecodingHandler.charBase);
            sb.append(current);
            while (j < count) {
                byte[] bytes = DecodingHandler.byteData;
                int nextIndex;
                short value;
                if (bytes != null) {
                    DecodingHandler.branchStateNext = (DecodingHandler.branchState + 91) % 128;
                    nextIndex = i - 1;
                    // The byte cast keeps entry plus delta within -128..127 before the XOR. The
                    // short path keeps it in 16 bits instead.
                    value = (byte) (bytes[i] + delta);
                }
                else {
                    short[] shorts = DecodingHandler.shortData;
                    nextIndex = i - 1;
                    value = (short) (shorts[i] + delta);
                }
                // Each next character is the previous one plus the table value XORed with mask,
                // and the compound assignment wraps modulo 65536. For example, a previous value of
                // 97, an entry of 2, a delta of 0 and a mask of 1 give 97+3, which is 100.
                current += value ^ mask;
                sb.append(current);
                ++j;
                i = nextIndex;
            }
        }
        return sb.toString();
    }

    // Decodes a name from the name table as single-byte characters.
    private static String decodeName(final short lengthKey, final byte offsetKey, final int firstKey) {
        DecodingHandler.branchState = (DecodingHandler.branchStateNext + 41) % 128;
        // The output holds lengthKey*2+8 bytes, so a lengthKey of 2 gives 12.
        int size = lengthKey * 2 + 8;
        // The first byte is firstKey+103, kept to its low 8 bits when stored.
        int firstValue = firstKey + 103;
        byte[] table = DecodingHandler.nameData;
        // Table reading starts at offsetKey*7+4 and moves forward one entry per output byte.
        int index = offsetKey * 7 + 4;
        final byte[] array = new byte[size];
        int running = size - 1;
        filled: {
            int step;
            int position;
            int end;
            if ((table == null ? 31 : 10) != 10) {
                step = firstValue;
                position = 0;
                end = running;
            } else {
                position = 0;
                array[position] = (byte) firstValue;
                if (position == running) {
                    break filled;
                }
                position++;
                step = table[index];
                end = running;
                // From here on, running holds the previous byte's value. Each further byte is that
                // value minus the table entry minus 2, so a previous value of 100 and an entry of
                // 3 give 95.
                running = firstValue;
            }
            while (true) {
                int negated = -step;
                DecodingHandler.branchState = (DecodingHandler.branchStateNext + 99) % 128;
                index++;
                running = running + negated - 2;
                array[position] = (byte) running;
                if (position == end) {
                    break;
                }
                position++;
                step = table[index];
            }
        }
        // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the character b &
        // 0xff.
        return new String(array, 0);
    }

    static void initData() {
        // Sets decode's offsets and table. The static initializer calls this before any
        // constructor can reach decode.
        DecodingHandler.lengthOffset = 40;
        DecodingHandler.byteData = new byte[0];
        DecodingHandler.dataOffset = -1027979263;
        DecodingHandler.charBase = 1229337170;
    }

    private static void initNameData() {
        int next = DecodingHandler.branchState = (DecodingHandler.branchStateNext + 55) % 128;
        // nameData must be assigned here before decodeName runs or any method reads nameData[4].
        DecodingHandler.tableSize = 14;
        DecodingHandler.nameData = new byte[0];
        int step = next + 15;
        DecodingHandler.branchStateNext = step % 128;
        if ((step % 2 != 0 ? 80 : 2) != 2) {
            try {
                int trap = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked at run time. Callers
        // infer T as RuntimeException and write throw rethrow(x), which satisfies the compiler
        // while x itself propagates unchanged.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Exposes the parent's hashCode under a private name, so the call goes straight to the
        // inherited implementation.
        return super.hashCode();
    }

    static {
        // Order matters: branchState is set before initData and initNameData run, and the counters
        // then receive fixed starting values.
        DecodingHandler.branchState = 1;
        initData();
        initNameData();
        DecodingHandler.flowState = 0;
        DecodingHandler.flowStateNext = 1;
        // Assigned once here. Every constructor call reads it when building the seed.
        seedValues = new int[] { 4, 5, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 };
        int next = DecodingHandler.branchState = (DecodingHandler.branchStateNext + 7) % 128;
        // Replaces the 0 set a few lines above, so flowState starts at 46.
        DecodingHandler.flowState = 46;
        DecodingHandler.branchStateNext = (next + 51) % 128;
    }
}
