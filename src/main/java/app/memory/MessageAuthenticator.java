package app.memory;

import java.security.GeneralSecurityException;

/** Computes and checks message authentication codes (MACs). */
public interface MessageAuthenticator {
    /** The MAC of {@code data}. */
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    /** Throws when {@code tag} is not the MAC of {@code data}. */
    void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException;
}
