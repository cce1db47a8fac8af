/*
 * Singleton token that only package code can obtain; validate throws GeneralSecurityException for
 * a null token and otherwise returns it unchanged.
 */
package app.memory;

import java.security.GeneralSecurityException;

@ScrimMarker
@TypeParameterNames
public final class JsonArray {
  private static final JsonArray INSTANCE = new JsonArray();

  private JsonArray() {}

  static JsonArray getInstance() {
    return INSTANCE;
  }

  public static JsonArray validate(@Nullable final JsonArray proof)
      throws GeneralSecurityException {
    if (proof == null) {
      throw new GeneralSecurityException("SecretKeyAccess is required");
    }
    return proof;
  }
}
