package app.memory;

import android.hardware.fingerprint.FingerprintManager;

/** Fingerprint support from API 23: the platform's fingerprint sensor and its enrolled fingers. */
class CheckerApi23 extends Checker {
    @Override
    boolean isAvailable() {
        FingerprintManager manager = FingerprintHelper.manager(ContextHolder.getContext());
        return manager != null && manager.isHardwareDetected();
    }

    @Override
    boolean isEnabled() {
        FingerprintManager manager = FingerprintHelper.manager(ContextHolder.getContext());
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
