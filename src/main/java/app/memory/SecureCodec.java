/*
 * SecureCodec runs a player's credential and config through an ItemStyleConfig to build encrypted
 * or keyed blocks and to wrap results with a hash-based transform. Encrypt, decrypt, encryptWith,
 * wrap and getRemainingTime each refuse to run while TabState is enabled. The three block
 * operations check the credential's tag length against a digest kind, delegate to BlockLoader or
 * ByteCipher2, and return the bytes in a ContentWrapper. Time-based key bytes come from
 * deriveBytes, which also stores the deadline that getRemainingTime reports. ProcessingException
 * is turned into WrappedException, key buffers are cleared in finally blocks, and any other
 * throwable is rethrown unchanged.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SecureCodec implements CodecEngine {
    static {
        // Runs before the later static declarations; seed and alphabet have no initializers of
        // their own, so the values set here are kept.
        initStatics();
    }

	private Timestamp2 timestamp;
	private ItemStyleConfig itemStyle;
	private Credential credential;
	private Config config;
	/**
	 * End time in whole seconds, in the same units as timestamp.getTime() / 1000; Long.MAX_VALUE
	 * means no deadline is set.
	 */
	private long deadline;

	public SecureCodec(final PlayerWrapper player, final ItemStyleConfig itemStyle,
        final Timestamp2 timestamp) throws
        PasswordException, DecodeException, CipherException {
		Preconditions.checkNotNull(player);
		Preconditions.checkNotNull(itemStyle);

		this.itemStyle = itemStyle;
		// The casts throw ClassCastException if the player supplies other implementations;
		// timestamp is not null-checked but is needed by deriveBytes and getRemainingTime.
		credential = (Credential) player.getCredential();
		config = (Config) player.getConfig();
		this.timestamp = timestamp;

		// Starts with no deadline, so getRemainingTime reports Integer.MAX_VALUE until a key has
		// been derived.
		resetDeadline();
	}

	@Override
	public CipherResult encrypt(final Payload payload) throws AuthenticationException {
		try {
			if (TabState.getInstance().isEnabled()) {
				throw new FormattedException(decodeChars(0, '\0', 17).intern(), new java.lang.Object[0]);
			}

			checkFlag();

			Preconditions.checkNotNull(payload);
			PayloadCodec.validate(payload, credential);

			try {
				// Encrypt derives no time-based key, so the deadline is cleared here in case an
				// earlier decrypt or encryptWith set one.
				checkLimit(credential, itemStyle.getCredential());
				resetDeadline();
				final byte[] block = BlockLoader.loadBlock(credential, config, (PayloadImpl) payload, itemStyle.getCredential().getValue(), itemStyle.getKeyOffset());

				return new ContentWrapper(block, false);
			} catch (final ProcessingException e) {
				final java.lang.String message;
				try {
					// The message is read by reflectively calling a no-argument method on the
					// exception; if invoke fails, the cause is rethrown (the target's own
					// exception) or else the reflective failure itself.
					message = (java.lang.String) ProcessingException.class
							.getMethod(decodeChars(17, '\0', 10).intern()).invoke(e);
				} catch (final Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				throw new WrappedException(e, message, new java.lang.Object[0]);
			} finally {
				// Runs on success and on every failure path, so StringTable.resetKey follows each
				// attempt.
				StringTable.resetKey();
			}
		} catch (final Throwable undeclared) {
			// sneakyThrow hands back the original throwable unchanged, so callers see its real
			// type, checked or not, instead of a wrapper.
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public CipherResult decrypt(final Payload payload) throws AuthenticationException {
		try {
			if (TabState.getInstance().isEnabled()) {
				throw new FormattedException(decodeChars(0, '\0', 17).intern(), new java.lang.Object[0]);
			}

			Preconditions.checkNotNull(payload);
			PayloadCodec.validate(payload, credential);

			// Declared outside the try so the finally block can clear it; it is still null there
			// if checkLimit or deriveBytes fails.
			byte[] key = null;

			try {
				checkLimit(credential, itemStyle.getToken());
				// Besides returning the key, this call moves the deadline to the end of the
				// current time step.
				key = deriveBytes(itemStyle.getKeyBytes(), itemStyle.getKeyLength(), itemStyle.getNonce());

				final byte[] block = BlockLoader.loadKeyedBlock(credential, config, (PayloadImpl) payload,
						itemStyle.getToken().getValue(), itemStyle.getTagLength(), key);
				return new ContentWrapper(block, false);
			} catch (final ProcessingException e) {
				final java.lang.String message;
				try {
					message = (java.lang.String) ProcessingException.class
							.getMethod(decodeChars(17, '\0', 10).intern()).invoke(e);
				} catch (final Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				throw new WrappedException(e, message, new java.lang.Object[0]);
			} finally {
				Preconditions.clear(key);
				StringTable.resetKey();
			}
		} catch (final Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public CipherResult encryptWith(final Payload payload, final ByteSource data,
			final ByteSource iv, final ByteSource mac, final ByteSource aad)
			throws AuthenticationException {
		try {
			if (TabState.getInstance().isEnabled()) {
				throw new FormattedException(decodeChars(0, '\0', 17).intern(), new java.lang.Object[0]);
			}

			Preconditions.checkNotNull(payload);
			// The credential flag check only applies when the item style reports it is ready;
			// otherwise encryptWith skips it.
			if (itemStyle.isReady()) {
				checkFlag();
			}
			Preconditions.checkLength(data, decodeChars(27, '\u975e', 24).intern());
			// Data longer than itemStyle.getName() bytes is rejected; the same limit applies to iv
			// when one is given.
			checkLength(data, itemStyle.getName(), decodeChars(51, '\u9c74', 23).intern());
			if (iv != null) {
				checkLength(iv, itemStyle.getName(), decodeChars(51, '\u9c74', 23).intern());
			}

			validateInput(aad);

			if (itemStyle.getKind() != CodecSuite.HashKind.NONE) {
				// A mac is only length-checked when the hash kind is not NONE; with NONE it may be
				// null and padding stays null.
				Preconditions.checkLength(mac, decodeChars(74, '\u495c', 28).intern());
			}

			PayloadCodec.validate(payload, credential);

			byte[] key = null;
			byte[] padding = null;

			try {
				checkLimit(credential, itemStyle.getTagBytesHolder());
				key = deriveBytes(itemStyle.getSaltBytes(), itemStyle.getOffset(), itemStyle.getSaltNonce());

				if (mac == null) {
					padding = null;
				} else {
					padding = mac.getBytes();
				}

				// Data and iv are passed as strings and aad as the hex text from formatKey,
				// together with the derived key and the salt settings used to derive it.
				final byte[] block = ByteCipher2.encryptBlock(credential, config, (PayloadImpl) payload,
						itemStyle.getTagBytesHolder().getValue(),
						itemStyle.getSuiteOffset(),
						itemStyle.isReady(),
						data.toString(),
						itemStyle.getName(),
						iv == null ? null : iv.toString(),
						itemStyle.getBlockCount().getSize(),
						padding,
						itemStyle.getKind().getLength(),
						formatKey(aad),
						key,
						itemStyle.getSaltBytes().getValue(),
						itemStyle.getOffset());

				return new ContentWrapper(block, true);
			} catch (final ProcessingException e) {
				final java.lang.String message;
				try {
					message = (java.lang.String) ProcessingException.class
							.getMethod(decodeChars(17, '\0', 10).intern()).invoke(e);
				} catch (final Throwable t) {
					final Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				throw new WrappedException(e, message, new java.lang.Object[0]);
			} finally {
				Preconditions.clear(key);
				Preconditions.clear(padding);
				StringTable.resetKey();
			}
		} catch (final Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public java.lang.String formatKey(final ByteSource key) {
		try {
			// Null gives null; otherwise the key text is hex-encoded and formatted with the number
			// getDataLength() * 2 placed between two decoded pieces (data length 16 gives 32),
			// then one single-character string is replaced by another.
			return key == null ? null : java.lang.String.format(Locale.US,
					decodeChars(102, '\0', 1).intern() + (itemStyle.getDataLength() * 2) + decodeChars(103, '\0', 1).intern(),
					HexCodec.encode(key.toString())).replace(
					decodeChars(104, '\0', 1).intern(),
					decodeChars(105, '\u6a00', 1).intern());
		} catch (final UnsupportedEncodingException e) {
			// An encoding failure from HexCodec is reported as IllegalArgumentException with the
			// original as cause.
			throw new IllegalArgumentException(decodeChars(106, '\0', 27).intern(), e);
		}
	}

    @Override
    public CipherResult wrap(final CipherResult mode) {
        if (TabState.getInstance().isEnabled()) {
            throw new FormattedException(decodeChars(0, '\0', 17).intern());
        }
        // The mapping is rebuilt on each call, as an anonymous HashMap subclass, and lists only
        // SHA1, SHA256 and SHA512.
        final Map<CodecSuite.HashKind, java.lang.String> wrappers = new HashMap<CodecSuite.HashKind, java.lang.String>() {{
            put(CodecSuite.HashKind.SHA1, decodeName(null, 127, null, "").intern());
            put(CodecSuite.HashKind.SHA256, decodeName(null, 127, null, "").intern());
            put(CodecSuite.HashKind.SHA512, decodeName(null, 127, null, "").intern());
        }};

        byte[] encrypted = null;
        ContentWrapper result = null;

        if (mode == null) {

        } else {
            // With hash kind NONE nothing is transformed and null is returned, as it is for a null
            // mode.
            if (CodecSuite.HashKind.NONE == itemStyle.getKind()) {
                return result;
            }

            // Any hash kind other than NONE and the three mapped kinds is rejected before the
            // input bytes are read.
            if (!wrappers.containsKey(itemStyle.getKind())) {
                throw new IllegalArgumentException(decodeChars(133, '\0', 24).intern());
            }

            final byte[] plain = mode.getBytes();

            try {
                // The whole input array, from offset 0 to its length, is transformed with the name
                // mapped to the current hash kind.
                encrypted = CipherUtil.transform(wrappers.get(itemStyle.getKind()), plain, 0, plain.length);
                result = new ContentWrapper(encrypted, true);
            } finally {
                Preconditions.clearAll(encrypted, plain);
            }
        }

        return result;
    }

	@Override
	public int getRemainingTime() {
		if (TabState.getInstance().isEnabled()) {
			throw new FormattedException(decodeChars(0, '\0', 17).intern());
		}

		// Returns seconds left: deadline 1000 and a clock of 990500 ms give 1000 - 990 = 10; the
		// result is narrowed to int.
		return deadline == Long.MAX_VALUE ? Integer.MAX_VALUE : (int) (deadline - timestamp.getTime() / 1000L);
	}

	private void resetDeadline() {
		deadline = Long.MAX_VALUE;
	}

	/**
	 * Derive bytes.
	 */
	private byte[] deriveBytes(final CodecSuite.TimeStep timeStep, final int size, final long start) {
		// Milliseconds become whole seconds, and the same time, step, size and start feed both
		// calls, so the key and the stored deadline agree.
		final long time = timestamp.getTime() / 1000L;
		final byte[] encoded = IntervalCalculator.computeKey(time, timeStep, size, start);
		deadline = IntervalCalculator.computeTag(time, timeStep, size, start);
		return encoded;
	}

	private void validateInput(final ByteSource aad) {
		// A negative data length means no aad is allowed: null passes and anything else is
		// rejected.
		if (itemStyle.getDataLength() < 0) {
			if (aad == null) {
				return;
			}

			throw new IllegalArgumentException(decodeChars(157, '\0', 47).intern());
		}

		Preconditions.checkLength(aad, decodeChars(204, '\u8e36', 54).intern());

		// With data length 16, an aad of 20 bytes is rejected and one of 16 bytes is accepted.
		if (aad.getLength() > itemStyle.getDataLength()) {
			throw new IllegalArgumentException(decodeChars(258, '\ue121', 22).intern());
		}
	}

    /**
     * Flag of state.
     */
	private void checkFlag() throws PasswordException, DecodeException, CipherException {
		// Throws when bit 0x40 of the credential flags is set, whatever the other bits are.
		if ((credential.getFlags() & 0x40) == 0x40) {
			throw new IllegalStateException(decodeChars(280, '\0', 28).intern());
		}
	}

    private static void checkLimit(final Token token, final CodecSuite.ValueKind cred) throws PasswordException, DecodeException, CipherException {
        // The token's tag length must be at least the digest size of the kind: 20 bytes for SHA1,
        // 32 for SHA256, 64 for SHA512; a 32-byte tag passes for SHA256 but fails for SHA512.
        final int length = token.getTagLength();
        int limit;

        switch (cred) {
            case SHA1:
                limit = 20;
                break;
            case SHA256:
                limit = 32;
                break;
            case SHA512:
                limit = 64;
                break;
            default:
                // Any other value kind is refused outright instead of being given a default limit.
                throw new IllegalStateException(decodeChars(331, '\0', 22).intern());
        }

        if (length < limit) {
            throw new IllegalStateException(decodeChars(308, '\0', 23).intern());
        }
    }

	private static void checkLength(final ByteSource type, final int limit, final java.lang.String message) {
		// Only a length strictly greater than the limit fails, so a length equal to the limit is
		// accepted.
		if (type.getLength() > limit) {
			throw new IllegalArgumentException(message);
		}
	}

    /**
     * Read by decodeChars through SecureCodec.seed, because that method's char parameter has the
     * same name.
     */
    private static long seed;
    private static char[] alphabet;

    static void initStatics() {
        seed = 3883877225888897373L;
        alphabet = new char[]{};
    }

    // Decodes an obfuscated string constant from the alphabet table.
    private static java.lang.String decodeChars(final int k, final char seed, final int len) {
        // Each char is alphabet[k + i] XORed with i times the long seed (narrowed to char) and
        // with the char argument, so k + len must not exceed the alphabet length.
        final char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (alphabet[k + i] ^ i * SecureCodec.seed ^ seed);
        }
        return new java.lang.String(res);
    }

    private static char[] nameTable = {};
    private static int nameBase = 139;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    // Decodes an obfuscated name from bytes, characters or codes, read back to front.
    private static java.lang.String decodeName(final java.lang.String chars, final int offset, final int[] codes,
            final java.lang.String bytes) {
        // The flags choose the input: while decodeFromBytes is true only the byte path runs, and
        // the others are reached only when the earlier flags are false.
        final byte[] byteInput;
        try {
            byteInput = bytes != null ? bytes.getBytes("") : null;
        } catch (final UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        final char[] charInput = chars != null ? chars.toCharArray() : null;

        if (decodeFromBytes) {
            final int length = byteInput.length;
            final char[] res = new char[length];
            for (int i = 0; i < length; i++) {
                // Input is read from its last element to its first, each looked up in nameTable at
                // the value plus offset and shifted down by nameBase.
                res[i] = (char) (nameTable[byteInput[length - 1 - i] + offset] - nameBase);
            }
            return new java.lang.String(res);
        }

        if (decodeFromChars) {
            final int length = charInput.length;
            final char[] res = new char[length];
            for (int i = 0; i < length; i++) {
                res[i] = (char) (nameTable[charInput[length - 1 - i] - offset] - nameBase);
            }
            return new java.lang.String(res);
        }

        final int length = codes.length;
        final char[] res = new char[length];
        for (int i = 0; i < length; i++) {
            res[i] = (char) (nameTable[codes[length - 1 - i] - offset] - nameBase);
        }
        return new java.lang.String(res);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the throwable escapes as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
