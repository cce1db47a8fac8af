/*
 * Provides static helpers for argument checks, Base64 conversion, a connectivity query,
 * epoch-second dates, cause-chain stack traces, byte-array copying and joining, in-place
 * scrambling of byte and char arrays, hex parsing, and a reflective routine that picks distinct
 * positions in a buffer and writes values there. Alongside its real work, each public method steps
 * four shared static counters, most values reduced modulo 128, and the parity of those values
 * chooses between alternative branches, so branch choices depend on the history of earlier calls.
 * Class and member names for reflection come from decodeLiteral over encodedBytes, and messages
 * come from decodeString over charTable and cipherKey, so the static initializer runs initKey and
 * initTable before any decoding. The shared mask is set from a reflected call at class load, seeds
 * the key in scramble and scrambleChars, and receives each call's final key, which chains
 * successive scrambles.
 */
package app.memory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * All state is static, and superHashCode is the only instance member. No method is synchronized,
 * so concurrent callers read and write the same counters and the same mask.
 */
public final class ReflectionUtil {
    /**
     * Set once by initKey. decodeString multiplies it by each character index and XORs the low 16
     * bits of the product into the table character.
     */
    private static long cipherKey;
    // Encoded names used for the reflective lookups
    private static byte[] encodedBytes = null;
    /**
     * Written by initTable, which picks one of two sizes from the parity of stateThree + 119.
     */
    private static int tableSize;
    /**
     * Source characters for decodeString, which reads length entries starting at offset, so the
     * table must hold at least offset + length entries for every call.
     */
    private static char[] charTable;
    // Counters that drive the opaque branch conditions
    private static int stateOne;
    /**
     * Mostly assigned as a sum reduced modulo 128 from stateOne, or from its own earlier value,
     * and read back as the start of the next sum. Its parity picks branches in many methods.
     */
    private static int stateTwo;
    /**
     * Public and shared. The static initializer sets it from the Integer result of a reflected
     * call, and scramble and scrambleChars read it as the base of their key and then store their
     * final key back into it.
     */
    public static int mask;
    /**
     * stateThree and guardCounter step each other: most updates set one to the other plus a
     * constant, modulo 128, and the parity of the new value chooses the next branch.
     */
    private static int stateThree;
    /**
     * The static initializer sets this to 1 first. decodeString and decodeLiteral also move it, so
     * every decoded string shifts later branch choices.
     */
    private static int guardCounter;

    static {
        // The outer catch rethrows any throwable unchanged through rethrowUnchecked, including
        // checked exceptions from reflection. The JVM then fails class initialization with
        // ExceptionInInitializerError for a non-Error throwable, and any later use of the class
        // fails too.
        try {
            guardCounter = 1;
            // initKey fills cipherKey and charTable, and initTable fills encodedBytes. Both must
            // run before the decodeLiteral calls below, which index encodedBytes.
            initKey();
            initTable();
            // stateOne is 0 and stateTwo is 1 before the first counter arithmetic below.
            ReflectionUtil.stateOne = 0;
            stateTwo = 1;
            byte[] table;
            Object instance;
            try {
                // Builds a class name from three table bytes through decodeLiteral, loads that
                // class and creates an instance through its no-argument constructor.
                table = encodedBytes;
                instance = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // When the reflected target throws, reflection wraps the exception in
                // InvocationTargetException. Rethrowing getCause surfaces the original throwable,
                // and a throwable without a cause, such as ClassNotFoundException, is rethrown as
                // it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int value;
            try {
                // Reloads the same class by the same decoded name, so the method lookup below
                // matches the instance created above.
                Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]));
                byte nameByte = (byte) table[34];
                // Looks up a public no-argument method whose name decodeLiteral builds from table
                // bytes, one of them ORed with 0x49 and another decremented by one, and invokes it
                // on the instance. The unboxing cast needs a non-null Integer result.
                value = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49), (byte) (table[75] - 1)), null)
                        .invoke(instance, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // mask starts as that result. The first scramble or scrambleChars call adds it to its
            // first element to form the key.
            mask = value;
            // Example: with guardCounter 11, counter is (11 + 117) % 128 = 0, so stateThree
            // becomes 0 and guardCounter becomes 59.
            int counter = (guardCounter + 117) % 128;
            stateThree = counter;
            guardCounter = (counter + 59) % 128;
            int current = ReflectionUtil.stateOne;
            int bits = current & 0x7b;
            // bits - ~-(-(x)) - 1 reduces to bits + x, which here is stateOne + 0x7b. With
            // stateOne 0, sum is 123, so stateTwo becomes 123, and because 123 is odd the
            // even-only update below is skipped.
            int sum = bits - ~-(-(current ^ 0x7b | bits)) - 1;
            stateTwo = sum % 128;
            if (sum % 2 == 0) {
                counter += 43;
                guardCounter = counter % 128;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Throws IllegalArgumentException carrying the caller's message when value is null, and
     * otherwise returns after updating stateOne. No other property of value is examined.
     */
    public static void checkNotNull(Object value, String message) {
        int counter = stateThree;
        int next = (counter + 29) % 128;
        guardCounter = next;
        int current = ReflectionUtil.stateOne;
        // ((c | 0x78) << 1) - (c ^ 0x78) equals c + 120, and the next line subtracts one. For
        // example, stateOne 3 gives sum 123 and decremented 122, which is even, so the first
        // branch runs.
        int sum = ((current | 0x78) << 1) - (current ^ 0x78);
        int decremented = (sum & ~0) + (sum | 0xffffffff);
        ReflectionUtil.stateTwo = decremented % 128;
        int path;
        if (decremented % 2 == 0) {
            counter += 107;
            guardCounter = counter % 128;
            // Both 74 and 92 differ from 65, so this branch always leads into the first arm of the
            // check below.
            path = (counter % 2 == 0 ? 1 : 0) != 1 ? 74 : 92;
        } else {
            next += 87;
            stateThree = next % 128;
            // The value 65 sends control to the else-if arm, which only tests value for null.
            path = 65;
        }
        check: {
            if (path != 65) {
                try {
                    ((ReflectionUtil) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (value == null) {
                    break check;
                }
            } else if (value == null) {
                break check;
            }
            // The expression reduces to previous + 0x19. For example, stateTwo 10 gives stateOne
            // 35.
            int previous = ReflectionUtil.stateTwo;
            ReflectionUtil.stateOne = ((previous & ~0x19 | ~previous & 0x19)
                    - ~-(-((previous & 0x19) << 1)) - 1) % 128;
            return;
        }
        // Reached only by breaking out of the labeled block check, which each arm does exactly
        // when value is null.
        throw new IllegalArgumentException(message);
    }

    /**
     * Passes each element of values, starting at index 0, to checkNotNull with a message decoded
     * by decodeString, so a null element examined raises IllegalArgumentException. The varargs
     * array itself must not be null, because its length is read.
     */
    public static void checkAllNotNull(Object... values) {
        int previous = ReflectionUtil.stateTwo;
        // (p ^ 9) + ((p & 9) << 1) equals p + 9. For example, stateTwo 123 gives 132 % 128 = 4.
        int current = ((previous & ~9 | ~previous & 9) + ((previous & 9) << 1)) % 128;
        ReflectionUtil.stateOne = current;
        int flipped = current ^ 5;
        // The expression reduces to current + 5, kept modulo 128 on the next line.
        int sum = ((current & 5 | flipped) << 1) - ~-flipped - 1;
        ReflectionUtil.stateTwo = sum % 128;
        if (sum % 2 != 0) {
            guardCounter = (stateThree + 3) % 128;
        }
        int index = 0;
        while (true) {
            int length = values.length;
            // path stays 25 while elements remain. After the last one, the value is replaced by 63
            // or 45 from the parity of stateThree + 25, and 63 (odd) leaves the loop.
            int path = 25;
            if (index < length) {
                stateThree = (guardCounter + 17) % 128;
            } else {
                int next = stateThree + 25;
                guardCounter = next % 128;
                path = (next % 2 == 0 ? 0 : 1) != 0 ? 63 : 45;
            }
            if (path == 63) {
                break;
            }
            int previous1 = ReflectionUtil.stateTwo;
            // sum1 is previous1 + 0x36, and sum2 is sum1 - 1, because ((s | -1) << 1) - ~s equals
            // s - 1. So the branch depends on the parity of stateTwo + 53.
            int sum1 = ((previous1 | 0x36) << 1) - (previous1 ^ 0x36);
            int sum2 = ((sum1 | 0xffffffff) << 1) - ~sum1;
            ReflectionUtil.stateOne = sum2 % 128;
            if ((sum2 % 2 != 0 ? 83 : 57) != 83) {
                // The message is decoded and interned each time an element is checked.
                checkNotNull(values[index], decodeString(0, '\0', 29).intern());
                // ((i | 1) << 1) - (i ^ 1) equals i + 1. For example, index 4 gives 10 - 5 = 5.
                index = ((index | 1) << 1) - (index ^ 1);
            } else {
                checkNotNull(values[index], decodeString(0, '\0', 29).intern());
                // ((i | 0x38) << 1) - ((i ^ 0x38) - 1) - 1 equals i + 0x38. For example, index 0
                // becomes 56.
                index = ((index | 0x38) << 1) - ~-(index ^ 0x38) - 1;
                stateThree = (guardCounter + 81) % 128;
            }
            int current1 = ReflectionUtil.stateOne;
            // The value stored is current1 + 0x59, taken modulo 128.
            ReflectionUtil.stateTwo = (((current1 | 0x59) << 1) - (current1 ^ 0x59)) % 128;
        }
        int current2 = ReflectionUtil.stateOne;
        int bits = current2 & 0x71;
        int merged = current2 ^ 0x71 | bits;
        // (bits & merged) + (merged | bits) equals bits + merged, which here is current2 + 0x71.
        ReflectionUtil.stateTwo = ((bits & merged) + (merged | bits)) % 128;
        stateThree = (guardCounter + 9) % 128;
    }

    /**
     * Throws IllegalArgumentException with a decoded message when the array reference is null. The
     * elements are not examined, so null entries pass.
     */
    public static void checkArrayNotNull(Object[] values) {
        int counter = (guardCounter + 1) % 128;
        stateThree = counter;
        int current = ReflectionUtil.stateOne;
        // (c & 0x53) + (c | 0x53) equals c + 0x53, so stateTwo becomes (stateOne + 83) % 128.
        int sum = (current & 0x53) + (current | 0x53);
        int previous = sum % 128;
        stateTwo = previous;
        if (sum % 2 == 0) {
            guardCounter = (counter + 121) % 128;
        }
        if (values == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 29).intern());
        }
        counter += 37;
        int next = counter % 128;
        guardCounter = next;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            int bits = previous & 0x3c;
            // bits * 1 & ~0 is bits, so product is bits squared. With bits at most 0x3c, product *
            // 5 is zero only when bits is zero, and then the method returns without the final
            // stateThree update.
            int product = bits * (bits * 1 & ~0) + 0;
            ReflectionUtil.stateOne = product + 3424;
            if (product * 5 == 0) {
                return;
            }
        } else {
            // (p ^ 0x65) - ~((p & 0x65) << 1) - 1 equals p + 0x65. An even result returns at once.
            int sum1 = (previous ^ 0x65) - ~((previous & 0x65) << 1) - 1;
            ReflectionUtil.stateOne = sum1 % 128;
            if (sum1 % 2 == 0) {
                return;
            }
        }
        // Reached when the parity test above did not return; it only advances stateThree.
        next += 107;
        stateThree = next % 128;
    }

    /**
     * Throws IllegalArgumentException carrying message when value is null or has length zero, and
     * otherwise returns. Whitespace-only strings pass, because only the length is tested.
     */
    public static void checkNotEmpty(String value, String message) {
        int counter = (guardCounter + 11) % 128;
        stateThree = counter;
        guardCounter = (counter + 107) % 128;
        // stateTwo + 35 - 1 - 1 is stateTwo + 33. For example, stateTwo 4 gives 37, which is odd,
        // so path 24 is taken.
        int sum = stateTwo + 35 - 1 - 1;
        ReflectionUtil.stateOne = sum % 128;
        int path;
        if (sum % 2 != 0) {
            path = 24;
        } else {
            path = 55;
            guardCounter = (counter + 103) % 128;
        }
        // flag has opposite meanings in the two arms: in the first it marks a non-null value, in
        // the second a null one. In both arms a null value breaks out to the exception.
        int flag = 0;
        check: {
            if (path != 24) {
                if (value != null) {
                    counter += 15;
                    guardCounter = counter % 128;
                    flag = 1;
                }
                if (flag != 1) {
                    break check;
                }
            } else {
                try {
                    ((ReflectionUtil) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (value == null) {
                    stateThree = (guardCounter + 101) % 128;
                    flag = 1;
                }
                if (flag == 1) {
                    break check;
                }
            }
            // A non-null empty string fails this test and also reaches the exception.
            if (value.length() > 0) {
                int current = ReflectionUtil.stateOne;
                int bits = current & 0x1b;
                int rest = (current | 0x1b) & ~bits;
                int doubled = -(-(bits << 1));
                // rest is c ^ 0x1b and doubled is (c & 0x1b) << 1, so their sum is c + 0x1b, kept
                // modulo 128.
                stateTwo = ((rest & doubled) + (rest | doubled)) % 128;
                stateThree = (guardCounter + 61) % 128;
                return;
            }
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Calls checkNotEmpty on each element in index order with a decoded message, so a null or
     * empty element raises IllegalArgumentException. The varargs array itself must be non-null.
     */
    public static void checkAllNotEmpty(String... values) {
        int sum = ReflectionUtil.stateTwo + 92;
        // sum is stateTwo + 92, and the expression subtracts one, so stateOne becomes (stateTwo +
        // 91) % 128.
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        ReflectionUtil.stateOne = next % 128;
        if (next % 2 != 0) {
            stateThree = (guardCounter + 83) % 128;
        } else {
            guardCounter = (stateThree + 53) % 128;
        }
        int index = 0;
        while ((index < values.length ? 1 : 0) == 1) {
            int previous = ReflectionUtil.stateTwo;
            int bits = previous & 0x29;
            int merged = previous ^ 0x29 | bits;
            // (bits ^ merged) + ((merged & bits) << 1) equals bits + merged, which is previous +
            // 0x29.
            int sum1 = (bits ^ merged) + ((merged & bits) << 1);
            ReflectionUtil.stateOne = sum1 % 128;
            if (sum1 % 2 != 0) {
                guardCounter = (stateThree + 61) % 128;
            }
            checkNotEmpty(values[index], decodeString(0, '\0', 29).intern());
            // Same increment identity as elsewhere: ((i | 1) << 1) - (i ^ 1) equals i + 1.
            index = ((index | 1) << 1) - (index ^ 1);
            guardCounter = (stateThree + 93) % 128;
            int current = ReflectionUtil.stateOne;
            // (c & 0x1f) + (c | 0x1f) equals c + 31.
            ReflectionUtil.stateTwo = ((current & 0x1f) + (current | 0x1f)) % 128;
        }
        int counter = stateThree + 25;
        guardCounter = counter % 128;
        int result;
        if ((counter % 2 == 0 ? 89 : 13) != 13) {
            int current = ReflectionUtil.stateOne;
            // This branch multiplies by 3688 and does not reduce modulo 128, so stateTwo can leave
            // the 0 to 127 range here.
            result = ((current & ~0 ^ (~current | 0x5c))
                    + ((current & 0x5c) + 1)) * 3688;
        } else {
            int current = ReflectionUtil.stateOne;
            // (c ^ 0x45) + ((c & 0x45) << 1) equals c + 0x45, kept modulo 128.
            result = ((current & ~0x45 | ~current & 0x45)
                    + ((current & 0x45) << 1)) % 128;
        }
        ReflectionUtil.stateTwo = result;
    }

    /**
     * Encodes data by delegating to the two-argument overload with flags 0. In
     * android.util.Base64, flags 0 (DEFAULT) wraps output lines at 76 characters and ends with a
     * newline.
     */
    public static String encodeBase64(ByteData data) {
        // The inner assignment runs first. For example, guardCounter 10 makes stateThree 77, and
        // guardCounter then becomes (77 + 53) % 128 = 2.
        guardCounter = ((stateThree = (guardCounter + 67) % 128) + 53) % 128;
        int current = ReflectionUtil.stateOne;
        int sum = (current ^ 0x4a) + ((current & 0x4a) << 1);
        // sum is stateOne + 0x4a, and ~sum + (sum << 1) equals sum - 1, so stateTwo becomes
        // (stateOne + 73) % 128.
        stateTwo = (~sum + ((sum & ~0) << 1)) % 128;
        String encoded = encodeBase64(data, 0);
        int current1 = ReflectionUtil.stateOne;
        int sum1 = (current1 & 0x3a) + (current1 | 0x3a);
        // (s & ~0) + (s | -1) equals s - 1, so decremented is stateOne + 0x3a - 1 = stateOne + 57.
        int decremented = (sum1 & ~0) + (sum1 | 0xffffffff);
        stateTwo = decremented % 128;
        if (decremented % 2 != 0) {
            guardCounter = (stateThree + 119) % 128;
        }
        return encoded;
    }

    /**
     * Base64-encodes data.getBytes() with the caller's flags and returns the result as a String
     * built with the platform default charset. The encoded byte array is then handed to scramble,
     * which rewrites that array in place and changes mask.
     */
    public static String encodeBase64(ByteData data, int flags) {
        byte[] encodedData = Base64.encode(data.getBytes(), flags);
        // The String is built before scramble runs, so the returned text keeps the plain encoding
        // while only the byte array is overwritten.
        String encoded = new String(encodedData);
        scramble(encodedData);
        int counter = guardCounter;
        stateThree = (counter + 111) % 128;
        int previous = ReflectionUtil.stateTwo;
        int sum = (previous & 0x3e) + (previous | 0x3e);
        // sum is previous + 0x3e, and next is sum - 1, so stateOne becomes (stateTwo + 61) % 128.
        int next = ~sum + ((sum & ~0) << 1);
        stateOne = next % 128;
        int path;
        if (next % 2 != 0) {
            path = 57;
        } else {
            stateThree = (counter + 85) % 128;
            counter += 125;
            stateThree = counter % 128;
            // Both 96 and 74 differ from 57, so the even branch always returns encoded at the next
            // test.
            path = (counter % 2 != 0 ? 75 : 4) != 4 ? 96 : 74;
        }
        if (path != 57) {
            return encoded;
        }
        try {
            int length = ((Object[]) null).length;
            return encoded;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes value as Base64 with flags 0 into a new memory.ByteStream built from the decoded
     * bytes. A null charsetName turns value into bytes with the platform default charset,
     * otherwise the named charset is used, and an unknown charset name raises
     * UnsupportedEncodingException from getBytes. value must be non-null.
     */
    public static ByteData decodeBase64(String value, String charsetName)
            throws UnsupportedEncodingException {
        int counter = (guardCounter + 97) % 128;
        stateThree = counter;
        guardCounter = (counter + 99) % 128;
        int previous = ReflectionUtil.stateTwo;
        // (p ^ 0x1e) + ((p & 0x1e) << 1) - 1 equals p + 29, so the branch depends on the parity of
        // stateTwo + 29.
        int sum = (previous ^ 0x1e) + ((previous & 0x1e) << 1) - 1;
        ReflectionUtil.stateOne = sum % 128;
        int path;
        if (sum % 2 != 0) {
            counter += 71;
            guardCounter = counter % 128;
            if (counter % 2 != 0) {
                path = 0;
            } else {
                path = 1;
            }
        } else {
            path = 1;
        }
        byte[] decoded;
        // Labels route the result: leaving done means decoded is set, leaving failed means error
        // is set and leads to the exception, and leaving withCharset leads to decoding with the
        // named charset.
        done: {
            failed: {
                IllegalArgumentException error;
                withCharset: {
                    if (path != 0) {
                        int noCharset;
                        if (charsetName == null) {
                            noCharset = 1;
                        } else {
                            stateThree = (guardCounter + 61) % 128;
                            noCharset = 0;
                        }
                        // noCharset 1 (null charsetName) continues to the default-charset decode
                        // below. Any other value jumps to the charset-specific decode after the
                        // withCharset block.
                        if (noCharset != 1) {
                            break withCharset;
                        }
                    } else {
                        try {
                            try {
                                ((ReflectionUtil) null).superHashCode();
                            } catch (IllegalArgumentException invalid) {
                                error = invalid;
                                break failed;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                        int counter1 = stateThree;
                        int hasCharset;
                        if (charsetName == null) {
                            counter1 += 77;
                            guardCounter = counter1 % 128;
                            hasCharset = 0;
                        } else {
                            counter1 += 75;
                            guardCounter = counter1 % 128;
                            hasCharset = 1;
                        }
                        // hasCharset 1 means a charset name was supplied, so control leaves
                        // withCharset and uses it.
                        if (hasCharset == 1) {
                            break withCharset;
                        }
                    }
                    int sum1 = ReflectionUtil.stateTwo + 8;
                    // (s & ~0) + (s | -1) is s - 1, so stateOne becomes (stateTwo + 7) % 128.
                    ReflectionUtil.stateOne = ((sum1 & ~0) + (sum1 | 0xffffffff)) % 128;
                    try {
                        // Base64.decode throws IllegalArgumentException for malformed input such
                        // as bad padding, which is caught and routed to the failed block.
                        decoded = Base64.decode(value.getBytes(), 0);
                    } catch (IllegalArgumentException invalid) {
                        error = invalid;
                        break failed;
                    }
                    int counter2 = stateThree + 71;
                    int next = counter2 % 128;
                    guardCounter = next;
                    if ((counter2 % 2 == 0 ? 1 : 0) != 0) {
                        int product = ReflectionUtil.stateTwo * -11;
                        int quotient = ~product % 1 / (product & ~0);
                        ReflectionUtil.stateOne = quotient - 16134;
                        if (quotient - 2 == 0) {
                            break done;
                        }
                    } else {
                        int sum2 = ReflectionUtil.stateTwo + 122;
                        // decremented is stateTwo + 122 - 1 = stateTwo + 121, and an even value
                        // leaves through done at once.
                        int decremented = ((sum2 | 0xffffffff) << 1) - ~sum2;
                        ReflectionUtil.stateOne = decremented % 128;
                        if (decremented % 2 == 0) {
                            break done;
                        }
                    }
                    // Reached when the parity test did not leave the block; it only advances
                    // stateThree before leaving with decoded set.
                    next += 19;
                    stateThree = next % 128;
                    break done;
                }
                try {
                    // Uses the caller's charset for the string-to-bytes step. The Base64 flags are
                    // still 0.
                    decoded = Base64.decode(value.getBytes(charsetName), 0);
                } catch (IllegalArgumentException invalid) {
                    error = invalid;
                    break failed;
                }
                int previous1 = ReflectionUtil.stateTwo;
                int flipped = previous1 ^ 0x21;
                // The expression reduces to previous1 + 0x21, because twice (p | 0x21) minus (p ^
                // 0x21) is p + 0x21.
                int sum3 = ((previous1 & 0x21 | flipped) << 1) - ~-flipped - 1;
                ReflectionUtil.stateOne = sum3 % 128;
                if (sum3 % 2 != 0) {
                    stateThree = (guardCounter + 3) % 128;
                }
                break done;
            }
            // Every IllegalArgumentException from either decode call ends here. The new exception
            // gets a decoded message and does not carry the original as its cause.
            throw new UnsupportedEncodingException(decodeString(29, '\0', 23).intern());
        }
        int previous2 = ReflectionUtil.stateTwo;
        int bits = previous2 & 0x75;
        // bits + ((p ^ 0x75) | bits) equals p + 0x75, kept modulo 128.
        ReflectionUtil.stateOne = (bits + (previous2 ^ 0x75 | bits)) % 128;
        memory.ByteStream result = new memory.ByteStream(decoded, true);
        int current = ReflectionUtil.stateOne;
        int sum4 = (current ^ 0x6c) + ((current & 0x6c) << 1);
        // sum4 is current + 0x6c, and decremented is sum4 - 1, so stateTwo becomes (stateOne +
        // 107) % 128.
        int decremented1 = (sum4 & ~0) + (sum4 | 0xffffffff);
        ReflectionUtil.stateTwo = decremented1 % 128;
        if ((decremented1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient1 = 11 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Scans the characters of value against a set of allowed characters decoded from charTable,
     * counting the matches and passing over line feeds and carriage returns. Any other character
     * ends the scan early. After a full scan the result is true when the count is a multiple of
     * four. value must be non-null.
     */
    public static boolean isValidChars(String value) {
        int counter = stateThree + 99;
        int next = guardCounter = counter % 128;
        int parity = counter % 2;
        boolean flag = false;
        int path;
        if ((parity == 0 ? 0 : 1) != 0) {
            int current = ReflectionUtil.stateOne;
            // (c & 0x17) + (c | 0x17) equals c + 23. An odd sum picks path 0 and an even sum picks
            // path 1.
            int sum = (current & 0x17) + (current | 0x17);
            ReflectionUtil.stateTwo = sum % 128;
            if (sum % 2 != 0) {
                stateThree = (next + 49) % 128;
                path = 0;
            } else {
                path = 1;
            }
        } else {
            int bits = ReflectionUtil.stateOne & 0x64;
            int square = bits * bits;
            // Java uses only the low five bits of an int shift count, so >> 31019 shifts by 31019
            // % 32 = 11.
            ReflectionUtil.stateTwo = square >> 31019;
            if (square >> 2 != 0) {
                stateThree = (next + 49) % 128;
                path = 0;
            } else {
                path = 1;
            }
        }
        String allowed;
        char[] chars;
        int length;
        int index;
        int count;
        // Both arms decode the same allowed set and differ only in the starting index and starting
        // count.
        if (path != 1) {
            allowed = decodeString(52, '\uc380', 65).intern();
            chars = value.toCharArray();
            length = value.length();
            index = 0;
            count = 0;
        } else {
            allowed = decodeString(52, '\uc380', 65).intern();
            chars = value.toCharArray();
            length = value.length();
            index = 1;
            count = 1;
        }
        // Runs while index is below the string length. Each pass either counts an allowed
        // character, passes over a line break, or returns.
        while ((index < length ? 1 : 0) != 0) {
            int previous = ReflectionUtil.stateTwo;
            // The expression reduces to previous + 0x67, and its parity decides which lookup arm
            // runs below.
            int sum = (previous & ~0x67 | ~previous & 0x67) - ~((previous & 0x67) << 1) - 1;
            ReflectionUtil.stateOne = sum % 128;
            int mode;
            if (sum % 2 == 0) {
                int counter1 = guardCounter + 77;
                stateThree = counter1 % 128;
                if (counter1 % 2 == 0) {
                    mode = 0;
                } else {
                    mode = 1;
                }
            } else {
                mode = 1;
            }
            found: {
                notFound: {
                    if (mode != 1) {
                        int match;
                        // indexOf returns -1 when the character is absent from the allowed set,
                        // and that leads to the line-break checks.
                        if (allowed.indexOf(chars[index]) == -1) {
                            match = 0;
                        } else {
                            guardCounter = (stateThree + 43) % 128;
                            match = 1;
                        }
                        if (match != 1) {
                            break notFound;
                        }
                    } else {
                        int position = allowed.indexOf(chars[index]);
                        int match;
                        try {
                            ((ReflectionUtil) null).superHashCode();
                            match = position == -1 ? 70 : 49;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (match == 70) {
                            break notFound;
                        }
                    }
                    // Counts the allowed characters
                    int bits = count & ~0x5f;
                    // These steps add ~0x5f (that is, -96) and then 0x61 (97), so count grows by
                    // exactly one. For example, count 0 gives sum1 = -96 and then low + high = 32
                    // + (-31) = 1.
                    int merged = -(-(count ^ 0xffffffa0 | bits));
                    int sum1 = ((bits | merged) << 1) - (merged ^ bits);
                    int low = sum1 & 0x61;
                    int high = sum1 ^ 0x61 | low;
                    int counter2 = stateThree + 115;
                    guardCounter = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        int ored = ReflectionUtil.stateOne | 0x7a;
                        int quotient = ored / 0;
                        ReflectionUtil.stateTwo = (ored ^ quotient) % ((ored & quotient) * 0) + 28830;
                    } else {
                        int current = ReflectionUtil.stateOne;
                        int flipped = current ^ 0x6b;
                        int doubled = (current & 0x6b) << 1;
                        // flipped + doubled equals current + 0x6b, kept modulo 128.
                        ReflectionUtil.stateTwo = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
                    }
                    // (low | high) + (low & high) equals low + high, which completes the increment
                    // of count.
                    count = (low | high) + (low & high);
                    break found;
                }
                // Line breaks are skipped, any other character rejects the input
                if ((chars[index] != '\n' ? 1 : 0) != 0) {
                    int current = ReflectionUtil.stateOne;
                    int sum1 = ((current | 0x50) << 1) - (current ^ 0x50);
                    // sum1 is current + 0x50, and the expression subtracts one, so stateTwo
                    // becomes (stateOne + 79) % 128.
                    ReflectionUtil.stateTwo = (((sum1 | 0xffffffff) << 1) - ~sum1) % 128;
                    if ((chars[index] != '\r' ? 1 : 0) != 0) {
                        int bits = current & 0x23;
                        int merged = -(-(current ^ 0x23 | bits));
                        int sum2 = (bits & merged) + (bits | merged);
                        ReflectionUtil.stateTwo = sum2 % 128;
                        int choice;
                        if (sum2 % 2 == 0) {
                            int counter1 = guardCounter + 3;
                            stateThree = counter1 % 128;
                            if (counter1 % 2 == 0) {
                                choice = 1;
                            } else {
                                choice = 0;
                            }
                        } else {
                            choice = 0;
                        }
                        // The early result is true only when choice is 1, which needs both sum2
                        // and guardCounter + 3 to be even. Otherwise it is flag, which is still
                        // false at this point.
                        boolean result = choice == 1 ? true : flag;
                        current += 59;
                        int decremented = current - 1;
                        // current was raised by 59, and decremented and the final expression each
                        // subtract one, so stateTwo ends as the original stateOne + 57.
                        ReflectionUtil.stateTwo = (~decremented + ((decremented & ~0) << 1)) % 128;
                        return result;
                    }
                }
            }
            int flippedIndex = index ^ 1;
            int doubledIndex = -(-((index & 1) << 1));
            // index becomes (i ^ 1) + ((i & 1) << 1), which is i + 1. For example, 3 gives 2 + 2 =
            // 4.
            index = ((flippedIndex | doubledIndex) << 1) - (doubledIndex ^ flippedIndex);
            int current = ReflectionUtil.stateOne;
            int doubled = (current ^ 0x3d | current & 0x3d) << 1;
            int negated = -(current & ~0x3d | ~current & 0x3d);
            // Twice (c | 0x3d) minus (c ^ 0x3d) equals c + 0x3d, kept modulo 128.
            ReflectionUtil.stateTwo = ((doubled & negated) + (negated | doubled)) % 128;
        }
        boolean result;
        // The parity expression is 0 when count is divisible by four. For example, eight allowed
        // characters give true and six give false. Line breaks are not counted.
        if ((count % 4 == 0 ? 0 : 1) != 1) {
            int previous = ReflectionUtil.stateTwo;
            int sum = previous + 56;
            // The first value stored here, previous + 55, is replaced two lines later by previous
            // + 0x65.
            ReflectionUtil.stateOne = ((sum & ~0) + (sum | 0xffffffff)) % 128;
            int bits = previous & 0x65;
            int merged = -(-(previous ^ 0x65 | bits));
            ReflectionUtil.stateOne = ((bits ^ merged) + ((merged & bits) << 1)) % 128;
            result = true;
        } else {
            int counter1 = stateThree + 57;
            guardCounter = counter1 % 128;
            if ((counter1 % 2 == 0 ? 71 : 87) != 87) {
                int product = ReflectionUtil.stateTwo * 1 * 1;
                ReflectionUtil.stateOne = (((product | 0) >> 0) - (product ^ 0)) % 32246;
            } else {
                int sum = ReflectionUtil.stateTwo + 77 - 1;
                // sum is stateTwo + 76, and the expression subtracts one, so stateOne becomes
                // (stateTwo + 75) % 128.
                ReflectionUtil.stateOne = (((sum | 0xffffffff) << 1) - ~sum) % 128;
            }
            result = false;
        }
        int counter3 = stateThree + 89;
        guardCounter = counter3 % 128;
        if (counter3 % 2 == 0) {
            int previous = ReflectionUtil.stateTwo;
            int ored = previous | 0x26;
            int merged = (previous ^ 0x26 | ored) + 0;
            int negated = -ored;
            int difference = (merged ^ negated) - ((merged & negated) >> 0);
            ReflectionUtil.stateOne = difference / 12623;
            if (difference >>> 3 != 0) {
                flag = true;
            }
        } else {
            int previous = ReflectionUtil.stateTwo;
            int flipped = previous ^ 0x6b;
            int doubled = (previous & 0x6b | flipped) << 1;
            int negated = -flipped;
            int sum = (doubled ^ negated) + ((doubled & negated) << 1);
            // doubled + negated equals previous + 0x6b, and an odd result sets flag.
            ReflectionUtil.stateOne = sum % 128;
            if (sum % 2 != 0) {
                flag = true;
            }
        }
        if (!flag) {
            return result;
        }
        try {
            ((ReflectionUtil) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks up a system service on the context from ContextHolder by a decoded name, casts it to
     * ConnectivityManager and returns true when there is an active network whose NetworkInfo
     * reports isConnected. It returns false when there is no active network. Throwables from
     * reflection or the cast are rethrown unchecked.
     */
    public static boolean isNetworkConnected() {
        try {
            int current = ReflectionUtil.stateOne;
            int one = 1;
            int sum = (current ^ 0x30) + ((current & 0x30) << 1);
            // sum is stateOne + 0x30, and ~sum + (sum << 1) is sum - 1, so stateTwo becomes
            // (stateOne + 47) % 128.
            ReflectionUtil.stateTwo = (~sum + ((sum & ~0) << 1)) % 128;
            Context context = ContextHolder.getContext();
            String name = decodeString(117, '\u3af8', 12).intern();
            Object service;
            try {
                Object[] arguments = {name};
                byte[] table = encodedBytes;
                // Loads a class and finds a method taking one String, both named by decodeLiteral
                // from table bytes (three of them negated first), and invokes that method on the
                // context with the decoded service name.
                service = Class.forName(decodeLiteral((byte) -table[37], (byte) -table[5], (byte) table[33]))
                        .getMethod(decodeLiteral((byte) -table[39], (byte) table[88], (byte) table[22]),
                        String.class).invoke(context, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A result of another type raises ClassCastException here.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) service).getActiveNetworkInfo();
            int missing;
            if (activeNetworkInfo != null) {
                missing = 0;
            } else {
                stateThree = (guardCounter + 53) % 128;
                missing = 1;
            }
            boolean connected;
            done: {
                if (missing == 0) {
                    int sum1 = ReflectionUtil.stateOne + 70;
                    // decremented is stateOne + 70 - 1, so an even stateOne + 69 selects path 51.
                    int decremented = ((sum1 | 0xffffffff) << 1) - ~sum1;
                    ReflectionUtil.stateTwo = decremented % 128;
                    int path;
                    if (decremented % 2 == 0) {
                        stateThree = (guardCounter + 7) % 128;
                        path = 51;
                    } else {
                        path = 16;
                    }
                    int previous;
                    if (path != 16) {
                        boolean isConnected = activeNetworkInfo.isConnected();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        int state;
                        if (isConnected) {
                            state = 0;
                        } else {
                            guardCounter = (stateThree + 3) % 128;
                            state = 1;
                        }
                        if (state == 0) {
                            previous = ReflectionUtil.stateTwo;
                            // (p & 7) + (p | 7) equals p + 7, kept modulo 128.
                            ReflectionUtil.stateOne = ((previous & 7) + (previous | 7)) % 128;
                            connected = true;
                            break done;
                        }
                    } else {
                        int state;
                        if (activeNetworkInfo.isConnected()) {
                            int counter = stateThree + 63;
                            guardCounter = counter % 128;
                            // Both 41 and 77 differ from 13, so a connected network always yields
                            // true here. 13 marks a network that is not connected.
                            state = (counter % 2 == 0 ? 67 : 23) != 67 ? 41 : 77;
                        } else {
                            stateThree = (guardCounter + 19) % 128;
                            state = 13;
                        }
                        if (state != 13) {
                            previous = ReflectionUtil.stateTwo;
                            ReflectionUtil.stateOne = ((previous & 7) + (previous | 7)) % 128;
                            connected = true;
                            break done;
                        }
                    }
                }
                // Reached for a missing active network or one that is not connected.
                int current1 = ReflectionUtil.stateOne;
                int bits = current1 & 0x57;
                // The expression reduces to current1 + 0x57, kept modulo 128.
                ReflectionUtil.stateTwo = (((current1 | 0x57) & ~bits) - ~(bits << 1) - 1) % 128;
                connected = false;
            }
            int counter = stateThree;
            guardCounter = (counter + 13) % 128;
            int current2 = ReflectionUtil.stateOne;
            int bits1 = current2 & 0x5d;
            // The value stored is current2 + 0x5d, taken modulo 128.
            ReflectionUtil.stateTwo = (((current2 | 0x5d) & ~bits1) + (bits1 << 1)) % 128;
            int next = counter + 121;
            guardCounter = next % 128;
            // one is 1, so an odd next returns connected directly.
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return connected;
            }
            try {
                int length = ((Object[]) null).length;
                return connected;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Treats the argument as whole seconds since the Unix epoch and returns a Date for that
     * instant. Multiplying by 1000 overflows a long beyond about 9.2 × 10^15 seconds in either
     * direction.
     */
    public static Date toDate(long epochSeconds) {
        // The inner assignment sets guardCounter first, and stateThree is then derived from that
        // new value.
        stateThree = ((guardCounter = (stateThree + 101) % 128) + 43) % 128;
        // Milliseconds are epochSeconds * 1000, so 1 gives one second after the epoch.
        Date date = new Date(epochSeconds * 1000L);
        int current = ReflectionUtil.stateOne;
        int bits = current & 0x19;
        int rest = (current | 0x19) & ~bits;
        int doubled = bits << 1;
        // rest plus doubled equals current + 0x19. An odd sum returns the date at once.
        int sum = (rest ^ doubled) + ((rest & doubled) << 1);
        stateTwo = sum % 128;
        if ((sum % 2 == 0 ? 76 : 95) != 76) {
            return date;
        }
        try {
            int quotient = 87 / 0;
        } catch (Throwable e) {
            throw e;
        }
        guardCounter = (stateThree + 29) % 128;
        return date;
    }

    /**
     * Returns null for a null exception. Otherwise, for the exception and then each throwable
     * reached through a reflected no-argument Throwable method, it appends a decoded separator
     * followed by the text printed through a reflected Throwable method that takes a PrintWriter.
     * Throwables raised along the way are rethrown unchecked.
     */
    public static String stackTraceToString(Exception e) {
        try {
            Object throwable = e;
            // guardCounter becomes (stateThree + 69) % 128 inside the expression, and counter adds
            // 5 to that new value.
            int counter = (guardCounter = (stateThree + 69) % 128) + 5;
            int next = counter % 128;
            stateThree = next;
            int path = counter % 2 != 0 ? 30 : 26;
            int zero = 0;
            int mode;
            if (path != 26) {
                int current = ReflectionUtil.stateOne;
                int product = (current | 0x37) * (current & 0x37);
                ReflectionUtil.stateTwo = product * 1325;
                if (product >> 4 != 0) {
                    mode = 1;
                } else {
                    next += 119;
                    guardCounter = next % 128;
                    mode = 0;
                }
            } else {
                int current = ReflectionUtil.stateOne;
                // (c & 0x19) + (c | 0x19) equals c + 25. An odd sum keeps mode 1.
                int sum = (current & 0x19) + (current | 0x19);
                ReflectionUtil.stateTwo = sum % 128;
                if (sum % 2 != 0) {
                    mode = 1;
                } else {
                    next += 119;
                    guardCounter = next % 128;
                    mode = 0;
                }
            }
            found: {
                if (mode != 0) {
                    if (e == null) {
                        break found;
                    }
                } else {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (e == null) {
                        break found;
                    }
                }
                String trace = new String();
                int previous = ReflectionUtil.stateTwo;
                int bits = previous & 0xf;
                int doubled = (previous ^ 0xf | bits) << 1;
                int negated = -((previous | 0xf) & ~bits);
                // The expression reduces to previous + 0xf, kept modulo 128.
                ReflectionUtil.stateOne = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                // Appends the trace of every throwable in the cause chain
                while (throwable != null) {
                    // A new StringWriter and PrintWriter are made for each throwable, so each
                    // piece of text covers one link of the chain.
                    StringWriter writer = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(writer);
                    stateThree = (guardCounter + 75) % 128;
                    byte[] table;
                    try {
                        Object[] arguments = {printWriter};
                        Class<Throwable> type = Throwable.class;
                        table = encodedBytes;
                        byte nameByte = (byte) table[12];
                        // The name comes from decodeLiteral over table bytes, the second being the
                        // first ORed with 0x3d. The method receives the PrintWriter and writes
                        // into writer.
                        type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x3d), (byte) table[3]), PrintWriter.class)
                                .invoke(throwable, arguments);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        // Replaces throwable with the result of a reflected no-argument Throwable
                        // method. The loop ends only when that call returns null.
                        throwable = Throwable.class
                                .getMethod(decodeLiteral((byte) -table[39], (byte) (table[1] + 1), (byte) table[6]), null)
                                .invoke(throwable, null);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    int last;
                    // last is 42 when the next link is null, meaning the current throwable is the
                    // final one, and 51 otherwise.
                    if (throwable == null) {
                        int counter1 = stateThree;
                        guardCounter = (counter1 + 11) % 128;
                        last = 42;
                        guardCounter = (counter1 + 55) % 128;
                    } else {
                        stateThree = (guardCounter + 27) % 128;
                        last = 51;
                    }
                    String prefixed;
                    // The separator for the final throwable is decoded from a different range of
                    // charTable than the one for earlier links.
                    if (last != 51) {
                        int previous1 = ReflectionUtil.stateTwo;
                        int sum1 = (previous1 ^ 0x34) + ((previous1 & 0x34) << 1);
                        // sum1 is previous1 + 0x34, and the expression subtracts one, so stateOne
                        // becomes (stateTwo + 51) % 128.
                        ReflectionUtil.stateOne = (((sum1 | 0xffffffff) << 1) - ~sum1) % 128;
                        prefixed = trace.concat(decodeString(129, '\0', 12).intern());
                        guardCounter = (stateThree + 31) % 128;
                        int previous2 = ReflectionUtil.stateTwo;
                        // Twice (p | 0x11) minus (p ^ 0x11) equals p + 0x11, kept modulo 128.
                        ReflectionUtil.stateOne = (((previous2 ^ 0x11 | previous2 & 0x11) << 1)
                                - (previous2 & ~0x11 | ~previous2 & 0x11)) % 128;
                    } else {
                        prefixed = trace.concat(decodeString(141, '\0', 14).intern());
                        int previous1 = ReflectionUtil.stateTwo;
                        int sum1 = (previous1 & 0x35) + (previous1 | 0x35);
                        ReflectionUtil.stateOne = sum1 % 128;
                        int parity = sum1 % 2;
                    }
                    // The separator comes before each printed trace, so the result starts with a
                    // separator rather than with trace text.
                    trace = prefixed.concat(writer.toString());
                    int current = ReflectionUtil.stateOne;
                    int low = current & 0x6b;
                    int merged = current ^ 0x6b | low;
                    // low + merged equals current + 0x6b, kept modulo 128.
                    ReflectionUtil.stateTwo = (((low | merged) << 1) - (merged ^ low)) % 128;
                }
                int previous3 = ReflectionUtil.stateTwo;
                int bits1 = previous3 & 0x1f;
                int rest = (previous3 | 0x1f) & ~bits1;
                int doubled1 = bits1 << 1;
                // rest plus doubled1 equals previous3 + 0x1f, and an even result returns trace
                // directly.
                int sum2 = ((rest | doubled1) << 1) - (rest ^ doubled1);
                ReflectionUtil.stateOne = sum2 % 128;
                if ((sum2 % 2 == 0 ? 1 : zero) != 0) {
                    return trace;
                }
                try {
                    int length = ((Object[]) null).length;
                    return trace;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Null-exception path: sum3 is stateTwo + 101, and null is returned on either parity.
            int sum3 = ReflectionUtil.stateTwo + 101;
            ReflectionUtil.stateOne = sum3 % 128;
            if ((sum3 % 2 != 0 ? 87 : 46) != 46) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns a new array with original[start] up to, but not including, original[end]. It throws
     * IllegalArgumentException when original is null, when start or end is negative, when end
     * exceeds the length, or when end is less than start. An equal start and end give an empty
     * array.
     */
    public static byte[] copyOfRange(byte[] original, int start, int end) {
        int counter = (stateThree + 39) % 128;
        guardCounter = counter;
        int counter1 = (counter + 87) % 128;
        stateThree = counter1;
        int sum = stateOne + 57 - 1;
        // sum is stateOne + 56, and decremented is sum - 1, so stateTwo becomes (stateOne + 55) %
        // 128.
        int decremented = ((sum | 0xffffffff) << 1) - ~sum;
        int previous = decremented % 128;
        ReflectionUtil.stateTwo = previous;
        invalid: {
            if ((decremented % 2 == 0 ? 37 : 47) != 37) {
                int state;
                if (original != null) {
                    counter += 121;
                    stateThree = counter % 128;
                    state = 71;
                } else {
                    state = 29;
                }
                // State 29 marks a null original, which breaks out to the exception.
                if (state != 71) {
                    break invalid;
                }
            } else {
                try {
                    int quotient = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                int state;
                if (original != null) {
                    counter += 105;
                    stateThree = counter % 128;
                    state = 73;
                } else {
                    counter1 += 89;
                    guardCounter = counter1 % 128;
                    state = (counter1 % 2 == 0 ? 46 : 32) != 32 ? 77 : 28;
                }
                if (state == 28) {
                    break invalid;
                }
            }
            int doubled = (previous ^ 0x3f | previous & 0x3f) << 1;
            int negated = -(~previous & 0x3f | previous & ~0x3f);
            // The expression reduces to previous + 0x3f, kept modulo 128.
            stateOne = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            if ((start >= 0 ? 27 : 91) == 27) {
                // (p & 0x2f) + (p | 0x2f) equals p + 47. start must be non-negative to get here.
                int current = ((previous & 0x2f) + (previous | 0x2f)) % 128;
                stateOne = current;
                int valid;
                if (end >= 0) {
                    stateThree = (guardCounter + 115) % 128;
                    valid = 1;
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    // This reduces to current + 0x3d, kept modulo 128.
                    ReflectionUtil.stateTwo = (((current | 0x3d) << 1) - ~-(current & ~0x3d | ~current & 0x3d) - 1) % 128;
                    if (end <= original.length) {
                        int negatedStart = -start;
                        // ((end | -start) << 1) - (end ^ -start) equals end - start. For example,
                        // start 2 and end 5 give (-1 << 1) - (-5) = 3.
                        int length = ((end | negatedStart) << 1) - (end ^ negatedStart);
                        // A negative length means start is past end, including a start beyond the
                        // array with a valid end.
                        if (length < 0) {
                            throw new IllegalArgumentException();
                        }
                        byte[] copied = new byte[length];
                        // start ≤ end ≤ original.length holds here, so arraycopy stays within both
                        // arrays.
                        System.arraycopy(original, start, copied, 0, length);
                        stateThree = (guardCounter + 89) % 128;
                        int previous1 = ReflectionUtil.stateTwo;
                        int bits = previous1 & 0x63;
                        // (p ^ 0x63) + ((p & 0x63) << 1) equals p + 0x63, kept modulo 128.
                        stateOne = (((previous1 | 0x63) & ~bits) + (bits << 1)) % 128;
                        return copied;
                    }
                }
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Copies up to count bytes from src, starting at srcStart, into dst, starting at dstStart, one
     * byte at a time, and returns dst itself. It stops early at the end of either array, so a copy
     * that runs over is cut short instead of throwing. It throws IllegalArgumentException when src
     * or dst is null or either start is negative. A count of zero or less copies nothing.
     */
    public static byte[] copyBytes(byte[] src, int srcStart, byte[] dst, int dstStart, int count) {
        int previous = ReflectionUtil.stateTwo;
        int bits = previous & 0x5d;
        // The expression reduces to previous + 0x5d. An odd sum picks path 1; otherwise the parity
        // of stateThree + 103 chooses between 54 and 97.
        int sum = ((previous ^ 0x5d | bits) << 1) - ~-(~bits & (previous | 0x5d)) - 1;
        ReflectionUtil.stateOne = sum % 128;
        int parity = sum % 2;
        int path = 54;
        if (parity != 0) {
            path = 1;
        } else {
            int counter = stateThree + 103;
            guardCounter = counter % 128;
            if ((counter % 2 == 0 ? 54 : 81) == 81) {
                path = 97;
            }
        }
        invalid: {
            if (path != 97) {
                int hasSource;
                try {
                    int quotient = 68 / 0;
                    hasSource = src != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasSource != 1) {
                    break invalid;
                }
            } else if ((src != null ? 7 : 48) == 48) {
                break invalid;
            }
            int hasTarget;
            if (dst != null) {
                hasTarget = 40;
            } else {
                int counter = stateThree + 39;
                guardCounter = counter % 128;
                // Both 114 and 92 differ from 40, so a null dst always breaks out to the
                // exception.
                hasTarget = counter % 2 == 0 ? 114 : 92;
            }
            if (hasTarget == 40) {
                int bits1 = previous & 0x2b;
                // This reduces to previous + 0x2b. An even sum sets mode 1 and an odd sum sets
                // mode 0.
                int sum1 = ((previous | 0x2b) & ~bits1) - ~(bits1 << 1) - 1;
                ReflectionUtil.stateOne = sum1 % 128;
                int mode = sum1 % 2 != 0 ? 0 : 1;
                int state = 115;
                if (mode != 0) {
                    if (srcStart >= 0) {
                        int counter = stateThree + 73;
                        guardCounter = counter % 128;
                        if (counter % 2 != 0) {
                            state = 8;
                        }
                    } else {
                        state = 22;
                    }
                    if (state != 8) {
                        break invalid;
                    }
                } else {
                    try {
                        ((ReflectionUtil) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    int negativeStart;
                    if (srcStart >= 0) {
                        negativeStart = 0;
                    } else {
                        guardCounter = (stateThree + 115) % 128;
                        negativeStart = 1;
                    }
                    if (negativeStart != 0) {
                        break invalid;
                    }
                }
                // A negative dstStart skips the copy and falls through to the exception after the
                // labeled block.
                if (dstStart >= 0) {
                    stateThree = ((guardCounter = (stateThree + 93) % 128) + 119)
                            % 128;
                    int previous1 = ReflectionUtil.stateTwo;
                    ReflectionUtil.stateOne = (((previous1 ^ 0x39 | previous1 & 0x39) << 1)
                            - (previous1 & ~0x39 | ~previous1 & 0x39)) % 128;
                    int copied = 0;
                    // Copies until count bytes are done or either array ends
                    while (true) {
                        int more;
                        // copied counts bytes already written. Once it reaches count the loop
                        // returns.
                        if (copied < count) {
                            guardCounter = (stateThree + 57) % 128;
                            more = 1;
                        } else {
                            stateThree = (guardCounter + 27) % 128;
                            more = 0;
                        }
                        if (more == 1) {
                            int current = ReflectionUtil.stateOne;
                            ReflectionUtil.stateTwo = ((current ^ 0x53)
                                    + ((current & 0x53) << 1)) % 128;
                            int inSource;
                            // The source bound is tested before the destination bound, and running
                            // out of either ends the copy without error.
                            if (srcStart < src.length) {
                                int counter = stateThree + 21;
                                guardCounter = counter % 128;
                                inSource = counter % 2 == 0 ? 65 : 44;
                            } else {
                                inSource = 30;
                            }
                            if (inSource != 30) {
                                int flipped = ~current & 0x3f | current & ~0x3f;
                                int doubled = (current & 0x3f) << 1;
                                ReflectionUtil.stateTwo = ((flipped ^ doubled) + ((flipped & doubled) << 1)) % 128;
                                if ((dstStart < dst.length ? 1 : 0) != 0) {
                                    current += 92;
                                    // current grew by 92, and the expression subtracts one, so
                                    // next is (stateOne + 91) % 128.
                                    int next = ((current & ~0) + (current | 0xffffffff))
                                            % 128;
                                    ReflectionUtil.stateTwo = next;
                                    dst[dstStart] = src[srcStart];
                                    // (s ^ 1) + ((s & 1) << 1) equals s + 1. For example, 6 gives
                                    // 7 + 0 = 7.
                                    srcStart = (~srcStart & 1 | srcStart & ~1) + ((srcStart & 1) << 1);
                                    // ((d | 1) << 1) - (d ^ 1) equals d + 1, keeping the
                                    // destination position in step with the source.
                                    dstStart = ((dstStart | 1) << 1) - (dstStart ^ 1);
                                    int low = copied & 1;
                                    int rest = (copied | 1) & ~low;
                                    int doubledLow = low << 1;
                                    // rest plus doubledLow equals copied + 1, for example 2 gives
                                    // 3 + 0 = 3.
                                    copied = ((rest | doubledLow) << 1) - (rest ^ doubledLow);
                                    guardCounter = (stateThree + 125) % 128;
                                    // (next ^ 5) + ((next & 5) << 1) equals next + 5, kept modulo
                                    // 128.
                                    ReflectionUtil.stateOne = ((next ^ 5) + ((next & 5) << 1)) % 128;
                                    continue;
                                }
                            }
                        }
                        int current1 = ReflectionUtil.stateOne;
                        int sum2 = (current1 ^ 0xa) + ((current1 & 0xa) << 1);
                        // sum2 is current1 + 0xa, and decremented is sum2 - 1, so stateTwo becomes
                        // (stateOne + 9) % 128.
                        int decremented = ((sum2 | 0xffffffff) << 1) - ~sum2;
                        ReflectionUtil.stateTwo = decremented % 128;
                        if ((decremented % 2 == 0 ? 50 : 13) != 13) {
                            try {
                                int quotient = 74 / 0;
                                return dst;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return dst;
                    }
                }
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns a new array holding the non-null buffers one after another in argument order,
     * skipping null entries. A first pass sums the lengths, and a second copies each buffer
     * through copyBytes at a running offset. A null varargs array throws NullPointerException, and
     * a total beyond Integer.MAX_VALUE wraps negative and fails allocation.
     */
    public static byte[] concatBytes(byte[]... buffers) {
        int current = ReflectionUtil.stateOne;
        int sum = (current ^ 0x6a) + ((current & 0x6a) << 1) - 1;
        ReflectionUtil.stateTwo = sum % 128;
        int parity = sum % 2;
        int length = buffers.length;
        // This replaces the value stored three lines earlier with stateOne + 5.
        ReflectionUtil.stateTwo = ((current & 5) + (current | 5)) % 128;
        int index = 0;
        int total = 0;
        while (true) {
            int more;
            if (index < length) {
                guardCounter = (stateThree + 63) % 128;
                more = 1;
            } else {
                stateThree = (guardCounter + 91) % 128;
                more = 0;
            }
            int mode = 56;
            if (more != 0) {
                int current1 = ReflectionUtil.stateOne;
                int bits = current1 & 0x57;
                int merged = -(-(current1 ^ 0x57 | bits));
                // bits + merged equals current1 + 0x57, and an even result picks mode 6.
                int sum1 = (bits ^ merged) + ((merged & bits) << 1);
                ReflectionUtil.stateTwo = sum1 % 128;
                if (sum1 % 2 == 0) {
                    mode = 6;
                }
                skip: {
                    byte[] buffer;
                    if (mode != 6) {
                        buffer = buffers[index];
                        if ((buffer != null ? 74 : 43) == 43) {
                            // A null buffer adds nothing to total.
                            break skip;
                        }
                    } else {
                        buffer = buffers[index];
                        try {
                            ((ReflectionUtil) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        int present;
                        if (buffer != null) {
                            present = 83;
                        } else {
                            int counter = guardCounter + 27;
                            stateThree = counter % 128;
                            // Both 51 and 32 differ from 83, so a null buffer always breaks out of
                            // skip.
                            present = (counter % 2 != 0 ? 0 : 1) != 1 ? 51 : 32;
                        }
                        if (present != 83) {
                            break skip;
                        }
                    }
                    int bufferLength = buffer.length;
                    // The expression reduces to total + bufferLength. For example, total 3 and
                    // length 4 give 2 × 7 - (7 - 1) - 1 = 7.
                    total = ((total ^ bufferLength | total & bufferLength) << 1) - ~-(total & ~bufferLength | ~total & bufferLength) - 1;
                    stateThree = (guardCounter + 93) % 128;
                    int sum2 = ReflectionUtil.stateTwo + 95 - 1;
                    // sum2 is stateTwo + 94, and the expression subtracts one, so stateOne becomes
                    // (stateTwo + 93) % 128.
                    ReflectionUtil.stateOne = (((sum2 | 0xffffffff) << 1) - ~sum2) % 128;
                }
                int ored = index | 0x67;
                // This reduces to index + 0x67 - 101, that is index + 2, and the next line
                // subtracts one. For example, index 0 gives step 2 and index 1.
                int step = (ored << 1) - ~-(~(index & 0x67) & ored) - 1 - 101;
                index = ((step | 0xffffffff) << 1) - ~step;
                ReflectionUtil.stateOne = (ReflectionUtil.stateTwo + 75 - 1 - 1) % 128;
                continue;
            }
            // total already excludes null buffers, so result has no gaps for them.
            byte[] result = new byte[total];
            int count = buffers.length;
            int current2 = ReflectionUtil.stateOne;
            int low = current2 & 1;
            int rest = (current2 | 1) & ~low;
            int doubled = -(-(low << 1));
            // rest plus doubled equals current2 + 1, kept modulo 128.
            ReflectionUtil.stateTwo = ((rest & doubled) + (rest | doubled)) % 128;
            int position = 0;
            int offset = 0;
            while ((position < count ? 0 : 1) != 1) {
                int current3 = ReflectionUtil.stateOne;
                int fallback = 25;
                // (c & 0x19) + (c | 0x19) equals c + 25, and an even sum picks mode1 57.
                int sum3 = (current3 & 0x19) + (current3 | 0x19);
                ReflectionUtil.stateTwo = sum3 % 128;
                int mode1;
                if (sum3 % 2 == 0) {
                    mode1 = 57;
                } else {
                    guardCounter = (stateThree + 107) % 128;
                    mode1 = 44;
                }
                skipCopy: {
                    byte[] buffer;
                    if (mode1 != 57) {
                        buffer = buffers[position];
                        int present;
                        if (buffer != null) {
                            present = 53;
                        } else {
                            int counter = stateThree + 91;
                            guardCounter = counter % 128;
                            present = counter % 2 == 0 ? 127 : 84;
                        }
                        if (present == 84) {
                            break skipCopy;
                        }
                    } else {
                        buffer = buffers[position];
                        try {
                            ((ReflectionUtil) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (buffer != null) {
                            fallback = 91;
                        }
                        if (fallback != 91) {
                            break skipCopy;
                        }
                    }
                    // copyBytes copies the whole buffer, and result has room for it because total
                    // includes every non-null length.
                    copyBytes(buffer, 0, result, offset, buffer.length);
                    // ~-~-(-L) evaluates to -L - 2, so sum4 is offset + L + 1, and the next line
                    // subtracts one, leaving offset + L. For example, offset 0 and length 4 give
                    // 4.
                    int sum4 = offset - ~-~-(-buffer.length) - 1;
                    offset = ~sum4 + ((sum4 & ~0) << 1);
                    stateThree = (guardCounter + 19) % 128;
                    ReflectionUtil.stateTwo = (ReflectionUtil.stateOne + 111) % 128;
                }
                position -= 103;
                int decremented = position - 1;
                int bits = decremented & 0x69;
                int doubled1 = (decremented ^ 0x69 | bits) << 1;
                int negated = -((decremented | 0x69) & ~bits);
                // position was lowered by 104, and this step adds 0x69 (105), so position advances
                // by one. For example, 0 gives -104 and then 1.
                position = (negated & doubled1) + (negated | doubled1);
                int counter = stateThree;
                int next = counter + 85;
                guardCounter = next % 128;
                int repeat;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    int current4 = ReflectionUtil.stateOne;
                    // The expression is current4 + 0x7a - 1, that is current4 + 121. An odd value
                    // sets repeat to 0.
                    int sum5 = ((current4 | 0x7a) << 1) - (current4 ^ 0x7a) - 1;
                    ReflectionUtil.stateTwo = sum5 % 128;
                    if (sum5 % 2 != 0) {
                        repeat = 0;
                    } else {
                        repeat = 1;
                    }
                } else {
                    int current4 = ReflectionUtil.stateOne;
                    int quotient = ((current4 & 0x24) % 1 - (current4 | 0x24)) / 0;
                    ReflectionUtil.stateTwo = quotient >> 12764;
                    if (quotient % 5 != 0) {
                        repeat = 0;
                    } else {
                        repeat = 1;
                    }
                }
                if (repeat != 0) {
                    continue;
                }
                counter += 67;
                guardCounter = counter % 128;
            }
            int previous = ReflectionUtil.stateTwo;
            int bits1 = previous & 0x47;
            int ored1 = -(-(previous | 0x47));
            // bits1 + ored1 equals previous + 0x47, and an even result returns result directly.
            int sum6 = (bits1 & ored1) + (ored1 | bits1);
            ReflectionUtil.stateOne = sum6 % 128;
            int path;
            if (sum6 % 2 != 0) {
                stateThree = (guardCounter + 49) % 128;
                path = 56;
            } else {
                path = 46;
            }
            if (path != 56) {
                return result;
            }
            try {
                int arrayLength = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Overwrites every element of arr with one value, 1 or 0, chosen from the parity of stateTwo +
     * 19. A null arr is left untouched.
     */
    public static void fillBytes(byte[] arr) {
        int counter = stateThree;
        guardCounter = (counter + 77) % 128;
        int current = ReflectionUtil.stateOne;
        int doubled = (current ^ 3 | current & 3) << 1;
        int negated = -(current & ~3 | ~current & 3);
        // The expression reduces to current + 3, kept modulo 128.
        int sum = (doubled & negated) + (negated | doubled);
        ReflectionUtil.stateTwo = sum % 128;
        int path;
        if (sum % 2 == 0) {
            counter += 25;
            guardCounter = counter % 128;
            path = (counter % 2 == 0 ? 1 : 0) != 0 ? 78 : 68;
        } else {
            path = 29;
        }
        fill: {
            if (path != 29) {
                try {
                    ((ReflectionUtil) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                int state;
                if (arr != null) {
                    stateThree = (guardCounter + 77) % 128;
                    state = 71;
                } else {
                    state = 86;
                }
                if (state == 86) {
                    break fill;
                }
            } else if ((arr != null ? 34 : 44) == 44) {
                break fill;
            }
            int sum1 = ReflectionUtil.stateTwo + 20;
            // sum1 is stateTwo + 20, and ~s + (s << 1) is s - 1, so decremented is stateTwo + 19.
            // An odd value fills with 1.
            int decremented = ~sum1 + ((sum1 & ~0) << 1);
            ReflectionUtil.stateOne = decremented % 128;
            int fillMode;
            if (decremented % 2 != 0) {
                stateThree = (guardCounter + 121) % 128;
                fillMode = 27;
            } else {
                guardCounter = (stateThree + 7) % 128;
                fillMode = 36;
            }
            if (fillMode != 36) {
                Arrays.fill(arr, (byte) 1);
            } else {
                Arrays.fill(arr, (byte) 0);
            }
        }
        int previous = ReflectionUtil.stateTwo;
        int flipped = previous & ~0x51 | ~previous & 0x51;
        int doubled1 = (previous & 0x51) << 1;
        // flipped + doubled1 equals previous + 0x51, kept modulo 128.
        ReflectionUtil.stateOne = (((flipped | doubled1) << 1) - (doubled1 ^ flipped)) % 128;
    }

    /**
     * Rewrites arr in place, using a one-byte key that starts as arr[0] plus mask and grows by 3
     * each step. A front index and a back index move toward each other, and each element is
     * replaced by a mix of the key with neighbouring values. The last key is stored in mask. A
     * null or empty arr is left unchanged and mask keeps its value.
     */
    public static void scramble(byte[] arr) {
        int counter = guardCounter;
        int next = counter + 119;
        stateThree = next % 128;
        int path;
        if (next % 2 != 0) {
            int previous = ReflectionUtil.stateTwo;
            int difference = (previous ^ 4) - ((previous & 4) << 1);
            ReflectionUtil.stateOne = difference % 17830;
            if (difference >>> 3 == 0) {
                counter += 55;
                stateThree = counter % 128;
                path = 0;
            } else {
                path = 1;
            }
        } else {
            int previous = ReflectionUtil.stateTwo;
            int sum = (previous ^ 0x65) + ((previous & 0x65) << 1);
            // (p ^ 0x65) + ((p & 0x65) << 1) equals p + 0x65, and an even sum chooses path 0.
            ReflectionUtil.stateOne = sum % 128;
            if (sum % 2 == 0) {
                counter += 55;
                stateThree = counter % 128;
                path = 0;
            } else {
                path = 1;
            }
        }
        int fallback = 22;
        done: {
            if (path != 1) {
                if ((arr != null ? 17 : 43) != 17) {
                    break done;
                }
            } else {
                int missing;
                try {
                    int quotient = 31 / 0;
                    missing = arr != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (missing == 1) {
                    break done;
                }
            }
            // An empty array skips the whole loop, so mask is updated only for non-empty input.
            if (arr.length > 0) {
                // The key starts from the first byte and the shared mask
                byte first = arr[0];
                int maskValue = -(-mask);
                // Subtracting ~mask adds mask + 1, and the next line subtracts one, so key is the
                // low byte of arr[0] + mask. For example, arr[0] 10 and mask 5 give 16 and then
                // key 15.
                int shifted = first - (maskValue & 0 | ~maskValue & ~0);
                int key = (byte) (((shifted | 0xffffffff) << 1) - ~shifted);
                int length = arr.length;
                // ~length + 2 × length equals length - 1, the index of the last element.
                int last = (length & 0 | ~length & ~0) + ((length & ~0) << 1);
                int counter1 = (guardCounter = (stateThree + 115) % 128) + 125;
                stateThree = counter1 % 128;
                if (counter1 % 2 != 0) {
                    int current = ReflectionUtil.stateOne;
                    int flipped = current & ~0x46 | (current | 0xffffffff) & 0x46;
                    int bits = (current & 0x46) + 0;
                    ReflectionUtil.stateTwo = (flipped ^ bits) >> (bits | flipped) << 6067;
                } else {
                    int current = ReflectionUtil.stateOne;
                    int flipped = current & ~0x11 | ~current & 0x11;
                    int doubled = (0x11 & current) << 1;
                    ReflectionUtil.stateTwo = ((flipped & doubled) + (doubled | flipped)) % 128;
                }
                int front = 0;
                // Walks from both ends towards the middle
                while (true) {
                    int met;
                    // The loop runs while the front index is below the back index. Meeting or
                    // crossing ends it.
                    if (front < last) {
                        met = 0;
                    } else {
                        stateThree = (guardCounter + 25) % 128;
                        met = 1;
                    }
                    if (met != 0) {
                        int middle;
                        // For an odd length, front equals last at the end and the middle element
                        // is always rewritten. For an even length, the rewrite happens only when
                        // stateThree + 123 is even.
                        if (front != last) {
                            int counter2 = stateThree + 123;
                            guardCounter = counter2 % 128;
                            if ((counter2 % 2 != 0 ? 91 : fallback) == 91) {
                                middle = 0;
                            } else {
                                middle = 1;
                            }
                        } else {
                            middle = 1;
                        }
                        if (middle != 0) {
                            int current = ReflectionUtil.stateOne;
                            int sum = (current & ~0x3d | ~current & 0x3d)
                                    - ~-(-((current & 0x3d) << 1)) - 1;
                            ReflectionUtil.stateTwo = sum % 128;
                            int mode;
                            if (sum % 2 == 0) {
                                int counter3 = stateThree + 23;
                                guardCounter = counter3 % 128;
                                mode = (counter3 % 2 == 0 ? 33 : 10) != 33 ? 26 : 35;
                            } else {
                                stateThree = (guardCounter + 61) % 128;
                                mode = 52;
                            }
                            if (mode != 26) {
                                // The key first grows by one, because (k ^ 2) + ((k & 2) << 1) - 1
                                // is k + 1. arr[front] then becomes key XOR arr[last].
                                byte value = arr[last];
                                key = (byte) ((key ^ 2) + ((key & 2) << 1) - 1);
                                int high = ~(key & ~0) & (key | 0xffffffff) & value;
                                int low = (0 & value | ~value & ~0) & key;
                                arr[front] = (byte) (low ^ high | low & high);
                            } else {
                                byte value = arr[last];
                                key = (byte) (key * 1);
                                // On this path the key is unchanged and arr[front] keeps only the
                                // bits it shares with the key.
                                arr[front] = (byte) (value & key);
                            }
                            int flipped = current ^ 0x13;
                            int doubled = -(-((current & 0x13) << 1));
                            ReflectionUtil.stateTwo = (((flipped | doubled) << 1) - (flipped ^ doubled)) % 128;
                        }
                        // Stores the final key, sign-extended from a byte, so the next scramble or
                        // scrambleChars call starts from it.
                        mask = key;
                        int sum1 = ReflectionUtil.stateTwo + 127 - 1;
                        int decremented = ~sum1 + ((sum1 & ~0) << 1);
                        ReflectionUtil.stateOne = decremented % 128;
                        if ((decremented % 2 != 0 ? 31 : 61) != 61) {
                            try {
                                int arrayLength = ((Object[]) null).length;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return;
                    }
                    int current = ReflectionUtil.stateOne;
                    ReflectionUtil.stateTwo = ((current & 0x74) + (current | 0x74) - 0 - 1)
                            % 128;
                    // The index expression reduces to (front & 1) + (front | 1), that is front +
                    // 1, so frontValue is arr[front] AND arr[front + 1].
                    byte frontValue = (byte) (arr[front] & arr[(front & 1) - ~-(-(front | 1)) - 1]);
                    byte backValue = arr[last];
                    int lastBits = last & ~0;
                    // The index reduces to last - 1, so backMasked is arr[last] AND arr[last - 1].
                    // Both values are read before either end is rewritten.
                    byte backMasked = (byte) (backValue & arr[lastBits - ~(~last | lastBits) - 1]);
                    if ((frontValue != 0 ? 63 : 46) != 46) {
                        int bits = current & 0x33;
                        ReflectionUtil.stateTwo = (((current ^ 0x33 | bits) << 1)
                                - ~-(~bits & (current | 0x33)) - 1) % 128;
                        int inverted = (key & 0 | ~key & ~0) & frontValue;
                        int kept = ~frontValue & key;
                        // kept and inverted share no bits, so their union is key XOR frontValue. A
                        // zero frontValue clears arr[last] instead.
                        arr[last] = (byte) (kept ^ inverted | kept & inverted);
                        int flipped = ~current & 0x27 | current & ~0x27;
                        int doubled = -(-((current & 0x27) << 1));
                        ReflectionUtil.stateTwo = ((flipped ^ doubled) + ((flipped & doubled) << 1)) % 128;
                    } else {
                        arr[last] = 0;
                        ReflectionUtil.stateTwo = (current + 60 - 1) % 128;
                    }
                    // The key is raised by 3 before the front element is rewritten and wraps
                    // within a byte. For example, 126 becomes -127.
                    key += 3;
                    key = (byte) key;
                    if ((backMasked != 0 ? 58 : 98) != 58) {
                        arr[front] = 0;
                        int sum = (current & 0x34) + (current | 0x34);
                        ReflectionUtil.stateTwo = (((sum | 0xffffffff) << 1) - ~sum) % 128;
                    } else {
                        int previous = ReflectionUtil.stateTwo;
                        int flipped = previous & ~0x2f | ~previous & 0x2f;
                        int doubled = (previous & 0x2f) << 1;
                        ReflectionUtil.stateOne = (((flipped | doubled) << 1) - (flipped ^ doubled)) % 128;
                        int cleared = key & ~0x50;
                        int toggled = ~(key & ~0) & (key | 0xffffffff) & 0x50;
                        int keyBits = cleared ^ toggled | cleared & toggled;
                        // keyBits is key XOR 0x50, and arr[front] becomes keyBits XOR backMasked.
                        // A zero backMasked clears arr[front] instead.
                        arr[front] = (byte) (~keyBits & backMasked | ~backMasked & keyBits);
                        int bits = previous & 0x45;
                        ReflectionUtil.stateOne = (((previous ^ 0x45 | bits) << 1)
                                - ((previous | 0x45) & ~bits)) % 128;
                    }
                    int sum2 = (front & 0x6c) + (front | 0x6c);
                    int decremented = ~sum2 + ((sum2 & ~0) << 1);
                    int cleared = decremented & ~0x69;
                    int doubled = (decremented ^ 0xffffff96 | cleared) << 1;
                    int negated = -((decremented | 0xffffff96) & ~cleared);
                    // These steps add 108, subtract one and add ~0x69 (-106), so front advances by
                    // one. For example, 0 goes to 107 and then 1.
                    front = (negated ^ doubled) + ((negated & doubled) << 1);
                    int lowBits = last & ~0x24;
                    int merged = (last | 0xffffffdb) & ~lowBits;
                    int doubledLow = -(-(lowBits << 1));
                    int sum3 = (merged ^ doubledLow) + ((doubledLow & merged) << 1);
                    int bits = sum3 & 0x24;
                    int rest = ~bits & (sum3 | 0x24);
                    int doubledBits = bits << 1;
                    // sum3 is last + ~0x24, that is last - 37, and adding 0x24 gives last - 1.
                    last = (rest & doubledBits) + (doubledBits | rest);
                    int current1 = ReflectionUtil.stateOne;
                    int bits1 = current1 & 0x51;
                    int rest1 = (current1 | 0x51) & ~bits1;
                    int doubled1 = bits1 << 1;
                    int sum4 = (rest1 & doubled1) + (rest1 | doubled1);
                    ReflectionUtil.stateTwo = sum4 % 128;
                    if (sum4 % 2 == 0) {
                        continue;
                    }
                    stateThree = (guardCounter + 81) % 128;
                }
            }
        }
        int counter4 = stateThree + 47;
        guardCounter = counter4 % 128;
        if ((counter4 % 2 != 0 ? 90 : fallback) != 90) {
            int flipped = ReflectionUtil.stateTwo ^ 0x15;
            // The shift count 0 leaves flipped unchanged.
            int inverted = ~((flipped << 0) % flipped);
            ReflectionUtil.stateOne = inverted * (inverted << 0) / 27472;
        } else {
            int previous = ReflectionUtil.stateTwo;
            int sum = ((previous | 0x3e) << 1) - (previous ^ 0x3e);
            ReflectionUtil.stateOne = (~sum + ((sum & ~0) << 1)) % 128;
        }
    }

    /**
     * Calls scramble on each array in index order. Because scramble reads and writes mask, each
     * array's key depends on the arrays before it, and reordering the arguments changes the
     * output. A null varargs array throws NullPointerException.
     */
    public static void scrambleAll(byte[]... arrays) {
        int previous = ReflectionUtil.stateTwo;
        int bits = previous & 0xd;
        int rest = ~bits & (previous | 0xd);
        int doubled = bits << 1;
        ReflectionUtil.stateOne = ((rest & doubled) + (doubled | rest)) % 128;
        int length = arrays.length;
        int counter = stateThree;
        int next = counter + 37;
        guardCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        int value;
        if ((parity == 0 ? 1 : 0) != 0) {
            value = previous >>> -78 << 1 >>> 11329;
        } else {
            previous += 112;
            // previous grew by 112, and subtracting one gives stateTwo + 111 before the modulo.
            value = (previous - 1) % 128;
        }
        ReflectionUtil.stateOne = value;
        counter += 41;
        guardCounter = counter % 128;
        while (true) {
            int state;
            // state 78 means arrays remain. Any other state ends the method after one more counter
            // update.
            if (index < length) {
                state = 78;
            } else {
                int counter1 = stateThree + 95;
                guardCounter = counter1 % 128;
                if (counter1 % 2 == 0) {
                    try {
                        ((ReflectionUtil) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                state = 1;
            }
            if (state != 78) {
                guardCounter = (stateThree + 37) % 128;
                int previous1 = ReflectionUtil.stateTwo;
                // (p ^ 0x15) + ((p & 0x15) << 1) equals p + 0x15, kept modulo 128.
                ReflectionUtil.stateOne = ((previous1 & ~0x15 | ~previous1 & 0x15)
                        + ((previous1 & 0x15) << 1)) % 128;
                return;
            }
            int sum = ReflectionUtil.stateOne + 103 - 1;
            // sum is stateOne + 102, and the expression subtracts one, so stateTwo becomes
            // (stateOne + 101) % 128.
            ReflectionUtil.stateTwo = (~sum + ((sum & ~0) << 1)) % 128;
            scramble(arrays[index]);
            int low = index & 0x79;
            int doubledIndex = (index ^ 0x79 | low) << 1;
            int negated = -(~low & (index | 0x79));
            // Twice (i | 0x79) minus (i ^ 0x79) is i + 121, and subtracting 120 leaves i + 1. For
            // example, 0 gives 121 and then 1.
            index = (doubledIndex & negated) + (negated | doubledIndex) - 119 - 1;
            int counter2 = guardCounter + 119;
            stateThree = counter2 % 128;
            if (counter2 % 2 != 0) {
                int current = ReflectionUtil.stateOne;
                int complement = ~(current & 0x73) | current ^ 0x73;
                int remainder = -(-((current | 0x73) % 1));
                ReflectionUtil.stateTwo = (complement | remainder) - (remainder ^ complement) / 1 >> 505;
                continue;
            }
            int current = ReflectionUtil.stateOne;
            int bits1 = current & 0x3f;
            int rest1 = (current | 0x3f) & ~bits1;
            int doubled1 = -(-(bits1 << 1));
            // rest1 plus doubled1 equals current + 0x3f, kept modulo 128.
            ReflectionUtil.stateTwo = ((rest1 ^ doubled1) + ((rest1 & doubled1) << 1)) % 128;
        }
    }

    /**
     * Passes values of map, in the map's iteration order, to scramble so that each is rewritten in
     * place and mask is chained through them. Keys are not touched. A null map changes only the
     * counters.
     */
    public static void scrambleMap(Map<?, byte[]> map) {
        int counter = stateThree;
        guardCounter = (counter + 115) % 128;
        int next = (counter + 15) % 128;
        guardCounter = next;
        int current = ReflectionUtil.stateOne;
        int sum = ((current | 0x3a) << 1) - (current ^ 0x3a);
        // sum is current + 0x3a, and ~s + (s << 1) is s - 1, so stateTwo becomes (stateOne + 57) %
        // 128.
        int previous = (~sum + ((sum & ~0) << 1)) % 128;
        ReflectionUtil.stateTwo = previous;
        int present;
        if (map != null) {
            stateThree = (next + 47) % 128;
            present = 1;
        } else {
            stateThree = (next + 35) % 128;
            present = 0;
        }
        if (present != 0) {
            int bits = previous & 0x2d;
            int doubled = (previous ^ 0x2d | bits) << 1;
            int negated = -((previous | 0x2d) & ~bits);
            // doubled + negated is previous + 0x2d, and this step sums them, kept modulo 128.
            int sum1 = ((doubled | negated) << 1) - (negated ^ doubled);
            ReflectionUtil.stateOne = sum1 % 128;
            int mode;
            if (sum1 % 2 != 0) {
                next += 25;
                stateThree = next % 128;
                mode = 51;
            } else {
                mode = 63;
            }
            Iterator iterator = map.entrySet().iterator();
            if (mode != 63) {
                try {
                    ((ReflectionUtil) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            while (true) {
                int done;
                // The loop goes on only while hasNext is true and guardCounter + 125 is even.
                if (iterator.hasNext()) {
                    int counter1 = guardCounter + 125;
                    stateThree = counter1 % 128;
                    if (counter1 % 2 == 0) {
                        done = 0;
                    } else {
                        done = 1;
                    }
                } else {
                    done = 1;
                }
                if (done != 0) {
                    break;
                }
                ReflectionUtil.stateOne = (ReflectionUtil.stateTwo + 42 - 1) % 128;
                // Each value is cast to byte[]. A null value is left unchanged by scramble and
                // does not update mask.
                scramble((byte[]) ((Map.Entry) iterator.next()).getValue());
                int previous1 = ReflectionUtil.stateTwo;
                int bits1 = previous1 & 0x75;
                int merged = -(-(previous1 ^ 0x75 | bits1));
                // bits1 + merged equals previous1 + 0x75. Its parity picks the increment of 83 or
                // 47 below.
                int sum2 = (bits1 & merged) + (merged | bits1);
                ReflectionUtil.stateOne = sum2 % 128;
                int counter2 = stateThree;
                if (sum2 % 2 != 0) {
                    counter2 += 83;
                } else {
                    counter2 += 47;
                }
                guardCounter = counter2 % 128;
            }
        }
        stateThree = (guardCounter + 103) % 128;
        int previous2 = ReflectionUtil.stateTwo;
        int sum3 = (previous2 ^ 0x54) + ((previous2 & 0x54) << 1);
        // sum3 is stateTwo + 0x54, and the expression subtracts one, so stateOne becomes (stateTwo
        // + 83) % 128.
        ReflectionUtil.stateOne = (~sum3 + ((sum3 & ~0) << 1)) % 128;
    }

    /**
     * The char counterpart of scramble: it rewrites arr in place with a 16-bit key that starts as
     * arr[0] plus mask and grows by 3 each step, walking a front and a back index toward each
     * other. It ends by storing the key in mask. A null or empty array is left unchanged and mask
     * keeps its value.
     */
    public static void scrambleChars(char[] arr) {
        int counter = guardCounter;
        stateThree = (counter + 117) % 128;
        int previous = ReflectionUtil.stateTwo;
        int ored = previous | 0x69;
        int doubled = ored << 1;
        int negated = -(~(previous & 0x69) & ored);
        int trap = 1;
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        // The sum reduces to previous + 0x69, and an odd value selects path 39.
        ReflectionUtil.stateOne = sum % 128;
        int path;
        if (sum % 2 != 0) {
            path = 39;
        } else {
            stateThree = (counter + 5) % 128;
            path = 75;
        }
        done: {
            if (path != 39) {
                if ((arr != null ? 0 : 1) == 1) {
                    break done;
                }
            } else {
                int present;
                try {
                    ((ReflectionUtil) null).superHashCode();
                    present = arr != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 0) {
                    break done;
                }
            }
            int previous1 = ReflectionUtil.stateTwo;
            // (p & 0xf) + (p | 0xf) equals p + 15, kept modulo 128.
            int current = ((previous1 & 0xf) + (previous1 | 0xf)) % 128;
            ReflectionUtil.stateOne = current;
            if (arr.length > 0) {
                // The key starts from the first character and the shared mask
                char first = arr[0];
                int maskValue = mask;
                int bits = first & maskValue;
                int rest = (first | maskValue) & ~bits;
                int doubledBits = -(-(bits << 1));
                // rest plus doubledBits equals first + mask, truncated to a char. For example, 'A'
                // (65) with mask 2 gives key 67.
                char key = (char) (((rest | doubledBits) << 1) - (rest ^ doubledBits));
                int length = arr.length;
                int inverted = ~length;
                int doubledLength = (length & ~0) << 1;
                // ~length + 2 × length equals length - 1, the last index.
                int last = ((inverted | doubledLength) << 1) - (doubledLength ^ inverted);
                int low = current & 0x19;
                ReflectionUtil.stateTwo = (((current ^ 0x19 | low) << 1) - ~-((current | 0x19) & ~low) - 1) % 128;
                int front = 0;
                // Walks from both ends towards the middle
                while (true) {
                    int state;
                    if (front < last) {
                        state = 97;
                    } else {
                        guardCounter = (stateThree + 87) % 128;
                        state = 83;
                    }
                    if (state != 97) {
                        int fallback = 55;
                        // An odd length ends with front equal to last, and the middle character
                        // becomes arr[last] XOR (key + 1). An even length skips that rewrite.
                        if ((front == last ? 11 : 77) == 11) {
                            int current1 = ReflectionUtil.stateOne;
                            int next = ((current1 ^ 0x1b) + ((current1 & 0x1b) << 1)) % 128;
                            ReflectionUtil.stateTwo = next;
                            char value = arr[last];
                            int lowBit = key & 1;
                            // lowBit + (key | 1) equals key + 1.
                            key = (char) (lowBit - ~-(-(key ^ 1 | lowBit)) - 1);
                            int common = value & key;
                            arr[front] = (char) ((value ^ key | common) & ((common | 0xffffffff) & ~(common & ~0)));
                            int sum1 = (next ^ 0x3f) + ((next & 0x3f) << 1);
                            ReflectionUtil.stateOne = sum1 % 128;
                            if (sum1 % 2 == 0) {
                                stateThree = (guardCounter + 55) % 128;
                            }
                        }
                        // The key widens to an int in 0 to 65535 when stored, unlike the
                        // sign-extended byte key that scramble stores.
                        mask = key;
                        int current2 = ReflectionUtil.stateOne;
                        int sum2 = (current2 & 0x4a) + (current2 | 0x4a);
                        int decremented = (sum2 & ~0) + (sum2 | 0xffffffff);
                        ReflectionUtil.stateTwo = decremented % 128;
                        if (decremented % 2 == 0) {
                            int counter1 = stateThree + 75;
                            guardCounter = counter1 % 128;
                            if ((counter1 % 2 != 0 ? 27 : fallback) != 27) {
                                trap = 0;
                            }
                        } else {
                            trap = 0;
                        }
                        if (trap != 0) {
                            try {
                                int quotient = 46 / 0;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return;
                    }
                    int previous2 = ReflectionUtil.stateTwo;
                    int bits1 = previous2 & 0x61;
                    int rest1 = ~bits1 & (previous2 | 0x61);
                    int doubled1 = -(-(bits1 << 1));
                    int sum3 = (rest1 ^ doubled1) + ((doubled1 & rest1) << 1);
                    ReflectionUtil.stateOne = sum3 % 128;
                    updated: {
                        cleared: {
                            if ((sum3 % 2 != 0 ? 5 : 8) != 5) {
                                char value = arr[last];
                                // The index ((f | 1) << 1) - (f ^ 1) is front + 1, and the one on
                                // the next line is last - 1. On this branch both ends are ANDed
                                // with their inner neighbour.
                                arr[front] &= arr[((front | 1) << 1) - (front ^ 1)];
                                arr[last] = (char) (value & arr[((last | 0xffffffff) << 1) - ~last]);
                                if ((arr[front] != '\0' ? 0 : 1) != 0) {
                                    break cleared;
                                }
                            } else {
                                char value = arr[last];
                                // On this branch arr[front] is ANDed with arr[front >> 1], and the
                                // computed neighbour index below reduces to last - 1.
                                arr[front] &= arr[front >> 1];
                                int invertedLast = ~last;
                                int doubledLast = (last & ~0 | invertedLast) << 1;
                                int negatedLast = -(invertedLast & ~0 | last & 0);
                                char neighbour = arr[(doubledLast ^ negatedLast) + ((negatedLast & doubledLast) << 1)];
                                int common = value & neighbour;
                                int rest2 = (value | neighbour) & ~common;
                                // rest2 and common share no bits, so arr[last] becomes value OR
                                // its inner neighbour.
                                arr[last] = (char) (rest2 ^ common | rest2 & common);
                                int empty;
                                if (arr[front] != '\0') {
                                    empty = 0;
                                } else {
                                    guardCounter = (stateThree + 69) % 128;
                                    empty = 1;
                                }
                                if (empty == 1) {
                                    break cleared;
                                }
                            }
                            char value = arr[last];
                            int common = value & key;
                            // (v ^ k | v & k) & ~(v & k) equals v XOR k, so the back character is
                            // XORed with the key when the front character is not zero.
                            arr[last] = (char) ((value ^ key | common) & ((common | 0xffffffff) & ~(common & ~0)));
                            ReflectionUtil.stateOne = (((previous2 ^ 0x79 | previous2 & 0x79) << 1)
                                    - (previous2 & ~0x79 | ~previous2 & 0x79)) % 128;
                            break updated;
                        }
                        // A zero front character after masking clears the back character instead.
                        arr[last] = '\0';
                        int counter2 = guardCounter + 5;
                        stateThree = counter2 % 128;
                        if (counter2 % 2 != 0) {
                            int flipped = previous2 ^ 0x6c;
                            int mixed = (flipped | flipped) << 0 ^ -(~flipped ^ (previous2 | 0x6c));
                            ReflectionUtil.stateOne = (mixed << 1 >> mixed) % 4319;
                        } else {
                            int low2 = previous2 & 0xd;
                            int doubled2 = (previous2 ^ 0xd | low2) << 1;
                            int negated2 = -(~low2 & (previous2 | 0xd));
                            ReflectionUtil.stateOne = (((doubled2 | negated2) << 1) - (negated2 ^ doubled2)) % 128;
                        }
                    }
                    int lowKey = key & 3;
                    int mergedKey = -(-(key ^ 3 | lowKey));
                    // lowKey + (key | 3) equals key + 3, wrapped to 16 bits.
                    key = (char) ((lowKey ^ mergedKey) + ((mergedKey & lowKey) << 1));
                    int clearFront;
                    if (arr[last] == '\0') {
                        int counter3 = guardCounter + 119;
                        stateThree = counter3 % 128;
                        if ((counter3 % 2 != 0 ? 0 : 1) == 1) {
                            clearFront = 1;
                        } else {
                            clearFront = 0;
                        }
                    } else {
                        clearFront = 0;
                    }
                    if (clearFront != 0) {
                        // The front character is cleared only when the back one is zero and
                        // guardCounter + 119 is even. Otherwise it is rebuilt from the back
                        // character below.
                        arr[front] = '\0';
                        int flipped = previous2 ^ 0x59;
                        int sum4 = ((previous2 & 0x59 | flipped) << 1) - flipped;
                        ReflectionUtil.stateOne = sum4 % 128;
                        if (sum4 % 2 != 0) {
                            stateThree = (guardCounter + 3) % 128;
                        }
                    } else {
                        int lowBit = previous2 & 1;
                        int sum4 = ((previous2 ^ 1 | lowBit) << 1) - ((previous2 | 1) & ~lowBit);
                        ReflectionUtil.stateOne = sum4 % 128;
                        if ((sum4 % 2 != 0 ? 68 : 29) != 29) {
                            char value = arr[last];
                            int keyBits = key & 0x60;
                            int common = value & keyBits;
                            int rest2 = (value | keyBits) & ~common;
                            // rest2 and common are disjoint, so arr[front] becomes arr[last] OR
                            // (key & 0x60).
                            arr[front] = (char) (rest2 ^ common | rest2 & common);
                        } else {
                            char value = arr[last];
                            int keyBits = ~(key & 0x50) & (key | 0x50);
                            int common = value & keyBits;
                            // keyBits is key XOR 0x50, and the masking leaves arr[last] XOR
                            // keyBits.
                            arr[front] = (char) ((value ^ keyBits | common) & (common & 0 | ~common & ~0));
                        }
                    }
                    int sum5 = (front ^ 0xffffff94) + ((front & ~0x6b) << 1);
                    // sum5 is front + ~0x6b, that is front - 108, and adding 0x6d (109) gives
                    // front + 1.
                    front = (sum5 & 0x6d) + (sum5 | 0x6d);
                    // (l & 0x41) + (l | 0x41) is l + 65, and subtracting 66 leaves last - 1.
                    last = (last & 0x41) + (last | 0x41) - 65 - 1;
                    int current3 = ReflectionUtil.stateOne;
                    int flipped = current3 ^ 3;
                    int doubled3 = -(-((current3 & 3) << 1));
                    ReflectionUtil.stateTwo = ((flipped & doubled3) + (doubled3 | flipped)) % 128;
                }
            }
        }
        int counter4 = guardCounter + 7;
        stateThree = counter4 % 128;
        if (counter4 % 2 != 0) {
            int ored1 = ReflectionUtil.stateOne | 0x42;
            int shifted = ored1 >>> 0;
            int negated1 = -ored1;
            ReflectionUtil.stateTwo = ((shifted ^ negated1) + ((negated1 | shifted) >> 0)) % 11672;
        } else {
            int current4 = ReflectionUtil.stateOne;
            int doubled4 = (current4 | 3) << 1;
            int negated1 = -(current4 ^ 3);
            // The expression reduces to current4 + 3, kept modulo 128.
            ReflectionUtil.stateTwo = ((doubled4 ^ negated1) + ((negated1 & doubled4) << 1)) % 128;
        }
    }

    /**
     * Passes value to ByteCodec.decodeHex and returns its result, first prepending a one-character
     * string decoded from charTable when the selected test holds. value must be non-null.
     */
    public static byte[] parseBytes(String value) {
        int counter = stateThree + 125;
        guardCounter = counter % 128;
        int path;
        if ((counter % 2 == 0 ? 53 : 47) != 53) {
            int previous = ReflectionUtil.stateTwo;
            // The sum is previous + 0x3c - 1, so an even stateTwo + 59 selects path 36.
            int sum = (previous & 0x3c) + (previous | 0x3c) - 0 - 1;
            ReflectionUtil.stateOne = sum % 128;
            if (sum % 2 == 0) {
                path = 36;
            } else {
                path = 77;
            }
        } else {
            int previous = ReflectionUtil.stateTwo;
            int sum = ((previous ^ 1) >>> (previous & 1)) + 1 + 0;
            ReflectionUtil.stateOne = sum % 29475;
            if (sum - 3 == 0) {
                path = 36;
            } else {
                path = 77;
            }
        }
        // Input of odd length gets a leading character first
        if (path != 36 ? value.length() * 4 != 0 : value.length() % 2 != 0) {
            // On path 36 the prefix is added only for an odd length. On the other path the test is
            // length × 4 != 0, which holds for non-empty strings of ordinary length.
            byte[] bytes = ByteCodec.decodeHex(decodeString(155, '\u67e0', 1).intern() + value);
            guardCounter = (stateThree + 99) % 128;
            int current = ReflectionUtil.stateOne;
            // Twice (c | 0x41) minus (c ^ 0x41) equals c + 0x41, kept modulo 128.
            ReflectionUtil.stateTwo = (((current | 0x41) << 1)
                    - (current & ~0x41 | ~current & 0x41)) % 128;
            return bytes;
        }
        byte[] bytes = ByteCodec.decodeHex(value);
        int counter1 = guardCounter + 61;
        stateThree = counter1 % 128;
        int mode;
        if ((counter1 % 2 != 0 ? 73 : 28) != 28) {
            int previous = ReflectionUtil.stateTwo;
            int flipped = previous ^ 3;
            int shifted = (previous & 3 | flipped) >> 1 << ~-((previous | 0xffffffff | 3) & flipped) >> 0;
            ReflectionUtil.stateOne = shifted + 13795;
            if (shifted + 2 == 0) {
                mode = 0;
            } else {
                mode = 1;
            }
        } else {
            int previous = ReflectionUtil.stateTwo;
            // This reduces to previous + 0x23, and an even result returns bytes directly.
            int sum = ((previous ^ 0x23 | previous & 0x23) << 1)
                    - ~-(previous & ~0x23 | ~previous & 0x23) - 1;
            ReflectionUtil.stateOne = sum % 128;
            if (sum % 2 == 0) {
                mode = 0;
            } else {
                mode = 1;
            }
        }
        if (mode != 1) {
            return bytes;
        }
        try {
            int quotient = 96 / 0;
            return bytes;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies each array of arrays into one buffer, each followed by a zero byte, and records each
     * array's length in lengths at the same index, with 0 for a null entry. An empty arrays yields
     * lengths[0] = 0 and a one-element array holding 0. A null lengths fails in checkAllNotNull,
     * an empty one raises IllegalStateException, and lengths needs at least arrays.length entries.
     */
    public static byte[] joinWithTerminators(byte[][] arrays, int[] lengths) {
        int counter = guardCounter;
        stateThree = (counter + 119) % 128;
        int previous = ReflectionUtil.stateTwo;
        int sum = ((previous | 0x2e) << 1) - (previous ^ 0x2e);
        int decremented = ((sum | 0xffffffff) << 1) - ~sum;
        // sum is previous + 0x2e, and the expression subtracts one, so the mode depends on the
        // parity of stateTwo + 45.
        ReflectionUtil.stateOne = decremented % 128;
        int parity = decremented % 2;
        int zero = 0;
        int mode;
        if (parity != 0) {
            mode = 0;
        } else {
            counter += 95;
            stateThree = counter % 128;
            mode = 1;
        }
        invalid: {
            if (mode != 0) {
                // Wrapping lengths in a one-element array makes checkAllNotNull throw
                // IllegalArgumentException when lengths is null.
                checkAllNotNull(new Object[]{lengths});
                // An empty lengths array breaks out to the IllegalStateException at the end of the
                // method.
                if (lengths.length <= 0) {
                    break invalid;
                }
            } else {
                Object[] values = new Object[0];
                values[1] = lengths;
                checkAllNotNull(values);
                if (lengths.length <= 0) {
                    break invalid;
                }
            }
            int counter1 = stateThree;
            int state;
            if (arrays != null) {
                counter1 += 49;
                guardCounter = counter1 % 128;
                state = 64;
            } else {
                counter1 += 75;
                guardCounter = counter1 % 128;
                state = (counter1 % 2 == 0 ? 1 : 0) != 0 ? 72 : 47;
            }
            byte[] joined;
            built: {
                if (state != 47) {
                    int current = ReflectionUtil.stateOne;
                    // (c ^ 0xb) + ((c & 0xb) << 1) equals c + 11, kept modulo 128.
                    int next = ((current ^ 0xb) + ((current & 0xb) << 1)) % 128;
                    ReflectionUtil.stateTwo = next;
                    if ((arrays.length > 0 ? 1 : 0) != 0) {
                        int sum1 = (next ^ 0x50) + ((next & 0x50) << 1);
                        int current1 = (((sum1 | 0xffffffff) << 1) - ~sum1) % 128;
                        ReflectionUtil.stateOne = current1;
                        int bits = current1 & 0x6b;
                        ReflectionUtil.stateTwo = (bits - ~-(-(current1 ^ 0x6b | bits)) - 1) % 128;
                        // Total size with one terminator per array
                        int total = 0;
                        int stepLow;
                        int stepHigh;
                        for (int index = 0; (index < arrays.length ? 0 : 1) != 1; index = (stepHigh << 1) + stepLow) {
                            // stateOne + 42 - 1 is stateOne + 41. Its parity picks the branch that
                            // adds the current length for this element.
                            int sum2 = ReflectionUtil.stateOne + 42 - 1;
                            ReflectionUtil.stateTwo = sum2 % 128;
                            if ((sum2 % 2 == 0 ? 0 : 1) != 0) {
                                int length = arrays[index].length;
                                int common = total & length;
                                // The first step gives total + length, adding 0x77 gives total +
                                // length + 119, and subtracting 118 (the following doubled and
                                // negated pair) gives total + length + 1. For example, total 0 and
                                // length 0 yield 1, that is one terminator.
                                int sum3 = ((total | length) & ~common) - ~(common << 1) - 1;
                                int low = sum3 & 0x77;
                                int sum4 = ((sum3 | 0x77) & ~low) + (low << 1);
                                int doubled = (sum4 ^ 0xffffff8a | sum4 & ~0x75) << 1;
                                int negated = -(sum4 & 0x75 | ~sum4 & ~0x75);
                                int sum5 = (index & ~0x5f | ~index & 0x5f) - ~((index & 0x5f) << 1) - 1;
                                int sum6 = ((sum5 | 0xffffffa3) << 1) - (sum5 ^ 0xffffffa3);
                                // sum6 is index + 2, and (stepHigh << 1) + stepLow is 2 × (index +
                                // 2) - (index + 3), that is index + 1.
                                stepLow = ~sum6;
                                stepHigh = sum6 & ~0;
                                total = (doubled & negated) + (negated | doubled);
                            } else {
                                int difference = total - arrays[index].length;
                                int low = difference & 9;
                                int sum3 = ((difference | 9) & ~low) - ~(low << 1) - 1;
                                int high = sum3 & 0x60;
                                total = high + (sum3 ^ 0x60 | high);
                                stepLow = index & ~6 | ~index & 6;
                                stepHigh = index & 6;
                            }
                        }
                        // total includes one terminator byte per array counted.
                        joined = new byte[total];
                        int current2 = ReflectionUtil.stateOne;
                        int low = current2 & 0x67;
                        int rest = (current2 | 0x67) & ~low;
                        int doubled = -(-(low << 1));
                        int sum7 = ((rest | doubled) << 1) - (rest ^ doubled);
                        ReflectionUtil.stateTwo = sum7 % 128;
                        if (sum7 % 2 != 0) {
                            guardCounter = (stateThree + 27) % 128;
                        }
                        int arrayIndex = 0;
                        int offset = 0;
                        while ((arrayIndex < arrays.length ? 1 : 0) != 0) {
                            int previous1 = ReflectionUtil.stateTwo;
                            int sum8 = previous1 + 117 - 1 - 0 - 1;
                            ReflectionUtil.stateOne = sum8 % 128;
                            int size;
                            sized: {
                                present: {
                                    if ((sum8 % 2 != 0 ? 55 : 11) != 55) {
                                        int missing;
                                        // A null entry gets size 0, so it contributes only a
                                        // terminator and records length 0.
                                        if (arrays[arrayIndex] != null) {
                                            guardCounter = (stateThree + 27) % 128;
                                            missing = 0;
                                        } else {
                                            guardCounter = (stateThree + 123) % 128;
                                            missing = 1;
                                        }
                                        if (missing != 1) {
                                            break present;
                                        }
                                    } else {
                                        byte[] array = arrays[arrayIndex];
                                        int missing;
                                        try {
                                            int arrayLength = ((Object[]) null).length;
                                            missing = array != null ? 0 : 1;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (missing == 0) {
                                            break present;
                                        }
                                    }
                                    int bits1 = previous1 & 0x35;
                                    int doubled1 = (previous1 ^ 0x35 | bits1) << 1;
                                    int negated1 = -(~bits1 & (previous1 | 0x35));
                                    // doubled1 + negated1 equals previous1 + 0x35, kept modulo
                                    // 128.
                                    ReflectionUtil.stateOne = ((doubled1 & negated1) + (negated1 | doubled1)) % 128;
                                    size = 0;
                                    break sized;
                                }
                                size = arrays[arrayIndex].length;
                                int bits1 = previous1 & 0x25;
                                int rest1 = ~bits1 & (previous1 | 0x25);
                                int doubled1 = bits1 << 1;
                                // rest1 plus doubled1 equals previous1 + 0x25, kept modulo 128.
                                ReflectionUtil.stateOne = ((rest1 ^ doubled1) + ((doubled1 & rest1) << 1)) % 128;
                            }
                            // The recorded length excludes the terminator.
                            lengths[arrayIndex] = size;
                            previous1 += 105;
                            ReflectionUtil.stateOne = previous1 % 128;
                            if (previous1 % 2 == 0) {
                                guardCounter = (stateThree + 97) % 128;
                            }
                            int position = 0;
                            while ((position < size ? 1 : 0) != 0) {
                                int previous2 = ReflectionUtil.stateTwo;
                                ReflectionUtil.stateOne = (previous2 + 69 - 1 - 1) % 128;
                                // Copies one byte. offset counts bytes written so far in joined
                                // across all arrays.
                                joined[offset] = arrays[arrayIndex][position];
                                int sum9 = (position & ~0x13) + (position | 0xffffffec);
                                // sum9 is position + ~0x13, that is position - 20, and adding 0x15
                                // (21) gives position + 1.
                                position = ((sum9 | 0x15) << 1) - (sum9 ^ 0x15);
                                int sum10 = ((offset | 0x2a) << 1) - (offset ^ 0x2a) - 0 - 1;
                                int sum11 = (sum10 ^ 0xffffffd9) + ((sum10 & ~0x26) << 1);
                                // sum10 is offset + 41, sum11 subtracts 39, and the last step
                                // subtracts one, so offset grows by one. For example, 0 gives 41,
                                // then 2, then 1.
                                offset = ((sum11 | 0xffffffff) << 1) - ~sum11;
                                int bits2 = previous2 & 7;
                                int merged = previous2 ^ 7 | bits2;
                                ReflectionUtil.stateOne = (((bits2 | merged) << 1) - (merged ^ bits2)) % 128;
                            }
                            // Writes the terminator after each array's bytes.
                            joined[offset] = 0;
                            int cleared = offset & ~0x24;
                            int sum12 = cleared + (offset ^ 0xffffffdb | cleared);
                            // sum12 is offset - 37, and adding 0x26 (38) moves offset one past the
                            // terminator.
                            offset = (sum12 ^ 0x26) + ((sum12 & 0x26) << 1);
                            int lowBit = arrayIndex & 1;
                            // (i ^ 1) + ((i & 1) << 1) equals i + 1.
                            arrayIndex = ((arrayIndex | 1) & ~lowBit) + (lowBit << 1);
                            ReflectionUtil.stateOne = (ReflectionUtil.stateTwo + 111 - 1 - 1) % 128;
                        }
                        int previous3 = ReflectionUtil.stateTwo;
                        int sum13 = (previous3 ^ 0x4a) + ((previous3 & 0x4a) << 1);
                        // sum13 is previous3 + 0x4a, and next1 is one less, stateTwo + 73.
                        int next1 = ~sum13 + ((sum13 & ~0) << 1);
                        ReflectionUtil.stateOne = next1 % 128;
                        if (next1 % 2 != 0) {
                            stateThree = (guardCounter + 83) % 128;
                        }
                        break built;
                    }
                }
                // Reached when arrays is empty, or null on the path with state 47. The result is a
                // single terminator with length 0 recorded first.
                lengths[0] = 0;
                joined = new byte[]{0};
                int counter2 = guardCounter + 11;
                stateThree = counter2 % 128;
                if ((counter2 % 2 != 0 ? 56 : 45) != 45) {
                    ReflectionUtil.stateOne = (ReflectionUtil.stateTwo >> -112) * 0 % 23912;
                } else {
                    // stateTwo + 124 - 1 is stateTwo + 123, kept modulo 128.
                    ReflectionUtil.stateOne = (ReflectionUtil.stateTwo + 124 - 1) % 128;
                }
            }
            int current3 = ReflectionUtil.stateOne;
            // Twice (c | 0x49) minus (c ^ 0x49) equals c + 0x49, and an odd value returns joined
            // directly.
            int sum14 = ((current3 | 0x49) << 1) - (current3 ^ 0x49);
            ReflectionUtil.stateTwo = sum14 % 128;
            if ((sum14 % 2 == 0 ? 1 : zero) != 1) {
                return joined;
            }
            try {
                ((ReflectionUtil) null).superHashCode();
                return joined;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when lengths has no elements.
        throw new IllegalStateException(decodeString(156, '\0', 13).intern());
    }

    /**
     * Joins the bytes of each string, from the platform default charset, into one buffer with a
     * zero byte after each, and records each byte length in lengths (0 for a null entry). A null
     * or empty values yields lengths[0] = 0 and a single zero byte. Rules for lengths match
     * joinWithTerminators: non-null, non-empty and at least values.length long.
     */
    public static byte[] joinStringsWithTerminators(String[] values, int[] lengths) {
        int sum = ReflectionUtil.stateTwo + 102;
        int decremented = (sum & ~0) + (sum | 0xffffffff);
        // (s & ~0) + (s | -1) is s - 1, so mode depends on the parity of stateTwo + 101.
        ReflectionUtil.stateOne = decremented % 128;
        int mode = decremented % 2 != 0 ? 8 : 26;
        int zero = 0;
        invalid: {
            if (mode != 26) {
                Object[] arguments = new Object[0];
                arguments[0] = lengths;
                checkAllNotNull(arguments);
                if (lengths.length <= 0) {
                    break invalid;
                }
            } else {
                // A null lengths fails inside checkAllNotNull with IllegalArgumentException.
                checkAllNotNull(new Object[]{lengths});
                if (lengths.length <= 0) {
                    break invalid;
                }
            }
            byte[] joined;
            built: {
                if ((values != null ? 0 : 1) == 0) {
                    int previous = ReflectionUtil.stateTwo;
                    int bits = previous & 0x63;
                    int merged = -(-(previous ^ 0x63 | bits));
                    // bits + merged is previous + 0x63, kept modulo 128.
                    ReflectionUtil.stateOne = ((bits & merged) + (bits | merged)) % 128;
                    if ((values.length > 0 ? 0 : 1) != 1) {
                        ReflectionUtil.stateOne = (previous + 84 - 1) % 128;
                        int sum1 = ((previous | 0x79) << 1) - (previous ^ 0x79);
                        // This replaces the value stored two lines earlier with previous + 0x79.
                        ReflectionUtil.stateOne = sum1 % 128;
                        if (sum1 % 2 == 0) {
                            stateThree = (guardCounter + 57) % 128;
                        }
                        int index = 0;
                        int total = 0;
                        while (true) {
                            int more = index < values.length ? 1 : 0;
                            int fallback = 30;
                            int choice = 31;
                            if (more != 0) {
                                // Total size with one terminator per string
                                int previous1 = ReflectionUtil.stateTwo;
                                int bits1 = previous1 & 0x75;
                                int sum2 = bits1 + (previous1 ^ 0x75 | bits1);
                                ReflectionUtil.stateOne = sum2 % 128;
                                int path;
                                if (sum2 % 2 != 0) {
                                    path = 95;
                                } else {
                                    guardCounter = (stateThree + 69) % 128;
                                    path = 70;
                                }
                                int length;
                                sized: {
                                    empty: {
                                        if (path != 95) {
                                            // A null string counts as length 0 but still gets a
                                            // terminator.
                                            if ((values[index] != null ? 0 : 1) == 1) {
                                                break empty;
                                            }
                                        } else {
                                            String value = values[index];
                                            try {
                                                ((ReflectionUtil) null).superHashCode();
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (value == null) {
                                                fallback = 11;
                                            }
                                            if (fallback == 11) {
                                                break empty;
                                            }
                                        }
                                        if (values[index].getBytes() != null) {
                                            int counter = stateThree + 81;
                                            guardCounter = counter % 128;
                                            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                                                choice = 122;
                                            }
                                        } else {
                                            choice = 25;
                                        }
                                        if (choice != 25) {
                                            int previous2 = ReflectionUtil.stateTwo;
                                            int bits2 = previous2 & 0x63;
                                            int doubled = (previous2 ^ 0x63 | bits2) << 1;
                                            int negated = -((previous2 | 0x63) & ~bits2);
                                            ReflectionUtil.stateOne = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                                            // Measures the string in bytes of the platform default
                                            // charset, which can exceed its char count for
                                            // non-ASCII text.
                                            length = values[index].getBytes().length;
                                            int current = ReflectionUtil.stateOne;
                                            int doubled1 = (current ^ 0x73 | current & 0x73)
                                                    << 1;
                                            int negated1 = -(current & ~0x73
                                                    | ~current & 0x73);
                                            ReflectionUtil.stateTwo = (((doubled1 | negated1) << 1) - (negated1 ^ doubled1)) % 128;
                                            break sized;
                                        }
                                    }
                                    int previous2 = ReflectionUtil.stateTwo;
                                    int flipped = previous2 ^ 0x43;
                                    ReflectionUtil.stateOne = (((previous2 & 0x43 | flipped) << 1) - ~-flipped - 1) % 128;
                                    length = 0;
                                }
                                int xored = total ^ length;
                                int doubled = -(-((total & length) << 1));
                                // xored + doubled equals total + length. The next steps add one
                                // more for the terminator, because (s & 1) + (s | 1) is s + 1.
                                int sum3 = (xored ^ doubled) + ((doubled & xored) << 1);
                                int lowBit = sum3 & 1;
                                int merged1 = sum3 ^ 1 | lowBit;
                                total = ((lowBit | merged1) << 1) - (lowBit ^ merged1);
                                int sum4 = (index ^ 0xffffffcc) + ((index & ~0x33) << 1);
                                // sum4 is index - 52, and adding 0x35 (53) gives index + 1.
                                index = ((sum4 | 0x35) << 1) - (sum4 ^ 0x35);
                                int previous3 = ReflectionUtil.stateTwo;
                                int flipped = previous3 & ~0x2d | ~previous3 & 0x2d;
                                int doubled2 = (previous3 & 0x2d) << 1;
                                int sum5 = ((flipped | doubled2) << 1) - (doubled2 ^ flipped);
                                ReflectionUtil.stateOne = sum5 % 128;
                                if (sum5 % 2 != 0) {
                                    continue;
                                }
                                stateThree = (guardCounter + 27) % 128;
                                continue;
                            }
                            // joined holds every byte length plus one terminator per string.
                            joined = new byte[total];
                            ReflectionUtil.stateTwo = (ReflectionUtil.stateOne + 102 - 1) % 128;
                            int position = 0;
                            int offset = 0;
                            while (true) {
                                if ((position < values.length ? 30 : 34) != 30) {
                                    int current = ReflectionUtil.stateOne;
                                    ReflectionUtil.stateTwo = ((current & 0x51)
                                            + (current | 0x51)) % 128;
                                    break built;
                                }
                                int current = ReflectionUtil.stateOne;
                                // (c ^ 0x51) + ((c & 0x51) << 1) equals c + 0x51, kept modulo 128.
                                int sum6 = (current ^ 0x51) + ((current & 0x51) << 1);
                                ReflectionUtil.stateTwo = sum6 % 128;
                                int direct;
                                if (sum6 % 2 != 0) {
                                    int counter = stateThree + 19;
                                    guardCounter = counter % 128;
                                    if ((counter % 2 == 0 ? 1 : 0) == 0) {
                                        direct = 0;
                                    } else {
                                        direct = 1;
                                    }
                                } else {
                                    direct = 1;
                                }
                                int length;
                                sized: {
                                    empty: {
                                        if (direct != 0) {
                                            String value = values[position];
                                            int missing;
                                            try {
                                                int quotient = 2 / 0;
                                                missing = value != null ? 0 : 1;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (missing != 0) {
                                                break empty;
                                            }
                                        } else if ((values[position] != null ? 56 : 76) != 56) {
                                            break empty;
                                        }
                                        current += 62;
                                        // current grew by 62, and subtracting one stores stateOne
                                        // + 61.
                                        ReflectionUtil.stateTwo = (current - 1) % 128;
                                        int encoded;
                                        if (values[position].getBytes() != null) {
                                            encoded = 43;
                                        } else {
                                            guardCounter = (stateThree + 111) % 128;
                                            encoded = 78;
                                        }
                                        if (encoded != 78) {
                                            int previous4 = ReflectionUtil.stateTwo;
                                            int sum7 = (previous4 & 0x39) + (previous4 | 0x39);
                                            ReflectionUtil.stateOne = sum7 % 128;
                                            if ((sum7 % 2 != 0 ? 53 : 4) != 53) {
                                                // Each string is re-encoded here and again for every
                                                // byte copied, always with the platform default
                                                // charset.
                                                length = values[position].getBytes().length;
                                                break sized;
                                            }
                                            length = values[position].getBytes().length;
                                            try {
                                                int arrayLength = ((Object[]) null).length;
                                                break sized;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                    }
                                    int previous4 = ReflectionUtil.stateTwo;
                                    int lowBit = previous4 & 1;
                                    // This reduces to previous4 + 1, kept modulo 128.
                                    ReflectionUtil.stateOne = (((previous4 | 1) & ~lowBit) + (lowBit << 1)) % 128;
                                    length = 0;
                                }
                                // The recorded length excludes the terminator.
                                lengths[position] = length;
                                int current1 = ReflectionUtil.stateOne;
                                ReflectionUtil.stateTwo = ((current1 & 0x1f)
                                        - ~-(-(current1 | 0x1f)) - 1) % 128;
                                int byteIndex = 0;
                                while ((byteIndex < length ? 44 : 12) != 12) {
                                    int current2 = ReflectionUtil.stateOne;
                                    int sum8 = ((current2 | 1) << 1) - (current2 ^ 1);
                                    ReflectionUtil.stateTwo = sum8 % 128;
                                    int simple;
                                    if (sum8 % 2 == 0) {
                                        stateThree = (guardCounter + 97) % 128;
                                        simple = 1;
                                    } else {
                                        simple = 0;
                                    }
                                    if (simple != 0) {
                                        joined[offset] = values[position].getBytes()[byteIndex];
                                        int sum9 = (byteIndex & 0x55) + (byteIndex | 0x55);
                                        byteIndex = ((sum9 | 0xffffffff) << 1) - ~sum9;
                                        int sum10 = (offset & ~0x14 | ~offset & 0x14) + ((offset & 0x14) << 1);
                                        int doubled3 = (sum10 ^ 0xe | sum10 & 0xe) << 1;
                                        int negated3 = -(~sum10 & 0xe | sum10 & ~0xe);
                                        offset = (doubled3 & negated3) + (doubled3 | negated3);
                                    } else {
                                        joined[offset] = values[position].getBytes()[byteIndex];
                                        int ored = byteIndex | 0xffffffb1;
                                        // sum9 is byteIndex + ~0x4e, that is byteIndex - 79.
                                        // Adding 0x50 (80) on the last line gives byteIndex + 1.
                                        int sum9 = (ored << 1) - (ored & ~(byteIndex & ~0x4e));
                                        int bits3 = offset & 0x2b;
                                        int sum10 = bits3 + (offset ^ 0x2b | bits3) - 40 - 1;
                                        // sum10 is offset + 43 - 41, that is offset + 2, and ~s +
                                        // (s << 1) subtracts one, so offset grows by one.
                                        offset = ~sum10 + ((sum10 & ~0) << 1);
                                        byteIndex = (sum9 ^ 0x50) - ~((sum9 & 0x50) << 1) - 1;
                                    }
                                    int previous5 = ReflectionUtil.stateTwo;
                                    int sum11 = (previous5 ^ 0x52) + ((previous5 & 0x52) << 1);
                                    int next = ~sum11 + ((sum11 & ~0) << 1);
                                    ReflectionUtil.stateOne = next % 128;
                                    if (next % 2 != 0) {
                                        stateThree = (guardCounter + 53) % 128;
                                    }
                                }
                                // Writes the terminator after the string's bytes.
                                joined[offset] = 0;
                                int cleared = offset & ~9;
                                int sum12 = ((offset | 0xfffffff6) & ~cleared) + (cleared << 1);
                                int low = sum12 & 0xb;
                                int high = sum12 | 0xb;
                                // sum12 is offset - 10, and low + high adds 0xb (11), moving
                                // offset one past the terminator.
                                offset = (high ^ low) + ((high & low) << 1);
                                position += 91;
                                int decremented1 = position - 1;
                                // position was raised by 90, and adding ~0x58 (-89) leaves
                                // position + 1.
                                position = (decremented1 ^ 0xffffffa7) + ((decremented1 & ~0x58) << 1);
                                int previous6 = ReflectionUtil.stateTwo;
                                int bits4 = previous6 & 0x5d;
                                int sum13 = ((previous6 ^ 0x5d | bits4) << 1) - ((previous6 | 0x5d) & ~bits4);
                                ReflectionUtil.stateOne = sum13 % 128;
                                int counter1 = stateThree;
                                if (sum13 % 2 != 0) {
                                    counter1 += 123;
                                } else {
                                    counter1 += 115;
                                }
                                guardCounter = counter1 % 128;
                            }
                        }
                    }
                }
                // Reached when values is null or has no entries.
                lengths[0] = 0;
                joined = new byte[]{0};
                int current = ReflectionUtil.stateOne;
                int flipped = current ^ 0x1d;
                // Twice (c | 0x1d) minus (c ^ 0x1d) equals c + 0x1d, kept modulo 128.
                ReflectionUtil.stateTwo = (((current & 0x1d | flipped) << 1) - flipped) % 128;
            }
            int previous = ReflectionUtil.stateTwo;
            int sum14 = (previous & 0x2b) + (previous | 0x2b);
            ReflectionUtil.stateOne = sum14 % 128;
            if ((sum14 % 2 != 0 ? 1 : zero) != 1) {
                return joined;
            }
            try {
                ((ReflectionUtil) null).superHashCode();
                return joined;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when lengths has no elements.
        throw new IllegalStateException(decodeString(156, '\0', 13).intern());
    }

    /**
     * Returns null for a null value. Otherwise it returns the bytes of value.getBytes(), in the
     * platform default charset, followed by one zero byte.
     */
    public static byte[] toNullTerminatedBytes(String value) {
        stateThree = (guardCounter + 115) % 128;
        int previous = ReflectionUtil.stateTwo;
        int bits = previous & 0x79;
        // The expression reduces to previous + 0x79, kept modulo 128.
        int current = (((previous | 0x79) & ~bits) - ~-(-(bits << 1)) - 1) % 128;
        ReflectionUtil.stateOne = current;
        int fallback = 11;
        if ((value == null ? 0 : 1) != 1) {
            // stateTwo becomes current + 43, and stateOne that value + 37.
            int sum = (ReflectionUtil.stateTwo = ((current & 0x2b) + (current | 0x2b)) % 128) + 38 - 1;
            ReflectionUtil.stateOne = sum % 128;
            if ((sum % 2 != 0 ? 44 : fallback) != 44) {
                return null;
            }
            try {
                ((ReflectionUtil) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int hasBytes;
        if (value.getBytes() != null) {
            stateThree = (guardCounter + 29) % 128;
            hasBytes = 1;
        } else {
            hasBytes = 0;
        }
        int length;
        if (hasBytes != 0) {
            int current1 = ReflectionUtil.stateOne;
            int bits1 = current1 & 0x41;
            // Twice (c | 0x41) minus (c ^ 0x41) equals c + 0x41, kept modulo 128.
            int sum1 = ((current1 ^ 0x41 | bits1) << 1) - ((current1 | 0x41) & ~bits1);
            ReflectionUtil.stateTwo = sum1 % 128;
            int trap;
            if (sum1 % 2 == 0) {
                stateThree = (guardCounter + 97) % 128;
                trap = 1;
            } else {
                trap = 0;
            }
            if (trap != 0) {
                length = value.getBytes().length;
                try {
                    int quotient = 11 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                length = value.getBytes().length;
            }
            int current2 = ReflectionUtil.stateOne;
            ReflectionUtil.stateTwo = ((current2 & 0x19) + (current2 | 0x19)) % 128;
        } else {
            int counter = guardCounter + 13;
            stateThree = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                int flipped = ReflectionUtil.stateOne ^ 0x71;
                ReflectionUtil.stateTwo = flipped / (flipped + 0) - 1439;
            } else {
                int current1 = ReflectionUtil.stateOne;
                ReflectionUtil.stateTwo = ((current1 ^ 0x53) + ((current1 & 0x53) << 1)) % 128;
            }
            length = 0;
        }
        int lowBit = length & 1;
        // (L & 1) + (L | 1) equals L + 1, leaving room for the terminator. For example, length 4
        // gives 0 + 5 and length 3 gives 1 + 3.
        byte[] bytes = new byte[lowBit + (length ^ 1 | lowBit)];
        stateThree = (guardCounter + 61) % 128;
        ReflectionUtil.stateTwo = (ReflectionUtil.stateOne + 3) % 128;
        int index = 0;
        while (true) {
            int finished;
            if (index < length) {
                finished = 0;
            } else {
                stateThree = (guardCounter + 5) % 128;
                finished = 1;
            }
            if (finished != 0) {
                // The terminator goes at index length, the last slot. The array starts zero-filled
                // anyway.
                bytes[length] = 0;
                int current3 = ReflectionUtil.stateOne;
                int bits2 = current3 & 0x6f;
                int sum2 = ((current3 | 0x6f) & ~bits2) - ~(bits2 << 1) - 1;
                ReflectionUtil.stateTwo = sum2 % 128;
                if ((sum2 % 2 == 0 ? 61 : 71) != 61) {
                    return bytes;
                }
                try {
                    ((ReflectionUtil) null).superHashCode();
                    return bytes;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int previous1 = ReflectionUtil.stateTwo;
            // (p ^ 0x50) + ((p & 0x50) << 1) - 1 is p + 79, and an odd value sets skip.
            int sum3 = (previous1 ^ 0x50) + ((previous1 & 0x50) << 1) - 0 - 1;
            ReflectionUtil.stateOne = sum3 % 128;
            int skip;
            if (sum3 % 2 != 0) {
                stateThree = (guardCounter + 119) % 128;
                skip = 1;
            } else {
                skip = 0;
            }
            if (skip != 0) {
                bytes[index] = value.getBytes()[index];
                index += 113;
            } else {
                bytes[index] = value.getBytes()[index];
                int doubled = (index ^ 0xffffffad | index & ~0x52) << 1;
                int negated = -(index & 0x52 | ~index & ~0x52);
                int sum4 = (doubled & negated) + (negated | doubled);
                int doubled1 = (sum4 ^ 0x54 | sum4 & 0x54) << 1;
                int negated1 = -(~sum4 & 0x54 | sum4 & ~0x54);
                // sum4 is index + ~0x52, that is index - 83, and adding 0x54 (84) gives index + 1.
                index = (doubled1 ^ negated1) + ((doubled1 & negated1) << 1);
            }
            int previous2 = ReflectionUtil.stateTwo;
            int sum5 = (previous2 & 0x62) + (previous2 | 0x62);
            // sum5 is previous2 + 0x62, and decremented subtracts one, so stateOne becomes
            // (stateTwo + 97) % 128.
            int decremented = ((sum5 | 0xffffffff) << 1) - ~sum5;
            ReflectionUtil.stateOne = decremented % 128;
            if (decremented % 2 != 0) {
                guardCounter = (stateThree + 69) % 128;
                continue;
            }
            stateThree = (guardCounter + 69) % 128;
        }
    }

    // Picks distinct positions through the reflected instance and writes values at the first three of them
    public static void populateBuffer(byte[] positions, byte[] buffer, boolean extended) {
        try {
            int counter = guardCounter + 61;
            // The boxed bound 128 is the argument for every position draw.
            Integer bound = 128;
            stateThree = counter % 128;
            Object instance;
            try {
                byte[] table = encodedBytes;
                // Creates a new instance of the same class, by the same decoded name, that the
                // static initializer used to set mask.
                instance = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int current = ReflectionUtil.stateOne;
            int bits = current & 0x27;
            // bits + ((c ^ 0x27) | bits) equals c + 0x27, kept modulo 128.
            ReflectionUtil.stateTwo = (bits + (current ^ 0x27 | bits)) % 128;
            int index = 0;
            while (true) {
                // State 93 keeps drawing positions until every entry of positions is filled. After
                // that the buffer is written and the method returns.
                int state = index < positions.length ? 93 : 56;
                int trap = 1;
                if (state != 93) {
                    byte[] table;
                    try {
                        Object[] arguments = {buffer};
                        table = encodedBytes;
                        Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]))
                                .getMethod(decodeLiteral((byte) table[34], (byte) 88, (byte) -table[31]), byte[].class)
                                .invoke(instance, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // positions needs at least three entries and buffer must be long enough for
                    // every drawn position, because they are used directly as indices.
                    byte first = positions[0];
                    stateThree = (guardCounter + 1) % 128;
                    int value;
                    try {
                        Object[] arguments = {40};
                        Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]));
                        byte nameByte = (byte) table[34];
                        value = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49),
                                (byte) (table[75] - 1)), int.class).invoke(instance, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int sum = ((value | 0x1f) << 1) - (value ^ 0x1f);
                    // ((v | 0x1f) << 1) - (v ^ 0x1f) is v + 31, and subtracting one stores v + 30
                    // as a byte. For example, 5 stores 35.
                    buffer[first] = (byte) ((sum & ~0) + (sum | 0xffffffff));
                    byte second = positions[1];
                    guardCounter = (stateThree + 3) % 128;
                    int value1;
                    try {
                        Object[] arguments = {31};
                        Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]));
                        byte nameByte = (byte) table[34];
                        value1 = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49),
                                (byte) (table[75] - 1)), int.class).invoke(instance, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // (v ^ 0x46) + ((v & 0x46) << 1) equals v + 0x46. For example, 10 stores 80.
                    buffer[second] = (byte) ((value1 ^ 0x46) + ((value1 & 0x46) << 1));
                    // extended selects one of two bounds, 30 or 39 by counter parity, for the
                    // third value, stored as drawn. Without extended the bound is 20 and 0x51 is
                    // added.
                    if ((extended ? 28 : 45) != 45) {
                        int current1 = ReflectionUtil.stateOne;
                        int bits1 = current1 & 0x4f;
                        int sum1 = bits1 + (current1 ^ 0x4f | bits1);
                        ReflectionUtil.stateTwo = sum1 % 128;
                        int alternative;
                        if (sum1 % 2 == 0) {
                            guardCounter = (stateThree + 89) % 128;
                            alternative = 1;
                        } else {
                            stateThree = (guardCounter + 83) % 128;
                            alternative = 0;
                        }
                        if (alternative != 1) {
                            byte third = positions[2];
                            int value2;
                            try {
                                Object[] arguments = {30};
                                Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10],
                                        (byte) table[12]));
                                byte nameByte = (byte) table[34];
                                value2 = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49),
                                        (byte) (table[75] - 1)), int.class).invoke(instance, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            buffer[third] = (byte) value2;
                        } else {
                            byte third = positions[2];
                            int value2;
                            try {
                                Object[] arguments = {39};
                                Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10],
                                        (byte) table[12]));
                                byte nameByte = (byte) table[34];
                                value2 = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49),
                                        (byte) (table[75] - 1)), int.class).invoke(instance, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            buffer[third] = (byte) value2;
                        }
                        int previous = ReflectionUtil.stateTwo;
                        int sum2 = (previous & 0x2a) + (previous | 0x2a);
                        ReflectionUtil.stateOne = (~sum2 + ((sum2 & ~0) << 1)) % 128;
                    } else {
                        byte third = positions[2];
                        int value2;
                        try {
                            Object[] arguments = {20};
                            Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]));
                            byte nameByte = (byte) table[34];
                            value2 = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49),
                                    (byte) (table[75] - 1)), int.class).invoke(instance, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int bits1 = value2 & 0x51;
                        // bits1 + ((v ^ 0x51) | bits1) equals v + 0x51. For example, 3 stores 84.
                        buffer[third] = (byte) (bits1 + (value2 ^ 0x51 | bits1));
                        guardCounter = (stateThree + 1) % 128;
                        int previous = ReflectionUtil.stateTwo;
                        ReflectionUtil.stateOne = (((previous | 0x1b) << 1) - (previous ^ 0x1b)) % 128;
                    }
                    stateThree = (guardCounter + 97) % 128;
                    int current2 = ReflectionUtil.stateOne;
                    int sum3 = (current2 & 0x34) + (current2 | 0x34);
                    int decremented = ~sum3 + ((sum3 & ~0) << 1);
                    ReflectionUtil.stateTwo = decremented % 128;
                    if ((decremented % 2 != 0 ? 0 : trap) != 0) {
                        try {
                            int quotient = 77 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                int current1 = ReflectionUtil.stateOne;
                int bits1 = current1 & 0x35;
                int rest = (current1 | 0x35) & ~bits1;
                int doubled = bits1 << 1;
                ReflectionUtil.stateTwo = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
                stateThree = (guardCounter + 45) % 128;
                int value;
                try {
                    Object[] arguments = {bound};
                    byte[] table = encodedBytes;
                    Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10], (byte) table[12]));
                    byte nameByte = (byte) table[34];
                    value = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49), (byte) (table[75] - 1)),
                            int.class).invoke(instance, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The drawn int is narrowed to a byte before storing.
                positions[index] = (byte) value;
                int current2 = ReflectionUtil.stateOne;
                int bits2 = current2 & 0x5f;
                int rest1 = (current2 | 0x5f) & ~bits2;
                int doubled1 = bits2 << 1;
                ReflectionUtil.stateTwo = ((rest1 ^ doubled1) + ((rest1 & doubled1) << 1)) % 128;
                // Draws again while the new position repeats an earlier one
                int duplicate = 0;
                while (true) {
                    if ((duplicate == 0 ? 19 : 15) != 19) {
                        int sum = (index & 2) + (index | 2);
                        // (i & 2) + (i | 2) is i + 2, and the next step subtracts one, so index
                        // moves to the next slot.
                        index = ((sum | 0xffffffff) << 1) - ~sum;
                        int sum1 = ReflectionUtil.stateTwo + 66;
                        ReflectionUtil.stateOne = ((sum1 & ~0) + (sum1 | 0xffffffff)) % 128;
                        break;
                    }
                    int current3 = ReflectionUtil.stateOne;
                    int sum2 = (current3 ^ 0x2a) + ((current3 & 0x2a) << 1);
                    int decremented = ~sum2 + ((sum2 & ~0) << 1);
                    ReflectionUtil.stateTwo = decremented % 128;
                    int other;
                    if ((decremented % 2 == 0 ? 1 : 0) != 1) {
                        other = 0;
                    } else {
                        other = 1;
                    }
                    while (true) {
                        int scanning;
                        // Compares the new position against earlier entries from other up to index
                        // - 1.
                        if (other < index) {
                            guardCounter = (stateThree + 113) % 128;
                            scanning = 98;
                        } else {
                            scanning = 12;
                        }
                        if (scanning != 12) {
                            int previous = ReflectionUtil.stateTwo;
                            int sum3 = ((previous | 0x61) << 1) - (previous ^ 0x61);
                            ReflectionUtil.stateOne = sum3 % 128;
                            same: {
                                if ((sum3 % 2 != 0 ? 65 : 35) != 35) {
                                    byte candidate = positions[index];
                                    byte existing = positions[other];
                                    int equal;
                                    try {
                                        ((ReflectionUtil) null).superHashCode();
                                        equal = candidate == existing ? 1 : 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (equal != 0) {
                                        break same;
                                    }
                                } else if ((positions[index] == positions[other] ? 77 : 86) == 77) {
                                    break same;
                                }
                                int sum4 = (other ^ 0x1a) + ((other & 0x1a) << 1);
                                int decremented1 = ~sum4 + ((sum4 & ~0) << 1);
                                int sum5 = (decremented1 ^ 0xffffffe9) + ((decremented1 & ~0x16) << 1);
                                // The steps add 26, subtract 1, subtract 23 and subtract 1 again,
                                // so other advances by one.
                                other = (sum5 & ~0) + (sum5 | 0xffffffff);
                                int current4 = ReflectionUtil.stateOne;
                                ReflectionUtil.stateTwo = (((current4 | 0x43) << 1)
                                        - (current4 ^ 0x43)) % 128;
                                continue;
                            }
                            int value1;
                            try {
                                Object[] arguments = {bound};
                                byte[] table = encodedBytes;
                                Class<?> type = Class.forName(decodeLiteral((byte) table[4], (byte) table[10],
                                        (byte) table[12]));
                                byte nameByte = (byte) table[34];
                                value1 = (Integer) type.getMethod(decodeLiteral(nameByte, (byte) (nameByte | 0x49),
                                        (byte) (table[75] - 1)), int.class).invoke(instance, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A repeated value is replaced by a fresh draw with the same bound.
                            positions[index] = (byte) value1;
                            stateThree = (guardCounter + 21) % 128;
                            ReflectionUtil.stateOne = (ReflectionUtil.stateTwo + 92 - 1) % 128;
                            // Resetting duplicate to 0 makes the outer loop rescan the new value
                            // against the earlier positions.
                            duplicate = 0;
                        } else {
                            // No earlier entry matched, so the outer loop moves on to the next
                            // index.
                            duplicate = 1;
                        }
                        int current4 = ReflectionUtil.stateOne;
                        int doubled2 = (current4 | 0x77) << 1;
                        int negated = -(current4 ^ 0x77);
                        ReflectionUtil.stateTwo = ((doubled2 & negated) + (negated | doubled2)) % 128;
                        break;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string from the character table
    private static String decodeString(int offset, char key, int length) {
        // Each decode moves guardCounter and stateThree, so decoding a message also shifts later
        // branch choices.
        guardCounter = (stateThree + 69) % 128;
        char[] chars = new char[length];
        for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
            stateThree = (guardCounter + 1) % 128;
            // Each output char is the table char XOR the low 16 bits of index × cipherKey XOR key.
            // At index 0 the product is zero, so the first char is the table value XOR key alone.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * cipherKey ^ key);
        }
        String decoded = new String(chars);
        guardCounter = (stateThree + 3) % 128;
        return decoded;
    }

    /**
     * Sets encodedBytes and picks tableSize from the parity of stateThree + 119. The static
     * initializer calls it before any decodeLiteral call.
     */
    private static void initTable() {
        int counter = stateThree + 119;
        guardCounter = counter % 128;
        int size;
        if ((counter % 2 == 0 ? 22 : 42) != 42) {
            encodedBytes = new byte[]{};
            size = 23015;
        } else {
            encodedBytes = new byte[]{};
            size = 226;
        }
        tableSize = size;
    }

    // Decodes a class or member name from the encoded byte table
    private static String decodeLiteral(short first, short second, byte third) {
        int counter = stateThree + 17;
        guardCounter = counter % 128;
        byte[] table;
        int position;
        byte[] decoded;
        int length;
        int index;
        int value;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            value = 74 >> first;
            table = encodedBytes;
            // On this branch length is 60 % third. The length must be at least 1, because
            // decoded[0] is written before the length test.
            length = 60 % third;
            position = second + 15;
            decoded = new byte[length];
            if ((table == null ? 36 : 44) != 36) {
                index = 0;
            } else {
                index = 0;
                value = length + -position - 3;
            }
        } else {
            value = 112 - first;
            table = encodedBytes;
            // On this branch length is 26 - third, and position starts at second + 4 instead of
            // second + 15.
            length = 26 - third;
            position = second + 4;
            decoded = new byte[length];
            if ((table == null ? 0 : 1) == 1) {
                index = 0;
            } else {
                index = 0;
                value = length + -position - 3;
            }
        }
        while (true) {
            int next = index + 1;
            // Each byte is the running value. The first is derived from first alone, and each
            // later one is the previous value minus the next table byte minus 3, so a value 100
            // followed by table byte 5 gives 92.
            decoded[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255.
                return new String(decoded, 0);
            }
            position++;
            // position is pre-incremented, so the table bytes read are those after the starting
            // position given by second.
            byte step = table[position];
            stateThree = (guardCounter + 87) % 128;
            index = next;
            value = value + -step - 3;
        }
    }

    static void initKey() {
        // Both are written only here. decodeString must not run before this, or charTable would
        // still be null.
        cipherKey = -6173338030886152637L;
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged even when
        // it is a checked exception. Callers write throw rethrowUnchecked(...) so Java's flow
        // analysis sees the statement end, although the method never returns.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode for this instance. As an instance method, it needs
     * a non-null receiver.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
