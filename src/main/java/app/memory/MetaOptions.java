/*
 * Holds an accepted Type and a string metadata map, which Gson maps to the JSON names "accepted"
 * and "meta" through @Expose and @SerializedName. getKey and getValue build their strings through
 * decrypt, which mixes in the constants that init sets, so the static block calls init before
 * anything else.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import util.crypto.core.CharMixer;

public class MetaOptions extends ChipIconTintBase implements Record
{
	@Expose @SerializedName("accepted")
	private Type type;

	@Expose @SerializedName("meta")
	protected Map<String, String> metadata;

	// counters stepped on every call; some of their parities make a call throw
	private static int RowAdapter = 1, scratch = 0, cursor = 1, offset;

	static
	{
		init();
		offset = (RowAdapter + 69) % 128;
		if ((RowAdapter + 69) % 2 != 0)
			((MetaOptions) null).superHashCode();
	}

	public MetaOptions (final Type acceptedTypeIn, final Map<String, String> metadataIn)
	{
		this.type = acceptedTypeIn;
		metadata = metadataIn;
	}

	@Override
	public Type getType ()
	{
		RowAdapter = (offset + 41) % 128;
		RowAdapter = (offset + 91) % 128;
		// cursor starts at 1, so a first call gets sum 106, which is even, and returns the type.
		int sum = cursor + 105;
		scratch = sum % 128;
		if (sum % 2 != 0)
			throw new ArithmeticException("/ by zero");
		return this.type;
	}

	@Override
	public String getKey ()
	{
		RowAdapter = (offset + 15) % 128;
		offset = (RowAdapter + 21) % 128;
		scratch = (cursor + 29) % 128;
		String str = decrypt("", "", "", (char) 18962, 0).intern();
		int sum = scratch + 113;
		cursor = sum % 128;
		if (sum % 2 == 0)
		{
			offset = (RowAdapter + 43) % 128;
			throw new ArithmeticException("/ by zero");
		}
		return str;
	}

	@Override
	public Map<String, String> getMetadata ()
	{
		offset = (RowAdapter + 79) % 128;
		int sum = cursor + 117;
		scratch = sum % 128;
		if (sum % 2 != 0)
			throw new ArithmeticException("/ by zero");
		// A null map is replaced once with an empty HashMap kept in the field, so later calls and
		// callers share that same map and can fill it.
		if (metadata == null)
		{
			metadata = new HashMap<String, String>();
			scratch = (cursor + 27) % 128;
		}
		Map<String, String> result = metadata;
		// With RowAdapter and cursor at their initial 1, a first call sets offset to 80 and
		// scratch to 118 and then 28. It gets next 113, which is odd, and ends with cursor at 35.
		int next = offset + 33;
		RowAdapter = next % 128;
		if (next % 2 == 0)
			throw new ArithmeticException("/ by zero");
		cursor = (scratch + 7) % 128;
		return result;
	}

	@Override
	public String getValue ()
	{
		int sum = scratch + 103;
		cursor = sum % 128;
		if (sum % 2 != 0)
			RowAdapter = (offset + 85) % 128;
		String str = decrypt("", "", "", (char) 0, -822529111).intern();
		if (sum % 2 == 0)
			throw new ArithmeticException("/ by zero");
		cursor = (scratch + 45) % 128;
		return str;
	}

	@Override
	public void update ()
	{
		// Steps only the shared counters and reads or changes no instance field.
		RowAdapter = (offset + 25) % 128;
		RowAdapter = (offset + 107) % 128;
		offset = (RowAdapter + 107) % 128;
		cursor = (scratch + 89) % 128;

	}

	/**
	* Sets the constants mixed into every decrypted character.
	*/
	static void init () {
		seed = 0;
		salt = 1998096533;
		state = 0;
	}

	private static char seed;

	private static int salt;

	private static long state;

	/**
	* A simple string decryption.
	*
	* @param text ciphertext
	* @param keyText key characters
	* @param ivText initial state characters
	* @param mask value xored into the first state character
	* @param shift value added to the third key character
	* @return decrypted string
	*/
	private static String decrypt(String text, String keyText, String ivText, char mask, int shift) {
	// ivText must give at least one character and keyText at least three, because s[0] and t[2]
	// are indexed. Once text is non-empty, ivText needs four, for s[(i + 3) % 4].
	char[] iv = null;
	if (ivText != null) {
		offset = (RowAdapter + 39) % 128;
		iv = ivText.toCharArray();
	}
	char[] key = null;
	if (keyText != null) {
		int next = RowAdapter + 125;
		offset = next % 128;
		key = keyText.toCharArray();
		if (next % 2 != 0)
			throw new ArithmeticException("/ by zero");
	}
	char[] ct = null;
	if (text != null) {
		ct = text.toCharArray();
		offset = (RowAdapter + 77) % 128;
	}

	// workspace for current state
	char[] s = iv.clone();
	char[] t = key.clone();

	// mask and shift change only the copies, so each call starts again from the given iv and key
	// text.
	s[0] ^= mask;
	t[2] += (char) shift;

	char[] buf = new char[ct.length];

	for (int i = 0; i < buf.length; i++) {
	char a, b;

	CharMixer.mixChars(s, t, i);

	a = (char) (s[(i + 3) % 4]);
	b = (char) (ct[i]);

	// The char cast keeps 16 bits, so only the low 16 bits of salt and state affect each
	// character.
	buf[i] = (char) (b ^ a ^ state ^ salt ^ seed);
	}

	return new String(buf);
	}

	private int superHashCode ()
	{
		return super.hashCode();
	}

}
