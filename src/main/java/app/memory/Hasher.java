/*
 * Declares a hashing sink: each put method feeds in bytes, an int, a long, characters, a string in
 * a given charset, or an object via a HashAdapter, and returns a HashResult; hash and startHash
 * yield a HashState.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Immutable
@NonNullElements
public interface Hasher {
    HashResult putBytes(byte[] bytes);

    HashResult putBytes(byte[] bytes, int off, int len);

    HashResult putBytes(ByteBuffer bytes);

    HashResult putInt(int i);

    HashResult putLong(long l);

    HashResult putUnencodedChars(CharSequence charSequence);

    HashResult putString(CharSequence charSequence, Charset charset);

    <T> HashResult putObject(@TypeParameterNullness T instance, HashAdapter<? super T> funnel);

    HashState hash();

    HashState startHash(int expectedSize);

    int bitLength();
}
