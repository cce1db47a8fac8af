/*
 * Serializes a Payload by formatting it to a String through the TypeAdapterRegistry singleton,
 * then encoding that String with a charset name produced by decodeKeyed. An
 * UnsupportedEncodingException becomes an EncodingException whose message is read by reflection,
 * through a method name that decodeBytesToString rebuilds from keyBytes. The static initializer
 * sets keyLong and keyBytes before any decoding, and static counters kept modulo 128 pick between
 * branches that do the same work. Any Throwable raised in serialize leaves through sneakyThrow, so
 * checked exceptions pass without being declared.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public class ResponseEncoder implements RecordSerializer {
	private static long keyLong;
	private static byte[] keyBytes = null;
	private static int seedState;
	private static int stateA;
	private static int tempState;
	private static int stateB;
	private static int nextState;

	static {
		seedState = 1;
		initKeyLong();
		initKeyBytes();
		tempState = 0;
		stateA = 1;
		int counter = nextState + 37;
		seedState = counter % 128;
		if ((counter % 2 != 0 ? 1 : 0) == 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	@Override
	public byte[] serialize(Payload data) throws EncodingException {
		try {
			int localSeed = ResponseEncoder.seedState;
			nextState = (localSeed + 115) % 128;
			int state = tempState;
			int masked = state & 0x33;
			// mixed reduces to state + 0x33: from tempState 0 it is 51, which is odd, so marker
			// becomes 73 and the first branch below runs.
			int mixed = masked - ~-(-(state ^ 0x33 | masked)) - 1;
			stateA = mixed % 128;
			int marker;
			if (mixed % 2 == 0) {
				marker = 22;
			} else {
				marker = 73;
				localSeed += 93;
				nextState = localSeed % 128;
			}
			byte[] bytes;
			// Breaking out of the encoded block means bytes is set; falling out of the failed
			// block leaves exception set for the wrapping code after it.
			encoded: {
				UnsupportedEncodingException exception;
				failed: {
					if (marker != 22) {
						String webName = TypeAdapterRegistry.getInstance().format(data);
						try {
							// getBytes with a charset name throws UnsupportedEncodingException
							// when the name is not a supported charset; intern returns the
							// canonical copy of the name.
							bytes = webName.getBytes(decodeKeyed("").intern());
							break encoded;
						} catch (UnsupportedEncodingException e) {
							exception = e;
						}
					} else {
						String encoding = TypeAdapterRegistry.getInstance().format(data);
						try {
							bytes = encoding.getBytes(decodeKeyed("").intern());
						} catch (UnsupportedEncodingException e) {
							exception = e;
							break failed;
						}
						try {
							try {
								if (false) {
									throw (UnsupportedEncodingException) null;
								}
								int length = ((Object[]) null).length;
								break encoded;
							} catch (UnsupportedEncodingException e) {
								exception = e;
							}
						} catch (Throwable throwable) {
							throw throwable;
						}
					}
				}
				byte zero = (byte) 0;
				String errorMessage;
				try {
					// A null parameter-type array looks up a no-argument method, which is then
					// invoked on the caught exception to obtain its message text.
					errorMessage = (String) UnsupportedEncodingException.class.getMethod(decodeBytesToString(zero, zero, (byte) zero), (Class<?>[]) null)
							.invoke(exception, (Object[]) null);
				} catch (Throwable throwable) {
					// Method.invoke wraps a failure of the called method, so its cause is rethrown
					// to surface that error rather than the reflective wrapper.
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				throw new EncodingException(exception, errorMessage);
			}
			int stateValue = stateA;
			int maskedState = stateValue & 0x69;
			// The sum equals stateValue + 0x69, reduced modulo 128.
			tempState = (maskedState + (stateValue ^ 0x69 | maskedState)) % 128;
			return bytes;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// XOR-decodes the input with its first char as a per-position key and keyLong.
	private static String decodeKeyed(String input) {
		Object source = input;
		int counter = seedState + 121;
		nextState = counter % 128;
		int parity = counter % 2;
		int j = 1;
		if ((parity != 0 ? 0 : 1) != 0) {
			if ((input != null ? 14 : 89) != 89) {
				source = input.toCharArray();
			}
		} else {
			int check;
			try {
				int zero = 70 / 0;
				check = input != null ? 51 : 41;
			} catch (Throwable t) {
				throw t;
			}
			if (check == 51) {
				source = input.toCharArray();
			}
		}
		char[] decodedChars = (char[]) source;
		char key = decodedChars[0];
		char[] result = new char[decodedChars.length - 1];
		// Index 0 holds the key, so input index j maps to output index j - 1 and the result is one
		// char shorter than the input.
		for (; (j < decodedChars.length ? 84 : 16) != 16; j++) {
			nextState = (seedState + 99) % 128;
			// The XOR is computed as a long and then narrowed, so only the low 16 bits of keyLong
			// and of j * key reach each char.
			result[j - 1] = (char) (int) (decodedChars[j] ^ j * key ^ keyLong);
		}
		return new String(result);
	}

	// Rebuilds a string from keyBytes, each byte adjusting the running value.
	private static String decodeBytesToString(byte offset1, int offset2,
			int offset3) {
		byte[] tmpBytes = keyBytes;
		// The offsets shift the start index in keyBytes, the starting value and the output length:
		// offset2 0 gives a 10-byte result, and each unit of offset2 removes four bytes.
		int index1 = 4 - offset1 * 3;
		int index3 = 103 - offset3 * 2;
		int index2 = 10 - offset2 * 4;
		byte[] resultBytes = new byte[index2];
		int position;
		if ((tmpBytes == null ? 40 : 62) != 40) {
			position = 0;
		} else {
			int counter = seedState + 123;
			nextState = counter % 128;
			if (counter % 2 != 0) {
				try {
					((ResponseEncoder) null).superHashCode();
				} catch (Throwable t) {
					throw t;
				}
			}
			position = 0;
			index3 = index2 + -index1 - 7;
			index1++;
			seedState = (nextState + 5) % 128;
		}
		while (true) {
			int next = position + 1;
			resultBytes[position] = (byte) index3;
			if (next == index2) {
				// This String constructor takes a high byte; with 0, each byte maps to the char
				// with the same unsigned value, 0 to 255.
				String decodedString = new String(resultBytes, 0);
				seedState = (nextState + 19) % 128;
				return decodedString;
			}
			byte current = tmpBytes[index1];
			position = next;
			// Each later byte is the previous value minus the current keyBytes entry minus 7,
			// truncated to a byte when stored.
			index3 = index3 + -current - 7;
			index1++;
			seedState = (nextState + 5) % 128;
		}
	}

	private static void initKeyBytes() {
		int checkSeed = seedState + 117;
		nextState = checkSeed % 128;
		int marker;
		if ((checkSeed % 2 != 0 ? 1 : 0) != 0) {
			// Both branches install the same empty array; only the marker left in stateB differs.
			keyBytes = new byte[]{};
			marker = 72;
		} else {
			keyBytes = new byte[]{};
			marker = 71;
		}
		stateB = marker;
	}

	static void initKeyLong() {
		keyLong = -3223003423081412174L;
	}

	/**
	 * The unchecked cast to T is erased, so the original Throwable is rethrown unchanged; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
