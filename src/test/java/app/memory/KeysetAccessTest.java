/*
 * Runs KeysetAccess.fromImpl on a known template and on an unknown key type. For the known
 * template, the access reports the ENABLED state and the template's key type and prefix. getSource
 * hands out its value only when the given grant answers true.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class KeysetAccessTest {

    /** A new key from a template hands out its secret only to a caller granted access. */
    @Test
    public void newKeyFromTemplateGuardsItsSecret() throws GeneralSecurityException {
        KeysetAccess access = KeysetAccess.fromImpl(KeyTemplates.ECDSA_P256_IEEE_RAW);
        assertTrue(access.hasAccess());
        assertEquals(KeysetAccess.AccessState.ENABLED, access.getState());
        assertEquals(new EcdsaKeyManager().getKeyType(), access.getInsets().getKeyType());
        assertEquals(OutputPrefixType.RAW, access.getInsets().getOutputPrefixType());
        // A grant that answers false makes getSource throw.
        assertThrows(GeneralSecurityException.class, () -> access.getSource(() -> false));
        // Two granted calls return the very same instance.
        assertSame(access.getSource(() -> true), access.getSource(() -> true));
    }

    @Test
    public void unknownKeyTypeIsRefused() {
        KeyTemplate template = KeyTemplate.newBuilder().setKeyType("unknown")
                .setOutputPrefixType(OutputPrefixType.TINK).build();
        // A template whose key type is not recognised fails when the access is created.
        assertThrows(GeneralSecurityException.class, () -> KeysetAccess.fromImpl(template));
    }
}
