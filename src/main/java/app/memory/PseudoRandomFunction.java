package app.memory;

import java.security.GeneralSecurityException;

/** A keyed pseudo-random function: the first {@code outputLength} bytes of its output for {@code input}. */
public interface PseudoRandomFunction {
    byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException;
}
