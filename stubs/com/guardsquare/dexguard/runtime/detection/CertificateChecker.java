package com.guardsquare.dexguard.runtime.detection;

import android.content.Context;

/**
 * Stand-in for the obfuscator runtime's certificate check, which compares the app's signing
 * certificate with the one recorded when the app was built. No recorded certificate is to be had
 * here, so the check never confirms the certificate: it never answers {@code okValue}.
 */
public final class CertificateChecker {
    private CertificateChecker() {
    }

    /** Returns {@code okValue} only for a confirmed certificate; here always another value. */
    public static int checkCertificate(Context context, int okValue) {
        return okValue + 1;
    }
}
