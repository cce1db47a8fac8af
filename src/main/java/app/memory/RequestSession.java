/*
 * Wraps a Handle2 session that is built from a public key, a name suffix, an algorithm and two
 * byte sources, and is initialised once in the constructor. update, process, init and hasOutput
 * are synchronized on the instance and turn ProviderException into InitException, taking its
 * message from describe. reset swallows ProviderException. String constants come from
 * decodeIntString, which deciphers pairs of ints with BlowfishCipher.
 */
package app.memory;

import util.crypto.core.BlowfishCipher;

final class RequestSession {
  private final Handle2 session;
  private final String label = decodeIntString(new int[] {}, 5).intern();

  public RequestSession(
      final byte[] publicKey,
      final byte[] mod,
      final Algorithm algorithm,
      final ByteSupplier authen,
      final ByteSource dec
  ) throws InitException, ProviderException {
    // A null algorithm falls back to Algorithm.DEFAULT; authen and dec are registered under keys
    // produced by decodeIntString.
    final var builder = CipherBuilder.create(publicKey)
        .with(algorithm == null ? Algorithm.DEFAULT : algorithm)
        .with(decodeIntString(new int[] {}, 40).intern(), authen)
        .with(decodeIntString(new int[] {}, 39).intern(), dec)
        .build();
    // The session name is the decoded prefix followed by mod's bytes, decoded with the platform
    // default charset.
    this.session = SessionFactory.create(SessionConfig.DEFAULT, decodeIntString(new int[] {}, 5).intern() + new String(mod));
    // The session is initialised with the built cipher before any other method can use it.
    session.init(builder);
  }

  synchronized void update(final byte[] input) throws InitException {
    try {
      session.setData(input);
    } catch (final ProviderException e) {
      throw new InitException(describe(e), new Object[0]);
    }
  }

  /**
   * hasOutput first runs session.process on the input; only if that result is non-null is process
   * run again and its result returned. Otherwise, including for null input, the method returns
   * null.
   */
  synchronized byte[] process(final byte[] input) throws InitException {
    if (hasOutput(input)) {
      try {
        return session.process(input);
      } catch (final ProviderException e) {
        throw new InitException(describe(e), new Object[0]);
      }
    }
    return null;
  }

  synchronized void init(final byte[] iv, final byte[] inputBlob, final int pre, final int direction) throws InitException {
    try {
      session.update(iv, inputBlob, pre, direction);
    } catch (final ProviderException e) {
      throw new InitException(describe(e), new Object[0]);
    }
  }

  /**
   * Null input returns false without touching the session.
   */
  synchronized boolean hasOutput(final byte[] input) throws InitException {
    if (input != null) {
      try {
        if (session.process(input) != null) {
          return true;
        }
      } catch (final ProviderException e) {
        throw new InitException(describe(e), new Object[0]);
      }
    }
    return false;
  }

  /**
   * Not synchronized, and it discards any ProviderException, so callers cannot tell whether the
   * reset failed.
   */
  public void reset() {
    try {
      session.reset();
    } catch (final ProviderException ignored) {
      //no-op
    }
  }

  /**
   * Calls a no-argument method of the exception that is looked up by name.
   * Any failure is rethrown unchecked, unwrapped to its cause when it has one.
   */
  private static String describe(final ProviderException e) {
    try {
      return (String) ProviderException.class.getMethod(decodeIntString(new int[] {}, 10).intern(), null).invoke(e, null);
    } catch (final Throwable t) {
      final Throwable cause = t.getCause();
      throw sneakyThrow(cause != null ? cause : t);
    }
  }

  /**
   * Generic erasure removes the cast, so any Throwable, checked or not, escapes undeclared. The
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Key table for decryption
   */
  private static int[] keyTable = new int[] {};

  private static int state = 1;
  static private int step;

  /**
   * Each pair of ints yields four chars: every int is split into its high and low 16 bits, the
   * four chars are deciphered in place, and they are written from index 2*temp. For example, data
   * {0x00410042, 0x00430044} gives chars 0x41, 0x42, 0x43 and 0x44 before deciphering. data needs
   * an even length, and the first length chars form the result.
   */
  private static String decodeIntString(final int[] data, final int length) {
    final char[] unpacked = new char[4];
    final char[] str = new char[data.length << 1];
    // Works on a copy, so the cipher call cannot change the shared table.
    final int[] table = keyTable.clone();
    step = (state + 1) % 128;
    int temp = 0;
    while(temp < data.length) {
      state = (step + 45) % 128;
      unpacked[0] = (char)(data[temp] >> 16);
      unpacked[1] = (char)(data[temp]);
      unpacked[2] = (char)(data[temp+1] >> 16);
      unpacked[3] = (char)(data[temp+1]);
      BlowfishCipher.cipher(unpacked, table, false);
      str[temp << 1] = unpacked[0];
      str[(temp << 1) + 1] = unpacked[1];
      str[(temp << 1) + 2] = unpacked[2];
      str[(temp << 1) + 3] = unpacked[3];
      temp += 2;
    }
    return new String(str, 0, length);
  }
}
