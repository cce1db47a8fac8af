package util.common.crypto.config.values;

import java.security.spec.MGF1ParameterSpec;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/** The crypto configuration's default values. */
public final class Constants {
    /** OAEP over SHA-256 with MGF1 over SHA-1: the padding the platform key store's RSA keys decrypt with. */
    public static final OAEPParameterSpec DEFAULT_PARAMS = new OAEPParameterSpec("SHA-256", "MGF1",
            MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

    private Constants() {
    }
}
