package app.memory;

import android.view.View;

/** The OTP screen's Done button: leaves the screen. */
class OtpFragment$1 implements View.OnClickListener {
    final OtpFragment fragment;

    OtpFragment$1(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OtpFragment.access$2600(fragment);
    }
}
