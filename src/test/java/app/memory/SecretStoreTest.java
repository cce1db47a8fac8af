/*
 * Checks that SecretStore.save throws from decodeString while no fingerprint hardware is reported.
 * Once the shadow FingerprintManager reports hardware, it goes on to NativeBridge2.write.
 */
package app.memory;

import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class SecretStoreTest {

    /** Without a sensor save refuses (its message is hidden); with one it writes through the native layer. */
    @Test
    public void saveNeedsASensorThenWritesNatively() {
        HandleEntry entry = () -> null;
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new SecretStore().save("0a1b", entry),
                "SecretStore.decodeString", "SecretStore.save");

        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Only this flag differs between the two calls, so it alone moves the failure from
        // decodeString to the native write.
        sensor.setIsHardwareDetected(true);
        Stops.assertStopsAt(UnsatisfiedLinkError.class, () -> new SecretStore().save("0a1b", entry),
                "IdpSharedStandIn.missing", "NativeBridge2.write", "SecretStore.save");
    }
}
