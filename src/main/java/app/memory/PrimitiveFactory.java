package app.memory;

import java.security.GeneralSecurityException;

@Immutable
public interface PrimitiveFactory {
    /**
     * Builds a Primitive from a type URL and its serialized value. Failures surface as
     * GeneralSecurityException.
     */
    Primitive getPrimitive(String typeUrl, ByteSequence value) throws GeneralSecurityException;
}
