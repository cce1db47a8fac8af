/*
 * Declares one operation that turns text, an input and optional text into a result, possibly
 * throwing a security exception.
 */
package app.memory;

import java.security.GeneralSecurityException;
import java.util.Optional;

@InterfaceMarker
public interface Deriver {
    DerivedResult derive(String text, DerivationInput input, Optional<String> optionalText) throws GeneralSecurityException;
}
