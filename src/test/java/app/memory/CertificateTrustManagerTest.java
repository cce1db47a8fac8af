/*
 * Checks CertificateTrustManager.checkServerTrusted with a one-certificate self-signed chain: an
 * empty auth type lets the chain through, while a named key exchange makes the manager test the
 * chain against the platform roots and refuse it.
 */
package app.memory;

import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class CertificateTrustManagerTest {

    // self-signed, valid for 100 years from 2026; no platform root signs it
    private static final String SELF_SIGNED =
            "-----BEGIN CERTIFICATE-----\n"
            + "MIIBdjCCARugAwIBAgIUHpiBeEKN6XdA33EF6coUCrW1bv8wCgYIKoZIzj0EAwIw\n"
            + "DzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTYwODUxNDVaGA8yMTI2MTEyMjA4NTE0\n"
            + "NVowDzENMAsGA1UEAwwEdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABANy\n"
            + "NTrZJOkfcfughjK9g89bQbp5cbxxjKFAUez6+P+BL8GDUk+GoXvY1z6qYjRuj4It\n"
            + "r/FboOJSkefYE98QQGGjUzBRMB0GA1UdDgQWBBQsryBQ1Uhp6vcGsRAPnpR5gdMJ\n"
            + "bTAfBgNVHSMEGDAWgBQsryBQ1Uhp6vcGsRAPnpR5gdMJbTAPBgNVHRMBAf8EBTAD\n"
            + "AQH/MAoGCCqGSM49BAMCA0kAMEYCIQCajL/mqTAg9RVNFfqHuq+QkJcAn4VqK/hY\n"
            + "ttTcYWNWuAIhAPn0Gi2DGWvRAiFWKpa/8h6e4Hg3jmgXnRJuuRCv2b2d\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Parses the PEM text into a fresh chain of length one on every call; US_ASCII is enough
     * because PEM is plain ASCII text.
     */
    private static X509Certificate[] chain() throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return new X509Certificate[] {(X509Certificate) factory.generateCertificate(
                new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)))};
    }

    @Test
    public void validChainIsCheckedAgainstPlatformRoots() throws Exception {
        CertificateTrustManager manager = new CertificateTrustManager();
        // without an auth type only the validity dates are checked
        manager.checkServerTrusted(chain(), "");
        try {
            // With an auth type given, the only accepted outcome is a CertificateException; a
            // normal return reaches fail.
            manager.checkServerTrusted(chain(), "ECDHE_ECDSA");
            fail("a chain no platform root signs must be refused");
        } catch (CertificateException expected) {
        }
    }
}
