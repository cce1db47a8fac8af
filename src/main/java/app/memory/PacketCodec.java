/*
 * Builds and parses key-exchange packets. buildPacket derives a packet key from a private key
 * source, sender and receiver keys, a salt and a nonce. parseKeys reverses the process: it checks
 * a key blob's HMAC tag, decrypts it with an AEAD and unpacks a version-dependent header into
 * AesKeyParams. The two createCipher overrides are entry points that hand off to these two
 * methods. Four static int fields are rewritten on almost every call and their parity picks
 * branches, so behaviour is shared by all instances and can depend on earlier calls. Error
 * messages come from decodeString, which needs seedValue to be set during class initialisation.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * Packet encode/decode logic.
 */
public class PacketCodec extends CipherProvider2 {
    /**
     * XOR constant mixed into decoded characters by decodeString; initSeed assigns it from the
     * static initialiser before any method can run.
     */
    private static long seedValue;
    /**
     * With tokenB, state and counter, one of four static values rewritten modulo 128 by almost
     * every method; their parity steers branches, so results can depend on call history on any
     * instance.
     */
    private static int tokenA;
    /**
     * Mixed into counter and other tokens by most methods and reassigned from them in turn.
     */
    private static int state;
    /**
     * Source for most of the mixed values below; parseKeys and both createCipher overrides pick
     * branches by the parity of values derived from it.
     */
    private static int counter;
    /**
     * Accepted key-byte lengths, scanned by parseKeys and contains; the static initialiser creates
     * it with no entries.
     */
    private static final int[] table;
    /**
     * Counterpart of tokenA; each of the two is usually recomputed from the other plus a constant.
     */
    private static int tokenB;

    static {
        // Traced: tokenB is still 0 here, so start and tokenA become 69, state ends at 98, counter
        // at 1 and tokenB at (69 + 7) % 128 = 76.
        tokenA = 1;
        // Must run before decodeString is used; running it here guarantees that for every later
        // call.
        initSeed();
        int start = tokenA = (tokenB + 69) % 128;
        state = 0;
        counter = 1;
        table = new int[]{};
        state = 98;
        tokenB = (start + 7) % 128;
    }

    /**
     * Turns a received packet and key into AES key parameters by calling parseKeys, whose
     * AesKeyParams result is returned as the CipherBase. The bit expression below reduces to
     * counter + 21; with counter at its initial 1 it gives 22, which is even, so marker stays 77.
     */
    @Override
    public CipherBase createCipher(Packet packet, CipherKey2 cipherKey) throws ProcessingException {
        int base = tokenA;
        tokenB = (base + 93) % 128;
        tokenB = (base + 119) % 128;
        int current = counter;
        int mixed = ((current | 0x15) << 1) - ~-(current & ~0x15 | ~current & 0x15) - 1;
        state = mixed % 128;
        int marker;
        if (mixed % 2 != 0) {
            base += 121;
            tokenB = base % 128;
            marker = 82;
        } else {
            marker = 77;
        }
        // All argument checks and decryption happen in parseKeys; whatever it throws passes
        // straight through.
        AesKeyParams keyBytes = parseKeys(packet, cipherKey);
        if (marker == 82) {
            int dividend = 88;
            int divisor = 0;
            int quotient = dividend / divisor;
        }
        // Leaves state at (counter + 69) % 128 for later calls.
        state = (counter + 70 - 1) % 128;
        return keyBytes;
    }

    /**
     * Builds an outgoing packet from a private key source, IV and auth tag, creating fresh 16-byte
     * random sender and receiver key resources for buildPacket. Arguments are checked in the order
     * keyBase, iv, authTag, random.
     */
    @Override
    public Packet createCipher(ContentSource keyBase, byte[] iv, byte[] authTag,
                         SecureRandomHolder random) throws ProcessingException {
        int base = (tokenA + 27) % 128;
        tokenB = base;
        int current = counter;
        int flipped = current ^ 3;
        int doubled = (current & 3 | flipped) << 1;
        int negated = -flipped;
        // doubled + negated is 2 × (counter | 3) − (counter ^ 3), which is counter + 3; with
        // counter 1 this gives 4, parity 0.
        int mixed = (doubled & negated) + (doubled | negated);
        int stateValue = mixed % 128;
        state = stateValue;
        int parity = mixed % 2;
        int nullMarker = 0;
        int route;
        if (parity == 0) {
            base += 109;
            tokenA = base % 128;
            if ((base % 2 == 0 ? 28 : 18) != 28) {
                route = 0;
            } else {
                route = 1;
            }
        } else {
            route = 1;
        }
        // Breaking out of this labelled block skips the build and reaches the
        // IllegalArgumentException at the end; only a pass that accepts every argument returns a
        // packet.
        validate:
        {
            if (route != 1) {
                int marker;
                // A non-null keyBase yields 115 or 42, never 16, so on this route only a null
                // keyBase breaks out.
                if (keyBase != null) {
                    int next = tokenA + 5;
                    tokenB = next % 128;
                    marker = (next % 2 != 0 ? 4 : 35) != 35 ? 115 : 42;
                } else {
                    marker = 16;
                }
                if (marker == 16) {
                    break validate;
                }
            } else {
                int length = ((Object[]) null).length;
                int marker;
                if (keyBase != null) {
                    int next = tokenA + 121;
                    tokenB = next % 128;
                    marker = (next % 2 != 0 ? 7 : 38) != 38 ? 43 : 95;
                } else {
                    marker = 76;
                }
                if (marker != 95) {
                    break validate;
                }
            }
            // (stateValue ^ 12) + ((stateValue & 12) << 1) equals stateValue + 12, so counter
            // becomes (stateValue + 11) % 128.
            int mixedState = (stateValue ^ 0xc) + ((stateValue & 0xc) << 1) - 1;
            int counterValue = mixedState % 128;
            counter = counterValue;
            if ((mixedState % 2 == 0 ? 97 : 19) != 19) {
                int quotient = 38 / 0;
                if (iv == null) {
                    tokenB = (tokenA + 11) % 128;
                    nullMarker = 1;
                }
                if (nullMarker == 1) {
                    break validate;
                }
            } else {
                int marker;
                // A non-null iv passes. A null iv passes only when tokenA + 61 is odd (marker 24)
                // and breaks out when it is even (marker 74).
                if (iv != null) {
                    marker = 59;
                } else {
                    int step = tokenA + 61;
                    tokenB = step % 128;
                    marker = (step % 2 != 0 ? 87 : 79) != 87 ? 74 : 24;
                }
                if (marker == 74) {
                    break validate;
                }
            }
            // Both authTag and random must be non-null; state becomes (counterValue + 89) % 128
            // before the build.
            if ((authTag != null ? 54 : 34) != 34) {
                state = ((counterValue ^ 0x59) + ((counterValue & 0x59) << 1)) % 128;
                if (random != null) {
                    // Sender and receiver key resources are made from new random bytes on each
                    // call, so no two calls share them.
                    Packet packet = buildPacket(keyBase, iv,
                            authTag, random,
                            new SecureResource(random.randomBytes(16),
                                    true),
                            new SecureResource(random.randomBytes(16),
                                    true));
                    int latest = counter;
                    int shared = latest & 0x31;
                    int latestDoubled = (latest ^ 0x31 | shared) << 1;
                    int latestNegated = -((latest | 0x31) & ~shared);
                    // The expression reduces to counter + 49, taken modulo 128.
                    state = (((latestDoubled | latestNegated) << 1) - (latestNegated ^ latestDoubled)) % 128;
                    return packet;
                }
            }
        }
        throw new IllegalArgumentException(decodeString("")
                .intern());
    }

    /**
     * Assembles the packet key. A salt from the private key bytes, the sender and receiver key
     * bytes and an 8-byte nonce are joined into the symmetric key. CipherUtil.process combines
     * that key with 20 random bytes, the IV and sealedKey. An enabled TabState rejects the call
     * with FormattedException. All key-material arrays are scrambled in a finally block, whether
     * or not derivation succeeds.
     */
    public Packet buildPacket(ContentSource keyBase, byte[] iv,
                              byte[] sealedKey, SecureRandomHolder random,
                              ContentSource senderKey, ContentSource receiverKey) throws ProcessingException {
        try {
            int base = (tokenB + 43) % 128;
            tokenA = base;
            tokenB = (base + 5) % 128;
            int current = state;
            // Equals state + 103; it sets counter and chooses the route.
            int mixed = ((current | 0x67) << 1) - (current ^ 0x67);
            counter = mixed % 128;
            int route;
            if (mixed % 2 == 0) {
                route = 6;
            } else {
                base += 125;
                tokenB = base % 128;
                route = 0;
            }
            boolean enabled;
            if (route != 0) {
                enabled = TabState.getInstance().isEnabled();
                int length = ((Object[]) null).length;
            } else {
                enabled = TabState.getInstance().isEnabled();
            }
            // Checked before any key bytes are read from the sources.
            if (enabled) {
                throw new FormattedException(decodeString("")
                        .intern());
            }
            // Placeholder that the concatenation below replaces; if an earlier step throws, the
            // finally block scrambles this zero-filled buffer instead.
            byte[] symmetricKey = new byte[48];
            byte[] privateBytes = keyBase.readBytes();
            // Kept null until assigned, so scramble receives null for any array a failing step
            // never produced.
            byte[] saltKey = null;
            byte[] kemNonce = null;
            byte[] senderBytes = null;
            byte[] receiverBytes = null;
            Packet packet;
            try {
                // Salt derived from the private key bytes with the fixed numeric parameters shown
                // and the caller's random source.
                saltKey = SaltDerivation.derive(privateBytes, 2, 14, 8,
                        true, random);
                // Eight big-endian bytes of TransientState.nextLong(), placed last in the
                // symmetric key.
                ByteBuffer kemNonceBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN)
                        .putLong(TransientState.nextLong());
                senderBytes = senderKey.readBytes();
                receiverBytes = receiverKey.readBytes();
                // The order is sender, receiver, salt, nonce; reordering changes the input that
                // CipherUtil.process receives.
                symmetricKey = ReflectionUtil.concatBytes(
                        new byte[][]{senderBytes, receiverBytes, saltKey, kemNonceBuffer.array()});
                kemNonce = random.randomBytes(20);
                byte[] derivedKey = CipherUtil.process(kemNonce,
                        iv, sealedKey, symmetricKey);
                // Stamped with the current protocol version, which parseKeys requires to match
                // exactly.
                packet = new Packet(
                        ProtocolVersion.CURRENT.getVersion(),
                        senderKey, receiverKey, derivedKey);
            } finally {
                // Wipe all intermediate key material, also on failure
                ReflectionUtil.scramble(symmetricKey);
                ReflectionUtil.scramble(saltKey);
                ReflectionUtil.scramble(kemNonce);
                ReflectionUtil.scramble(senderBytes);
                ReflectionUtil.scramble(receiverBytes);
                ReflectionUtil.scramble(privateBytes);
            }
            int latest = state;
            int shared = latest & 0x5f;
            int merged = -(-(latest ^ 0x5f | shared));
            // Reduces to (state & 0x5f) + (state | 0x5f), that is state + 95, for counter.
            int latestMixed = ((shared | merged) << 1) - (merged ^ shared);
            counter = latestMixed % 128;
            if ((latestMixed % 2 == 0 ? 1 : 0) != 1) {
                return packet;
            }
            int quotient = 66 / 0;
            return packet;
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, instead of
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks and decrypts key.getKeyBytes() against the packet's sender and receiver keys, then
     * unpacks the plaintext into AesKeyParams. A null packet, key or key bytes, a version mismatch
     * or a key length missing from table gives IllegalArgumentException. A bad tag or a malformed
     * plaintext gives DecodeException carrying message.
     */
    public AesKeyParams parseKeys(Packet packet, CipherKey2 key) {
        try {
            tokenB = (tokenA + 13) % 128;
            // Decoded once and reused as the message of every DecodeException below.
            String message = decodeString("")
                    .intern();
            tokenA = (tokenB + 111) % 128;
            int current = state;
            int shared = current & 0x55;
            int rest = (current | 0x55) & ~shared;
            int doubled = -(-(shared << 1));
            // rest is current ^ 0x55 and doubled is the shared bits times two, so counter becomes
            // (state + 85) % 128.
            counter = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
            // Same gate as in buildPacket: an enabled TabState rejects the call before any
            // argument is examined.
            if (TabState.getInstance().isEnabled()) {
                throw new FormattedException(decodeString("")
                        .intern());
            }
            if ((packet != null ? 39 : 61) == 39) {
                int stateValue = state;
                counter = ((stateValue & 0x33) + (stateValue | 0x33)) % 128;
                if ((key != null ? 79 : 67) == 79) {
                    int sharedBits = stateValue & 0x31;
                    counter = (((stateValue ^ 0x31 | sharedBits) << 1)
                            - ((stateValue | 0x31) & ~sharedBits)) % 128;
                    if (key.getKeyBytes() != null) {
                        // The packet must carry exactly the version that buildPacket writes.
                        if (ProtocolVersion.CURRENT
                                .getVersion() != packet.getVersion()) {
                            throw new IllegalArgumentException(decodeString("")
                                    .intern());
                        }
                        int latest = state;
                        int flipped = latest & ~0x29 | ~latest & 0x29;
                        int carry = (latest & 0x29) << 1;
                        counter = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
                        // Find the key length among the accepted sizes
                        int index = 0;
                        int[] sizes;
                        // Scans table for an entry equal to the key length. A match stops index at
                        // that entry; otherwise index reaches sizes.length and the check after the
                        // loop rejects the key.
                        while (true) {
                            sizes = table;
                            int marker;
                            if (index < sizes.length) {
                                marker = 91;
                            } else {
                                int exitStep = tokenB + 3;
                                tokenA = exitStep % 128;
                                marker = exitStep % 2 == 0 ? 121 : 82;
                            }
                            if (marker != 91) {
                                break;
                            }
                            int loopState = state;
                            int loopDoubled = (loopState ^ 0x7d | loopState & 0x7d) << 1;
                            int loopNegated = -(loopState & ~0x7d | ~loopState & 0x7d);
                            counter = ((loopDoubled & loopNegated) + (loopNegated | loopDoubled)) % 128;
                            if (key.getKeyBytes().length != sizes[index]) {
                                int tokenValue = tokenB;
                                int step = tokenValue + 21;
                                tokenA = step % 128;
                                if ((step % 2 == 0 ? 0 : 1) != 0) {
                                    int indexFlipped = index ^ 1;
                                    int indexCarry = -(-((index & 1) << 1));
                                    // (flipped | carry) << 1 minus (carry ^ flipped) is index + 1;
                                    // for index 2: flipped 3, carry 0, (3 << 1) − 3 = 3.
                                    index = ((indexFlipped | indexCarry) << 1) - (indexCarry ^ indexFlipped);
                                } else {
                                    int masked = (index | 1) & -(-((index & 1) * 0));
                                    index = masked + 0 >> masked;
                                }
                                int nextState = state;
                                int sum = (nextState & 5) + (nextState | 5);
                                counter = sum % 128;
                                if (sum % 2 == 0) {
                                    tokenValue += 59;
                                    tokenA = tokenValue % 128;
                                }
                                continue;
                            }
                            int foundStep = state + 99;
                            counter = foundStep % 128;
                            if (foundStep % 2 != 0) {
                                tokenB = (tokenA + 109) % 128;
                            }
                            break;
                        }
                        // Also taken when table has no entries, since index then stays 0.
                        if (sizes.length == index) {
                            throw new IllegalArgumentException(decodeString("")
                                    .intern());
                        }
                        // Declared outside the try so the finally block can scramble whatever was
                        // allocated before a failure.
                        byte[] encrypted = null;
                        byte[] tag = null;
                        byte[] senderPk = null;
                        byte[] receiverPk = null;
                        byte[] computedTag = null;
                        byte[] resultKeyBytes = null;
                        byte[] payload = null;
                        byte[] header = null;
                        AesKeyParams aesKeyParams;
                        try {
                            // Key bytes are the ciphertext followed by a 32-byte tag
                            encrypted = ReflectionUtil.copyOfRange(
                                    key.getKeyBytes(),
                                    0,
                                    key.getKeyBytes().length - 32);
                            // length − 31 − 1 is length − 32, so the tag is the last 32 bytes; for
                            // a 96-byte key, encrypted is bytes 0–63 and tag is bytes 64–95.
                            tag = ReflectionUtil.copyOfRange(key.getKeyBytes(),
                                    key.getKeyBytes().length - 31 - 1, key.getKeyBytes().length);
                            senderPk = packet.getSenderKey().readBytes();
                            receiverPk = packet.getReceiverKey().readBytes();
                            // The expected tag is computed over the ciphertext with
                            // CipherUtil.hmac from a decoded label and the receiver's key bytes.
                            computedTag = CipherUtil.hmac(
                                    decodeString("").intern(),
                                    receiverPk,
                                    encrypted);
                            // A wrong length and wrong contents raise the same exception with the
                            // same message, so callers cannot tell the two apart.
                            if (computedTag.length != tag.length) {
                                throw new DecodeException(message);
                            }
                            tokenB = (tokenA + 35) % 128;
                            // MessageDigest.isEqual compares the full arrays in time that does not
                            // depend on where they first differ.
                            if (!MessageDigest.isEqual(computedTag, tag)) {
                                throw new DecodeException(message);
                            }
                            // Variant 3 of Aead opens the ciphertext with a KeyedCipher built from
                            // the sender's key bytes and a decoded label; the third argument is a
                            // zero-filled array sized by the tag length.
                            Aead ae = Aead.getInstance(3);
                            resultKeyBytes = ae.decrypt(new KeyedCipher(
                                            senderPk,
                                            decodeString("").intern()),
                                    encrypted,
                                    new byte[ae.getTagLength()]);
                            // Plaintext layout: byte 0 is the protocol version, byte 1 the key
                            // version, byte 2 the size code, byte 3 the limit, byte 4 the flags,
                            // bytes 5–20 the header and the payload from byte 21.
                            if (ProtocolVersion.CURRENT
                                    .getVersion() != resultKeyBytes[0]) {
                                throw new DecodeException(message);
                            }
                            byte keyVersion = resultKeyBytes[1];
                            // Key version 1 needs size code 16 and a limit of at most 99 as a
                            // signed byte, so 100 to 127 fail and negative values pass. Key
                            // version 2 needs limit −1 (0xFF) after its size check. Any other key
                            // version skips both checks.
                            versionCheck:
                            {
                                limitCheck:
                                {
                                    if (keyVersion == 1) {
                                        if (16 != resultKeyBytes[2]) {
                                            throw new DecodeException(message);
                                        }
                                        if (resultKeyBytes[3] > 99) {
                                            throw new DecodeException(message);
                                        }
                                        break versionCheck;
                                    }
                                    if (keyVersion != 2) {
                                        break versionCheck;
                                    }
                                    // Size code 20 is accepted at once for key version 2.
                                    if ((20 != resultKeyBytes[2] ? 1 : 0) != 1) {
                                        break limitCheck;
                                    }
                                    int mixSource = counter;
                                    // mixSum is counter + 51 and also becomes state. Besides 20
                                    // and 64, its parity lets key version 2 accept one more size
                                    // code: 110 when odd, 32 when even.
                                    int mixSum = (mixSource & 0x33) + (mixSource | 0x33);
                                    int mixValue = mixSum % 128;
                                    state = mixValue;
                                    int sizeRoute;
                                    if (mixSum % 2 != 0) {
                                        tokenA = (tokenB + 81) % 128;
                                        sizeRoute = 77;
                                    } else {
                                        sizeRoute = 90;
                                    }
                                    if (sizeRoute != 90) {
                                        if ((110 != resultKeyBytes[2] ? 0 : 1) != 0) {
                                            break limitCheck;
                                        }
                                    } else {
                                        byte sizeByte = resultKeyBytes[2];
                                        int match;
                                        if (32 != sizeByte) {
                                            tokenA = (tokenB + 31) % 128;
                                            match = 0;
                                        } else {
                                            tokenB = (tokenA + 59) % 128;
                                            match = 1;
                                        }
                                        if (match != 0) {
                                            break limitCheck;
                                        }
                                    }
                                    int mixShared = mixValue & 0x53;
                                    int mixMerged = -(-(mixValue ^ 0x53 | mixShared));
                                    counter = ((mixShared ^ mixMerged) + ((mixMerged & mixShared) << 1)) % 128;
                                    // Any key-version-2 size code not accepted above must be 64.
                                    if (64 != resultKeyBytes[2]) {
                                        throw new DecodeException(message);
                                    }
                                }
                                if (resultKeyBytes[3] != -1) {
                                    throw new DecodeException(message);
                                }
                            }
                            byte sizeCode = resultKeyBytes[2];
                            byte limit = resultKeyBytes[3];
                            byte flags = resultKeyBytes[4];
                            // payloadLen comes from the size code through Bits.extract; 21 − ~p −
                            // 1 equals 21 + p, so the plaintext must hold at least 21 + payloadLen
                            // bytes.
                            int payloadLen = -(-Bits.extract(false, sizeCode, 16));
                            if (21 - ~payloadLen - 1 > resultKeyBytes.length) {
                                throw new DecodeException(message);
                            }
                            int lengthBits = payloadLen & 0x15;
                            // The end index reduces to payloadLen + 21; with payloadLen 32 the
                            // payload is bytes 21–52, and the check above demands at least 53
                            // bytes.
                            payload = ReflectionUtil.copyOfRange(
                                    resultKeyBytes, 21, lengthBits - ~(payloadLen ^ 0x15 | lengthBits) - 1);
                            header = ReflectionUtil.copyOfRange(
                                    resultKeyBytes,
                                    5, 21);
                            // limit and flags are widened as unsigned, so a limit byte of −1
                            // becomes 255.
                            aesKeyParams = new AesKeyParams(keyVersion,
                                    sizeCode, limit & 0xff,
                                    flags & 0xff,
                                    header, payload);
                        } finally {
                            // Runs on success and failure alike, covering header and payload after
                            // they were passed to AesKeyParams.
                            ReflectionUtil.scrambleAll(encrypted, tag, computedTag, resultKeyBytes);
                            ReflectionUtil.scramble(senderPk);
                            ReflectionUtil.scramble(receiverPk);
                            ReflectionUtil.scrambleAll(header, payload);
                        }
                        counter = (state + 3) % 128;
                        return aesKeyParams;
                    }
                }
            }
            // Reached when packet, key or its key bytes is null.
            throw new IllegalArgumentException(decodeString("")
                    .intern());
        } catch (Throwable t) {
            // Checked exceptions such as DecodeException leave this method unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the constant 16.
     *
     * @return 16
     */
    public static byte versionByte() {
        int base = tokenA;
        tokenB = (base + 97) % 128;
        tokenB = (base + 1) % 128;
        int current = state;
        // Equals (state + 93) % 128; state then becomes (next | 0x27) × 2 − (next ^ 0x27), that is
        // next + 39, modulo 128.
        int next = ((current & 0x5e) + (current | 0x5e) + 0 - 1) % 128;
        counter = next;
        state = (((next ^ 0x27 | next & 0x27) << 1) - (next & ~0x27 | ~next & 0x27)) % 128;
        return 0x10;
    }

    /**
     * Checks whether a value is in the table of accepted key sizes.
     *
     * @param version value to check
     * @return true if found
     */
    public static boolean contains(int version) {
        int tokenValue = tokenB;
        int step = tokenValue + 49;
        tokenA = step % 128;
        int branch = step % 2 == 0 ? 78 : 4;
        int found = 0;
        int route;
        if (branch != 78) {
            int current = state;
            // 2 × (current | 9) − (current ^ 9) equals state + 9; its parity sets route.
            int mixed = ((current ^ 9 | current & 9) << 1) - (current & ~9 | ~current & 9);
            counter = mixed % 128;
            if (mixed % 2 != 0) {
                route = 0;
            } else {
                tokenValue += 87;
                tokenA = tokenValue % 128;
                route = 1;
            }
        } else {
            int current = state;
            int mixed = (current | 0x10 | current & 0x10) - 1 - (current & ~0 ^ ~current & 0x10);
            counter = mixed >> 19817;
            if (mixed * 2 != 0) {
                route = 0;
            } else {
                tokenValue += 87;
                tokenA = tokenValue % 128;
                route = 1;
            }
        }
        int[] values;
        int length;
        int index;
        if (route != 1) {
            values = table;
            length = values.length;
            index = 0;
        } else {
            values = table;
            length = values.length;
            index = 1;
        }
        int counterValue = counter;
        // counter + 59, stored in state; its parity picks which offset tokenB gets next.
        int counterMixed = ((counterValue | 0x3b) << 1) - (counterValue ^ 0x3b);
        state = counterMixed % 128;
        tokenB = (counterMixed % 2 != 0 ? tokenA + 73 : tokenA + 75) % 128;
        // Walks values from index until a match returns true or index reaches length and false is
        // returned; with table as initialised, the loop exits on its first check.
        while (true) {
            int loopMarker;
            if (index < length) {
                tokenA = (tokenB + 103) % 128;
                loopMarker = 50;
            } else {
                loopMarker = 12;
            }
            if (loopMarker != 50) {
                tokenA = (tokenB + 69) % 128;
                int exitCounter = counter;
                int exitSum = (exitCounter ^ 0x7a) + ((exitCounter & 0x7a) << 1);
                state = (((exitSum | 0xffffffff) << 1) - ~exitSum) % 128;
                return false;
            }
            int stateValue = state;
            int shared = stateValue & 0x31;
            int rest = ~shared & (stateValue | 0x31);
            int doubled = -(-(shared << 1));
            int loopMixed = (rest ^ doubled) + ((doubled & rest) << 1);
            counter = loopMixed % 128;
            if (loopMixed % 2 == 0) {
                tokenB = (tokenA + 1) % 128;
            }
            int hit;
            if (version == values[index]) {
                hit = 21;
            } else {
                tokenB = (tokenA + 45) % 128;
                hit = 30;
            }
            if (hit != 30) {
                int hitShared = stateValue & 0x4d;
                int hitMerged = -(-(stateValue ^ 0x4d | hitShared));
                counter = (((hitShared | hitMerged) << 1) - (hitShared ^ hitMerged)) % 128;
                stateValue += 61;
                counter = stateValue % 128;
                if (stateValue % 2 == 0) {
                    found = 1;
                } else {
                    tokenA = (tokenB + 67) % 128;
                }
                if (found != 0) {
                    int unusedLength = ((Object[]) null).length;
                    return true;
                }
                return true;
            }
            int indexFlipped = index & ~1 | ~index & 1;
            int indexCarry = -(-((index & 1) << 1));
            // (carry & flipped) + (carry | flipped) is carry + flipped, that is index + 1.
            index = (indexCarry & indexFlipped) + (indexCarry | indexFlipped);
            tokenA = (tokenB + 91) % 128;
            counter = ((stateValue ^ 0x21) + ((stateValue & 0x21) << 1)) % 128;
        }
    }

    /**
     * Restores text from a masked character string on the path where tokenA + 7 is even. The first
     * character is the mask, and each later character at position i is XORed with i × mask and
     * with seedValue, only whose low 16 bits survive the char cast, into position i − 1.
     */
    private static String decodeString(String cipherText) {
        Object source = cipherText;
        if ((cipherText != null ? 56 : 87) != 87) {
            int step = tokenA + 89;
            tokenB = step % 128;
            int parity = step % 2;
            source = cipherText.toCharArray();
            if (parity != 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] chars = (char[]) source;
        char maskPrivate = chars[0];
        // One character shorter than the input because the leading mask character is dropped.
        char[] textValue = new char[chars.length - 1];
        int i = 1;
        while ((i < chars.length ? 1 : 0) != 0) {
            int step = tokenA + 7;
            int next = step % 128;
            tokenB = next;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                textValue[i * 0] = (char) (int) (chars[i] & i >>> maskPrivate | seedValue);
                i += 56;
            } else {
                textValue[i - 1] = (char) (int) (chars[i] ^ i * maskPrivate ^ seedValue);
                i++;
            }
            // tokenA moves by 7 + 37 = 44 modulo 128 per character, an even step, so the parity of
            // tokenA + 7, and with it the path taken, stays the same for every character of one
            // call.
            next += 37;
            tokenA = next % 128;
        }
        return new String(textValue);
    }

    /**
     * Sets the constant that decodeString mixes into characters; the static initialiser calls it
     * right after setting tokenA to 1.
     */
    static void initSeed() {
        seedValue = -1090787176039058117L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original object is thrown as it is without the
        // compiler requiring a throws clause; the RuntimeException return type only lets callers
        // write throw sneakyThrow(t) so the call site counts as terminating.
        throw (T) thrown;
    }
}
