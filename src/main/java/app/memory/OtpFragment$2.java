package app.memory;

import java.util.Map;

/**
 * Gets the OTPs the OTP client makes: shows the new OTP, takes its life span and restarts the ring
 * and the countdown. A failure leaves the screen.
 */
class OtpFragment$2 implements RequestCallback {
    final OtpFragment fragment;

    OtpFragment$2(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object result, RequestError error) {
        if (error != null || !(result instanceof Map)) {
            OtpFragment.access$2600(fragment);
            return;
        }
        Map<?, ?> values = (Map<?, ?>) result;
        // The OTP's key is blanked in this tree, as in OtpFragment.onCreateView.
        OtpFragment.access$3100(fragment).setText(String.valueOf(values.get("")));
        OtpFragment.access$2200(fragment, String.valueOf(values.get("otpLifeSpan")));
        OtpFragment.access$3000(fragment);
        OtpFragment.access$2300(fragment);
    }
}
