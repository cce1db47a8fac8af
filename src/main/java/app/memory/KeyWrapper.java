/*
 * Wraps key material into DER structures and derives a key from hashed input. wrapKey packs a key
 * and IV into a content structure, encrypts its encoding with the caller's RSA public key, and
 * pairs it with recipient data taken from that key. unwrapKey hashes context and data with a
 * secret, pads an unwrapped nonce with random bytes, and passes both to the key deriver. All
 * instances share the static counters cycleIndex and nextIndex. The static initializer must fill
 * the decode tables before any identifier string is built.
 */
package app.memory;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

/**
 * Wraps key material for a public key and builds the structure carrying a derived key.
 */
class KeyWrapper {

	/**
	 * Builds the outer sequence that wrapKey and unwrapKey both return.
	 */
	private DerSequence newSequence(DerElement... args) {
		DerSequence sequence = new DerSequence(args);
		cycleIndex = (nextIndex + 105) % 128;
		return sequence;
	}

	private static int nextIndex = 1;
private static byte[] byteTable = null;
	/**
	 * Each instance creates its own cipher and deriver in the constructor, and they are reused on
	 * every call.
	 */
	private RsaCipher rsaCipher;
	
	// 16 zero bytes passed to the key derivation
	private static final byte[] blockBuffer = new byte[16];
	
private static char[] charTable;
	private static final ResourcePath providerId;
	private static final ResourcePath providerRegistry;
private static int memoryCount;
	private static final ResourcePath providerGroup;
	
	private static final ResourcePath providerName;

	private KeyDeriver keyDeriver;

	private static final ResourcePath certificateType;
private static int cycleIndex;
	private static final ResourcePath keyAlgorithm;

	private static final AlgorithmSpec algorithmSpec;
private static long seed;
	
	// decode the tables and build the identifiers
	static {
		// initConstants must run first because decodeString reads seed and charTable. Every
		// identifier below depends on those values.
		initConstants();
		initTables();
		providerGroup = ProviderConstants.group;
		providerRegistry = ProviderRegistry2.rsaCipher;
		providerName = new ResourcePath(decodeString(99, '\ua1fd', 17).intern());
		// keyAlgorithm and certificateType are child paths of providerName, so providerName has to
		// be built before them.
		keyAlgorithm = providerName.child(decodeString(116, '\u9315', 7).intern());
		certificateType = providerName.child(decodeString(123, '\0', 7).intern());
		providerId = new ResourcePath(decodeString(130, '\u2900', 20).intern());
		algorithmSpec = new AlgorithmSpec(providerId);
		cycleIndex = (nextIndex + 73) % 128;
	} // static initializer

	KeyWrapper() {
		rsaCipher = RsaCipher.create();
		keyDeriver = KeyDeriver.create();
	} // ctor
	
	// Pad with random bytes according to the specified block size
	byte[] padWithRandom(SecureRandom random, byte[] data, int blockSize) {
		// Passes false, so aligned data gets no padding and howMany is 0. For example, 32 bytes
		// with block 16 returns 0, while 20 bytes returns 12.
		int howMany = paddingLength(data.length, blockSize, false);
		if (howMany == 0) {
			int next = nextIndex + 39;
			cycleIndex = next % 128;
			byte[] copy = data.clone();
			if (next % 2 != 0) {
				int guard = 76 / 0; // deliberately throws ArithmeticException
			}
			return copy;
		}
		byte[] padded = new byte[data.length + howMany];
		byte[] nonce = new byte[howMany];
		cycleIndex = (nextIndex + 57) % 128;
		try {
			// Fills nonce with random bytes by calling a method looked up by reflection on random
			// with a byte-array argument.
			Class.forName(decodeTableString((byte) byteTable[42], (byte) -byteTable[34], (byte) byteTable[11])).getMethod(decodeTableString((byte) byteTable[20], (byte) byteTable[6], (byte) byteTable[20]), byte[].class).invoke(random, new Object[]{ nonce} );
		} catch (Throwable failure) {
			// Reflection wraps a failure inside the invoked method, so the cause is rethrown when
			// present. Otherwise the lookup failure itself is rethrown.
			Throwable cause = failure.getCause();
			if (cause != null)
				throw sneakyThrow(cause);
			throw sneakyThrow(failure);
		}
		// The result is the original bytes followed by the random bytes. For example, 20 data
		// bytes plus 12 random bytes gives 32.
		System.arraycopy(data, 0, padded, 0, data.length);
		System.arraycopy(nonce, 0, padded, data.length, howMany);
		return padded;
	} // padWithRandom

	// For padding a byte-array according to block length
	int paddingLength(int length, int blockSize, boolean fullBlockIfAligned) {
		int next = nextIndex + 11;
		cycleIndex = next % 128;
		if (next % 2 != 0) {
			((KeyWrapper) null).hashCode(); // deliberately throws NullPointerException
		}
		// Empty input always gets one full block.
		if (length == 0)
			return blockSize;
		// The length is rounded up to whole blocks. For length 20 and block 16, multiples is 2 and
		// the shortfall is 32 - 20 = 12.
		int multiples = (int)Math.ceil((double)length / (double)blockSize);
		int reminder = multiples * blockSize - length;
		// In this mode aligned input keeps blockSize, so the method returns a full block instead
		// of 0. For length 32 and block 16 it returns 16.
		if (fullBlockIfAligned) {
			cycleIndex = (nextIndex + 71) % 128;
			if (reminder != 0) {
				nextIndex = (cycleIndex + 35) % 128;
				blockSize = reminder;
			}
		} else {
			nextIndex = (cycleIndex + 35) % 128;
			blockSize = reminder;
		}
		nextIndex = (cycleIndex + 5) % 128;
		return blockSize;
	} // paddingLength

	/**
	 * @param publicKey public key the content is encrypted with
	 * @param keyBytes first value of the encrypted sequence
	 * @param ivBytes second value of the encrypted sequence
	 */
	DerSequence wrapKey(PublicKey publicKey, byte[] keyBytes, byte[] ivBytes) throws KeyWrapException {
		byte[] encoded = publicKey.getEncoded();
		// The recipient is built from the public key's own encoding: its subject is parsed and
		// then passed through RsaDecryptor.
		DistinguishedName distinguishedName = new DistinguishedName(Sequence2.parse(encoded));
		byte[] contents = RsaDecryptor.decrypt(distinguishedName.getSubject().toBytes());
		RecipientInfo recipient = new RecipientInfo(contents);
		DerElement encryptedAesKey = new DerOctetString(keyBytes);
		DerElement encryptedIv = new DerOctetString(ivBytes);
		ContentInfo contentInfo;
		try {
			DerSequence keyIvSeq = new DerSequence(new DerElement[]{ encryptedAesKey, encryptedIv });
			// The key and IV octet strings go into a sequence inside ContentInfo. Its encoding is
			// what gets RSA-encrypted.
			contentInfo = new ContentInfo(true, 2, keyIvSeq);
		} catch (IOException e) {
			throw new KeyWrapException(decodeString(0, '\u7cdf', 16).intern(), e);
		}
		byte[] contentBytes;
		cycleIndex = (nextIndex + 1) % 128;
		try {
			// Any failure here, checked or not, becomes a KeyWrapException, and the original
			// exception is not attached.
			contentBytes = rsaCipher.encrypt(publicKey, contentInfo.encode());
		} catch (Exception e) {
			throw new KeyWrapException(decodeString(16, '\u2ee7', 31).intern());
		}
		cycleIndex = (nextIndex + 17) % 128;
		DerOctetString wrappedKey = new DerOctetString(contentBytes);
		// Recipient info is paired with the encrypted content, which is tagged with keyAlgorithm
		// and the static algorithmSpec.
		return newSequence(recipient, new EncryptedContent(keyAlgorithm, algorithmSpec, wrappedKey));
	} // wrapKey

	/**
	 * @return sequence of the algorithm identifier and the derived key
	 */
	DerSequence unwrapKey(byte[] context, byte[] data, byte[] secret, byte[] reserved, byte[] encoded, String algorithm)
			throws KeyFormatException, InvalidKeyException, NoSuchAlgorithmException, KeyWrapException {
		AlgorithmIdentifier algId = new AlgorithmIdentifier(algorithm);
		byte[] digest = null;
		// Flag 1 puts the bytes 1, 1, 0 in front of context and data before hashing, which yields
		// a 16-byte digest.
		digest = hashBlock(data, context, (byte) 1, secret);
		DerOctetString wrappedKey = new DerOctetString(encoded);
		byte[] nonce = null;
		try {
			nonce = wrappedKey.unwrap(decodeString(47, '\u55e4', 3).intern());
		} catch (IOException e) {
			throw new KeyWrapException(decodeString(50, '\uf476', 24).intern());
		}
		int next = nextIndex + 53;
		cycleIndex = next % 128;
		// Which algorithm name is used depends on the parity of the shared counter.
		String randomAlgorithm = (next % 2 == 0 ? decodeString(74, '\u19d1', 8) : decodeString(37, '\u19d1', 120)).intern();
		nextIndex = (cycleIndex + 53) % 128;
		SecureRandom secRand = null;
		try {
			// Uses a static factory, since invoke gets a null target, that takes the algorithm
			// name and returns the SecureRandom.
			secRand = (SecureRandom) Class.forName(decodeTableString((byte) byteTable[42], (byte) -byteTable[34], (byte) byteTable[11])).getMethod(decodeTableString((byte) -byteTable[34], (byte) 32, (byte) -byteTable[9]), String.class).invoke(null, new Object[]{ randomAlgorithm });
		} catch (Throwable failure) {
			Throwable cause = failure.getCause();
			Throwable thrown = cause != null ? cause : failure;
			// Only a missing algorithm is reported as KeyWrapException. Any other failure is
			// rethrown unchecked.
			if (thrown instanceof NoSuchAlgorithmException)
				throw new KeyWrapException(decodeString(82, '\0', 17).intern());
			throw sneakyThrow(thrown);
		}
		// The nonce is padded to a multiple of the deriver's iteration count. blockBuffer, 16 zero
		// bytes, is passed as the third input.
		byte[] key = keyDeriver.derive(digest, padWithRandom(secRand, nonce, keyDeriver.getIterations()), blockBuffer);
		// This local algorithmSpec hides the static field and uses providerRegistry instead.
		AlgorithmSpec algorithmSpec = new AlgorithmSpec(providerRegistry);
		return newSequence(algId, new EncryptedContent(certificateType, algorithmSpec, new DerOctetString(key)));
	} // unwrapKey

	// digests [1, flag, 0, context, data] with the secret and keeps the first 16 bytes
	byte[] hashBlock(byte[] data, byte[] context, byte flag, byte[] secret)
			throws KeyWrapException, InvalidKeyException, NoSuchAlgorithmException {
cycleIndex = (nextIndex + 57) % 128;
		// The buffer length is 3 + context + data. For example, 4 context bytes and 10 data bytes
		// give 17 bytes.
		byte[] padded = new byte[3 + data.length + context.length];
		padded[0] = (byte) 1; padded[1] = flag; padded[2] = (byte) 0;
		System.arraycopy(context, 0, padded, 3, context.length);
		System.arraycopy(data, 0, padded, 3 + context.length, data.length);
		// The digest must be at least 16 bytes, or the copy below throws
		// IndexOutOfBoundsException.
		byte[] digest = RsaDecryptor.digest(secret, padded);
		byte[] temp = new byte[16];
		System.arraycopy(digest, 0, temp, 0, 16);
		// The full digest is cleared after its first 16 bytes are copied, so only the truncated
		// copy survives.
		ByteMasks.clear(digest);
		int next = nextIndex + 105;
		cycleIndex = next % 128;
		if (next % 2 != 0) {
			((KeyWrapper) null).hashCode(); // deliberately throws NullPointerException
		}
		return temp;
	} // hashBlock

private static void initTables() {
		int next = nextIndex = (cycleIndex + 37) % 128;
		byteTable = new byte[]{};
		memoryCount = 157;
		int step = next + 85;
		cycleIndex = step % 128;
		if (step % 2 != 0) {
			int guard = 51 / 0; // deliberately throws ArithmeticException
		}
	} // initTables

	static void initConstants() {
		seed = -6329702227968425790L;
		charTable = new char[]{};
	} // initConstants

	/**
	 * Each char is the table char XOR (i * seed) XOR key, cut to 16 bits. off + len must not run
	 * past charTable.
	 */
	private static String decodeString(int off, char key, int len) {
		nextIndex = (cycleIndex + 67) % 128;
		char[] tmp = new char[len];
		for (int i = 0; i< len; i++) {
			cycleIndex = (nextIndex + 67) % 128;
			tmp[i] = (char) (charTable[off + i] ^ (i * seed) ^ key);
		}
		nextIndex = (cycleIndex + 33) % 128;
		return new String(tmp);
	} // decodeString

/**
 * Produces bytes as a running sum: each byte is the previous byte plus the next table entry minus
 * 3. The output length and starting offset depend on the counter's parity.
 */
private static String decodeTableString(short initial, byte startIndex, byte len) {
		int cycle = cycleIndex;
		int next = cycle + 73;
		nextIndex = next % 128;
		byte[] table = byteTable;
		int pos = -1;
		byte[] tmp;
		int value;
		int index;
		int last;
		if (next % 2 == 0) {
			int size = len + 89;
			value = 22 / initial;
			index = startIndex + 100;
			tmp = new byte[size];
			last = size + 97;
		} else {
			int size = len + 9;
			value = 110 - initial;
			index = startIndex + 4;
			tmp = new byte[size];
			last = size - 1;
		}
		int current;
		int delta;
		int tablePos;
		if (table == null) {
			cycle += 5;
			nextIndex = cycle % 128;
			if (cycle % 2 == 0) {
				int guard = 94 / 0; // deliberately throws ArithmeticException
			}
			delta = last;
			tablePos = index;
			current = index;
		} else {
			// The first output byte is the derived value, and later bytes build on it through the
			// loop.
			tmp[++pos] = (byte) value;
			tablePos = index + 1;
			if (pos == last) {
				return new String(tmp, 0);
			}
			delta = table[tablePos];
			current = value;
		}
		while (true) {
			nextIndex = (cycleIndex + 53) % 128;
			current = current + delta - 3;
			tmp[++pos] = (byte) current;
			tablePos++;
			if (pos == last) {
				break;
			}
			delta = table[tablePos];
		}
		// The deprecated String(byte[], int) constructor with high byte 0 turns each byte into the
		// char with that low byte.
		return new String(tmp, 0);
	} // decodeTableString

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure makes the cast unchecked, so a checked exception escapes without being
		// declared. The RuntimeException return type lets callers write throw sneakyThrow(...) so
		// the compiler sees the branch ends.
		throw (T) thrown;
	} // sneakyThrow
} // class KeyWrapper
