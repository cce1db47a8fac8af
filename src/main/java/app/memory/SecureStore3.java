/*
 * Manages a set of entries tied to a secret that is read from a token. Each operation reads the
 * token's bytes, turns them into a hex string, and passes that string to the entry (cast to
 * Collector) to register, raise or check it. The byte array is then wiped in a finally block.
 * Adding and removing require the token to hold bytes. Built-in entries count as always present
 * and cannot be removed.
 */
package app.memory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import util.crypto.core.CharMixer;

public class SecureStore3 implements EntryRegistry {

  /**
   * The only source of the secret; every method reads fresh bytes from it instead of keeping a
   * copy in a field.
   */
  private Token token;

  public SecureStore3(Token token, Context2 context) {
    Preconditions.checkNotNull(token);
    Preconditions.checkNotNull(context);
    this.token = token;
  }

  @Override
  public void addEntry(StoreEntry alias, Callback display)
      throws PasswordException, SurfaceException, StringException, CipherException, NativeException {
    Preconditions.checkNotNull(alias);
    Preconditions.checkNotNull(display);
    if (!isAvailable()) {
      throw new IllegalStateException(decode("", "", "", '\0',
          -2001054155).intern());
    }
    // A duplicate add is rejected with code 6002 before the token's bytes are read for
    // registration.
    if (containsEntry(alias)) {
      throw new SurfaceException(6002,
          decode("", "", "", '\u2f34', -555311036).intern(), new java.lang.Object[0]);
    }
    byte[] password = null;
    try {
      password = token.readBytes();
      ((Collector) alias).register(HexCodec.bytesToHexString(password), display);
    } finally {
      // Runs even if register throws; password is still null if readBytes itself failed.
      Preconditions.wipe(password);
    }
  }

  @Override
  public boolean isAvailable() throws PasswordException, StringException, CipherException {
    return PayloadCodec.hasBytes(token);
  }

  @Override
  public void removeEntry(StoreEntry alias)
      throws PasswordException, SurfaceException, StringException, CipherException, NativeException {
    Preconditions.checkNotNull(alias);
    if (!isAvailable()) {
      throw new IllegalStateException(decode("", "", "", '\0',
          -2001054155).intern());
    }
    // Checked before membership, because containsEntry reports built-in entries as present.
    if (alias instanceof BuiltInEntry) {
      throw new IllegalStateException(decode("", "", "", '\0',
          0).intern());
    }
    if (!containsEntry(alias)) {
      throw new SurfaceException(6003,
          decode("", "", "", '\0', 796083370).intern(), new java.lang.Object[0]);
    }
    byte[] password = null;
    try {
      password = token.readBytes();
      ((Collector) alias).raise(HexCodec.bytesToHexString(password));
    } finally {
      Preconditions.wipe(password);
    }
  }

  @Override
  public Set<StoreEntry> getEntries()
      throws PasswordException, StringException, CipherException, SurfaceException, NativeException {
    Set<StoreEntry> aliases = new HashSet<>();
    // A NativeLoader is added first, so the result holds it even when the token has no bytes and
    // no collector is checked.
    aliases.add(new NativeLoader());
    List<Collector> entries = Registry.getAll();
    if (isAvailable()) {
      byte[] password = null;
      try {
        password = token.readBytes();
        for (Collector entry : entries) {
          // Each stored collector is kept only if its check accepts the current hex form of the
          // token bytes.
          if (entry.check(HexCodec.bytesToHexString(password))) {
            aliases.add(entry);
          }
        }
      } finally {
        Preconditions.wipe(password);
      }
    }
    return aliases;
  }

  @Override
  public boolean containsEntry(StoreEntry alias)
      throws PasswordException, StringException, CipherException, SurfaceException, NativeException {
    Preconditions.checkNotNull(alias);
    if (!(alias instanceof BuiltInEntry)) {
      byte[] password = null;
      try {
        password = token.readBytes();
        // A null or empty read skips the check and falls through to return false after the wipe.
        if (password != null && password.length > 0) {
          return ((Collector) alias).check(HexCodec.bytesToHexString(password));
        }
      } finally {
        Preconditions.wipe(password);
      }
      return false;
    }
    // Built-in entries report present without reading the token.
    return true;
  }

  @Override
  public java.lang.String getEncodedKey()
      throws PasswordException, StringException, CipherException {
    byte[] password = null;
    try {
      password = token.readBytes();
      if (password != null && password.length > 0) {
        return HexCodec.bytesToHexString(password);
      }
    } finally {
      Preconditions.wipe(password);
    }
    // Reached only when the token gave null or empty bytes, after the finally block has run.
    throw new IllegalArgumentException(decode("", "", "", '\0',
        -2001054155).intern());
  }

  static void initStatics() {
    keyChar = '\u46a8';
    keyInt = 0;
    keyLong = 0;
  }

  private static long keyLong;
  private static int keyInt;
  private static char keyChar;

  // Decodes an obfuscated string constant.
  private static java.lang.String decode(java.lang.String encoded, java.lang.String key1,
      java.lang.String key2, char mask, int shift) {
    char[] schedule = key2 != null ? key2.toCharArray() : null;
    char[] keys = key1 != null ? key1.toCharArray() : null;
    char[] data = encoded != null ? encoded.toCharArray() : null;
    char[] keys1 = schedule.clone();
    char[] keys2 = keys.clone();
    keys1[0] ^= mask;
    keys2[2] += (char) shift;
    int length = data.length;
    char[] result = new char[length];
    // Each output char is the input char XORed with one slot of the mixed schedule, picked by (i +
    // 3) % 4, and with the three static key fields; for i = 0 that slot is keys1[3], for i = 1 it
    // is keys1[0].
    for (int i = 0; i < length; i++) {
      CharMixer.mixChars(keys1, keys2, i);
      result[i] = (char) (data[i] ^ keys1[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
    }
    return new java.lang.String(result);
  }

  static {
    // Sets the key fields when the class loads, before any decode call can read them.
    initStatics();
  }

}
