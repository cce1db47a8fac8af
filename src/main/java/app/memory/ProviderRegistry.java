/*
 * Resolves, binds and lists protected entries identified by alias strings, implementing
 * ProviderStore on top of IslFixedFunction2. The public find and findById methods validate their
 * arguments, then go through resolve. resolve refuses to work while TabState reports a block,
 * checks three index bytes read through ByteSource unless the memory mode is typeInfoField, and
 * builds a ProtectedSession for a known alias after migrating or refreshing it; a failed check
 * removes entries and throws IntegrityException. The bind methods derive a key and a cipher from
 * the config, and bindSession repeats the block and index checks, refuses an alias that is already
 * bound, registers it and returns it through find; findById first turns an id into a name through
 * lookupName, which scans names(). Private static int fields are advanced modulo 128 on many
 * calls, are shared by all instances and threads, and their parity picks between paired branches,
 * many of which do the same visible work.
 */
package app.memory;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.memory.CollapsingTextHelper$1;
import app.memory.ParcelImpl;
import app.memory.PasswordToggleEndIconDelegate;

/**
 * The removeEntry inherited from IslFixedFunction2 is what purges entries when resolve or
 * bindSession rejects the stored index bytes; the ProviderStore methods below are the public entry
 * points and all lookups funnel into resolve.
 */
public class ProviderRegistry
  extends IslFixedFunction2
  implements ProviderStore
{
  private byte[] buffer = new byte[128];
  
  private static int errorCode;
  
  /**
   * Subtracted from every char that decodeString produces; initErrorCode sets it to 163 as the
   * first step of the static initializer, before any decodeString call can run.
   */
  private static int charKey;
  
  /**
   * Starts at 1 because this field initializer runs before the static block below; initTable reads
   * it and the block then overwrites it. Together with indexA, indexB and stateB it is usually
   * kept in 0..127 by % 128 updates, and its parity often picks a branch.
   */
  private static int counter = 1;
  
  /**
   * indexA and counter often alternate as source and target: one is set from the other plus a
   * constant, modulo 128, and the parity of the sum decides the next branch.
   */
  private static int indexA;
  
  private static int indexB;
  
  /**
   * Difference table walked by decodeShort; initTable replaces the null set in the static block
   * with an empty array.
   */
  private static byte[] byteTable;
  
  /**
   * Set to 1 by the static block; many updates elsewhere derive indexB from it and then stateB
   * from indexB, so the two keep feeding each other.
   */
  private static int stateB;
  
  /**
   * Runs once at class load in this order: charKey is set, initTable derives indexA and counter,
   * then indexB and stateB are reset and counter is recomputed. Traced from counter = 1: initTable
   * gives indexA = (1 + 85) % 128 = 86 and counter = 203 % 128 = 75, returning on the odd 203; the
   * block then leaves indexB = 0, stateB = 1 and counter = (86 + 23) % 128 = 109.
   */
  static
  {
    byteTable = null;
    initErrorCode();
    initTable();
    indexB = 0;
    stateB = 1;
    counter = (indexA + 23) % 128;
  }
  
  /**
   * Collects the aliases whose type is 1 and whose state is 0.
   */
  @Override
  public Set<java.lang.String> names()
    throws RegistryException
  {
    // The whole body sits in one try so any Throwable, checked or not, leaves through rethrow at
    // the bottom without being wrapped.
    try {
      // Once iteration starts, the alias set from EntryIndex is cleared on every way out: at the
      // normal end of the scan, when iterator() fails, and after any later exception, before that
      // exception is rethrown.
      Set<java.lang.String> aliases = EntryIndex.aliases();
      // A HashSet, so a repeated alias is held once and the result has no defined iteration order.
      Set<java.lang.String> result = new HashSet<>();
      Iterator<java.lang.String> iterator;
      Throwable e;
      // A failure of iterator() clears the alias set at once and rethrows, since the shared
      // cleanup after the loop is only reached by break.
      try {
        iterator = aliases.iterator();
      } catch (Throwable e1) {
        e = e1;
        aliases.clear();
        throw e;
      }
      // Adjusts the counters before the scan. With counter = 109, i = 152 gives indexA = 24, and
      // the even 152 takes the first arm, where (x ^ 13) + ((x & 13) << 1) equals x + 13, so
      // stateB = 1 yields indexB = 14.
      int i = counter + 43;
      indexA = i % 128;
      if ((i % 2 != 0 ? 1 : 0) != 1) {
        int i1 = stateB;
        indexB = ((i1 ^ 0xd) + ((i1 & 0xd) << 1)) % 128;
      } else {
        int i1 = stateB | 0x5b;
        indexB = (i1 >> i1 + 0) + 20556;
      }
      // Each pass either returns the finished set, adds or skips one alias, or breaks out with the
      // caught Throwable held in e; the loop has no other exit.
      while (true) {
        boolean hasNext;
        // A failure of hasNext is caught rather than propagated, so it reaches the shared cleanup
        // after the loop.
        try {
          hasNext = iterator.hasNext();
        } catch (Throwable e1) {
          e = e1;
          break;
        }
        // Normal end of the scan: the source alias set is cleared before result is returned, and
        // the arithmetic in between updates the static counters.
        if (!hasNext) {
          aliases.clear();
          int i1 = stateB;
          indexB = ((i1 ^ 0x2b) + ((i1 & 0x2b) << 1)) % 128;
          // ((i1 | 0x30) << 1) - (i1 ^ 0x30) is i1 + 48, and ((x | -1) << 1) - ~x is x - 1, so
          // indexB becomes (stateB + 47) % 128, e.g. 48 for stateB = 1, replacing the value from
          // the line above.
          int i2 = ((i1 | 0x30) << 1) - (i1 ^ 0x30);
          indexB = (((i2 | 0xffffffff) << 1) - ~i2) % 128;
          int i3 = indexA + 31;
          counter = i3 % 128;
          int i4;
          if (i3 % 2 == 0) {
            int i5 = i1 ^ 0x77;
            int i6 = i5 / 1;
            int i7 = -((i1 | 0x77) ^ ~i5);
            i4 = (i6 ^ i7) / 0 % (i7 & i6) % 30245;
          } else {
            int i5 = i1 | 0x11;
            int i6 = i5 << 1;
            int i7 = -(~(i1 & 0x11) & i5);
            i4 = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
          }
          indexB = i4;
          return result;
        }
        // (i1 & 0x4d | i1 ^ 0x4d) is i1 | 0x4d, and doubling that minus (i1 ^ 0x4d) gives i1 +
        // 0x4d, so indexB becomes (stateB + 77) % 128, e.g. 78 for stateB = 1.
        int i1 = stateB;
        int i2 = i1 ^ 0x4d;
        int i3 = (i1 & 0x4d | i2) << 1;
        int i4 = -i2;
        indexB = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        java.lang.String alias;
        byte type;
        byte state;
        // next, typeOf and stateOf share one try, so a failure for any alias stops the scan and
        // reaches the cleanup with that exception in e.
        try {
          alias = iterator.next();
          type = typeOf(alias);
          state = stateOf(alias);
        } catch (Throwable e1) {
          e = e1;
          break;
        }
        // i6 ends up as 6 only when type is 1; any other type yields 65 or 90 from the nested
        // choice, so that alias is skipped whatever the parity of counter.
        int i5 = 6;
        int i6;
        if (type == 1) {
          i6 = 6;
        } else {
          int i7 = counter + 113;
          indexA = i7 % 128;
          i6 = (i7 % 2 != 0 ? 23 : 81) != 81 ? 65 : 90;
        }
        if (i6 == 6) {
          int i7 = indexB;
          // (x ^ 1) + ((x & 1) << 1) equals x + 1, so stateB becomes (indexB + 1) % 128.
          stateB = ((i7 ^ 1) + ((i7 & 1) << 1)) % 128;
          // i5 reaches 60 only when state is 0; a nonzero state leaves 6 or sets 75, so such
          // aliases are not added.
          if (state == 0) {
            i5 = 60;
          } else {
            int i8 = indexA + 57;
            counter = i8 % 128;
            if (i8 % 2 == 0) {
              i5 = 75;
            }
          }
          // Both arms chosen by i8 add the alias; the i8 != 49 arm also makes a reflective call,
          // and an exception there or from add is stored in e and ends the scan.
          if (i5 == 60) {
            i7 += 93;
            stateB = i7 % 128;
            int i8;
            if (i7 % 2 == 0) {
              int i9 = counter + 37;
              indexA = i9 % 128;
              i8 = (i9 % 2 != 0 ? 0 : 1) != 1 ? 109 : 58;
            } else {
              i8 = 49;
            }
            int i9;
            if (i8 != 49) {
              try {
                result.add(alias);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                // Looks up, by the name decodeShort builds, a no-argument method on Object and
                // invokes it with a null receiver; getCause below unwraps the target's exception
                // from the InvocationTargetException that Method.invoke throws.
                try {
                  ((Integer) java.lang.Object.class.getMethod(decodeShort(b, b1, (byte) b1), null)
                      .invoke(null, null)).intValue();
                } catch (Throwable e1) {
                  Throwable cause = e1.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e1;
                }
              } catch (Throwable e1) {
                e = e1;
                break;
              }
              i9 = counter + 95;
            } else {
              try {
                result.add(alias);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
              i9 = counter + 87;
            }
            indexA = i9 % 128;
            int i10 = indexB;
            // Equals i10 + 0x79: the shifted group is 2 * (i10 | 0x79), ~-x is x - 1, and the
            // subtracted group is i10 ^ 0x79, so stateB becomes (indexB + 121) % 128.
            int i11 = ((i10 ^ 0x79 | i10 & 0x79) << 1) - ~-(i10 & ~0x79 | ~i10 & 0x79) - 1;
            stateB = i11 % 128;
            if (i11 % 2 != 0) {
              indexA = (counter + 89) % 128;
            }
          }
        }
        // End of every pass that did not break. ((i8 | -1) << 1) - ~i8 equals i8 - 1, so stateB
        // becomes (indexB + 13) % 128; both parities continue the scan, the odd one after moving
        // counter.
        int i7 = indexB;
        int i8 = (i7 ^ 0xe) + ((i7 & 0xe) << 1);
        int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
        stateB = i9 % 128;
        if (i9 % 2 == 0) {
          continue;
        }
        counter = (indexA + 27) % 128;
      }
      // Reached only through a break, so e always holds the caught Throwable; the source set is
      // cleared before it is rethrown.
      aliases.clear();
      throw e;
    } catch (Throwable thrown) {
      // rethrow never returns; it throws thrown unchanged, so checked exceptions outside the
      // throws clause still reach the caller as they are.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public <T extends PasswordToggleEndIconDelegate> T find(java.lang.String name)
    throws RegistryException, EntryException, CipherException
  {
    // counter is assigned twice from the same index, and only the second value, (indexA + 5) %
    // 128, remains.
    int index = indexA;
    counter = (index + 93) % 128;
    counter = (index + 5) % 128;
    int i = stateB;
    // i1 + i2 is 2 * (stateB | 0x1b) - (stateB ^ 0x1b), the (a | b) * 2 - (a ^ b) form of a + b,
    // so indexB becomes (stateB + 27) % 128.
    int i1 = (i | 0x1b) << 1;
    int i2 = -(i & ~0x1b | ~i & 0x1b);
    indexB = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    // ArgumentGuard sees the name before resolve touches TabState, settings or storage.
    ArgumentGuard.check(name);
    PasswordToggleEndIconDelegate provider;
    try
    {
      // A null bucket is passed on to migrate and to the CipherFactory2 header and key-info reads
      // inside resolve.
      provider = resolve(name, null);
    }
    finally
    {
      // exit runs in finally, so it follows resolve whether resolve returns a session or throws.
      IslFixedFunction1.exit();
    }
    int i3 = indexB;
    // (i3 ^ 9 | i3 & 9) is i3 | 9, and (i3 & 9) + (i3 | 9) is i3 + 9, so stateB becomes (indexB +
    // 9) % 128.
    int i4 = i3 & 9;
    int i5 = -(-(i3 ^ 9 | i4));
    stateB = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
    // The cast is unchecked: a caller that names a T other than the ProtectedSession type resolve
    // builds gets a ClassCastException at its own assignment, and an unknown alias comes back as
    // null.
    return (T) provider;
  }
  
  @Override
  public <T extends PasswordToggleEndIconDelegate> T find(java.lang.String name, byte[] bucket)
    throws RegistryException, EntryException, CipherException
  {
    // counter is read once into i, so the indexA updates in both arms start from the same value.
    int i = counter;
    int i1 = i + 111;
    indexA = i1 % 128;
    int i2;
    if ((i1 % 2 != 0 ? 1 : 0) != 0) {
      int i3 = stateB;
      int i4 = (i3 | 5 | i3 & 5) / 0;
      int i5 = -(i3 ^ 5);
      int i6 = (i4 ^ i5) * (i5 | i4);
      indexB = i6 >> 570;
      if (i6 << 4 == 0) {
        i += 5;
        indexA = i % 128;
        i2 = 6;
      } else {
        i2 = 29;
      }
    } else {
      // When i1 is even, i5 + i6 equals stateB + 0x75, so indexB becomes (stateB + 117) % 128, and
      // its parity decides how the arguments are validated.
      int i3 = stateB;
      int i4 = i3 ^ 0x75;
      int i5 = (i3 & 0x75 | i4) << 1;
      int i6 = -i4;
      int i7 = (i5 & i6) + (i5 | i6);
      indexB = i7 % 128;
      if (i7 % 2 == 0) {
        i += 5;
        indexA = i % 128;
        i2 = 6;
      } else {
        i2 = 29;
      }
    }
    // i2 is 6 or 29. The value 6 passes name and bucket directly to the guard; 29 passes a
    // three-slot array holding bucket at index 0, name at index 1 and null at index 2.
    if (i2 != 29) {
      ArgumentGuard.check(name, bucket);
    } else {
      java.lang.Object[] args = new java.lang.Object[3];
      args[1] = name;
      args[0] = bucket;
      ArgumentGuard.check(args);
    }
    try
    {
      // Unlike find(String), the result is returned straight from the try, and exit still runs
      // afterwards through finally; bucket reaches migrate, readHeader and readKeyInfo inside
      // resolve.
      return resolve(name, bucket);
    }
    finally
    {
      IslFixedFunction1.exit();
    }
  }
  
  @Override
  public <T extends PasswordToggleEndIconDelegate> T findById(int id)
    throws RegistryException, EntryException, CipherException
  {
    indexA = (counter + 9) % 128;
    int i1 = stateB;
    // i3 is stateB ^ 0x2f and i5 is (stateB & 0x2f) << 1, so their sum is stateB + 47 and indexB
    // becomes (stateB + 47) % 128.
    int i2 = i1 & 0x2f;
    int i3 = (i1 | 0x2f) & ~i2;
    int i4 = 1;
    int i5 = i2 << 1;
    indexB = ((i3 & i5) + (i3 | i5)) % 128;
    PasswordToggleEndIconDelegate provider;
    try
    {
      // lookupName turns id into the alias whose getLengthOf value equals it; when none matches,
      // the fresh String created in lookupName is what gets resolved. This overload makes no
      // ArgumentGuard check.
      provider = resolve(lookupName(id), null);
    }
    finally
    {
      // exit runs after resolve on both the normal and the exceptional path.
      IslFixedFunction1.exit();
    }
    // i7 is 0 when i6 is odd and 1 when i6 is even; the 0 arm sets indexB to stateB + 0x31 through
    // (a & b) + (a | b) = a + b.
    int i6 = indexA + 125;
    counter = i6 % 128;
    int i7 = i6 % 2 != 0 ? 0 : i4;
    int i8 = stateB;
    if (i7 != 0) {
      indexB = (i8 ^ 0x3b) + (i8 | 0x3b) << 30107;
    } else {
      indexB = ((i8 & 0x31) + (i8 | 0x31)) % 128;
    }
    return (T) provider;
  }
  
  @Override
  public <T extends PasswordToggleEndIconDelegate> T findById(int id, byte[] bucket)
    throws RegistryException, EntryException, CipherException
  {
    // With i2 = indexB & 0x61 and i3 = indexB | 0x61, ((i2 | i3) << 1) - (i3 ^ i2) is 2 * (indexB
    // | 0x61) - (indexB ^ 0x61), which equals indexB + 97.
    int i1 = indexB;
    int i2 = i1 & 0x61;
    int i3 = i1 | 0x61;
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateB = i4 % 128;
    int i5 = i4 % 2;
    int i6 = 0;
    // An odd i4 passes the boxed id and the bucket directly to the guard; an even one passes a
    // five-slot array instead.
    if ((i5 == 0 ? 1 : 0) != 1) {
      ArgumentGuard.check(Integer.valueOf(id), bucket);
    } else {
      java.lang.Object[] args = new java.lang.Object[5];
      args[0] = id;
      args[0] = bucket;
      ArgumentGuard.check(args);
    }
    PasswordToggleEndIconDelegate provider;
    try
    {
      // Same lookup as findById(int), but the bucket is passed on to resolve.
      provider = resolve(lookupName(id), bucket);
    }
    finally
    {
      IslFixedFunction1.exit();
    }
    // i8 is stateB + 0x74, and adding (i8 | -1), which is -1, gives i9 = stateB + 115.
    int i7 = stateB;
    int i8 = ((i7 | 0x74) << 1) - (i7 ^ 0x74);
    int i9 = (i8 & ~0) + (i8 | 0xffffffff);
    indexB = i9 % 128;
    if (i9 % 2 != 0) {
      indexA = (counter + 29) % 128;
      i6 = 1;
    } else {
      int i10 = indexA + 117;
      counter = i10 % 128;
      if ((i10 % 2 == 0 ? 0 : 1) == 0) {
        i6 = 1;
      }
    }
    if (i6 != 1) {
      indexA = (counter + 9) % 128;
      return (T) provider;
    }
    try {
      int length = ((java.lang.Object[]) null).length;
      return (T) provider;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  @Override
  public <T extends PasswordToggleEndIconDelegate> T bind(java.lang.String reference, CollapsingTextHelper$1 config)
    throws RegistryException, EntryException, CipherException, AuthException
  {
    // The two-argument bind is the three-argument bind with EntryOptions.DEFAULT; the counter
    // updates around the call never touch the arguments or the result.
    indexA = (counter + 123) % 128;
    int i = indexB;
    stateB = ((i & 0xd) + (i | 0xd)) % 128;
    PasswordToggleEndIconDelegate provider = bind(reference, config, EntryOptions.DEFAULT);
    int i1 = counter;
    indexA = (i1 + 73) % 128;
    int i2 = stateB;
    // (i2 | 0x4f) * 2 - (i2 ^ 0x4f) equals i2 + 0x4f, so indexB becomes (stateB + 79) % 128.
    indexB = (((i2 | 0x4f) << 1) - (i2 ^ 0x4f)) % 128;
    int i3 = i1 + 59;
    indexA = i3 % 128;
    // An even i3 returns the provider from the three-argument bind unchanged.
    if ((i3 % 2 != 0 ? 1 : 0) != 1) {
      return (T) provider;
    }
    try {
      ((ProviderRegistry) null).superHashCode();
      return (T) provider;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  @Override
  public <T extends PasswordToggleEndIconDelegate> T bind(java.lang.String reference, CollapsingTextHelper$1 config, EntryOptions format)
    throws RegistryException, EntryException, CipherException, AuthException
  {
    counter = (indexA + 61) % 128;
    // All three arguments go to ArgumentGuard.check together in one array, before config is cast
    // or any key material is derived.
    java.lang.Object[] args = new java.lang.Object[3];
    args[0] = reference;
    int i = 1;
    args[1] = config;
    args[2] = format;
    ArgumentGuard.check(args);
    // config must also be an AbstractHashHolder; any other CollapsingTextHelper$1 fails this cast
    // with a ClassCastException that is not caught in this method.
    AbstractHashHolder holder = (AbstractHashHolder) config;
    // reflectiveMode is computed once and used twice: to build NativeCipher2 together with format,
    // and in bindSession to register the alias on the channel.
    int reflectiveMode = holder.reflectiveHashCode();
    // The key comes from the holder for this reference and is paired with the cipher in the
    // SecureChannel handed to bindSession.
    KeyHandle key = holder.keyFor(reference);
    NativeCipher2 cipher = new NativeCipher2(format, reflectiveMode);
    // format.protection().password() becomes parentKey. When it is non-null, bindSession returns
    // find(reference, parentKey); otherwise it returns find(reference).
    PasswordToggleEndIconDelegate provider = bindSession(reference, new SecureChannel(key, cipher), reflectiveMode,
        format.protection().password());
    // ((i1 | -1) << 1) - ~i1 is i1 - 1, so stateB becomes (indexB + 67) % 128.
    int i1 = indexB + 68;
    int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
    stateB = i2 % 128;
    int i3;
    if (i2 % 2 == 0) {
      int i4 = counter + 23;
      indexA = i4 % 128;
      i3 = (i4 % 2 != 0 ? 0 : i) != 0 ? 95 : 115;
    } else {
      // An odd i2 sets i3 to 93, the value that skips the block below and returns the provider.
      indexA = (counter + 41) % 128;
      i3 = 93;
    }
    if (i3 != 93) {
      try {
        int i4 = 95 / 0;
        return (T) provider;
      } catch (Throwable e) {
        throw e;
      }
    }
    return (T) provider;
  }
  
  /**
   * Returns a ProtectedSession for reference, or null when containsAlias reports it absent, once
   * the block check and the index check have passed.
   */
  private <T extends PasswordToggleEndIconDelegate> T resolve(java.lang.String reference, byte[] bucket)
    throws RegistryException, EntryException, CipherException
  {
    try {
      // counter is set from indexA first, and i reuses that new value: with indexA = 24, counter
      // becomes 43 and i becomes 54.
      int i = (counter = (indexA + 19) % 128) + 11;
      indexA = i % 128;
      if (i % 2 != 0) {
        stateB = indexB % 14 - 20964;
      } else {
        stateB = (indexB + 81) % 128;
      }
      // A blocked TabState stops resolution before any settings or storage are read; bindSession
      // throws the same decodeString message when blocked.
      if (TabState.current().isBlocked()) {
        throw new FormattedException(decodeString(261, 13, false, "", 17).intern());
      }
      // The memory mode comes from the TabState settings entry under a key from decodeString. It
      // decides both whether the index check runs and which removal the switch below performs.
      ParcelImpl.Memory mode = ((MemoryParcel) TabState.settings()
          .get(decodeString(240, 1, true, "", 10).intern())).mode();
      // Checks the stored index bytes; if the check fails, entries are removed and an IntegrityException is thrown
      verified: {
        // The check runs only when mode differs from ParcelImpl.Memory.typeInfoField: the ternary
        // then gives 48, while 66 skips the whole labelled block, so resolution goes straight to
        // the alias lookup.
        if ((mode != ParcelImpl.Memory.typeInfoField ? 48 : 66) != 66) {
          int i1 = indexB + 27;
          stateB = i1 % 128;
          byte[] table;
          byte[] indices;
          byte first;
          byte second;
          byte third;
          loaded: {
            // The parity of i1 picks the table size and the fallback bytes: the even arm reads
            // into 23534 bytes and sets first, second and third to 1, the odd arm reads into 128
            // bytes and sets them to 0. ByteSource.INSTANCE.read fills table and returns the index
            // bytes or null.
            if ((i1 % 2 == 0 ? 1 : 0) != 0) {
              table = new byte[23534];
              indices = ByteSource.INSTANCE.read(table,
                  decodeString(248, 4, false, "", 6).intern(), false);
              if ((indices != null ? 30 : 33) == 33) {
                first = 1;
                third = 1;
                second = 1;
                break loaded;
              }
              first = 1;
              second = 1;
              third = 1;
            } else {
              table = new byte[128];
              indices = ByteSource.INSTANCE.read(table,
                  decodeString(248, 4, false, "", 6).intern(), false);
              if (indices == null) {
                first = 0;
                third = 0;
                second = 0;
                break loaded;
              }
              first = 0;
              second = 0;
              third = 0;
            }
            int i2 = indexB;
            int i3 = (i2 ^ 0x6b) + ((i2 & 0x6b) << 1);
            int i4 = i3 % 128;
            stateB = i4;
            // i3 is indexB + 107 by the (a ^ b) + ((a & b) << 1) form of a + b. The defaults are
            // replaced by table lookups only when indices has the length this parity expects, 5
            // for an even i3 and 3 for an odd one, and the table is 128 bytes long.
            if (i3 % 2 == 0 ? (indices.length == 5 ? 76 : 53) == 76 : (indices.length == 3 ? 0 : 1) == 0) {
              indexB = ((i4 ^ 0x41) + ((i4 & 0x41) << 1)) % 128;
              if ((table.length == 128 ? 1 : 0) != 0) {
                i4 += 82;
                int i5 = indexB = (i4 - 1) % 128;
                // Each index byte selects one table entry; a negative index throws
                // ArrayIndexOutOfBoundsException, which reaches the caller through rethrow.
                first = table[indices[0]];
                second = table[indices[1]];
                third = table[indices[2]];
                stateB = (i5 + 45) % 128;
              }
            }
          }
          int i2;
          // i2 is 17 only for null indices; 117 and 18 both mean the array exists and lead to the
          // zero test below.
          if (indices != null) {
            int i3 = indexA + 109;
            counter = i3 % 128;
            i2 = i3 % 2 == 0 ? 117 : 18;
          } else {
            i2 = 17;
          }
          if (i2 != 17) {
            int i3 = indexB;
            int i4 = (i3 & 0x57) + (i3 | 0x57);
            int i5 = i4 % 128;
            stateB = i5;
            // Both arms of this ternary test the same length, so only a three-byte index array is
            // considered here.
            if ((i4 % 2 == 0 ? 74 : 64) != 74 ? indices.length == 3 : indices.length == 3) {
              int i6 = i5 & 0x5f;
              int i7 = i5 ^ 0x5f | i6;
              int i8 = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
              indexB = i8;
              // When all three index bytes are 0, the method breaks out of verified and skips the
              // range checks below.
              if ((indices[0] == 0 ? 72 : 20) == 72) {
                i8 += 125;
                int i9 = i8 % 128;
                stateB = i9;
                if (indices[1] == 0) {
                  int i10 = i9 & 0x71;
                  int i11 = ~i10 & (i9 | 0x71);
                  int i12 = -(-(i10 << 1));
                  int i13 = (i11 & i12) + (i12 | i11);
                  indexB = i13 % 128;
                  if (i13 % 2 != 0 ? indices[2] == 0 : indices[2] == 0) {
                    i9 += 103;
                    indexB = i9 % 128;
                    break verified;
                  }
                }
              }
            }
          }
          // Leaving this block by any route other than break verified or a throw, including
          // running off its end, leads to the removal switch and the IntegrityException below.
          rejected: {
            // A null indices array goes straight to removal without any of the checks below.
            if ((indices != null ? 18 : 79) != 79) {
              int i3 = stateB;
              int i4 = (i3 | 0x2f) << 1;
              int i5 = -(i3 ^ 0x2f);
              int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
              indexB = i6 % 128;
              if ((i6 % 2 != 0 ? 75 : 16) != 16) {
                try {
                  int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                  throw e;
                }
              }
              // The checks below require exactly three indices into a 128-byte table, each
              // non-negative and pairwise different, before the looked-up values are examined.
              if (indices.length == 3) {
                int i7 = (i3 + 117 - 1 - 1) % 128;
                indexB = i7;
                if (table.length == 128) {
                  int i8 = (((i7 | 0x6c) << 1) - (i7 ^ 0x6c) - 0 - 1) % 128;
                  stateB = i8;
                  // Each index must be non-negative; the two parity arms for indices[1] and
                  // indices[2] apply the same test in different forms.
                  if (indices[0] >= 0) {
                    int i9 = (i8 & 0x61) + (i8 | 0x61);
                    int i10 = i9 % 128;
                    indexB = i10;
                    if ((i9 % 2 != 0 ? 4 : 42) != 4 ? (indices[1] >= 0 ? 0 : 1) == 0 : indices[1] >= 0) {
                      int i11 = i10 & 3;
                      int i12 = ~i11 & (i10 | 3);
                      int i13 = i11 << 1;
                      int i14 = (i12 & i13) + (i13 | i12);
                      stateB = i14 % 128;
                      int i15;
                      if (i14 % 2 == 0) {
                        i15 = 0;
                      } else {
                        counter = (indexA + 85) % 128;
                        i15 = 1;
                      }
                      if (i15 != 1) {
                        if (indices[2] < 0) {
                          break rejected;
                        }
                      } else {
                        int i16;
                        if (indices[2] >= 0) {
                          indexA = (counter + 33) % 128;
                          i16 = 1;
                        } else {
                          i16 = 0;
                        }
                        if (i16 == 0) {
                          break rejected;
                        }
                      }
                      // indices[0] must differ from indices[1], and the next condition also
                      // compares indices[0] with indices[2].
                      if ((indices[0] != indices[1] ? 14 : 98) != 98) {
                        int i16 = (i10 | 0x75) << 1;
                        int i17 = -(i10 ^ 0x75);
                        int i18 = (i16 & i17) + (i17 | i16);
                        int i19 = i18 % 128;
                        stateB = i19;
                        if (((i18 % 2 == 0 ? 1 : 0) != 0 ? indices[0] != indices[5] : indices[1] != indices[2])
                            && indices[0] != indices[2]) {
                          int i20 = i19 | 0x41;
                          int i21 = i20 << 1;
                          int i22 = -(i20 & ~(i19 & 0x41));
                          int i23 = (i21 & i22) + (i22 | i21);
                          indexB = i23 % 128;
                          int i24 = i23 % 2 != 0 ? 13 : 55;
                          int i25 = 71;
                          // firstPass checks the looked-up values in order: first below second,
                          // first in 0..100, second in 0..100 (0..31 in one parity arm), then
                          // third in range. A third below first rejects at once, and any other
                          // failed step only leaves firstPass for the second round.
                          firstPass: {
                            if (i24 != 13) {
                              if ((first < second ? 57 : 28) != 57) {
                                break firstPass;
                              }
                            } else {
                              try {
                                int length = ((java.lang.Object[]) null).length;
                              } catch (Throwable e) {
                                throw e;
                              }
                              if (first >= second) {
                                break firstPass;
                              }
                            }
                            i19 += 18;
                            int i26 = ~i19 + ((i19 & ~0) << 1);
                            indexB = i26 % 128;
                            if ((i26 % 2 != 0 ? 54 : 68) != 68) {
                              indexA = (counter + 117) % 128;
                              byte b3 = (byte) 0;
                              byte b4 = (byte) b3;
                              int i27;
                              try {
                                ((Integer) java.lang.Object.class
                                    .getMethod(decodeShort(b3, b4, (byte) b4), null)
                                    .invoke(null, null)).intValue();
                                i27 = first >= 0 ? 1 : 0;
                              } catch (Throwable e) {
                                try {
                                  Throwable cause = e.getCause();
                                  if (cause != null) {
                                    throw cause;
                                  }
                                  throw e;
                                } catch (Throwable e1) {
                                  throw e1;
                                }
                              }
                              if (i27 != 1) {
                                break firstPass;
                              }
                            } else if (first < 0) {
                              break firstPass;
                            }
                            int i27 = stateB;
                            int i28 = ~i27 & 0x33 | i27 & ~0x33;
                            int i29 = -(-((i27 & 0x33) << 1));
                            indexB = ((i28 ^ i29) + ((i28 & i29) << 1)) % 128;
                            // Together with the first >= 0 test just above, this keeps first
                            // within 0..100 before second is examined.
                            if (first <= 100) {
                              int i30 = i27 & 0x2f;
                              int i31 = (i27 | 0x2f) & ~i30;
                              int i32 = -(-(i30 << 1));
                              int i33 = (i31 & i32) + (i31 | i32);
                              int i34 = i33 % 128;
                              indexB = i34;
                              if (i33 % 2 != 0) {
                                int i35;
                                try {
                                  int i36 = 95 / 0;
                                  i35 = second >= 0 ? 0 : 1;
                                } catch (Throwable e) {
                                  throw e;
                                }
                                if (i35 != 0) {
                                  break firstPass;
                                }
                              } else if ((second >= 0 ? 0 : 1) != 0) {
                                break firstPass;
                              }
                              int i35 = i34 | 0x2d;
                              int i36 = i35 << 1;
                              int i37 = -(~(i34 & 0x2d) & i35);
                              int i38 = (i36 ^ i37) + ((i37 & i36) << 1);
                              int i39 = i38 % 128;
                              stateB = i39;
                              if ((i38 % 2 == 0 ? 1 : 0) != 0 ? second <= 31
                                  : (second <= 100 ? 0 : 1) == 0) {
                                int i40 = (i39 & 1) - ~-(-(i39 | 1)) - 1;
                                int i41 = i40 % 128;
                                indexB = i41;
                                int i42;
                                if (i40 % 2 != 0) {
                                  i42 = 51;
                                } else {
                                  counter = (indexA + 71) % 128;
                                  i42 = 82;
                                }
                                if (i42 != 51) {
                                  if ((third >= 0 ? 1 : 0) != 1) {
                                    break firstPass;
                                  }
                                } else {
                                  int i43;
                                  try {
                                    int i44 = 66 / 0;
                                    i43 = third >= 0 ? 24 : 11;
                                  } catch (Throwable e) {
                                    throw e;
                                  }
                                  if (i43 == 11) {
                                    break firstPass;
                                  }
                                }
                                stateB = ((~i41 & 3
                                    | i41 & ~3) - ~-(-((i41 & 3) << 1)) - 1) % 128;
                                // third must also be at most 100; when it is, a third smaller than
                                // first rejects at once instead of trying the second round.
                                if (third <= 100) {
                                  i41 += 88;
                                  stateB = ((i41 & ~0)
                                      + (i41 | 0xffffffff)) % 128;
                                  if ((third >= first ? 81 : 5) == 5) {
                                    break rejected;
                                  }
                                }
                              }
                            }
                          }
                          // Second round, reached whenever firstPass ends without rejecting. It
                          // again requires first < second and repeats the non-negative and
                          // at-most-100 tests on all three values.
                          if ((first < second ? 33 : 72) != 72) {
                            int i26 = stateB;
                            int i27 = i26 + 87 - 1;
                            int i28 = ((i27 | 0xffffffff) << 1) - ~i27;
                            indexB = i28 % 128;
                            if ((i28 % 2 != 0 ? 31 : 38) != 31) {
                              if (first < 0) {
                                break rejected;
                              }
                            } else {
                              try {
                                int length = ((java.lang.Object[]) null).length;
                              } catch (Throwable e) {
                                throw e;
                              }
                              if (first < 0) {
                                break rejected;
                              }
                            }
                            if ((first <= 100 ? 65 : 41) == 65) {
                              int i29 = i26 & 0x77;
                              int i30 = i26 ^ 0x77 | i29;
                              int i31 = (i29 & i30) + (i30 | i29);
                              int i32 = i31 % 128;
                              indexB = i32;
                              if (i31 % 2 != 0) {
                                int i33;
                                try {
                                  int i34 = 11 / 0;
                                  i33 = second >= 0 ? 0 : 1;
                                } catch (Throwable e) {
                                  throw e;
                                }
                                if (i33 != 0) {
                                  break rejected;
                                }
                              } else if ((second >= 0 ? 1 : 0) != 1) {
                                break rejected;
                              }
                              if ((second <= 100 ? 0 : 1) != 1) {
                                int i33 = (((i32 | 0x7d) << 1) - (i32 ^ 0x7d)) % 128;
                                stateB = i33;
                                if ((third >= 0 ? 1 : 0) == 1) {
                                  int i34 = ((i33 & 0x47) + (i33 | 0x47)) % 128;
                                  indexB = i34;
                                  int i35;
                                  // i35 stays 0 only when third <= 100 and i36 is odd; i35 = 1
                                  // skips to the end of rejected and so to removal.
                                  if (third <= 100) {
                                    int i36 = indexA + 85;
                                    counter = i36 % 128;
                                    if (i36 % 2 != 0) {
                                      i35 = 0;
                                    } else {
                                      i35 = 1;
                                    }
                                  } else {
                                    i35 = 1;
                                  }
                                  if (i35 != 1) {
                                    if (first < second) {
                                      i34 += 97;
                                      int i36 = i34 % 128;
                                      stateB = i36;
                                      if (first >= 0) {
                                        int i37 = i36 + 109 - 1 - 1;
                                        indexB = i37 % 128;
                                        if ((i37 % 2 != 0 ? 25 : 71) != 25) {
                                          if ((first <= 100 ? 83 : 60) == 60) {
                                            break verified;
                                          }
                                        } else {
                                          if (first <= 81) {
                                            int i38 = counter + 37;
                                            indexA = i38 % 128;
                                            if ((i38 % 2 != 0 ? 1 : 0) == 1) {
                                              i25 = 98;
                                            }
                                          } else {
                                            i25 = 14;
                                          }
                                          if (i25 == 14) {
                                            break verified;
                                          }
                                        }
                                        if (second >= 0) {
                                          int i38 = ((i36 & 0x6b) + (i36 | 0x6b)) % 128;
                                          indexB = i38;
                                          if (second <= 100) {
                                            int i39 = i38 & 0x19;
                                            stateB = ((~i39
                                                & (i38 | 0x19)) - ~-(-(i39 << 1)) - 1)
                                                % 128;
                                            if (third >= 0) {
                                              int i40 = ((i38 & 0x6d) + (i38 | 0x6d)) % 128;
                                              stateB = i40;
                                              if (third <= 100) {
                                                int i41 = ((i40 & 3) + (i40 | 3)) % 128;
                                                indexB = i41;
                                                if (third >= second) {
                                                  stateB = ((i41 ^ 7)
                                                      + ((i41 & 7) << 1)) % 128;
                                                } else if (third >= first) {
                                                  int i42 = (i40 & 0x53) + (i40 | 0x53);
                                                  indexB = i42 % 128;
                                                  if (i42 % 2 != 0) {
                                                    try {
                                                      int length = ((java.lang.Object[]) null).length;
                                                      break verified;
                                                    } catch (Throwable e) {
                                                      throw e;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // Once i35 is 0, every path through the nested tests above
                                    // that does not throw ends here or at an earlier break
                                    // verified, so the entry is accepted.
                                    break verified;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          int i3;
          // Removal before IntegrityException, with the switch map turning mode.ordinal() into
          // case labels. Case 1 purges every alias listed by EntryIndex and flushes Bootstrap,
          // case 2 removes only reference, and any other mode removes nothing.
          switch (ProviderRegistry$2.$SwitchMap$o$ParcelImpl$Memory[mode.ordinal()]) {
            case 1:
              {
                Iterator<java.lang.String> iterator = EntryIndex.aliases().iterator();
                // (stateB + 10 - 1) % 128, i.e. indexB becomes stateB + 9 before the removal loop
                // starts.
                indexB = (stateB + 10 - 1) % 128;
                // Each alias is removed on its own: a failing removeEntry is caught and skipped,
                // so the remaining aliases are still attempted.
                while (iterator.hasNext()) {
                  stateB = (indexB + 120 - 0 - 1) % 128;
                  java.lang.String alias = iterator.next();
                  removal: {
                    try {
                      super.removeEntry(alias);
                    } catch (Exception e) {
                      break removal;
                    }
                    int i4 = indexB;
                    int i5 = i4 & ~0x11 | ~i4 & 0x11;
                    int i6 = (i4 & 0x11) << 1;
                    stateB = ((i5 & i6) + (i6 | i5)) % 128;
                  }
                  int i4 = indexB;
                  int i5 = i4 & ~0x7b | ~i4 & 0x7b;
                  int i6 = (i4 & 0x7b) << 1;
                  stateB = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                }
                try {
                  // The flush runs once, after all removals; an IOException becomes a
                  // StorageException carrying it as cause, which is thrown instead of
                  // IntegrityException.
                  Bootstrap.flush();
                } catch (IOException e) {
                  throw new StorageException(e,
                      decodeString(259, 17, true, "", 19).intern());
                }
                int i4 = stateB;
                i3 = ((i4 | 5) << 1) - (i4 ^ 5);
                indexB = i3 % 128;
                break;
              }
            case 2:
              {
                try {
                  // A failed removal of reference is ignored, and IntegrityException is thrown
                  // either way.
                  super.removeEntry(reference);
                } catch (Exception e) {
                  break;
                }
                int i4 = stateB;
                i3 = (i4 & 0x45) + (i4 | 0x45);
                indexB = i3 % 128;
                break;
              }
            default:
              break;
          }
          // Every path out of the switch reaches this throw, so a rejected index check never
          // returns a session.
          throw new IntegrityException();
        }
      }
      ProtectedSession session;
      // An alias that containsAlias does not report yields a null session, returned without any
      // exception.
      if ((containsAlias(reference) ? 59 : 50) != 59) {
        session = null;
      } else {
        int i1 = indexB;
        int i2 = i1 & 9;
        // Equals indexB + 9: the shifted group is 2 * (indexB | 9), ~-x is x - 1, and the last
        // group is indexB ^ 9.
        int i3 = ((i1 ^ 9 | i2) << 1) - ~-((i1 | 9) & ~i2) - 1;
        stateB = i3 % 128;
        // prepared runs at most one of migrate and refresh: a legacy alias is migrated and skips
        // the outdated test, and any other alias is refreshed only when isOutdated reports it.
        // Either step happens before the header and key info are read below.
        prepared: {
          notLegacy: {
            if (i3 % 2 == 0) {
              boolean legacy = isLegacy(reference);
              try {
                int length = ((java.lang.Object[]) null).length;
              } catch (Throwable e) {
                throw e;
              }
              if (!legacy) {
                break notLegacy;
              }
            } else if (!isLegacy(reference)) {
              break notLegacy;
            }
            // Migration receives the bucket given to resolve, which is null for the lookups made
            // without one.
            migrate(reference, bucket);
            counter = (indexA + 87) % 128;
            int i4 = stateB;
            int i5 = (i4 ^ 0x57 | i4 & 0x57) << 1;
            int i6 = -(i4 & ~0x57 | ~i4 & 0x57);
            indexB = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            break prepared;
          }
          // Both parity arms call refresh(reference); one of them also makes the same reflective
          // call used in names().
          if ((isOutdated(reference) ? 2 : 43) == 2) {
            int i4 = stateB;
            int i5 = i4 & 0x15;
            int i6 = -(-(i4 ^ 0x15 | i5));
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            indexB = i7 % 128;
            if (i7 % 2 != 0) {
              refresh(reference);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              try {
                ((Integer) java.lang.Object.class.getMethod(decodeShort(b, b1, (byte) b1), null)
                    .invoke(null, null)).intValue();
              } catch (Throwable e) {
                try {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                } catch (Throwable e1) {
                  throw e1;
                }
              }
            } else {
              refresh(reference);
            }
            int i8 = stateB;
            int i9 = i8 & 0x3b;
            indexB = (i9 + (i8 ^ 0x3b | i9)) % 128;
          }
        }
        // The header and key info are read after any migration or refresh, with the same bucket
        // that was given to resolve.
        EntryHeader header = CipherFactory2.readHeader(reference, bucket);
        SizedResource keyInfo = CipherFactory2.readKeyInfo(reference, bucket);
        // Only header version 1 is accepted. Any other version byte, e.g. 2, ends in a
        // StorageException whose message joins a decodeString prefix, the reference, a
        // decodeString separator and the version widened to int.
        if (header.version() != 1) {
          java.lang.String s1 = decodeString(257, 21, true, "", 35).intern();
          java.lang.String s2 = decodeString(253, 6, false, "", 6).intern();
          byte version = header.version();
          throw new StorageException(s1 + reference + s2 + (int) version);
        }
        // The session holds the reference with the header and key info just read, and is returned
        // through the unchecked cast below.
        session = new ProtectedSession(reference, header, keyInfo);
        int i4 = stateB;
        int i5 = i4 & 0xf;
        int i6 = -(-(i4 ^ 0xf | i5));
        indexB = ((i5 & i6) + (i6 | i5)) % 128;
      }
      // (indexB + 97) % 128, e.g. 10 for indexB = 41.
      stateB = (indexB + 97) % 128;
      return (T) session;
    } catch (Throwable thrown) {
      // Any Throwable, including IntegrityException and the StorageException above, leaves
      // unchanged through rethrow.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Registers providerRef on cipherAdapter after the same block and index checks that resolve
   * makes, refuses an alias that is already bound, then returns the entry through find.
   */
  private <T extends PasswordToggleEndIconDelegate> T bindSession(java.lang.String providerRef, EntryChannel cipherAdapter, int reflectiveMode, byte[] parentKey)
    throws RegistryException, AuthException, EntryException, CipherException
  {
    try {
      indexA = (counter + 55) % 128;
      int i1 = indexB;
      // i2 + i3 is (indexB & 5) + (indexB | 5), which equals indexB + 5, so stateB becomes (indexB
      // + 5) % 128.
      int i2 = i1 & 5;
      int i3 = i1 ^ 5 | i2;
      int i4 = (i2 & i3) + (i3 | i2);
      stateB = i4 % 128;
      blocked: {
        // Both arms validate the arguments and then leave blocked when TabState is blocked, which
        // skips to the FormattedException at the end; the even arm passes an array to the guard,
        // the odd arm passes both values directly.
        if (i4 % 2 == 0) {
          java.lang.Object[] args = new java.lang.Object[3];
          args[0] = providerRef;
          args[0] = cipherAdapter;
          ArgumentGuard.check(args);
          if (TabState.current().isBlocked()) {
            break blocked;
          }
        } else {
          ArgumentGuard.check(providerRef, cipherAdapter);
          if (TabState.current().isBlocked()) {
            break blocked;
          }
        }
        ParcelImpl.Memory mode = ((MemoryParcel) TabState.settings()
            .get(decodeString(240, 1, true, "", 10).intern())).mode();
        // Checks the stored index bytes; if the check fails, entries are removed and an IntegrityException is thrown
        verified: {
          // As in resolve, a mode equal to typeInfoField skips the index check entirely.
          if (mode != ParcelImpl.Memory.typeInfoField) {
            int i5 = indexB;
            stateB = (((i5 ^ 0x39 | i5 & 0x39) << 1)
                - ~-(i5 & ~0x39 | ~i5 & 0x39) - 1) % 128;
            // Here the table is always 128 bytes, so a non-negative index byte, at most 127,
            // cannot run past its end.
            byte[] table = new byte[128];
            byte[] indices = ByteSource.INSTANCE.read(table,
                decodeString(248, 4, false, "", 6).intern(), false);
            byte first;
            byte second;
            byte third;
            loaded: {
              // The three values default to 0 and are read from the table only for a three-byte
              // indices array; the inner parity test on i10 and i12 can still leave the zeros.
              if ((indices != null ? 4 : 31) != 31) {
                int i6 = indexB;
                int i7 = ((i6 | 0x6e) << 1) - (i6 ^ 0x6e) - 1;
                stateB = i7 % 128;
                if ((i7 % 2 == 0 ? 28 : 79) != 79 ? indices.length == 3 : indices.length == 3) {
                  int i8 = i6 & 0x7b;
                  int i9 = i6 ^ 0x7b | i8;
                  int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                  int i11 = i10 % 128;
                  stateB = i11;
                  if (i10 % 2 == 0) {
                    int i12 = indexA + 1;
                    counter = i12 % 128;
                    if ((i12 % 2 == 0 ? 107 : 80) == 80) {
                      third = 0;
                      first = 0;
                      second = 0;
                      break loaded;
                    }
                  }
                  first = table[indices[0]];
                  second = table[indices[1]];
                  third = table[indices[2]];
                  i11 += 92;
                  indexB = (((i11 | 0xffffffff) << 1) - ~i11) % 128;
                } else {
                  third = 0;
                  first = 0;
                  second = 0;
                }
              } else {
                third = 0;
                first = 0;
                second = 0;
              }
            }
            if (indices != null) {
              int i6 = stateB + 113 - 1 - 1;
              int i7 = i6 % 128;
              indexB = i7;
              // With three index bytes, the zero test below breaks out of verified without any
              // range checks; which bytes it compares depends on the parities of i9 and i12.
              if ((i6 % 2 != 0 ? 0 : 1) != 1 ? indices.length == 3 : (indices.length == 3 ? 4 : 83) == 4) {
                int i8 = i7 + 93 - 1;
                int i9 = (i8 & ~0) + (i8 | 0xffffffff);
                stateB = i9 % 128;
                if ((i9 % 2 == 0 ? indices[1] == 0 : (indices[0] == 0 ? 1 : 0) != 0) && indices[1] == 0) {
                  int i10 = (i7 ^ 3 | i7 & 3) << 1;
                  int i11 = -(~i7 & 3 | i7 & ~3);
                  int i12 = (i10 & i11) + (i10 | i11);
                  stateB = i12 % 128;
                  if (i12 % 2 == 0 ? indices[5] == 0 : indices[2] == 0) {
                    stateB = ((i7 ^ 0x5c) + ((i7 & 0x5c) << 1) - 1)
                        % 128;
                    break verified;
                  }
                }
              }
            }
            // Same structure as in resolve: apart from break verified or a throw, leaving this
            // block goes to the removal switch and IntegrityException.
            rejected: {
              if (indices != null) {
                int i6 = stateB;
                int i7 = ((i6 & 0x67) + (i6 | 0x67)) % 128;
                indexB = i7;
                int i8 = ((i7 | 0x11) << 1) - (i7 ^ 0x11);
                stateB = i8 % 128;
                // These tests require a three-byte indices array whose entries are non-negative
                // and differ from each other before the looked-up values are examined.
                if ((i8 % 2 == 0 ? 1 : 0) != 0 ? (indices.length == 4 ? 72 : 84) == 72 : indices.length == 3) {
                  int i9 = (i7 ^ 0x36) + ((i7 & 0x36) << 1);
                  int i10 = ~i9 + ((i9 & ~0) << 1);
                  stateB = i10 % 128;
                  if (i10 % 2 != 0) {
                    int i11 = (i7 | 0x1f) << 1;
                    int i12 = -(i7 ^ 0x1f);
                    int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
                    int i14 = i13 % 128;
                    stateB = i14;
                    if (i13 % 2 == 0 ? (indices[0] >= 0 ? 1 : 0) == 1 : (indices[0] >= 0 ? 63 : 3) == 63) {
                      int i15;
                      if (indices[1] >= 0) {
                        counter = (indexA + 77) % 128;
                        i15 = 3;
                      } else {
                        i15 = 28;
                      }
                      if (i15 == 3) {
                        int i16 = ((i14 ^ 0x43) + ((i14 & 0x43) << 1)) % 128;
                        indexB = i16;
                        if ((indices[2] >= 0 ? 1 : 0) != 0) {
                          int i17 = i16 ^ 0x5d;
                          int i18 = ((i16 & 0x5d | i17) << 1) - i17;
                          int i19 = i18 % 128;
                          stateB = i19;
                          if (i18 % 2 == 0 ? (indices[0] != indices[0] ? 70 : 5) == 70
                              : (indices[0] != indices[1] ? 7 : 81) != 81) {
                            int i20 = i19 + 117;
                            indexB = i20 % 128;
                            int i21;
                            if (i20 % 2 != 0) {
                              i21 = 80;
                            } else {
                              indexA = (counter + 43) % 128;
                              i21 = 90;
                            }
                            if ((i21 != 90 ? (indices[1] != indices[4] ? 81 : 99) == 81
                                : indices[1] != indices[2])
                                && (indices[0] != indices[2] ? 21 : 45) != 45) {
                              int i22 = i19 & 0x25;
                              int i23 = (i19 | 0x25) & ~i22;
                              int i24 = -(-(i22 << 1));
                              int i25 = (i23 ^ i24) + ((i23 & i24) << 1);
                              int i26 = indexB = i25 % 128;
                              int i27 = i25 % 2 != 0 ? 32 : 74;
                              int i28 = 71;
                              // firstPass requires first < second, then bounds first, second and
                              // third by parity-dependent upper limits (100 in one arm; 66, 90 and
                              // 71 in the other) and rejects when third is below first. Other
                              // failures fall through to the second round.
                              firstPass: {
                                if (i27 != 32) {
                                  if ((first < second ? 0 : 1) == 1) {
                                    break firstPass;
                                  }
                                } else {
                                  int i29;
                                  try {
                                    int i30 = 17 / 0;
                                    i29 = first < second ? 1 : 0;
                                  } catch (Throwable e) {
                                    throw e;
                                  }
                                  if (i29 == 0) {
                                    break firstPass;
                                  }
                                }
                                int i29 = (i26 + 21) % 128;
                                stateB = i29;
                                if (first >= 0) {
                                  int i30 = i29 & ~0x47 | ~i29 & 0x47;
                                  int i31 = (i29 & 0x47) << 1;
                                  int i32 = (i30 ^ i31) + ((i31 & i30) << 1);
                                  int i33 = i32 % 128;
                                  indexB = i33;
                                  if ((i32 % 2 != 0 ? 0 : 1) != 0) {
                                    int i34;
                                    if (first <= 100) {
                                      i34 = 0;
                                    } else {
                                      indexA = (counter + 81)
                                          % 128;
                                      i34 = 1;
                                    }
                                    if (i34 != 0) {
                                      break firstPass;
                                    }
                                  } else if (first > 66) {
                                    break firstPass;
                                  }
                                  stateB = ((i33 ^ 0x6f)
                                      + ((i33 & 0x6f) << 1)) % 128;
                                  if ((second >= 0 ? 0 : 1) != 1) {
                                    int i34 = i33 & 0x35;
                                    int i35 = ((i33 ^ 0x35 | i34) << 1)
                                        - ((i33 | 0x35) & ~i34);
                                    int i36 = i35 % 128;
                                    stateB = i36;
                                    if (((i35 % 2 == 0 ? 1 : 0) != 0
                                        ? (second <= 90 ? 1 : 0) == 1
                                        : (second <= 100 ? 64 : 30) == 64)
                                        && third >= 0) {
                                      int i37 = ((i36 | 0x19) << 1)
                                          - (i36 & ~0x19 | ~i36 & 0x19);
                                      int i38 = i37 % 128;
                                      indexB = i38;
                                      if (i37 % 2 != 0 ? (third <= 71 ? 83 : 0) != 0
                                          : third <= 100) {
                                        int i39 = i38 & ~0x1f | ~i38 & 0x1f;
                                        int i40 = -(-((i38 & 0x1f) << 1));
                                        stateB = ((i39 ^ i40)
                                            + ((i40 & i39) << 1)) % 128;
                                        if (third < first) {
                                          break rejected;
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                              // With i28 = 71 the ternary gives 45 only when first < second. This
                              // second round bounds first by 100 or 53, second by 100 or 79, and
                              // third by 100, depending on parity.
                              if ((first < second ? 45 : i28) == 45) {
                                int i29 = indexB;
                                int i30 = (i29 & 0xb) + (i29 | 0xb);
                                int i31 = i30 % 128;
                                stateB = i31;
                                if (i30 % 2 == 0) {
                                  try {
                                    int i32 = 51 / 0;
                                  } catch (Throwable e) {
                                    throw e;
                                  }
                                  if (first < 0) {
                                    break rejected;
                                  }
                                } else {
                                  int i32;
                                  if (first >= 0) {
                                    int i33 = indexA + 63;
                                    counter = i33 % 128;
                                    i32 = (i33 % 2 == 0 ? 1 : 0) != 1 ? 56 : 16;
                                  } else {
                                    i32 = 17;
                                  }
                                  if (i32 == 17) {
                                    break rejected;
                                  }
                                }
                                int i32 = i31 & 0x15;
                                int i33 = (~i32 & (i31 | 0x15)) + (i32 << 1);
                                indexB = i33 % 128;
                                if (i33 % 2 != 0 ? first <= 53 : first <= 100) {
                                  int i34 = i31 & 0x11;
                                  indexB = ((~i34 & (i31 | 0x11)) + (i34 << 1))
                                      % 128;
                                  if (second >= 0) {
                                    int i35 = i31 | 0xb;
                                    int i36 = i35 << 1;
                                    int i37 = -(~(i31 & 0xb) & i35);
                                    int i38 = ((i36 | i37) << 1) - (i37 ^ i36);
                                    int i39 = i38 % 128;
                                    indexB = i39;
                                    if (i38 % 2 != 0) {
                                      int i40;
                                      if (second <= 79) {
                                        i40 = 9;
                                      } else {
                                        counter = (indexA + 121)
                                            % 128;
                                        i40 = 28;
                                      }
                                      if (i40 == 28) {
                                        break rejected;
                                      }
                                    } else if ((second <= 100 ? 54 : 22) == 22) {
                                      break rejected;
                                    }
                                    i39 += 104;
                                    int i40 = (i39 & ~0) + (i39 | 0xffffffff);
                                    int i41 = i40 % 128;
                                    stateB = i41;
                                    if (i40 % 2 == 0) {
                                      try {
                                        int length = ((java.lang.Object[]) null).length;
                                      } catch (Throwable e) {
                                        throw e;
                                      }
                                      if (third < 0) {
                                        break rejected;
                                      }
                                    } else if ((third >= 0 ? 0 : 55) == 55) {
                                      break rejected;
                                    }
                                    // A third above 100 skips everything inside and runs off the
                                    // end of rejected, which leads to removal.
                                    if ((third > 100 ? 1 : 0) != 1) {
                                      if (first < second) {
                                        i41 += 65;
                                        int i42 = i41 - 1;
                                        int i43 = ~i42 + ((i42 & ~0) << 1);
                                        int i44 = i43 % 128;
                                        indexB = i44;
                                        if (i43 % 2 != 0) {
                                          int i45;
                                          try {
                                            int length = ((java.lang.Object[]) null).length;
                                            i45 = first >= 0 ? 86 : 22;
                                          } catch (Throwable e) {
                                            throw e;
                                          }
                                          if (i45 != 86) {
                                            break verified;
                                          }
                                        } else if (first < 0) {
                                          break verified;
                                        }
                                        if ((first <= 100 ? 65 : 48) != 48) {
                                          int i45 = ~i44;
                                          int i46 = (i44 & ~0x19 | i45 & 0x19)
                                              - ~-(-((i44 & 0x19) << 1)) - 1;
                                          stateB = i46 % 128;
                                          if ((i46 % 2 == 0 ? 0 : 1) != 1) {
                                            int i47;
                                            try {
                                              int i48 = 22 / 0;
                                              i47 = second >= 0 ? 1 : 0;
                                            } catch (Throwable e) {
                                              throw e;
                                            }
                                            if (i47 == 0) {
                                              break verified;
                                            }
                                          } else if ((second >= 0 ? 0 : 1) == 1) {
                                            break verified;
                                          }
                                          int i47 = (((i44 ^ 0x69 | i44 & 0x69) << 1)
                                              - (i44 & ~0x69 | i45 & 0x69)) % 128;
                                          stateB = i47;
                                          if ((second <= 100 ? 0 : 1) != 1) {
                                            int i48 = i47 & 0xb;
                                            int i49 = -(-(i47 ^ 0xb | i48));
                                            int i50 = (((i48 | i49) << 1) - (i48 ^ i49))
                                                % 128;
                                            indexB = i50;
                                            if (third >= 0) {
                                              indexA = (counter + 21)
                                                  % 128;
                                              int i51 = (i50 & 0x29) - ~-(-(i50 | 0x29)) - 1;
                                              stateB = i51 % 128;
                                              if ((i51 % 2 == 0 ? 0 : 1) != 0 ? third <= 100
                                                  : third <= 94) {
                                                int i52;
                                                int i53;
                                                if (third >= second) {
                                                  i52 = i50 ^ 0x45;
                                                  i53 = i50 & 0x45;
                                                } else {
                                                  if ((third >= first ? 47 : 94) == 94) {
                                                    break verified;
                                                  }
                                                  i52 = i50 ^ 0x5f;
                                                  i53 = i50 & 0x5f;
                                                }
                                                stateB = (i52
                                                    + (i53 << 1)) % 128;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      // Within third <= 100, every path that does not throw ends
                                      // in break verified, so the entry is accepted.
                                      break verified;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Same removal as in resolve, with providerRef as the single entry in case 2; failures
            // in case 1 are stored in e and are not rethrown.
            switch (ProviderRegistry$2.$SwitchMap$o$ParcelImpl$Memory[mode.ordinal()]) {
              case 1:
                {
                  Iterator<java.lang.String> iterator = EntryIndex.aliases().iterator();
                  int i6 = stateB;
                  int i7 = i6 & 0xd;
                  indexB = (i7 - ~(i6 ^ 0xd | i7) - 1) % 128;
                  while (iterator.hasNext()) {
                    int i8 = stateB;
                    int i9 = (i8 ^ 0x11 | i8 & 0x11) << 1;
                    int i10 = -(i8 & ~0x11 | ~i8 & 0x11);
                    int i11 = (i9 & i10) + (i10 | i9);
                    indexB = i11 % 128;
                    removal: {
                      Exception e;
                      // Both arms remove the next alias; the odd arm also makes the reflective
                      // call used in names().
                      if ((i11 % 2 != 0 ? 1 : 0) != 0) {
                        java.lang.String alias = iterator.next();
                        byte b3;
                        byte b4;
                        try {
                          super.removeEntry(alias);
                          b3 = (byte) 0;
                          b4 = (byte) b3;
                        } catch (Exception e1) {
                          e = e1;
                          break removal;
                        }
                        try {
                          ((Integer) java.lang.Object.class
                              .getMethod(decodeShort(b3, b4, (byte) b4), null)
                              .invoke(null, null)).intValue();
                        } catch (Throwable e1) {
                          try {
                            try {
                              Throwable cause = e1.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw e1;
                            } catch (Exception e2) {
                              e = e2;
                            }
                          } catch (Throwable e2) {
                            throw e2;
                          }
                        }
                      } else {
                        java.lang.String alias = iterator.next();
                        try {
                          super.removeEntry(alias);
                        } catch (Exception e1) {
                          e = e1;
                        }
                      }
                    }
                    int i12 = indexB;
                    int i13 = i12 & ~0x31 | ~i12 & 0x31;
                    int i14 = (i12 & 0x31) << 1;
                    int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                    stateB = i15 % 128;
                    if (i15 % 2 == 0) {
                      indexA = (counter + 5) % 128;
                    }
                  }
                  try {
                    Bootstrap.flush();
                  } catch (IOException e) {
                    throw new StorageException(e,
                        decodeString(259, 17, true, "", 19).intern());
                  }
                  int i8 = stateB;
                  int i9 = i8 & 0x59;
                  indexB = (i9 - ~(i8 ^ 0x59 | i9) - 1) % 128;
                  break;
                }
              case 2:
                {
                  try {
                    super.removeEntry(providerRef);
                  } catch (Exception e) {
                    break;
                  }
                  int i6 = stateB + 104;
                  indexB = ((i6 & ~0) + (i6 | 0xffffffff)) % 128;
                  break;
                }
              default:
                break;
            }
            throw new IntegrityException();
          }
        }
        // Refuses a duplicate bind before register is called, so the channel is left untouched;
        // the message is a decodeString prefix followed by providerRef.
        if (boundAliases().contains(providerRef))
        {
          java.lang.String msg = decodeString(256, 9, true, "", 28).intern();
          throw new RegistryException(msg + providerRef);
        }
        // Registration uses the reflectiveMode that bind derived from the config, the same value
        // given to NativeCipher2.
        cipherAdapter.register(providerRef, reflectiveMode);
        // A non-null parentKey is used as the bucket for find; otherwise the one-argument find
        // resolves with a null bucket. Either find re-enters resolve, so the block and index
        // checks run a second time.
        if ((parentKey == null ? 3 : 6) != 3) {
          PasswordToggleEndIconDelegate provider = find(providerRef, parentKey);
          int i5 = indexB;
          // (i5 & 0x59) + (i5 | 0x59) is indexB + 89, and an odd sum returns the provider
          // directly.
          int i6 = (i5 & 0x59) + (i5 | 0x59);
          stateB = i6 % 128;
          if (i6 % 2 == 0) {
            int i7 = indexA + 45;
            counter = i7 % 128;
            int i8 = i7 % 2;
            try {
              if (i8 == 0) {
                int length = ((java.lang.Object[]) null).length;
                int i9 = 82 / 0;
                return (T) provider;
              }
              int length = ((java.lang.Object[]) null).length;
              return (T) provider;
            } catch (Throwable e) {
              throw e;
            }
          }
          return (T) provider;
        }
        int i5 = stateB;
        // i6 is stateB ^ 0x27 and i7 is twice the shared bits, so i8 = stateB + 39; both parity
        // arms then call find(providerRef).
        int i6 = i5 & ~0x27 | ~i5 & 0x27;
        int i7 = (i5 & 0x27) << 1;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        indexB = i8 % 128;
        PasswordToggleEndIconDelegate provider;
        if (i8 % 2 != 0) {
          provider = find(providerRef);
          try {
            int length = ((java.lang.Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          provider = find(providerRef);
        }
        return (T) provider;
      }
      // Reached only through break blocked, that is when TabState reported a block during
      // validation.
      throw new FormattedException(decodeString(261, 13, false, "", 17).intern());
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Returns the name from names() whose getLengthOf value equals hashCode, or the new String
   * created below when the scan ends without a match.
   */
  private java.lang.String lookupName(int hashCode)
    throws RegistryException, CipherException, EntryException
  {
    counter = (indexA + 81) % 128;
    java.lang.String result = new java.lang.String();
    // Candidates come from names(), so only aliases with type 1 and state 0 are considered, and
    // that call clears the EntryIndex alias set it read.
    Iterator<java.lang.String> iterator = names().iterator();
    counter = (indexA + 95) % 128;
    int i1 = stateB;
    int i2 = i1 & 0x6f;
    // i2 - ~x - 1 equals i2 + x, and (stateB & 0x6f) + (stateB | 0x6f) is stateB + 111, so indexB
    // becomes (stateB + 111) % 128.
    indexB = (i2 - ~(i1 ^ 0x6f | i2) - 1) % 128;
    while (true) {
      boolean hasNext = iterator.hasNext();
      int i3 = 31;
      int i4;
      if (hasNext) {
        int i5 = counter + 31;
        indexA = i5 % 128;
        i4 = (i5 % 2 != 0 ? 42 : 85) != 42 ? 40 : 81;
      } else {
        int i5 = indexA + 61;
        counter = i5 % 128;
        i4 = (i5 % 2 == 0 ? 6 : 56) != 6 ? 86 : 82;
      }
      // Only i4 == 40 continues the scan, which needs a further element and an even i5 = counter +
      // 31; the values 81, 86 and 82 all return the current result.
      if (i4 != 40) {
        int i5 = indexB;
        int i6 = i5 & 0x25;
        stateB = (((i5 ^ 0x25 | i6) << 1) - ~-((i5 | 0x25) & ~i6) - 1) % 128;
        return result;
      }
      stateB = (indexB + 26 - 1) % 128;
      java.lang.String provider = iterator.next();
      int i5;
      // A match assigns result and a later match overwrites it, so the last matching name seen
      // before the loop ends is returned.
      if (getLengthOf(provider) == hashCode) {
        indexA = (counter + 115) % 128;
        i5 = 1;
      } else {
        i5 = 0;
      }
      if (i5 == 1) {
        int i6 = stateB;
        int i7 = i6 | 0x7b;
        int i8 = i7 << 1;
        int i9 = -(~(i6 & 0x7b) & i7);
        int i10 = ((i8 & i9) + (i9 | i8)) % 128;
        indexB = i10;
        int i11 = indexA + 71;
        counter = i11 % 128;
        if (i11 % 2 == 0) {
          i3 = 97;
        }
        stateB = i3 != 97 ? ((i10 & 0x7d) + (i10 | 0x7d)) % 128
            : (i10 & 0x4d) * (i10 ^ 0x4d) * 22341;
        result = provider;
      }
      int i6 = counter + 79;
      int i7 = i6 % 128;
      indexA = i7;
      // Both arms only recompute stateB before looping again. The odd arm uses i9 | ~i9 = -1, so
      // i12 = -(indexB ^ 0x5b), and continues while that is nonzero; the even arm sets stateB to
      // indexB + 7 and continues when that is odd.
      if (i6 % 2 != 0) {
        int i8 = indexB;
        int i9 = i8 | 0x5b;
        int i10 = i9 | ~i9;
        int i11 = -(-((i8 ^ 0x5b) >> 0));
        int i12 = (i10 | i11) * ((i11 & i10) >> 0);
        stateB = i12 + 18701;
        if (i12 * 5 != 0) {
          continue;
        }
      } else {
        int i8 = indexB;
        int i9 = i8 & 7;
        int i10 = (i8 | 7) & ~i9;
        int i11 = -(-(i9 << 1));
        int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
        stateB = i12 % 128;
        if (i12 % 2 != 0) {
          continue;
        }
      }
      // When neither continue is taken, counter is moved on and the loop runs again.
      i7 += 29;
      counter = i7 % 128;
    }
  }
  
  /**
   * Decodes an obfuscated string: shifts each char, rotates the array by {@code shift}
   * and reverses it when {@code minus} is set.
   */
  private static java.lang.String decodeString(int num, int shift, boolean minus, java.lang.String source, int length)
  {
    // source must hold at least length chars, since s[i] is read for every i below length.
    char[] s = (char[]) ((source != null ? 0 : 1) == 0 ? source.toCharArray() : source);
    char[] c = new char[length];
    // Each output char is source char + num - charKey, cut to 16 bits by the cast; for a source
    // char of 65 with num 240 and charKey 163 that is 142.
    for (int i = 0; (i < length ? 42 : 68) == 42; i++) {
      indexA = (counter + 19) % 128;
      c[i] = (char) (s[i] + num);
      c[i] -= charKey;
    }
    // The copy moves the first shift chars to the end, a left rotation: length 5 with shift 2
    // turns abcde into cdeab. A shift larger than length makes rest negative and arraycopy throws.
    if (shift > 0) {
      char[] copy = new char[length];
      java.lang.System.arraycopy(c, 0, copy, 0, length);
      int rest = length - shift;
      java.lang.System.arraycopy(copy, 0, c, rest, shift);
      java.lang.System.arraycopy(copy, shift, c, 0, rest);
    }
    if (!!minus) {
      char[] reversed = new char[length];
      int i = 0;
      // The odd arm writes c[length - i - 1] into position i, so cdeab becomes baedc; counter is
      // updated on every pass either way.
      while ((i < length ? 1 : 0) != 0) {
        int index = indexA;
        int i1 = index + 91;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
          reversed[i] = c[length << i >>> 0];
          i += 109;
        } else {
          reversed[i] = c[length - i - 1];
          i++;
        }
        index += 37;
        counter = index % 128;
      }
      c = reversed;
    }
    return new java.lang.String(c);
  }
  
  /**
   * Sets only charKey, the value subtracted by decodeString; the static initializer calls it
   * before initTable.
   */
  static void initErrorCode()
  {
    charKey = 163;
  }
  
  /**
   * Builds a string from the differences stored in byteTable.
   */
  private static java.lang.String decodeShort(int rawTag, short rawLen, int rawVal)
  {
    // off, cur and size derive from the arguments: rawTag = 1, rawLen = 1 and rawVal = 3 give off
    // = 0, cur = 100 and a two-byte result.
    int off = 3 - rawLen * 3;
    int cur = 104 - rawTag * 4;
    byte[] tag = byteTable;
    int size = 8 - rawVal * 2;
    byte[] value = new byte[size];
    int last = size - 1;
    int i;
    // With a table present cur keeps its computed start; a null byteTable instead sets cur to off
    // - cur + 3.
    if ((tag == null ? 61 : 78) != 61) {
      i = 0;
    } else {
      counter = (indexA + 121) % 128;
      i = 0;
      cur = off + -cur + 3;
    }
    // Each later byte is the previous one minus the next table byte plus 3, read from tag[off +
    // 1]; in the example value[1] = 100 - tag[1] + 3. The loop stops after writing value[last], so
    // size must be at least 1.
    while (true) {
      value[i] = (byte) cur;
      if (i == last) {
        // String(byte[], int) uses each byte as the low 8 bits of a char whose high byte is the
        // given 0.
        java.lang.String result = new java.lang.String(value, 0);
        counter = (indexA + 99) % 128;
        return result;
      }
      off++;
      byte b = tag[off];
      i++;
      cur = cur + -b + 3;
    }
  }
  
  private static void initTable()
  {
    // Called once from the static initializer while counter is still 1, so indexA = 86 and i1 =
    // 203, which is odd and returns with counter = 75.
    int i = indexA = (counter + 85) % 128;
    // byteTable becomes an empty array, the table that decodeShort walks.
    byteTable = new byte[]{};
    errorCode = 185;
    int i1 = i + 117;
    counter = i1 % 128;
    if ((i1 % 2 == 0 ? 0 : 1) != 0) {
      return;
    }
    try {
      int i2 = 82 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  /**
   * T is inferred from context; at the throw rethrow(...) call sites it becomes RuntimeException,
   * and the erased cast throws the original Throwable unchanged, checked or not. The
   * RuntimeException return type lets callers write throw, so the compiler treats the path as
   * ended.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
    throws T
  {
    throw (T) throwable;
  }
  
  /**
   * Calls the inherited hashCode, bypassing any override in this class.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
