/*
 * Wraps three byte sources: a required 28-byte source whose header bytes say which of the other
 * two must match, and whose trailing bytes hold two-byte checksums of them. The constructor
 * rejects a null first source, runs init to check that layout and the checksums, and then stores
 * the three sources, putting empty EncodedString objects in place of missing second and third
 * ones. The getters return the stored sources, destroy passes destroy on to them, and create hands
 * this wrapper to a new KeyHolder. The instance methods also advance static counters that
 * buildString reads when it picks where to start decoding its exception messages.
 */
package app.memory;

public class CipherWrapper extends AbstractHashHolder {

    /**
     * The source that init checks. The constructor throws before storing it if it is null, so
     * after construction it is never null.
     */
    private ByteSource first;

    /**
     * Holds authHash, or an empty EncodedString when none was given, so the constructor never
     * leaves this field null.
     */
    private ByteSource second;

    private ByteSource third;

    public CipherWrapper(ByteSource memoryHash, ByteSource authHash, ByteSource otherHash) {

        // The superclass gets ReflectionUtil.defaultType's value before any argument is looked at.
        super(ReflectionUtil.defaultType.getValue());

        // A null memoryHash is rejected up front because init calls getBytes on it with no null
        // check of its own.
        if (memoryHash == null)
            throw new IllegalArgumentException(buildString(-1419387217,-1264721834,-102,(short)114,(byte)2).intern());

        // Validation runs before any of the three fields is set, so a failing source leaves them
        // unset. init gets the raw, possibly null authHash and otherHash and puts empty arrays in
        // their place itself.
        init(memoryHash, authHash, otherHash);

        this.first = memoryHash;

        // Putting an empty EncodedString in place of null lets destroy and the getters treat
        // second and third as always present.
        if(authHash != null)
            this.second = authHash;
        else this.second = new EncodedString(new byte[0], false);

        if(otherHash != null)
            this.third = otherHash;
        else this.third = new EncodedString(new byte[0], false);

    }


    public ByteSource getFirst() {

        // The arithmetic here only moves stateA, stateB and stateD. By the identity (a ^ b) + ((a
        // & b) << 1) == a + b, mixed is stateC + 57 and the final stateD is (stateC + 67) % 128.
        // None of it changes the returned object.
        int next = ((stateA = (stateB + 7) % 128) + 7) % 128;

        stateB = next;

        int snapshot = stateC;

        int mixed = (snapshot ^ 58) + ((snapshot & 58) << 1) - 1;

        stateD = mixed % 128;

        if(mixed % 2 != 0){

            next += 121;

            stateA = next % 128;
        }

        // The field is read once, and that reference is what the method returns after the last
        // counter update.
        ByteSource handle = this.first;

        int left = (snapshot ^ 67 | snapshot & 67) << 1;

        int right = -(snapshot & ~67 | ~snapshot & 67);

        stateD = ((left ^ right) + ((right & left) << 1)) % 128;

        return handle;

    }




      public ByteSource getSecond() {

          // Using the same identity, mixed is stateC + 63 and check is stateC + 87. Right after
          // the static setup stateC is 0, so check is 87, which is odd, and marker becomes 16.
          int snapshot = stateC;

          int zero = 0;

          int mixed = snapshot + 64 - 0 - 1;

          stateD = mixed % 128;

          if (mixed % 2 == 0) {

              stateB = (stateA + 85) % 128;
          }

          ByteSource handle = this.second;

          int check = (snapshot ^ 88) + ((snapshot & 88) << 1) - 1;

          stateD = check % 128;

          int counter = stateB;

          int marker;

          if (check % 2 == 0) {

              counter += 7;

              stateA = counter % 128;

              marker = 88;

          } else {

              counter += 25;

              stateA = counter % 128;

              marker = 16;
          }

          // With marker 16 (check odd) the method returns this.second as soon as stateA has been
          // updated.
          if (marker != 88) {

              return handle;
          }

          try {
              int length = ((java.lang.Object[]) null).length;
          } catch (Throwable exception) {
              throw exception;
          }

          int step = stateB + 91;

          stateA = step % 128;

          if ((step % 2 == 0 ? 1 : zero) != 1) {

              return handle;
          }

          try {
              int length = ((java.lang.Object[]) null).length;
              return handle;
          } catch (Throwable exception) {
              throw exception;
          }
    }

    public ByteSource getThird() {

        // next reduces to stateD + 91, because (s & b) + (s | b) == s + b.
        int snapshot = stateD;

        int shared = snapshot & 91;

        int next = (shared + (snapshot ^ 91 | shared)) % 128;

        stateC = next;

        ByteSource handle = third;

        int counter = stateB;

        int step = counter + 61;

        stateA = step % 128;

        // Every branch below ends by returning this.third. The branches differ only in how they
        // update stateD and stateA.
        if((step % 2 == 0 ? 13 : 52) != 13){

            int mixed = (next & ~15 | ~next & 15) - ~((next & 15) << 1) - 1;

            stateD = mixed % 128;

            if(mixed % 2 != 0){

                return handle;
            }
        } else {

            int mixed = ((next | 110) & (~next & 110)) + ((next & 110) - 1 & ~0) + 0;

            stateD = mixed - 2363;

            if(mixed >> 5 != 0){

                return handle;
            }
        }

        counter += 9;

        stateA = counter % 128;

        return handle;

    }



    // Checks that memoryHash is 28 bytes long and matches its check bytes against authHash and otherHash.
    private void init(ByteSource memoryHash, ByteSource authHash, ByteSource otherHash) {
        try {

        // left + right reduces to stateD + 115, so stateC becomes (stateD + 115) % 128.
        int snapshot = stateD;

        int left = (snapshot ^ 115 | snapshot & 115) << 1;

        int right = -(snapshot & ~115 | ~snapshot & 115);

        stateC = (((left | right) << 1) - (right ^ left)) % 128;

        byte[] memory = memoryHash.getBytes();

        int marker;

        // A null authHash gives an empty auth array. If memory[20] still asks for the auth test,
        // the checksum of that empty array is what gets compared against the stored bytes.
        if (authHash == null){

            stateA = (stateB + 53) % 128;

            marker = 58;

        } else {

            marker = 60;
        }

        byte[] auth;

        if (marker != 58){

            auth = authHash.getBytes();

            int current = stateC;

            int shared = current & 99;

            int doubled = (current ^ 99 | shared) << 1;

            int negated = -((current | 99) & ~shared);

            int mixed = (doubled ^ negated) + ((negated & doubled) << 1);

            stateD = mixed % 128;

            if(mixed % 2 == 0){

                stateA = (stateB + 121) % 128;
            }

        } else {

            int current = stateC;

            int shared = current & 51;

            int doubled = (current ^ 51 | shared) << 1;

            int negated = -((current | 51) & ~shared);

            int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;

            stateD = next;

            auth = new byte[0];

            int flipped = next & ~35 | ~next & 35;

            int carry = (next & 35) << 1;

            stateC = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        }

        byte[] other;

        // This condition holds only when otherHash is null, and the result is an empty other
        // array, just as for auth.
        if((otherHash == null ? 0 : 1) != 1){

            int next = (stateC + 111) % 128;

            stateD = next;

            other = new byte[0];

            int sum = (next & 120) + (next | 120);

            stateC = (((sum | -1) << 1) - ~sum) % 128;

        } else {

            other = otherHash.getBytes();

            int step = stateA + 89;

            stateB = step % 128;

            stateD = (step % 2 != 0 ? 1 : 0) != 0 ? (stateC >> -1) * 1 >> 7010 : (stateC + 20 - 1) % 128;
        }


        // mmkHash receives the stored checksum copied from memory and readHash the one computed
        // from auth or other. Both are zeroed whether init returns normally or fails inside the
        // checks.
        byte[] mmkHash = new byte[2];

        byte[] readHash = new byte[2];

        // Every break out of the failed block sets error first. It then jumps to the cleanup that
        // zeroes all five buffers and throws error.
        Throwable error;

        failed: {

            try {
                // memory must be exactly 28 bytes long. Every offset read below (0, 20, 21 and 24
                // to 27) lies inside that.
                if(memory.length != 28) throw new IllegalArgumentException(buildString(-1419387188,-1264721832,-102,(short)-39,(byte)22).intern());
            } catch (Throwable exception) {
                error = exception;
                break failed;
            }

            int counterB = stateB;

            int stepB = counterB + 85;

            int counterA = stepB % 128;

            stateA = counterA;

            invalidVersion: {

                // The byte at index 0 must equal 1 whatever the parity of stateB + 85.
                if (stepB % 2 == 0) {
                    try {
                        if (memory[0] != 1) {
                            break invalidVersion;
                        }
                    } catch (Throwable exception) {
                        error = exception;
                        break failed;
                    }
                } else {
                    try {
                        if (memory[0] != 1) {
                            break invalidVersion;
                        }
                    } catch (Throwable exception) {
                        error = exception;
                        break failed;
                    }
                }

                byte authByte;

                try {
                    // memory[20] >= 1 turns the auth checksum test on. Java bytes are signed, so a
                    // stored 0 or any of 128 to 255 (read as negative) turns it off, and the same
                    // rule applies to memory[21] below.
                    authByte = memory[20];
                } catch (Throwable exception) {
                    error = exception;
                    break failed;
                }

                int authMarker;

                if(authByte >= 1){

                    counterA += 85;

                    stateB = counterA % 128;

                    authMarker = 18;

                } else {

                    counterB += 31;

                    stateA = counterB % 128;

                    authMarker = 24;
                }

                int authFlag;

                // authMarker 18 (byte positive) leads to authFlag 1, and 24 leads to 0. The
                // counter writes in each branch have no effect on the flag.
                if (authMarker != 24) {

                    int current = stateD;

                    int xor = current ^ 121;

                    int carry = (current & 121) << 1;

                    stateC = (((xor | carry) << 1) - (xor ^ carry)) % 128;

                    stateC = (current + 52 - 1) % 128;

                    authFlag = 1;

                } else {

                    int current = stateD;

                    int shared = current & 91;

                    stateC = (shared + (current ^ 91 | shared)) % 128;

                    authFlag = 0;
                }

                byte otherByte;

                try {
                    // A positive byte at 21 is needed before the other check can run. It then
                    // always sets otherFlag.
                    otherByte = memory[21];
                } catch (Throwable exception) {
                    error = exception;
                    break failed;
                }

                int otherMarker;

                if (otherByte >= 1) {

                    otherMarker = 0;

                } else {

                    stateB = (stateA + 19) % 128;

                    otherMarker = 1;
                }

                int otherFlag;

                if (otherMarker != 1) {

                    int sum = stateD + 119 - 1 - 1;

                    int next = sum % 128;

                    stateC = next;

                    if ((sum % 2 != 0 ? 80 : 92) != 92) {

                        otherFlag = 1;

                    } else {

                        otherFlag = 1;
                    }

                    next += 45;

                    int shifted = next - 1;

                    stateD = (((shifted | -1) << 1) - ~shifted) % 128;

                } else {

                    int current = stateD;

                    int shared = current & 7;

                    int doubled = (current ^ 7 | shared) << 1;

                    int negated = -((current | 7) & ~shared);

                    stateC = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;

                    otherFlag = 0;
                }

                boolean hashValid;

                // (authFlag ^ 1) != 0 holds exactly when authFlag is 0. In that case hashValid
                // stays false and auth is never read.
                if ((authFlag ^ 1) != 0) {

                    hashValid = false;

                } else {

                    int current = stateD;

                    int shared = current & 53;

                    stateC = (((current | 53) & ~shared) - ~-(-(shared << 1)) - 1) % 128;

                    try {

                        // The stored auth checksum is taken from memory starting at index 24.
                        // ByteCodec4.checksum(auth, 2) produces the value it is compared with, and
                        // bytesEqual decides hashValid.
                        Memory.copyShort(memory, 24, mmkHash, 0, 2);

                        readHash = ByteCodec4.checksum(auth, 2);

                        hashValid = ByteCodec3.bytesEqual(mmkHash, readHash);

                    } catch (Throwable exception) {
                        error = exception;
                        break failed;
                    }

                    int after = stateD;

                    int common = after & 81;

                    int merged = after ^ 81 | common;

                    stateC = ((common & merged) + (merged | common)) % 128;
                }

                boolean hashValid3;

                // The test is true exactly when otherFlag is set. The stored other checksum is
                // then taken from memory starting at index 26.
                if ((otherFlag != 0 ? 72 : 53) != 53) {

                    stateD = (stateC + 75 - 1 - 0 - 1) % 128;

                    try {

                        Memory.copyShort(memory, 26, mmkHash, 0, 2);

                        readHash = ByteCodec4.checksum(other, 2);

                        hashValid3 = ByteCodec3.bytesEqual(mmkHash, readHash);

                    } catch (Throwable exception) {
                        error = exception;
                        break failed;
                    }

                    int current = stateC;

                    stateD = (((current | 37) << 1) - ~-(~current & 37 | current & ~37) - 1) % 128;

                } else {

                    hashValid3 = false;
                }

                // This block can end in an exception only when authFlag and otherFlag are both set
                // and the auth checksum failed. If it exits without throwing, the plain hashValid
                // test after it still applies.
                authChecked: {

                    if (authFlag == 1) {

                        int current = stateC;

                        stateD = (current + 14 - 1) % 128;

                        if ((otherFlag != 0 ? 25 : 5) != 5) {

                            int sum = current + 52;

                            stateD = (((sum | -1) << 1) - ~sum) % 128;

                            if (!hashValid) {

                                int mixed = (current ^ 57) + ((current & 57) << 1);

                                stateD = mixed % 128;

                                int guard;

                                if (mixed % 2 != 0) {

                                    int step = stateA + 121;

                                    stateB = step % 128;

                                    if (step % 2 == 0) {

                                        guard = 0;

                                    } else {

                                        guard = 1;
                                    }

                                } else {

                                    guard = 1;
                                }

                                if (guard != 1) {

                                    if (hashValid3) {

                                        break authChecked;
                                    }

                                } else {

                                    try {
                                        int length = ((java.lang.Object[]) null).length;
                                        if (hashValid3) {
                                            break authChecked;
                                        }
                                    } catch (Throwable exception) {
                                        error = exception;
                                        break failed;
                                    }
                                }

                                try {
                                    throw new IllegalArgumentException(buildString(-1419387119,-1264721832,-102,(short)-83,(byte)-45).intern());
                                } catch (Throwable exception) {
                                    error = exception;
                                    break failed;
                                }
                            }
                        }
                    }
                }

                // With authFlag set, a failed auth checksum always throws here. So an auth
                // mismatch that left authChecked early because the other checksum matched is still
                // rejected. The auth tests run before the other test, so when both checksums fail
                // the exception comes from the auth side.
                if ((authFlag != 0 ? 6 : 70) != 70) {

                    stateC = (stateD + 54 - 1) % 128;

                    if (!hashValid) {

                        try {
                            throw new IllegalArgumentException(buildString(-1419387069,-1264721832,-102,(short)91,(byte)84).intern());
                        } catch (Throwable exception) {
                            error = exception;
                            break failed;
                        }
                    }
                }

                // The other mismatch is raised whenever otherFlag is set. Otherwise this check is
                // skipped.
                int skipOther;

                // Both parity branches set skipOther to 0, so skipOther is 0 exactly when
                // otherFlag is set.
                if (otherFlag != 0) {

                    int step = stateA + 81;

                    stateB = step % 128;

                    if (step % 2 == 0) {

                        skipOther = 0;

                    } else {

                        skipOther = 0;
                    }

                } else {

                    skipOther = 1;
                }

                otherChecked: {

                    // Both parity branches leave this block only when hashValid3 is true.
                    // Otherwise control falls to the IllegalArgumentException below, so a failed
                    // other checksum with otherFlag set always ends init with an exception.
                    if (skipOther == 0) {

                        int current = stateD;

                        int sum = (current & 103) + (current | 103);

                        stateC = sum % 128;

                        if ((sum % 2 != 0 ? 97 : 54) != 54) {

                            byte zero = (byte) 0;

                            byte zeroCopy = (byte) zero;

                            try {
                                ((Integer) java.lang.Object.class.getMethod(decryptName(zero, zeroCopy, (byte) zeroCopy), null)
                                        .invoke(null, null)).intValue();
                            } catch (Throwable exception) {
                                try {
                                    Throwable cause = exception.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw exception;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break failed;
                                }
                            }

                            if (hashValid3) {

                                break otherChecked;
                            }

                        } else if (hashValid3) {

                            break otherChecked;
                        }

                        try {
                            throw new IllegalArgumentException(buildString(-1419387027,-1264721832,-102,(short)-42,(byte)-8).intern());
                        } catch (Throwable exception) {
                            error = exception;
                            break failed;
                        }
                    }
                }

                // On success all five buffers are zeroed before returning. This matches the
                // cleanup the failure path runs after the failed block, so no path through the
                // checks leaves them filled.
                Memory.zeroBytes(memory);

                Memory.zeroBytes(auth);

                Memory.zeroBytes(other);

                Memory.zeroBytes(mmkHash);

                Memory.zeroBytes(readHash);

                int step = stateA + 115;

                stateB = step % 128;

                if ((step % 2 != 0 ? 36 : 35) != 36) {

                    int current = stateD;

                    int shared = current & 21;

                    int merged = current ^ 21 | shared;

                    stateC = ((shared & merged) + (merged | shared)) % 128;

                } else {

                    int current = stateD;

                    int xor = current ^ 122;

                    int rest = (current | 122) ^ xor;

                    stateC = ((xor ^ rest) << (rest & xor)) % 7069;
                }

                int last = stateD;

                stateC = ((last & ~39 | ~last & 39) + ((last & 39) << 1)) % 128;

                return;
            }

            // Reached only by breaking out of the block above, which happens when the required
            // byte at index 0 is not 1.
            try {
                throw new IllegalArgumentException(buildString(-1419387154,-1264721832,-102,(short)-34,(byte)13).intern());
            } catch (Throwable exception) {
                error = exception;
            }
        }

        Memory.zeroBytes(memory);

        Memory.zeroBytes(auth);

        Memory.zeroBytes(other);

        Memory.zeroBytes(mmkHash);

        Memory.zeroBytes(readHash);

        // error is definitely set here, because each route out of the failed block assigns it
        // first.
        throw error;

        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, goes through rethrow, so init needs no throws
            // clause and callers see the original exception type.
            throw rethrow(undeclared);
        }
    }




    @Override
    public void destroy() {
        try {

        // marker depends only on the counters. In the else branch, mixed reduces to stateC + 85,
        // and its parity picks between 31 and 67.
        int counter = stateB;

        int step = counter + 87;

        stateA = step % 128;

        int marker;

        if ((step % 2 == 0 ? 66 : 22) != 22){

            int snapshot = stateC;

            int shared = snapshot & 97;

            int mixed = (snapshot ^ 97) - (shared ^ shared);

            stateD = mixed % 9322;

            if (mixed << 4 != 0) {

                counter += 15;

                stateA = counter % 128;

                marker = 31;

            } else {

                marker = 67;
            }

        } else {

            int snapshot = stateC;

            int shared = snapshot & 85;

            int mixed = shared + (snapshot ^ 85 | shared);

            stateD = mixed % 128;

            if (mixed % 2 != 0) {

                counter += 15;

                stateA = counter % 128;

                marker = 31;

            } else {

                marker = 67;
            }
        }

        int zero = 0;

        firstDone: {

            if (marker != 67) {

                // The constructor never stores null in first, so this null check only matters if
                // the field is cleared some other way.
                if ((this.first != null ? 50 : 11) == 11) {

                    break firstDone;
                }

            } else {

                ByteSource handle = this.first;

                int present;

                try {
                    int quotient = 38 / 0;
                    present = handle != null ? 60 : 20;
                } catch (Throwable exception) {
                    throw exception;
                }

                if (present != 60) {

                    break firstDone;
                }
            }

            int snapshot = stateD;

            int shared = snapshot & 115;

            int mixed = shared + (snapshot ^ 115 | shared);

            stateC = mixed % 128;

            if ((mixed % 2 != 0 ? 47 : 32) != 32){

                this.first.destroy();

                byte zeroByte = (byte) 0;

                byte zeroCopy = (byte) zeroByte;

                try {
                    ((Integer) java.lang.Object.class.getMethod(decryptName(zeroByte, zeroCopy, (byte) zeroCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable exception) {
                    try {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }

            } else {

                // Both parity branches destroy first; they differ only in what follows the call.
                this.first.destroy();
            }
        }

        // second and third are destroyed after first, in that order, and each is skipped if its
        // field is null.
        ByteSource secondHandle = this.second;

        int hasSecond;

        if(secondHandle != null) {

            stateA = (stateB + 121) % 128;

            hasSecond = 1;

        } else {

            stateA = (stateB + 31) % 128;

            hasSecond = 0;
        }

        if (hasSecond == 1) {

            int snapshot = stateC;

            // By the identity 2(a | b) - (a ^ b) == a + b, this sets stateD to (stateC + 23) %
            // 128.
            stateD = (((snapshot | 24) << 1) - (snapshot ^ 24) - 0 - 1) % 128;

            secondHandle.destroy();

            stateA = (stateB + 113) % 128;

            stateD = (stateC + 73) % 128;
        }

        ByteSource thirdHandle = third;

        int thirdMarker;

        if(thirdHandle != null){

            stateB = (stateA + 87) % 128;

            thirdMarker = 44;

        } else {

            thirdMarker = 80;
        }

        if (thirdMarker != 80) {

            int snapshot = stateD;

            // mixed reduces to stateD + 25, and its parity is recorded in odd before thirdHandle
            // is destroyed.
            int mixed = (snapshot ^ 26) + ((snapshot & 26) << 1) - 1;

            stateC = mixed % 128;

            int odd = mixed % 2 != 0 ? 1 : zero;

            thirdHandle.destroy();

            if (odd != 0) {

                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable exception) {
                    throw exception;
                }
            }

            int after = stateD;

            int sum = (after & 11) + (after | 11);

            stateC = sum % 128;

            if (sum % 2 != 0) {

                stateA = (stateB + 69) % 128;
            }
        }

        // The last counter update runs after all three sources have been destroyed.
        int last = stateC;

        int doubled = ((last | 6) << 1) - (last ^ 6);

        stateD = ((doubled & ~0) + (doubled | -1)) % 128;

        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public CipherFactory4 create(java.lang.String name) {

        stateB = (stateA + 9) % 128;

        // The new KeyHolder is given this wrapper itself rather than copies of its three sources.
        KeyHolder holder = new KeyHolder(this);

        int step = stateC + 5;

        stateD = step % 128;

        int marker;

        if (step % 2 == 0){

            stateB = (stateA + 101) % 128;

            marker = 23;

        } else {

            marker = 77;
        }

        if (marker != 77) {

            try {
                int length = ((java.lang.Object[]) null).length;
                return holder;
            } catch (Throwable exception) {
                throw exception;
            }
        }

        return holder;

    }

    /**
     * initShortTable fills nameBytes and nameSeed, and decryptName reads nameBytes.
     */
    private static byte[] nameBytes = null;

    private static int nameSeed;

    /**
     * offsetBase, charBase and indexBase are set by initBytes and combined by buildString with the
     * offsets each caller passes.
     */
    private static int offsetBase;

    private static int charBase;

    /**
     * None of the static setup shown assigns encodedShorts, so once initBytes has run, buildString
     * reads encodedBytes.
     */
    private static short[] encodedShorts = null;

    // Opaque counters, updated on every call.
    private static int stateA = 1;

    private static int indexBase;

    private static byte[] encodedBytes = null;

    /**
     * These counters are static, so every instance and the static helpers share them. buildString
     * picks its start index by the parity of stateB + 93, so their values affect how a message is
     * read.
     */
    private static int stateC;

    private static int stateD;

    private static int stateB;

    static {

        // Field initializers above this block run first, in textual order. That puts the null
        // initializers of encodedBytes and nameBytes before initBytes and initShortTable assign
        // them, and moving this block above those declarations would let the nulls overwrite the
        // tables.
        initBytes();

        // stateA is already 1 and stateB still 0 here. So initShortTable sees stateB + 25 = 25,
        // which is odd, picks seed 199 and leaves stateA at 25, and the line after sets stateB to
        // (25 + 35) % 128 = 60.
        initShortTable();

        stateC = 0;

        stateD = 1;

        stateB = (stateA + 35) % 128;

    }


        // Decodes a string from encodedBytes (or encodedShorts when encodedBytes is not set).
        private static java.lang.String buildString(int encodedOffset, int charOffset, int length, short key, byte flag) {

            StringBuilder sb = new StringBuilder();

            // Each call in this class passes length -102, and offsetBase is 101. So count starts
            // at -1, and the real length is read from the table.
            int base = offsetBase;

            int count = length + base;

            int lookup;

            // (count == -1 ? 0 : 1) != 1 is true only for count == -1. That case sets lookup to 1.
            if ((count == -1 ? 0 : 1) != 1) {

                stateA = (stateB + 89) % 128;

                lookup = 1;

            } else {

                lookup = 0;
            }

            if (lookup != 0) {

                stateA = (stateB + 113) % 128;

                byte[] bytes = encodedBytes;

                // The entry at indexBase + encodedOffset, plus offsetBase and narrowed to byte,
                // becomes the number of chars. For the constructor's offset -1419387217 this is
                // entry 0, and for init's first offset -1419387188 it is entry 29.
                if ((bytes != null ? 0 : 1) != 1) count = (byte) (bytes[indexBase + encodedOffset] + base);
                else count = (short) (encodedShorts[indexBase + encodedOffset] + base);
            }

            // A count of 0 or below gives an empty string.
            if (count > 0) {

                int step = stateB + 93;

                int counter = step % 128;

                stateA = counter;

                int start;

                int extra;

                // When stateB + 93 is odd and lookup is set, index becomes encodedOffset +
                // indexBase + count - 1. That is the last entry of the message's run, and the loop
                // walks down from there.
                if ((step % 2 == 0 ? 0 : 1) != 0) {

                    start = encodedOffset + count - 2 + indexBase;

                    if (lookup != 0) {

                        counter += 61;

                        stateB = counter % 128;

                        extra = 1;

                    } else {

                        extra = 0;
                    }

                } else {

                    start = (encodedOffset - count >> 2) + indexBase;

                    if ((lookup != 0 ? 98 : 42) == 98) {

                        counter += 61;

                        stateB = counter % 128;

                        extra = 1;

                    } else {

                        extra = 0;
                    }
                }

                int index = start + extra;

                // The first char depends only on charOffset + charBase. Each later char adds
                // ((entry + key) narrowed to byte) XOR flag to the one before, wrapping as a char,
                // so a message has count chars.
                char key1 = (char) (charOffset + charBase);

                sb.append(key1);

                stateA = (stateB + 77) % 128;

                int position = 1;

                while ((position < count ? 1 : 0) != 0) {

                    byte[] bytes = encodedBytes;

                    int nextIndex;

                    short delta;

                    // encodedShorts is read only when encodedBytes is null. Either way the index
                    // moves down by one per char.
                    if ((bytes != null ? 1 : 0) != 1) {

                        short[] shorts = encodedShorts;

                        nextIndex = index - 1;

                        delta = (short) (shorts[index] + key);

                    } else {

                        stateB = (stateA + 119) % 128;

                        nextIndex = index - 1;

                        delta = (byte) (bytes[index] + key);
                    }

                    key1 += delta ^ flag;

                    sb.append(key1);

                    position++;

                    index = nextIndex;
                }
            }

            return sb.toString();


        }


    static void initBytes() {
        encodedBytes = new byte[]{-72,-125,-109,-38,71,-113,-50,60,-107,-111,-38,76,-120,-125,-110,-109,-123,-33,75,125,-97,-83,98,-103,-86,110,-111,-123,-68,-67,9,66,22,70,22,-127,-47,18,57,124,-47,20,18,68,36,69,58,-122,9,20,57,66,23,-22,62,10,65,124,-33,60,18,61,98,-66,20,45,29,46,34,4,125,-45,18,43,112,-45,24,18,40,8,39,42,102,27,25,42,34,13,-6,46,26,35,112,-59,48,18,47,66,-51,40,41,119,36,-128,49,-128,125,41,35,-24,-69,36,124,115,21,37,-22,-62,120,49,-27,-77,42,120,-45,-62,123,-127,43,-117,46,41,-19,122,125,40,49,-120,89,37,121,50,-29,-48,35,-127,38,81,-59,-9,-10,72,-5,79,-2,79,82,-10,-4,-73,-108,-5,83,76,-22,-6,-75,-115,84,78,4,100,1,-10,-62,69,81,-8,-2,87,38,-6,70,-3,-68,-97,-4,78,-7,30,-57,40,39,57,36,48,31,48,43,39,37,-24,110,52,19,48,-27,117,38,56,-43,110,45,47,29,61,26,39,-37,54,57,26,31,72,87,35,55,30,-27,-128,37,47,34,-1};
        // indexBase cancels the large negative encodedOffset values down to small table indexes,
        // and charBase does the same for charOffset.
        offsetBase = 101;
        indexBase = 1419387217;
        charBase = 1264721901;
    }
    private static void initShortTable() {
        int step = stateB + 25;
        stateA = step % 128;
        int seed;
        // Both branches store the same bytes in nameBytes; only the seed differs with the parity
        // of stateB + 25.
        if((step % 2 == 0 ? 1 : 0) != 0){
                nameBytes = new byte[]{92,125,84,75,10,-15,14,40,-41,14,2};
                seed = 23382;
            } else {
            nameBytes = new byte[]{92,125,84,75,10,-15,14,40,-41,14,2};
            seed = 199;
        }
        nameSeed = seed;

    }


    // Decodes a method name from nameBytes.
    private static java.lang.String decryptName(short start, short halfLength, byte seed) {
        stateB = (stateA + 99) % 128;
        // index is incremented before each read, so the first table byte used is nameBytes[4 - 2 *
        // start], and later reads move up by one.
        int index = 3 - start * 2;
        byte[] data = nameBytes;
        // The result has halfLength * 2 + 8 bytes. The loop writes one byte per pass and returns
        // once position reaches len - 1.
        int len = halfLength * 2 + 8;
        byte[] result_array = new byte[len];
        int totalLength = len - 1;
        int value;
        int position;
        if ((data == null ? 1 : 0) != 1) {
            // When nameBytes is set, the first byte is 104 - 4 * seed, kept as an int and narrowed
            // on each store.
            value = 104 - seed * 4;
            position = 0;
        } else {
            position = 0;
            stateB = (stateA + 113) % 128;
            value = index + -totalLength + 3;
        }
        while (true) {
            index++;
            result_array[position] = (byte) value;
            if (position == totalLength) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same unsigned value.
                return new java.lang.String(result_array, 0);
            }
            position++;
            byte delta = data[index];
            stateB = (stateA + 113) % 128;
            // Each next value is the previous one minus the table byte plus 3. Wrapping is left to
            // the byte cast on the next store.
            value = value + -delta + 3;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler treats the
     * path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
