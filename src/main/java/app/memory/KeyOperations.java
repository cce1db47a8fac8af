package app.memory;

import java.util.Currency;
import java.util.List;

/**
 * Payload operations run for a principal on a token's native session ({@link KeyWrapper2}): whether
 * an extra payload or a currency is needed, and the four operations.
 */
public interface KeyOperations {
    boolean requiresExtraPayload();

    boolean requiresCurrency();

    SecureData process(Principal principal, SecureData payload, SecureData extraPayload, Currency currency)
            throws memory.CodedException, PasswordException, StringException, StatusException;

    SecureData create(Principal principal) throws memory.CodedException, PasswordException, StringException, StatusException;

    SecureData combine(Principal principal, List<SecureData> list)
            throws memory.CodedException, PasswordException, StringException, StatusException;

    SecureData convert(Principal principal, SecureData payload)
            throws memory.CodedException, PasswordException, StringException, StatusException;
}
