/*
 * Builds a Primitive from a type URL and a ByteString value, or throws GeneralSecurityException.
 */
package app.memory;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

@Immutable
public interface PrimitiveFactory {
    Primitive getPrimitive(String typeUrl, ByteString value) throws GeneralSecurityException;
}
