package app.memory;

import util.crypto.core.IntMath;

public final   class KeyWrapperFactory {

    /**
     * Wraps the given callback once it has passed its own check.
     *
     * @throws IllegalArgumentException when the callback's check fails
     */
    public final KeyWrapper createKeyWrapper(KeyCallback keyWrapper) throws AuthenticationException {
        Preconditions.checkNotNull(keyWrapper);
        if (!keyWrapper.isValid()) {
            throw new IllegalArgumentException(decode("", 18, (byte) 106).intern());
        }
        return new SecretKeyWrapper((PasswordInputWrapper) keyWrapper);
    }


    protected KeyWrapperFactory() {}
    
	private static String decode(String cilistampAmds, int list, byte wantedAmds) {
		 char[] buzzzzzz = cilistampAmds== null ? (char[])null : cilistampAmds.toCharArray();        char[] cipher = alphabet;        char amds = modulus;        char[] buzz = new char[list];        if (list % 2 != 0) {            --list;            buzz[list] = (char)(buzzzzzz[list] - wantedAmds);        }        if (list > 1) {            for (int i = 0; i < list; i += 2) {                char amp = buzzzzzz[i];                char amp1 = buzzzzzz[i+1];                if (amp == amp1) {                    buzz[i] = (char)(amp - wantedAmds);                    buzz[i+1] = (char)(amp1 - wantedAmds);                } else {                    int i1 = IntMath.divide(amp, amds);                    int i2 = IntMath.remainder(amp, amds);                    int i3 = IntMath.divide(amp1, amds);                    int i4 = IntMath.remainder(amp1, amds);                    if (i2 == i4) {                        i1 = IntMath.wrapIndex(i1, amds);                        i3 = IntMath.wrapIndex(i3, amds);                        int lava = IntMath.linear(i1, i2, amds);                        int lavas = IntMath.linear(i3, i2, amds);                        buzz[i] = cipher[lava];                        buzz[i+1] = cipher[lavas];                    } else if (i1 == i3) {                        i2 = IntMath.wrapIndex(i2, amds);                        i4 = IntMath.wrapIndex(i4, amds);                        int lava = IntMath.linear(i1, i2, amds);                        int lavas = IntMath.linear(i3, i4, amds);                        buzz[i] = cipher[lava];                        buzz[i+1] = cipher[lavas];                    } else {                        int lava = IntMath.linear(i1, i4, amds);                        int lavas = IntMath.linear(i3, i2, amds);                        buzz[i] = cipher[lava];                        buzz[i+1] = cipher[lavas];                    }                }            }        }        return new String(buzz);	}


    /** Substitution table used by {@link #decode}. */
    static private char[] alphabet;

    /** Key for the table lookups in {@link #decode}. */
    static private char modulus;

    static {
        initCipher();
    }

    static void initCipher() {
        modulus = '\u0004';
        alphabet = new char[]{};
    }
}
