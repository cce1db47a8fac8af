/*
 * Checks that CipherSession gives back the first two keys passed to init unchanged, through
 * deriveUiOptions and deriveIconData, and that after clear deriveUiOptions no longer returns the
 * first key.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class CipherSessionTest {

    @Test
    public void keysAreHeldMaskedAndComeBackWhole() {
        byte[] keyA = {1, 2, 3, 4};
        byte[] keyB = {9, 8, 7};
        CipherSession session = new CipherSession(4, new byte[0]);
        session.init(keyA, keyB, new byte[] {5, 5, 5, 5}, new byte[] {6, 6, 6});

        assertArrayEquals(keyA, session.deriveUiOptions());
        assertArrayEquals(keyB, session.deriveIconData());

        session.clear();
        assertFalse(Arrays.equals(keyA, session.deriveUiOptions()));
    }
}
