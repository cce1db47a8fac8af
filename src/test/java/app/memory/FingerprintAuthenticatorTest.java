/*
 * Enables a shadowed fingerprint sensor with one enrolled finger, starts FingerprintAuthenticator
 * on a request made from a PickerFragment's allocator, and reports a recognised finger. The
 * success callback must receive the same request object, and any failure fails the test.
 */
package app.memory;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint authentication on the platform's sensor, through the picker's checker and allocator. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintAuthenticatorTest {

    @Test
    public void recognisedFingerEndsInSuccess() {
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Hardware presence and one enrolled fingerprint are set before authenticate, since the
        // request is made against this shadowed sensor state.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        PickerFragment picker = PickerFragment.create(MethodResultContext.create());
        AuthRequest request = new AuthRequest(picker.provideAllocator());
        AuthRequest[] done = new AuthRequest[1];

        new FingerprintAuthenticator(picker).authenticate(request, null, new AuthResultCallback() {
            @Override
            public void onSuccess(AuthRequest finished) {
                done[0] = finished;
            }

            @Override
            public void onFailure(AuthFailureException error) {
                fail(error.toString());
            }
        });
        // authenticationSucceeds delivers success to the callback the authenticator registered
        // with the shadow, synchronously here, so done[0] is already set on the next line.
        sensor.authenticationSucceeds();
        assertSame(request, done[0]);
    }
}
