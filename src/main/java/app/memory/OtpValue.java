package app.memory;

/** One entry of the OTP screen's value map (the OTP or its life span), shown through toString. */
public class OtpValue {
    private final String value;

    public OtpValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
