package app.memory;

import android.widget.Toast;

import java.util.Map;

/**
 * Gets the answer to the OTP request the countdown sends when it runs out: shows the new OTP and
 * restarts the ring and the countdown, or tells of the failure and leaves the screen.
 */
class OtpFragment$4 implements RequestCallback {
    final OtpFragment fragment;

    OtpFragment$4(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object result, RequestError error) {
        if (error != null || !(result instanceof Map)) {
            Toast.makeText(OtpFragment.access$2400(fragment), enbd.mobilebanking.retailtoken.R.string.generalError,
                    Toast.LENGTH_SHORT).show();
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
