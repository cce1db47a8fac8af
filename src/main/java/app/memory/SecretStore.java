/*
 * Provides secret storage on top of the BlobStore that KeyProvider.getStore returns. delete
 * removes one alias together with its fingerprint registration, and both deleteAll and remove lead
 * to delete. save writes an entry's native handle through the bridge while it holds an
 * AliasWriteLock, and contains and load query the store. Store and bridge failures are rewrapped
 * as SecureStorageException, with code, cause and message taken from the original and the cause
 * and message read through no-argument methods whose names unpackText builds. Most methods also
 * advance the static counters seed, state, marker and phase modulo 128; every instance and call
 * shares them, and their parity chooses between branches.
 */
package app.memory;

import memory.CodedException;
import memory.Logger2;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance fields, so every instance works on the same KeyProvider store and the same
 * static counters.
 */
public class SecretStore implements SecretStorage, Chainable, Lockable {
    // Tables and keys for the string decoders
    private static byte[] table = null;
    /**
     * Assigned by initXorKey and used in decodeString; the char cast there keeps only its low 16
     * bits.
     */
    private static long xorKey;
    /**
     * initTable sets this to 49, and callers mask it with 7, so 49 & 7 = 1 becomes the length key
     * for the cause-method name, which unpackText turns into 10 - 2 * 1 = 8 bytes.
     */
    private static int nameSeed;
    // Counters that drive the opaque branch predicates
    private static int seed;
    private static int state;
    private static int marker;
    private static int phase;

    /**
     * Deletes every alias the store lists by calling delete on each one, so each also loses its
     * fingerprint reference, and the deletion that empties the store reaches delete's
     * unregisterAll step. A null key set ends the call with nothing deleted. A BlobStoreException
     * from listing or iterating is rewrapped as SecureStorageException, and other throwables are
     * rethrown as they are. The labelled blocks act as jumps: break failed rethrows error, break
     * wrap goes to the rewrapping, and break done goes to the closing counter update.
     */
    public void deleteAll() throws SecureStorageException {
        try {
            // The parity of next = seed + 37 picks the branch below, and phase keeps next % 128.
            int next = SecretStore.seed + 37;
            int nextPhase = next % 128;
            phase = nextPhase;
            Throwable error;
            failed: {
                int mode;
                chosen: {
                    even: {
                        // For even next, half is (marker - 1) >> 1, and mode 32 needs half to be
                        // 0, which means marker 1 or 2. For odd next, mode 32 needs marker + 101
                        // to be even, which means marker odd. Any other case sets mode 33.
                        if ((next % 2 == 0 ? 0 : 1) != 1) {
                            int half = marker - 1 >> 1;
                            SecretStore.state = half * 8631;
                            if (half * 5 == 0) {
                                break even;
                            }
                        } else {
                            int sum = marker + 102 - 1;
                            SecretStore.state = sum % 128;
                            if (sum % 2 == 0) {
                                break even;
                            }
                        }
                        try {
                            mode = 33;
                            break chosen;
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                    }
                    nextPhase += 27;
                    SecretStore.seed = nextPhase % 128;
                    try {
                        mode = 32;
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                }
                int finalSum;
                done: {
                    BlobStoreException storeError;
                    wrap: {
                        Iterator iterator;
                        try {
                            Set<java.lang.String> aliases;
                            // Both modes fetch the key set from the store, and mode only picks
                            // which copy runs.
                            if (mode != 33) {
                                try {
                                    aliases = KeyProvider.getStore().getKeys();
                                    if (aliases == null) {
                                        // A null key set skips the loop and goes to the closing
                                        // counter update at done, so deleteAll returns normally.
                                        break done;
                                    }
                                } catch (BlobStoreException failure) {
                                    storeError = failure;
                                    break wrap;
                                }
                            } else {
                                try {
                                    aliases = KeyProvider.getStore().getKeys();
                                    int quotient = 86 / 0;
                                    if (aliases == null) {
                                        break done;
                                    }
                                } catch (BlobStoreException failure) {
                                    storeError = failure;
                                    break wrap;
                                }
                            }
                            try {
                                if (false) {
                                    throw (BlobStoreException) null;
                                }
                                iterator = aliases.iterator();
                            } catch (BlobStoreException failure) {
                                storeError = failure;
                                break wrap;
                            }
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        int currentMarker = marker;
                        // state becomes (marker + 15) % 128. Because ~-x equals x - 1, the
                        // expression reduces to (m ^ 15) + 2 * (m & 15), which is m + 15.
                        SecretStore.state = ((currentMarker ^ 0xf) - ~-(-((currentMarker & 0xf) << 1)) - 1) % 128;
                        // Each pass reads hasNext into hasMore as 59 or 84, deletes one alias when
                        // there is one, and leaves by return once the set is exhausted or by break
                        // on an error.
                        while (true) {
                            int hasMore;
                            try {
                                try {
                                    if (false) {
                                        throw (BlobStoreException) null;
                                    }
                                    hasMore = iterator.hasNext() ? 59 : 84;
                                } catch (BlobStoreException failure) {
                                    storeError = failure;
                                    break;
                                }
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            // No aliases are left, so the counters are finished and the call
                            // returns; marker ends as (state + 17) % 128, since 2 * (s | 17) - (s
                            // ^ 17) equals s + 17.
                            if (hasMore != 59) {
                                SecretStore.seed = (phase + 103) % 128;
                                int currentState = SecretStore.state;
                                int flipped = currentState ^ 0x7b;
                                int shifted = (currentState & 0x7b | flipped) << 1;
                                int negated = -flipped;
                                marker = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
                                finalSum = ((currentState | 0x11) << 1) - (currentState ^ 0x11);
                                marker = finalSum % 128;
                                return;
                            }
                            int loopMarker = marker;
                            int masked = loopMarker & 0x65;
                            // sum reduces to marker + 101, because (m ^ c) + 2 * (m & c) equals m
                            // + c; its parity picks one of two branches, and each passes the next
                            // alias to delete.
                            int sum = ((loopMarker | 0x65) & ~masked) - ~(masked << 1) - 1;
                            SecretStore.state = sum % 128;
                            int parity = sum % 2;
                            try {
                                if ((parity != 0 ? 0 : 1) != 0) {
                                    try {
                                        if (false) {
                                            throw (BlobStoreException) null;
                                        }
                                        // The raw iterator's element is cast to String, and delete
                                        // then checks the alias again, looks it up and handles its
                                        // fingerprint reference.
                                        delete((java.lang.String) iterator.next());
                                    } catch (BlobStoreException failure) {
                                        storeError = failure;
                                        break;
                                    }
                                } else {
                                    try {
                                        if (false) {
                                            throw (BlobStoreException) null;
                                        }
                                        delete((java.lang.String) iterator.next());
                                        int length = ((java.lang.Object[]) null).length;
                                    } catch (BlobStoreException failure) {
                                        storeError = failure;
                                        break;
                                    }
                                }
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                        }
                    }
                    // Reached only through break wrap with storeError set; the new exception gets
                    // the store error's code, a cause and a message read reflectively, and the
                    // original error as its single detail.
                    try {
                        int code = storeError.getCode();
                        Throwable innerCause;
                        byte messageLengthKey;
                        byte messageStartKey;
                        try {
                            Class<BlobStoreException> type = BlobStoreException.class;
                            // With nameSeed 49 the keys are 1 and 0, so unpackText builds an
                            // 8-byte name starting from table offset 13 - 0 * 9 = 13.
                            byte causeLengthKey = (byte) (nameSeed & 7);
                            byte causeStartKey = (byte) (causeLengthKey - 1);
                            // getMethod with a null parameter list finds a public no-argument
                            // method, and invoke with null arguments calls it on storeError; its
                            // result is taken as the cause.
                            innerCause = (Throwable) type.getMethod(unpackText(causeLengthKey, causeStartKey, (byte) causeStartKey), null)
                                    .invoke(storeError, null);
                            messageLengthKey = (byte) 0;
                            messageStartKey = (byte) messageLengthKey;
                        } catch (Throwable failure) {
                            // invoke wraps an exception thrown by the called method and exposes it
                            // as the cause, so that inner exception is rethrown; a failure with no
                            // cause, such as a failed lookup, is rethrown directly.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        java.lang.String message;
                        try {
                            // Keys 0, 0 and 1 give a 10-byte name read from table offset 13 - 9 =
                            // 4, and the String that method returns becomes the message.
                            message = (java.lang.String) BlobStoreException.class
                                    .getMethod(unpackText(messageLengthKey, messageStartKey, (byte) (messageStartKey + 1)), null)
                                    .invoke(storeError, null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        java.lang.Object[] details = {storeError};
                        // The enclosing catch receives this exception and hands it to error
                        // unchanged, so the caller gets it as it was built here.
                        throw new SecureStorageException(code, innerCause, message, details);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                }
                int currentState = SecretStore.state;
                // Normal end after a null key set: marker becomes (state + 59) % 128, since 2 * (s
                // | 60) - (s ^ 60) equals s + 60.
                finalSum = ((currentState | 0x3c) << 1) - (currentState ^ 0x3c) - 0 - 1;
                marker = finalSum % 128;
                return;
            }
            // Only the break failed paths arrive here, carrying whatever was caught.
            throw error;
        } catch (Throwable undeclared) {
            // The throws clause names only SecureStorageException, so sneakyThrow passes any other
            // checked throwable on without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Removes one alias. It rejects an empty alias and throws AliasNotFoundException when the
     * store lacks the alias. It unregisters the fingerprint reference held in the record's
     * REFERENCE field when that field has bytes, then deletes the record and calls unregisterAll
     * once the store has no keys left. Store errors are rewrapped the same way as in deleteAll.
     */
    @Override
    public void delete(java.lang.String alias) throws SecureStorageException {
        try {
            int currentPhase = phase;
            // seed ends as (phase + 91) % 128 and state as (marker + 53) % 128.
            SecretStore.seed = (currentPhase + 115) % 128;
            SecretStore.seed = (currentPhase + 91) % 128;
            SecretStore.state = (marker + 54 - 1) % 128;
            // Runs before the store is touched, so an empty alias fails without any store access.
            Preconditions.checkNotEmpty(new java.lang.String[]{alias});
            Throwable error;
            BlobStoreException storeError;
            failed: {
                BlobStore store;
                unregistered: {
                    try {
                        try {
                            store = KeyProvider.getStore();
                            Preconditions.checkNotNull(store);
                            // A missing alias is an error here rather than a no-op, and callers
                            // such as deleteAll and remove see it.
                            if (!store.contains(alias)) {
                                java.lang.String message = decodeString("")
                                        .intern();
                                // 4000 and 6214 are passed as the two codes, and the message comes
                                // from decodeString, interned.
                                throw new AliasNotFoundException(4000, 6214, message);
                            }
                            // The field map is read before deletion because the fingerprint
                            // reference is kept in the very record being removed.
                            Map attributes = store.getFields(alias);
                            Preconditions.checkNoNulls(new java.lang.Object[]{attributes});
                            byte[] reference = (byte[]) attributes.get(BlobStore.Attribute.REFERENCE.key());
                            // A reference of zero length skips unregistration and goes straight to
                            // store.delete.
                            if (reference.length <= 0) {
                                break unregistered;
                            }
                            // Turns the stored bytes into the reference text using the platform
                            // default charset.
                            java.lang.String referenceText = new java.lang.String(reference);
                            Preconditions.checkNotEmpty(new java.lang.String[]{referenceText});
                            // Unregistering comes before store.delete, so if it throws, the record
                            // stays in place and a later call can find it again.
                            FingerprintHelper.getInstance().unregister(referenceText);
                        } catch (BlobStoreException failure) {
                            storeError = failure;
                            break failed;
                        }
                    } catch (Throwable failure) {
                        error = failure;
                        throw error;
                    }
                    // marker becomes (state + 119) % 128, because masked + mixed is (s & 119) + (s
                    // | 119).
                    int currentState = SecretStore.state;
                    int masked = currentState & 0x77;
                    int mixed = currentState ^ 0x77 | masked;
                    marker = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
                }
                int emptyFlag;
                try {
                    try {
                        // The emptiness check runs after the delete so it sees the store without
                        // this alias; 34 marks an empty store.
                        store.delete(alias);
                        emptyFlag = store.getKeys().isEmpty() ? 34 : 16;
                    } catch (BlobStoreException failure) {
                        storeError = failure;
                        break failed;
                    }
                } catch (Throwable failure) {
                    error = failure;
                    throw error;
                }
                // The store is empty after this deletion, so every fingerprint registration is
                // dropped.
                if (emptyFlag == 34) {
                    int emptyState = SecretStore.state;
                    int emptyMasked = emptyState & 0x1d;
                    // emptySum equals state + 29, and its parity picks between the two branches,
                    // each of which calls unregisterAll.
                    int emptySum = ((emptyState | 0x1d) & ~emptyMasked) + (emptyMasked << 1);
                    marker = emptySum % 128;
                    int branch;
                    if (emptySum % 2 == 0) {
                        phase = (SecretStore.seed + 51) % 128;
                        branch = 62;
                    } else {
                        try {
                            branch = 13;
                        } catch (Throwable failure) {
                            error = failure;
                            throw error;
                        }
                    }
                    try {
                        if (branch != 62) {
                            try {
                                if (false) {
                                    throw (BlobStoreException) null;
                                }
                                FingerprintHelper.getInstance().unregisterAll();
                            } catch (BlobStoreException failure) {
                                storeError = failure;
                                break failed;
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (BlobStoreException) null;
                                }
                                FingerprintHelper.getInstance().unregisterAll();
                                int length = ((java.lang.Object[]) null).length;
                            } catch (BlobStoreException failure) {
                                storeError = failure;
                                break failed;
                            }
                        }
                    } catch (Throwable failure) {
                        error = failure;
                        throw error;
                    }
                    int clearedState = SecretStore.state;
                    int clearedMasked = clearedState & 0x35;
                    // marker becomes (state + 53) % 128, since 2 * (s | 53) - (s ^ 53) equals s +
                    // 53.
                    marker = (((clearedState ^ 0x35 | clearedMasked) << 1)
                            - ((clearedState | 0x35) & ~clearedMasked)) % 128;
                }
                int currentMarker = marker;
                // finalSum is marker + 65; state is then replaced by (marker + 77) % 128, since m
                // & ~77 | ~m & 77 is m ^ 77.
                int finalSum = ((currentMarker | 0x41) << 1) - (currentMarker ^ 0x41);
                SecretStore.state = finalSum % 128;
                int parity = finalSum % 2;
                SecretStore.seed = (phase + 73) % 128;
                SecretStore.state = (((currentMarker | 0x4d) << 1) - (currentMarker & ~0x4d | ~currentMarker & 0x4d)) % 128;
                return;
            }
            try {
                // Same rewrapping as in deleteAll: the store error's code, a cause and a message
                // read reflectively, and the original error as the detail.
                int code = storeError.getCode();
                Throwable innerCause;
                byte messageLengthKey;
                byte messageStartKey;
                try {
                    Class<BlobStoreException> type = BlobStoreException.class;
                    byte causeLengthKey = (byte) (nameSeed & 7);
                    byte causeStartKey = (byte) (causeLengthKey - 1);
                    innerCause = (Throwable) type.getMethod(unpackText(causeLengthKey, causeStartKey, (byte) causeStartKey), null)
                            .invoke(storeError, null);
                    messageLengthKey = (byte) 0;
                    messageStartKey = (byte) messageLengthKey;
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.String message;
                try {
                    message = (java.lang.String) BlobStoreException.class
                            .getMethod(unpackText(messageLengthKey, messageStartKey, (byte) (messageStartKey + 1)), null)
                            .invoke(storeError, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.Object[] details = {storeError};
                throw new SecureStorageException(code, innerCause, message, details);
            } catch (Throwable failure) {
                error = failure;
            }
            // Arrives here with the wrapped exception, or with any failure raised while building
            // it.
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the entry's native handle under the alias. It needs API level M (23) or higher and
     * CheckerApi23 reporting available, then holds an AliasWriteLock for the alias around the
     * native write. The alias is parsed as hex text and passed with its byte length, and entry
     * must be a HandleEntry for the cast to succeed.
     */
    @Override
    public void save(java.lang.String alias, Entry entry) throws SecureStorageException {
        try {
            int currentState = SecretStore.state;
            int one = 1;
            // marker becomes (state + 79) % 128.
            marker = (((currentState | 0x4f) << 1) - (currentState ^ 0x4f))
                    % 128;
            Preconditions.checkNotNull(alias);
            Preconditions.checkNotNull(entry);
            // Below M the call fails with code 6200 before any lock is taken.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                java.lang.String message = decodeString("")
                        .intern();
                throw new UnsupportedPlatformException(6200, message, null);
            }
            // Code 6202 reports an unavailable checker, with an empty details array.
            if (!new CheckerApi23().isAvailable()) {
                java.lang.String message = decodeString("")
                        .intern();
                java.lang.Object[] details = new java.lang.Object[0];
                throw new SecureStorageException(6202, message, details);
            }
            // The lock is created before the try so that the catch below can release it whatever
            // fails inside.
            AliasWriteLock aliasLock = new AliasWriteLock(alias);
            Preconditions.checkNotNull(aliasLock);
            try {
                try {
                    byte[] bytes = HexCodec.hexStringToBytes(alias);
                    // Logger2.check receives the bridge's return value; a CodedException thrown in
                    // this block becomes a SecureStorageException that keeps its code, uses the
                    // exception itself as cause and takes its message reflectively.
                    Logger2.check(NativeBridge2.instance.write(((HandleEntry) entry).getHandle(), bytes, bytes.length));
                } catch (CodedException bridgeError) {
                    int code = bridgeError.getCode();
                    byte messageLengthKey = (byte) 0;
                    byte messageStartKey = (byte) messageLengthKey;
                    java.lang.String message;
                    try {
                        message = (java.lang.String) CodedException.class
                                .getMethod(unpackText(messageLengthKey, messageStartKey, (byte) (messageStartKey + 1)), null)
                                .invoke(bridgeError, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    java.lang.Object[] details = new java.lang.Object[0];
                    throw new SecureStorageException(code, bridgeError, message, details);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } catch (Throwable e) {
                // Every failure from the write path releases the lock and is then rethrown
                // unchanged.
                SecretStore.seed = (phase + 101) % 128;
                aliasLock.release();
                int failedMarker = marker;
                SecretStore.state = ((failedMarker & 0x1a) + (failedMarker | 0x1a) - 1) % 128;
                throw e;
            }
            // mixed reduces to sum - 1, that is marker + 45, since ~x equals -x - 1.
            int sum = marker + 47 - 1;
            int mixed = ~sum + ((sum & ~0) << 1);
            SecretStore.state = mixed % 128;
            int flag;
            if (mixed % 2 != 0) {
                SecretStore.seed = (phase + 93) % 128;
                flag = 1;
            } else {
                SecretStore.seed = (phase + 43) % 128;
                flag = 0;
            }
            // Releases the lock on the success path; the failure path already released it in the
            // catch above.
            aliasLock.release();
            if (flag != 0) {
                try {
                    ((SecretStore) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int currentMarker = marker;
            // markerSum equals marker + 37.
            int markerSum = ((currentMarker | 0x25) << 1) - (currentMarker ^ 0x25);
            SecretStore.state = markerSum % 128;
            if (markerSum % 2 != 0) {
                SecretStore.seed = (phase + 85) % 128;
            }
            int nextState = SecretStore.state;
            int masked = nextState & 0x7b;
            int difference = (nextState | 0x7b) & ~masked;
            int shifted = masked << 1;
            // finalSum equals state + 123: difference plus shifted is (s ^ 123) + 2 * (s & 123),
            // and 2 * (a | b) - (a ^ b) equals a + b.
            int finalSum = ((difference | shifted) << 1) - (difference ^ shifted);
            marker = finalSum % 128;
            if ((finalSum % 2 != 0 ? 0 : one) != 0) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                int next = phase + 13;
                SecretStore.seed = next % 128;
                if ((next % 2 != 0 ? 14 : 76) != 76) {
                    try {
                        ((SecretStore) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports whether the store holds a record for the alias, and store failures become
     * SecureStorageException. When the store lacks the alias, the method returns false at the flag
     * check in the not-found block.
     */
    @Override
    public boolean contains(java.lang.String alias) throws SecureStorageException {
        try {
            int currentState = SecretStore.state;
            int masked = currentState & 0x47;
            int mixed = currentState ^ 0x47 | masked;
            boolean found = true;
            // sum reduces to state + 71, because masked + mixed is (s & 71) + (s | 71).
            int sum = (masked ^ mixed) + ((mixed & masked) << 1);
            marker = sum % 128;
            if (sum % 2 != 0) {
                phase = (SecretStore.seed + 5) % 128;
            }
            BlobStore store = KeyProvider.getStore();
            Preconditions.checkNotNull(store);
            boolean exists;
            try {
                try {
                    exists = store.contains(alias);
                } catch (Exception e) {
                    // An Exception from the lookup becomes SecureStorageException, with cause and
                    // message read reflectively and the exception itself as the detail.
                    int hashCode = e.hashCode();
                    Throwable innerCause;
                    byte messageLengthKey;
                    byte messageStartKey;
                    try {
                        Class<Exception> type = Exception.class;
                        byte causeLengthKey = (byte) (nameSeed & 7);
                        byte causeStartKey = (byte) (causeLengthKey - 1);
                        innerCause = (Throwable) type.getMethod(unpackText(causeLengthKey, causeStartKey, (byte) causeStartKey), null)
                                .invoke(e, null);
                        messageLengthKey = (byte) 0;
                        messageStartKey = (byte) messageLengthKey;
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    java.lang.String message;
                    try {
                        message = (java.lang.String) Exception.class
                                .getMethod(unpackText(messageLengthKey, messageStartKey, (byte) (messageStartKey + 1)), null)
                                .invoke(e, null);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    java.lang.Object[] details = {e};
                    throw new SecureStorageException(hashCode, innerCause, message, details);
                }
            } catch (Throwable e) {
                throw e;
            }
            int branch;
            if (exists) {
                branch = 24;
            } else {
                int next = SecretStore.seed + 27;
                phase = next % 128;
                // Both 85 and 66 differ from 24, so an absent alias always enters the not-found
                // block.
                branch = next % 2 == 0 ? 85 : 66;
            }
            if (branch != 24) {
                int currentMarker = marker;
                int combined = currentMarker | 0x11;
                int shifted = combined << 1;
                int negated = -(~(currentMarker & 0x11) & combined);
                // missingSum reduces to marker + 17, since shifted is 2 * (m | 17) and negated is
                // -(m ^ 17).
                int missingSum = ((shifted | negated) << 1) - (negated ^ shifted);
                SecretStore.state = missingSum % 128;
                int flag;
                if (missingSum % 2 != 0) {
                    SecretStore.seed = (phase + 61) % 128;
                    flag = 1;
                } else {
                    phase = (SecretStore.seed + 71) % 128;
                    flag = 0;
                }
                if (flag != 1) {
                    return false;
                }
                try {
                    int length = ((java.lang.Object[]) null).length;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int foundState = SecretStore.state;
            int flipped = foundState ^ 0xd;
            // foundSum reduces to state + 13, since ~-x equals x - 1 and (s & 13) | (s ^ 13)
            // equals s | 13.
            int foundSum = ((foundState & 0xd | flipped) << 1) - ~-flipped - 1;
            marker = foundSum % 128;
            int flag;
            if (foundSum % 2 == 0) {
                flag = 0;
            } else {
                SecretStore.seed = (phase + 113) % 128;
                flag = 1;
            }
            return flag != 1 ? false : found;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** The secret stored under {@code alias}, as its record holds it (sealed by a fingerprint-bound key). */
    public byte[] load(java.lang.String alias, Options options) throws SecureStorageException {
        // Both checks run before the store call, so an empty alias or null options fail without
        // store access.
        Preconditions.checkNotEmpty(new java.lang.String[]{alias});
        Preconditions.checkNotNull(options);
        try {
            // Reads only the SECRET field; options has no settings and is only checked for null.
            return KeyProvider.getStore().getField(alias, BlobStore.Attribute.SECRET.key());
        } catch (BlobStoreException storeError) {
            // Here the cause and message come straight from getCause and getMessage instead of
            // being read reflectively.
            throw new SecureStorageException(storeError.getCode(), storeError.getCause(), storeError.getMessage(),
                    new java.lang.Object[]{storeError});
        }
    }

    /** How a secret is loaded; {@code DEFAULT} builds the default. */
    public static final class Options {
        /**
         * Options has no fields, so every built instance is equivalent; DEFAULT is a shared
         * Builder, not an Options.
         */
        public static final Builder DEFAULT = new Builder();

        public static final class Builder {
            public Options build() {
                return new Options();
            }
        }
    }

    /**
     * Returns this instance after advancing the counters: sum = marker + 41 becomes state, and
     * then markerSum = state + 85 becomes marker.
     */
    @Override
    public Chainable self() {
        int currentMarker = marker;
        int sum = (currentMarker & 0x2a) + (currentMarker | 0x2a) + 0 - 1;
        int nextState = sum % 128;
        state = nextState;
        if (sum % 2 != 0) {
            seed = (phase + 27) % 128;
        }
        int currentPhase = phase;
        seed = (currentPhase + 103) % 128;
        int mixed = (nextState & 0x56) + (nextState | 0x56);
        // mixed & ~0 is mixed and mixed | 0xffffffff is -1, so markerSum is mixed - 1, that is
        // state + 86 - 1.
        int markerSum = (mixed & ~0) + (mixed | 0xffffffff);
        marker = markerSum % 128;
        int branch;
        if (markerSum % 2 == 0) {
            currentPhase += 69;
            seed = currentPhase % 128;
            branch = 79;
        } else {
            currentPhase += 35;
            seed = currentPhase % 128;
            branch = 37;
        }
        if (branch != 37) {
            try {
                int quotient = 12 / 0;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    /**
     * Every return statement yields 2. The arithmetic before them sets marker to (state + 43) %
     * 128 and then state to (marker + 79) % 128.
     */
    @Override
    public int getType() {
        int currentSeed = SecretStore.seed;
        phase = (currentSeed + 107) % 128;
        phase = (currentSeed + 49) % 128;
        int currentState = SecretStore.state;
        int masked = currentState & 0x2b;
        int sum = masked + (currentState ^ 0x2b | masked);
        int nextMarker = sum % 128;
        marker = nextMarker;
        if (sum % 2 != 0) {
            phase = (currentSeed + 39) % 128;
        }
        int markerMasked = nextMarker & 0x4f;
        // stateSum reduces to marker + 79, as (m ^ 79) + 2 * (m & 79) equals m + 79.
        int stateSum = ((nextMarker | 0x4f) & ~markerMasked) - ~(markerMasked << 1) - 1;
        SecretStore.state = stateSum % 128;
        int flag = 0;
        if (stateSum % 2 != 0) {
            flag = 1;
        } else {
            currentSeed += 103;
            phase = currentSeed % 128;
        }
        if (flag != 1) {
            return 2;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
        int next = phase + 61;
        SecretStore.seed = next % 128;
        if ((next % 2 != 0 ? 36 : 86) != 86) {
            try {
                ((SecretStore) null).superHashCode();
                return 2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 2;
    }

    // Decodes a string whose first char is the key, xor-ing the rest with xorKey
    private static java.lang.String decodeString(java.lang.String text) {
        // Decoding also reads phase and writes seed and phase, so each call moves the shared
        // counters.
        seed = (phase + 15) % 128;
        char[] encoded = (char[]) (text != null ? text.toCharArray() : text);
        char first = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        // The first char is the key and is not copied into the output, so the output is one char
        // shorter than the input. For a three-char input, output char 0 is input char 1 ^ (1 *
        // key) ^ xorKey and output char 1 is input char 2 ^ (2 * key) ^ xorKey, each cut to 16
        // bits.
        for (int i = 1; (i < encoded.length ? 1 : 0) != 0; i++) {
            decoded[i - 1] = (char) (int) (encoded[i] ^ i * first ^ xorKey);
        }
        java.lang.String result = new java.lang.String(decoded);
        int next = seed + 49;
        phase = next % 128;
        if ((next % 2 == 0 ? 58 : 36) != 58) {
            return result;
        }
        try {
            ((SecretStore) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to delete and rewraps any Exception it throws as a new SecureStorageException
     * whose detail is that exception, even when it already is one. The arithmetic after the call
     * only moves the counters.
     */
    @Override
    public void remove(java.lang.String alias) throws SecureStorageException {
        try {
            int next = phase + 97;
            SecretStore.seed = next % 128;
            // The parity of next chooses which of the two state formulas applies; for even next it
            // is (marker + 17) % 128.
            SecretStore.state = (next % 2 != 0 ? 57 : 27) != 57 ? (marker + 18 - 1) % 128
                    : marker % 122 + 1 - 18641;
            int flag = 0;
            try {
                delete(alias);
            } catch (Exception e) {
                int hashCode = e.hashCode();
                Throwable innerCause;
                byte messageLengthKey;
                byte messageStartKey;
                try {
                    Class<Exception> type = Exception.class;
                    byte causeLengthKey = (byte) (nameSeed & 7);
                    byte causeStartKey = (byte) (causeLengthKey - 1);
                    innerCause = (Throwable) type.getMethod(unpackText(causeLengthKey, causeStartKey, (byte) causeStartKey), null)
                            .invoke(e, null);
                    messageLengthKey = (byte) 0;
                    messageStartKey = (byte) messageLengthKey;
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.String message;
                try {
                    message = (java.lang.String) Exception.class
                            .getMethod(unpackText(messageLengthKey, messageStartKey, (byte) (messageStartKey + 1)), null)
                            .invoke(e, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                java.lang.Object[] details = {e};
                throw new SecureStorageException(hashCode, innerCause, message, details);
            }
            int currentState = SecretStore.state;
            int masked = currentState & 0x47;
            int negated = -(-(currentState | 0x47));
            // sum equals state + 71, since the double negation leaves negated as s | 71 and (a &
            // b) + (a | b) equals a + b.
            int sum = (masked & negated) + (masked | negated);
            marker = sum % 128;
            if (sum % 2 == 0) {
                SecretStore.seed = (phase + 15) % 128;
            }
            int otherMasked = currentState & 0x2b;
            // marker is replaced by (state + 43) % 128, since (s & 43) + (s | 43) equals s + 43.
            int otherSum = otherMasked + (currentState ^ 0x2b | otherMasked);
            marker = otherSum % 128;
            int currentSeed = SecretStore.seed;
            if (otherSum % 2 == 0) {
                currentSeed += 77;
                phase = currentSeed % 128;
                if ((currentSeed % 2 == 0 ? 0 : 1) != 1) {
                    flag = 1;
                }
            } else {
                phase = (currentSeed + 13) % 128;
                currentSeed += 25;
                phase = currentSeed % 128;
                if (currentSeed % 2 != 0) {
                    flag = 1;
                }
            }
            if (flag != 1) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the byte table; the three keys select length, start value and offset
    private static java.lang.String unpackText(int lengthKey, short startKey, byte offsetKey) {
        // value starts at 103 - 4 * startKey and is written as the first byte.
        int value = 103 - startKey * 4;
        byte[] source = table;
        // lengthKey 0 gives 10 bytes and lengthKey 1 gives 8.
        int length = 10 - lengthKey * 2;
        // offsetKey 0 starts reading the table at index 13, and offsetKey 1 starts at index 4.
        int offset = 13 - offsetKey * 9;
        byte[] out = new byte[length];
        int index;
        // A non-null table goes straight to the loop; a null one takes the else branch, which
        // recomputes value from offset and advances offset by one.
        if ((source == null ? 15 : 68) != 15) {
            index = 0;
        } else {
            phase = (seed + 55) % 128;
            index = 0;
            value = offset++ + -value - 9;
        }
        while (true) {
            int nextIndex = index + 1;
            // Each pass stores the current value and stops once length bytes are written;
            // otherwise the next value is value - table[offset] - 9 and offset moves on by one.
            out[index] = (byte) value;
            if (nextIndex == length) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so
                // each byte becomes a char with a code from 0 to 255.
                java.lang.String result = new java.lang.String(out, 0);
                int next = phase + 1;
                seed = next % 128;
                if ((next % 2 != 0 ? 17 : 32) != 32) {
                    try {
                        int size = ((java.lang.Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            byte delta = source[offset];
            phase = (seed + 35) % 128;
            index = nextIndex;
            offset++;
            value = value + -delta - 9;
        }
    }

    /**
     * Runs from the static initializer with phase 1: seed becomes (1 + 35) % 128 = 36, next is 67,
     * phase becomes 67, and odd next skips the branch below.
     */
    private static void initTable() {
        int currentSeed = seed = (phase + 35) % 128;
        table = new byte[]{};
        nameSeed = 49;
        int next = currentSeed + 31;
        phase = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 1 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets the key that decodeString mixes into every char, so it has to run before any
     * decodeString call.
     */
    static void initXorKey() {
        xorKey = -3381659046957412730L;
    }

    static {
        // Order matters here: phase must be 1 before initTable reads it, and table and nameSeed
        // must be set before unpackText or decodeString run. The field initializer for table comes
        // earlier in the source text, so it cannot undo initTable. With seed 36 from initTable,
        // phase ends as (36 + 13) % 128 = 49, with state 0 and marker 1.
        phase = 1;
        initXorKey();
        initTable();
        state = 0;
        marker = 1;
        phase = (seed + 13) % 128;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so the throwable leaves unchanged
        // while the compiler treats it as undeclared. The RuntimeException return type lets
        // callers write throw sneakyThrow(x), so their method has no fall-through path.
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass, which for this class is Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
