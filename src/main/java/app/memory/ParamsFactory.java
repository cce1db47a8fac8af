package app.memory;

import java.math.BigInteger;
import util.crypto.core.CharMixer;

/**
 * Concrete {@link CurveParamsSource} providing the parameters of a
 * binary-field curve of degree 368, decoded from XOR-masked strings at runtime.
 */
final class ParamsFactory extends CurveParamsSource {


    /** Character mask XOR'd into each decoded character. */
    private static char keyChar = 0;

    /** Control-flow counter updated while decoding. */
    private static int guardA = 1;

    /** Control-flow counter updated while decoding. */
    private static int guardB = 0;

    /** Integer mask XOR'd into each decoded character. */
    private static int guardC = 0;

    /** Long mask XOR'd into each decoded character. */
    private static long keyLong = -2509782365719852824L;





    /**
     * Builds the domain-parameter bundle for the curve.
     *
     * <p>The curve coefficients, generator and order are stored
     * obfuscated and reconstructed at runtime.</p>
     *
     * @return fully initialised {@link EcKeyBundle}.
     */
    @Override
    protected EcKeyBundle buildBundle(){
        BigInteger hiddenModulus =  new BigInteger(decodeString("",
                "", "", '\0', 0).intern(), 16);
        BigInteger hiddenCofactor = BigInteger.valueOf(65392L);
        Curve storedCurve =new Curve.F2m(368,
                1, 2, 85,
                new BigInteger(decodeString("",
                        "", "", '\u8106', 0).intern(), 16),
                new BigInteger(decodeString("",
                        "", "", '\u9862', 0).intern(), 16), hiddenModulus,hiddenCofactor);

        EcKeyBundle hiddenStore = new EcKeyBundle(storedCurve,
                storedCurve.decodePoint(BufferTransformer.encodeString(decodeString("",
                                "", "", '\uc13c', 0).intern())), hiddenModulus, hiddenCofactor,null);


        guardA = (guardB +5)%128;
        return hiddenStore;
    }

    private static String decodeString(String input, String data, String table, char key, int offset) {
        int step = guardA + 55;
        guardB = step % 128;
        if (step % 2 != 0) {
            // Throws NullPointerException.
            int probe = ((Object[]) null).length;
        }
        char[] tableChars = null;
        if (table != null) {
            tableChars = table.toCharArray();
        }

        char[] dataChars = null;
        if (data != null) {
            int dataStep = guardB + 13;
            guardA = dataStep % 128;
            dataChars = data.toCharArray();
            if (dataStep % 2 == 0) {
                // Throws NullPointerException.
                ((ParamsFactory) null).hashCode();
            }
        }

        char[] inputChars = null;
        if (input != null) {
            int inputStep = guardA + 15;
            guardB = inputStep % 128;
            inputChars = input.toCharArray();
            if (inputStep % 2 != 0) {
                // Throws ArithmeticException.
                int quotient = 83 / 0;
            }
        }

        char[] char_table = tableChars.clone();
        char[] char_data = dataChars.clone();
        char_table[0] = (char)(key ^ char_table[0]);
        char_data[2] += (char)offset;
        char[] resultChars = new char[inputChars.length];

        for (int i = 0; i < inputChars.length; i++) {
            CharMixer.mixChars(char_table, char_data, i);
            char din =(char) (inputChars[i]^char_table[(i+3)%4]^keyLong^guardC^keyChar);
            resultChars[i] = (din);
        }

        return new String(resultChars);
    }

}
