package app.memory;

import android.widget.Toast;

import java.util.Map;

/**
 * Gets the answer to the OTP request the countdown sends when it runs out: shows the new OTP and
 * restarts the ring and the countdown, or tells of the failure and leaves the screen.
 */
class OtpFragment$4 extends OtpFragment$2 {
    OtpFragment$4(OtpFragment fragment) {
        super(fragment);
    }

    @Override
    public void onComplete(Object result, RequestError error) {
        if (error != null || !(result instanceof Map)) {
            Toast.makeText(OtpFragment.access$2400(fragment), enbd.mobilebanking.retailtoken.R.string.generalError,
                    Toast.LENGTH_SHORT).show();
        }
        super.onComplete(result, error);
    }
}
