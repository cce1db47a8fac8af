/*
 * Parses a string with Gson's JsonReader in strict mode into one JsonElement and rejects anything
 * after that value. isValid turns the same parse into a yes/no answer.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * Strict JSON parsing: one complete JSON value and nothing after it.
 */
final class JsonParsing {
  private JsonParsing() {}

  static boolean isValid(String data) {
    // A null string makes the StringReader constructor throw, which the catch turns into false.
    try {
      parse(data);
      return true;
    } catch (IOException | RuntimeException e) {
      return false;
    }
  }

  static JsonElement parse(String data) throws IOException {
    JsonReader reader = new JsonReader(new StringReader(data));
    reader.setStrictness(Strictness.STRICT);
    JsonElement element = TypeAdapters.JSON_ELEMENT.read(reader);
    // The value may end early: for "1 2", reading stops after 1, peek sees another number, and the
    // parse fails.
    if (reader.peek() != JsonToken.END_DOCUMENT) {
      throw new IOException("unexpected data after the JSON value");
    }
    return element;
  }
}
