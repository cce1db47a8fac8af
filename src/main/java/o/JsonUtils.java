package o;

import java.io.IOException;

final class JsonUtils {
  /** Returns whether the data is a properly formed JSON. */
  static boolean isValidJson(String data) {
    return JsonParsing.isValid(data);
  }

  /**
   * Parses the JSON string as an object.
   *
   * @param data String with valid JSON.
   * @return {@link com.google.gson.JsonObject} with parsed data.
   * @throws InvalidJsonException if string is not a valid JSON, or the JSON is not an object.
   */
  static com.google.gson.JsonObject parseJsonObject(String data) throws InvalidJsonException {
    try {
      return JsonParsing.parse(data).getAsJsonObject();
    } catch (IllegalStateException | com.google.gson.JsonParseException | IOException e) {
      throw new InvalidJsonException("invalid JSON: " + e);
    }
  }

  /**
   * Parses the JSON string as an array.
   *
   * @param data String with valid JSON.
   * @return {@link com.google.gson.JsonArray} with parsed data.
   * @throws InvalidJsonException if string is not a valid JSON, or the JSON is not an array.
   */
  static com.google.gson.JsonArray parseJsonArray(String data) throws InvalidJsonException {
    try {
      return JsonParsing.parse(data).getAsJsonArray();
    } catch (IllegalStateException | com.google.gson.JsonParseException | IOException e) {
      throw new InvalidJsonException("invalid JSON: " + e);
    }
  }

  private JsonUtils() {}
}
