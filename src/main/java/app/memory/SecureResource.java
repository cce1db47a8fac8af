/*
 * Keeps a byte array encrypted while it is held, and decrypts it only on demand. The constructor
 * and load encrypt plaintext through wrap, which draws a fresh 16-byte key and a nonce, stores
 * both in a BlobStore2 row under this instance's storeKey, pads the data to the Aead block size,
 * encrypts it, and keeps the ciphertext in the inherited keyBytes field. readBytes and copy go the
 * other way through unwrap, which reads that row back, decrypts, and strips padding to the
 * recorded length. release deletes the row. duplicate, clone and snapshot all produce independent
 * instances through copy.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import util.crypto.core.CharPermuter;

/**
 * Each instance owns exactly one store row, keyed by storeKey, and that row must outlive every
 * read. Calling readBytes, copy or load after release depends on how the store handles a deleted
 * key.
 */
public class SecureResource extends ContentWrapper {

    /**
     * The numeric key fed to CharPermuter and to the per-character mixing in decodeString. initKey
     * sets it in the static initializer, before any string is decoded.
     */
    private static long key;
    private static byte[] encoded = null;
    private static int seed;
    // Scrambled counters that steer opaque branches; some of those branches deliberately fault.
    private static int cursorC;
    private static int cursorD;
    /**
     * Supplies store keys through nextStoreKey. Starting at zero and using getAndIncrement gives
     * every instance created while this class is loaded a distinct row id.
     */
    static final AtomicLong instanceCounter;
    private static int cursorB;
    private static int cursorA;

    /**
     * Source of random bytes for both the per-wrap key and the nonce.
     */
    private SecureRandomHolder bufferPool;
    /**
     * Holds the key and nonce row for this instance; without that row the ciphertext in keyBytes
     * cannot be decrypted.
     */
    private BlobStore2 store;
    /**
     * Cipher used by wrap and unwrap. Its block size sets both the nonce length and the padding
     * boundary.
     */
    private Aead cachePool;
    /**
     * Row id in store, fixed for the instance's lifetime and reused when load re-wraps new
     * content.
     */
    private long storeKey;
    /**
     * Unpadded plaintext length. unwrap uses it to strip padding and size reports it.
     */
    private int length;

    static {
        cursorA = 1;
        // initKey must run before anything calls decodeString, so it comes first in the static
        // block.
        initKey();
        initEncoded();
        cursorC = 0;
        cursorD = 1;
        instanceCounter = new AtomicLong(0L);
        int step = cursorA + 103;
        int next = step % 128;
        cursorB = next;
        cursorC = (step % 2 != 0 ? 0 : 1) != 1 ? cursorD - 25 >> 18425 : (cursorD + 117) % 128;
        next += 75;
        cursorA = next % 128;
        if ((next % 2 == 0 ? 28 : 36) != 36) {
            int fault = 79 / 0;
        }
    }

    @Override
    public Duplicable duplicate() {
        // The cursor arithmetic here does not touch the result. The returned object is the fresh
        // instance built by copy.
        int b = cursorB;
        cursorA = (b + 89) % 128;
        int d = cursorD;
        int flag = 1;
        int i2 = ((d | 0x5a) << 1) - (d ^ 0x5a);
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        cursorC = i3 % 128;
        if (i3 % 2 != 0) {
            cursorA = (b + 25) % 128;
        }
        ContentSource source = copy();
        int a = cursorA;
        cursorB = (a + 111) % 128;
        int c = cursorC;
        int i5 = (c & 0x4b) - ~-(-(c | 0x4b)) - 1;
        cursorD = i5 % 128;
        if (i5 % 2 == 0) {
            flag = 0;
        } else {
            a += 73;
            cursorB = a % 128;
        }
        if (flag != 0) {
            return source;
        }
        int fault = 25 / 0;
        return source;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        int b = cursorB;
        cursorA = (b + 27) % 128;
        int d = cursorD;
        int i1 = (d & 0x3f) + (d | 0x3f);
        cursorC = i1 % 128;
        if (i1 % 2 != 0) {
            b += 33;
            cursorA = b % 128;
        }
        // clone returns a new SecureResource from copy rather than calling Object.clone, so the
        // copy gets its own store row and key.
        ContentSource source = copy();
        int i2 = cursorA + 19;
        cursorB = i2 % 128;
        if (i2 % 2 != 0) {
            int c = cursorC;
            int i4 = c | 0x57;
            int i5 = (i4 | i4) + 0;
            int i6 = -(c & 0x57);
            cursorD = (i5 & i6) >> (i6 ^ i5) >>> 28894;
        } else {
            int c = cursorC;
            int i4 = c ^ 0x37;
            int i5 = (c & 0x37 | i4) << 1;
            int i6 = -i4;
            cursorD = ((i5 & i6) + (i5 | i6)) % 128;
        }
        return source;
    }

    @Override
    public Snapshotable snapshot() {
        int b = cursorB;
        cursorA = (b + 117) % 128;
        int d = cursorD;
        int i1 = (d ^ 0x29) + ((d & 0x29) << 1);
        cursorC = i1 % 128;
        int flag;
        if (i1 % 2 != 0) {
            flag = 0;
        } else {
            b += 123;
            cursorA = b % 128;
            flag = 1;
        }
        // snapshot is another independent deep copy, encrypted under its own key and row.
        ContentSource source = copy();
        if (flag == 0) {
            int fault = 27 / 0;
        }
        int d1 = cursorD;
        int i3 = d1 ^ 0x67;
        int i4 = (d1 & 0x67 | i3) << 1;
        int i5 = -i3;
        cursorC = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
        return source;
    }

    /**
     * Passing true for zero scrambles the caller's array after it has been encrypted. Passing
     * false leaves the caller's plaintext untouched.
     */
    public SecureResource(byte[] content, boolean zero) {
        this(content, zero, null, null, null);
    }

    /**
     * Package-private form used by copy, so a copy shares the random source, store and cipher of
     * its origin. A null argument gets a default: a new SecureRandomHolder, the default store, or
     * Aead.create(3).
     */
    SecureResource(byte[] content, boolean zero, SecureRandomHolder pool, BlobStore2 blobStore, Aead aead) {
        // A null content array is rejected before any store row is created.
        if (content == null) {
            throw new IllegalArgumentException(decodeString("").intern());
        }
        this.bufferPool = pool != null ? pool : new SecureRandomHolder();
        this.store = blobStore != null ? blobStore : InstanceProvider.defaultStore();
        this.cachePool = aead != null ? aead : Aead.create(3);
        // The store key has to be assigned before wrap runs, because wrap inserts or updates the
        // row under storeKey.
        this.storeKey = nextStoreKey();
        this.length = content.length;
        // length and dataLength both start at the plaintext length; the ciphertext in keyBytes is
        // longer because of padding.
        this.dataLength = this.length;
        this.keyBytes = wrap(content);
        if (zero) {
            // This runs only after wrap has finished, so the data that was encrypted is the
            // original content, not the scrambled array.
            ReflectionUtil.scramble(content);
        }
    }

    @Override
    public void release() {
        try {
            cursorB = (cursorA + 111) % 128;
            int d = cursorD;
            int i1 = d & 0x4f;
            int i2 = d ^ 0x4f | i1;
            int flag = 1;
            cursorC = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
            // The superclass releases its state first. Then this instance's row is removed from
            // the store.
            super.release();

            try {
                // Any CryptoFailure from the delete is rethrown as CryptoWrapException. Its
                // message is read by calling, through reflection, a no-argument method on
                // CryptoFailure.
                store.delete(storeKey);
            } catch (CryptoFailure e) {
                String message;
                try {
                    message = (String) CryptoFailure.class
                            .getMethod(decodeString("").intern(), (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable reflective) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so the cause is thrown when one exists, and the reflective error itself
                    // otherwise.
                    Throwable cause = reflective.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflective;
                }
                throw new CryptoWrapException(e, message);
            }

            int c = cursorC;
            int i5 = (c & 0xd) + (c | 0xd);
            cursorD = i5 % 128;
            if (i5 % 2 != 0) {
                cursorA = (cursorB + 85) % 128;
            }
            int a = cursorA;
            int i6 = a + 43;
            cursorB = i6 % 128;
            if ((i6 % 2 != 0 ? 1 : 0) != 0) {
                int i7 = (c ^ 7 | c & 7 & ~0) & -(-((c | 7) / 1));
                int i8 = i7 << 0 >> i7;
                cursorD = i8 >>> 28659;
                if (i8 >> 4 == 0) {
                    a += 107;
                    cursorB = a % 128;
                    flag = 0;
                }
            } else {
                int i7 = c & 0x17;
                int i8 = (c | 0x17) & ~i7;
                int i9 = -(-(i7 << 1));
                int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
                cursorD = i10 % 128;
                if (i10 % 2 == 0) {
                    a += 107;
                    cursorB = a % 128;
                    flag = 0;
                }
            }
            if (flag != 0) {
                return;
            }
            int fault = ((Object[]) null).length;
        } catch (Throwable undeclared) {
            // rethrow passes checked Throwables, such as those from reflection, out of a method
            // that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public ContentSource copy() {
        cursorA = (cursorB + 11) % 128;
        byte[] plain = null;
        SecureResource resource;
        try {
            plain = readBytes();
            // zero is true here, so the constructor scrambles plain once it has been encrypted.
            // The finally block scrambles it again, which also covers a failure in the constructor
            // or setLength.
            resource = new SecureResource(plain, true, bufferPool, store, cachePool);
            resource.setLength(getLength());
            // dataLength is copied explicitly because the constructor sets it from the plaintext
            // length, which may differ from the source's current value.
            resource.dataLength = dataLength;
        } finally {
            ReflectionUtil.scramble(plain);
        }
        int d = cursorD;
        int i1 = d & 0xd;
        int i2 = d ^ 0xd | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        cursorC = i3 % 128;
        if (i3 % 2 != 0) {
            cursorB = (cursorA + 23) % 128;
        }
        return resource;
    }

    @Override
    public byte[] readBytes() {
        cursorA = (cursorB + 7) % 128;
        int c = cursorC;
        int i2 = c & 0x17;
        int flag = 1;
        cursorD = (((c ^ 0x17 | i2) << 1) - ((c | 0x17) & ~i2)) % 128;
        byte[] plain = unwrap();
        int i4 = (cursorB = (cursorA + 77) % 128) + 59;
        int i5 = i4 % 128;
        cursorA = i5;
        int marker;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            int c1 = cursorC;
            int i8 = c1 & 0x63;
            int i9 = i8 + (c1 ^ 0x63 | i8);
            cursorD = i9 % 128;
            if (i9 % 2 != 0) {
                i5 += 95;
                cursorB = i5 % 128;
                marker = 99;
            } else {
                marker = 62;
            }
        } else {
            int c1 = cursorC;
            int i8 = c1 | 0x7b;
            int i9 = i8 >> (c1 & 0x7b & i8);
            cursorD = i9 - 6851;
            if (i9 + 4 != 0) {
                i5 += 95;
                cursorB = i5 % 128;
                marker = 99;
            } else {
                marker = 62;
            }
        }
        if (marker != 99) {
            int fault = ((Object[]) null).length;
            int i7 = cursorB + 101;
            cursorA = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : flag) != 0) {
                int fault2 = 99 / 0;
            }
        }
        return plain;
    }

    @Override
    public ContentSource load(ContentSource rst) {
        int c = cursorC;
        int i2 = c & 0x5f;
        int i3 = c ^ 0x5f | i2;
        cursorD = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        byte[] buffer = null;
        try {
            super.load(rst);
            buffer = keyBytes;
            // length must be updated before or alongside the wrap, since later unwraps unpad to
            // this value. A stale length would truncate or overrun the loaded data.
            length = buffer.length;
            keyBytes = wrap(buffer);
        } finally {
            // Scrambles the plaintext buffer after wrapping. If super.load throws, buffer is still
            // null when this runs.
            ReflectionUtil.scramble(buffer);
        }
        int i4 = (cursorA + 1) % 128;
        cursorB = i4;
        int c1 = cursorC;
        int i6 = c1 & 0x7d;
        int i7 = (c1 | 0x7d) & ~i6;
        int i8 = -(-(i6 << 1));
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        cursorD = i9 % 128;
        if (i9 % 2 == 0) {
            i4 += 23;
            cursorA = i4 % 128;
        }
        cursorB = (cursorA + 101) % 128;
        return this;
    }

    @Override
    public int size() {
        int i1 = ((cursorB = (cursorA + 77) % 128) + 123) % 128;
        cursorA = i1;
        int c = cursorC;
        int flag = 1;
        int i4 = ((c | 0x2b) << 1) - (c ^ 0x2b);
        cursorD = i4 % 128;
        if (i4 % 2 == 0) {
            i1 += 91;
            cursorB = i1 % 128;
        } else {
            i1 += 39;
            cursorB = i1 % 128;
            flag = 0;
        }
        int result = this.length;
        if (flag != 0) {
            int fault = 71 / 0;
        }
        return result;
    }

    /**
     * Both branches take the next counter value, so keys come out 0, 1, 2 and so on, across all
     * instances. One branch also makes a reflective static call and discards its Integer result.
     */
    private long nextStoreKey() {
        try {
            int a = cursorA;
            cursorB = (a + 17) % 128;
            int c = cursorC;
            int i2 = c ^ 0x2b;
            int i3 = (c & 0x2b | i2) << 1;
            int i4 = -i2;
            int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
            cursorD = i5 % 128;
            int flag;
            if (i5 % 2 == 0) {
                flag = 1;
            } else {
                a += 89;
                cursorB = a % 128;
                flag = 0;
            }
            long next;
            if (flag != 1) {
                next = instanceCounter.getAndIncrement();
            } else {
                next = instanceCounter.getAndIncrement();
                cursorA = (cursorB + 7) % 128;
                byte zero = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeName(zero, zero, zero), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable reflective) {
                    Throwable cause = reflective.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflective;
                }
            }
            return next;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Encrypts plain under a brand-new random key. Every call replaces the key and nonce in this
     * instance's row, so ciphertext produced by an earlier wrap cannot be decrypted after this
     * one.
     */
    private byte[] wrap(byte[] plain) {
        try {
            Map map = new HashMap<>();
            byte[] padded = null;
            KeyedCipher cipherKey = null;
            byte[] keyBytes = null;
            byte[] nonce = null;
            byte[] encrypted = null;
            Throwable error = null;
            try {
                // The 16-byte key and the block-sized nonce are stored in the row, and a
                // KeyedCipher is built over the key for this single encryption.
                keyBytes = bufferPool.nextBytes(16);
                cipherKey = new KeyedCipher(keyBytes, decodeString("").intern());
                nonce = bufferPool.nextBytes(cachePool.getBlockSize());

                map.put(BlobStore2.Columns.PRIMARY_BLOB.columnName(), keyBytes);
                map.put(BlobStore2.Columns.SECONDARY_BLOB.columnName(), nonce);
                // The first wrap, from the constructor, inserts the row. Later wraps, from load,
                // find it and overwrite it.
                if (store.contains(storeKey)) {
                    int d = cursorD;
                    int i1 = ((d ^ 0x65 | d & 0x65) << 1) - (d & ~0x65 | ~d & 0x65);
                    cursorC = i1 % 128;
                    if (i1 % 2 != 0) {
                        cursorA = (cursorB + 33) % 128;
                    }
                    store.update(storeKey, map);
                    int c = cursorC;
                    int i3 = c & 1;
                    int i4 = c ^ 1 | i3;
                    cursorD = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                } else {
                    store.insert(storeKey, map);
                    int d = cursorD;
                    int i1 = d & 0x7b;
                    int i2 = (d | 0x7b) & ~i1;
                    int i3 = -(-(i1 << 1));
                    int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
                    cursorC = i4 % 128;
                    if (i4 % 2 == 0) {
                        cursorB = (cursorA + 11) % 128;
                    }
                }

                // Padding brings the input up to a block multiple before encryption. unwrap
                // reverses this using the saved length.
                padded = Bits.pad(Bits.Padding.STANDARD, plain, cachePool.getBlockSize());
                encrypted = cachePool.encrypt(cipherKey, padded, nonce);
            } catch (CryptoFailure failure) {
                try {
                    String message;
                    try {
                        message = (String) CryptoFailure.class
                                .getMethod(decodeString("").intern(), (Class<?>[]) null)
                                .invoke(failure, (Object[]) null);
                    } catch (Throwable reflective) {
                        Throwable cause = reflective.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflective;
                    }
                    // CryptoWrapException is thrown inside this try only so that the catch below
                    // captures it in error. The cleanup then runs before anything leaves the
                    // method.
                    throw new CryptoWrapException(failure, message, new Object[0]);
                } catch (Throwable converted) {
                    error = converted;
                }
            } catch (Throwable t) {
                error = t;
            }

            // On failure the cipher key is destroyed when it was built, and every local buffer and
            // the map are scrambled, before the original error is rethrown.
            if (error != null) {
                if (cipherKey != null) {
                    cursorA = (cursorB + 81) % 128;
                    cipherKey.destroy();
                    cursorC = (cursorD + 69) % 128;
                }
                ReflectionUtil.scrambleAll(nonce, padded, keyBytes);
                ReflectionUtil.scrambleMap(map);
                throw error;
            }

            int c = cursorC;
            int i2 = (c ^ 7 | c & 7) << 1;
            int i3 = -(c & ~7 | ~c & 7);
            cursorD = ((i2 & i3) + (i3 | i2)) % 128;
            // On success the key object is destroyed and the local buffers and map are scrambled,
            // leaving only the ciphertext that is returned.
            cipherKey.destroy();
            int i4 = cursorA + 17;
            cursorB = i4 % 128;
            if ((i4 % 2 != 0 ? 98 : 0) != 98) {
                int c1 = cursorC;
                cursorD = ((c1 & 0x67) + (c1 | 0x67)) % 128;
            } else {
                int c1 = cursorC;
                cursorD = (c1 ^ 0x7d) >> (c1 & 0x7d) >> 7470;
            }
            ReflectionUtil.scrambleAll(nonce, padded, keyBytes);
            ReflectionUtil.scrambleMap(map);
            int d = cursorD;
            cursorC = (((d ^ 0x2b | d & 0x2b) << 1) - (d & ~0x2b | ~d & 0x2b)) % 128;
            return encrypted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reverses wrap. It fetches this instance's row, rebuilds the KeyedCipher from the stored key,
     * decrypts the ciphertext in keyBytes with the stored nonce, and unpads to length.
     */
    private byte[] unwrap() {
        try {
            cursorB = (cursorA + 49) % 128;
            KeyedCipher cipherKey = null;
            byte[] nonce = null;
            byte[] padded = null;
            Map map = null;
            byte[] plain = null;
            Throwable error = null;
            try {
                // The fetched map is dereferenced straight away; a missing row surfaces as an
                // error that is caught below and rethrown after cleanup.
                map = store.get(storeKey);
                byte[] keyBytes = (byte[]) map.get(BlobStore2.Columns.PRIMARY_BLOB.columnName());
                cipherKey = new KeyedCipher(keyBytes, decodeString("").intern());
                nonce = (byte[]) map.get(BlobStore2.Columns.SECONDARY_BLOB.columnName());
                padded = cachePool.decrypt(cipherKey, this.keyBytes, nonce);
                // Unpadding trusts length as the true plaintext size, so length must match the
                // data last passed to wrap.
                plain = Bits.unpad(Bits.Padding.STANDARD, padded, length);
            } catch (CryptoFailure failure) {
                try {
                    String message;
                    try {
                        message = (String) CryptoFailure.class
                                .getMethod(decodeString("").intern(), (Class<?>[]) null)
                                .invoke(failure, (Object[]) null);
                    } catch (Throwable reflective) {
                        Throwable cause = reflective.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflective;
                    }
                    throw new CryptoWrapException(failure, message, new Object[0]);
                } catch (Throwable converted) {
                    error = converted;
                }
            } catch (Throwable t) {
                error = t;
            }

            // Failure cleanup destroys the cipher when it was created, then scrambles the nonce,
            // the padded buffer and the fetched map before rethrowing.
            if (error != null) {
                if (cipherKey != null) {
                    cipherKey.destroy();
                    int i1 = cursorB + 95;
                    int i2 = i1 % 128;
                    cursorA = i2;
                    if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                        int d = cursorD;
                        int i3 = (d & 0xf) + (d | 0xf);
                        cursorC = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 += 43;
                            cursorB = i2 % 128;
                        }
                    } else {
                        int i3 = cursorD | 0x58;
                        int i4 = i3 >> i3;
                        cursorC = i4 - 7124;
                        if (i4 + 5 == 0) {
                            i2 += 43;
                            cursorB = i2 % 128;
                        }
                    }
                }
                ReflectionUtil.scrambleAll(nonce, padded);
                ReflectionUtil.scrambleMap(map);
                throw error;
            }

            int c = cursorC;
            int i2 = (c ^ 0x2d | c & 0x2d) << 1;
            int i3 = -(c & ~0x2d | ~c & 0x2d);
            cursorD = ((i2 & i3) + (i3 | i2)) % 128;
            // The key object is destroyed before returning, and the intermediate padded plaintext
            // is scrambled. Only the unpadded copy in plain survives.
            cipherKey.destroy();
            int d = cursorD;
            cursorC = ((d & 0x3b) + (d | 0x3b)) % 128;
            ReflectionUtil.scrambleAll(nonce, padded);
            ReflectionUtil.scrambleMap(map);
            int d1 = cursorD;
            int i4 = d1 & 0xb;
            int i5 = (d1 ^ 0xb | i4) << 1;
            int i6 = -((d1 | 0xb) & ~i4);
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            cursorC = i7 % 128;
            if (i7 % 2 != 0) {
                cursorA = (cursorB + 101) % 128;
            }
            return plain;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns text into a char array, reorders it with CharPermuter under key, then mixes each char
     * from index 4 onward with earlier chars and key. The first four chars are dropped from the
     * result.
     */
    private static String decodeString(String text) {
        cursorA = (cursorB + 95) % 128;
        if (text != null) {
            cursorA = (cursorB + 85) % 128;
        }
        char[] chars = text == null ? null : text.toCharArray();
        chars = CharPermuter.permute(key, chars);
        int i = 4;
        while (i < chars.length) {
            int step = cursorB + 17;
            cursorA = step % 128;
            if (step % 2 == 0) {
                // The loop steps by one or by 98 depending on cursor parity, so the same input can
                // mix different positions from one call to the next.
                chars[i] = (char) (int) (chars[i] ^ chars[i >>> 5] ^ i % 5 % key);
                i += 98;
                continue;
            }
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            i++;
        }
        // The result leaves out the first four positions, which serve only as mixing inputs. This
        // needs chars to have at least four entries.
        return new String(chars, 4, chars.length - 4);
    }

    static void initKey() {
        key = 6760976642752494989L;
    }

    /**
     * Builds a string byte by byte. Each step writes value into out, then moves value down by the
     * next table entry and up by 3. It stops once pos reaches last.
     */
    private static String decodeName(byte b, byte b1, byte b2) {
        int step = cursorA + 17;
        cursorB = step % 128;
        byte[] table;
        int index;
        int value;
        byte[] out;
        int last;
        int pos;
        // Cursor parity picks one of two ways to size the output and set the starting index and
        // value.
        if (step % 2 != 0) {
            table = encoded;
            int size = (3 >> b2) + 64;
            index = 2 % (2 - b1);
            value = (5 >> b) * 57;
            out = new byte[size];
            last = size + 29;
            if (table == null) {
                value = value + -index + 3;
            }
            pos = 0;
        } else {
            table = encoded;
            int size = b2 * 4 + 8;
            value = 104 - b * 2;
            out = new byte[size];
            last = size - 1;
            index = 3 - b1 * 4;
            if (table == null) {
                value = value + -index + 3;
            }
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor maps each byte to a char whose high byte is
                // the given zero, so each char ends up as the byte masked to 0 through 255.
                return new String(out, 0);
            }
            byte next = table[index];
            cursorB = (cursorA + 85) % 128;
            pos++;
            value = value + -next + 3;
        }
    }

    /**
     * Sets the table read by decodeName and sets seed to one of two values, chosen by cursor
     * parity.
     */
    private static void initEncoded() {
        int step = cursorB + 73;
        cursorA = step % 128;
        int value;
        if (step % 2 == 0) {
            encoded = new byte[]{};
            value = 20727;
        } else {
            encoded = new byte[]{};
            value = 158;
        }
        seed = value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
