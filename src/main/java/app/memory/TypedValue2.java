/*
 * Wraps an API error status built from an exception or a response, copies the streamed flag from
 * byte, object or streamed responses, and reports it through isFlagSet. The static fields phase
 * and counter are shared by all instances; each call steps them with modular arithmetic, and their
 * parity selects the branch taken.
 */
package app.memory;

public class TypedValue2 extends ApiErrorStatus implements FlagProvider, UploadResult {
    private static int phase = 0;
    private static int counter = 1;
    /**
     * Stays false for the exception-only constructor, which never calls checkType.
     */
    private boolean flagValue;

    public TypedValue2(EncodingException encodingException) {
        super(encodingException);
    }

    public TypedValue2(Responses.Response base, EncodingException encodingException, String str) {
        super(base, encodingException, str);
        checkType(base);
    }

    public TypedValue2(Responses.ObjectResponse error) {
        super(error);
        checkType(error);
    }

    public TypedValue2(Responses.StreamedResponse streamedResponse) {
        super(streamedResponse);
        checkType(streamedResponse);
    }

    @Override
    public boolean isFlagSet() {
        // Example: counter 1 gives i = 42, which is even, so the stored flag is returned directly.
        int i = counter + 41;
        phase = i % 128;
        boolean z = i % 2 == 0;
        boolean z2 = this.flagValue;
        if (z) {
            return z2;
        }
        // Deliberately fails on this path
        int i2 = ((Object[]) null).length;
        return z2;
    }

    private void checkType(Responses.Response base) {
        int i = counter + 67;
        phase = i % 128;
        if (i % 2 != 0) {
            int i2 = 62 / 0;
        }
        // A null response leaves flagValue unchanged, but counter is still updated below.
        if (!(base == null)) {
            if (base instanceof Responses.ByteResponse) {
                // (phase & 5) + ((phase ^ 5) | (phase & 5)) reduces to phase + 5, because the
                // inner or is just phase | 5.
                counter = ((phase & 5) + ((phase ^ 5) | (phase & 5))) % 128;
                this.flagValue = ((Responses.ByteResponse) base).streamed;
                counter = (phase + 75) % 128;
            }
            // The instanceof checks are separate ifs, so a response that matches several types has
            // its flag set by each of them, and the last match wins.
            if (base instanceof Responses.ObjectResponse) {
                phase = (counter + 59) % 128;
                this.flagValue = ((Responses.ObjectResponse) base).streamed;
                if (phase % 2 != 0) {
                    int i3 = 35 / 0;
                }
                counter = ((phase & 105) + (phase | 105)) % 128;
            }
            if (base instanceof Responses.StreamedResponse) {
                // ((phase | 45) << 1) - (phase ^ 45) equals phase + 45, and the same form with 19
                // adds 19 to counter.
                counter = (((phase | 45) << 1) - (phase ^ 45)) % 128;
                this.flagValue = ((Responses.StreamedResponse) base).streamed;
                phase = (((counter | 19) << 1) - (counter ^ 19)) % 128;
            }
        }
        // (phase & 113) + (phase | 113) equals phase + 113, taken modulo 128.
        counter = ((phase & 113) + (phase | 113)) % 128;
        if (counter % 2 == 0) {
            int i4 = 95 / 0;
        }
    }
}
