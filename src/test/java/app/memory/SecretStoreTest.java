package app.memory;

import static org.junit.Assert.fail;

import android.hardware.fingerprint.FingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class SecretStoreTest {

    @Test
    public void saveWithASensorHandsTheSecretToTheNativeLayer() throws Exception {
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        try {
            new SecretStore().save("0a1b", (HandleEntry) () -> null);
            fail("idp-shared can't be had");
        } catch (UnsatisfiedLinkError expected) {
        }
    }

    @Test
    public void saveWithoutASensorIsRefused() throws Exception {
        try {
            new SecretStore().save("0a1b", (HandleEntry) () -> null);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // the refusal's message comes from the emptied table
        }
    }
}
