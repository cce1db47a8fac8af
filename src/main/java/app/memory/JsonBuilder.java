package app.memory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the Gson that writes the app's requests. Fields with the modifiers given to
 * withOption (a java.lang.reflect.Modifier bit, such as 2 for private) are left out, on top of
 * the static and transient fields withDefaults leaves out; DynamicValue is written as the JSON
 * value it holds.
 */
final class JsonBuilder {
    private final Set<Integer> excluded = new LinkedHashSet<>();

    JsonBuilder withDefaults() {
        excluded.add(Modifier.STATIC);
        excluded.add(Modifier.TRANSIENT);
        return this;
    }

    JsonBuilder withOption(int modifier) {
        excluded.add(modifier);
        return this;
    }

    Gson build() {
        int[] modifiers = new int[excluded.size()];
        int i = 0;
        for (int modifier : excluded) {
            modifiers[i++] = modifier;
        }
        return new GsonBuilder()
                .excludeFieldsWithModifiers(modifiers)
                .registerTypeAdapter(DynamicValue.class, new DynamicValueAdapter())
                .create();
    }

    private static final class DynamicValueAdapter extends TypeAdapter<DynamicValue> {
        @Override
        public void write(JsonWriter out, DynamicValue value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else if (value.isBoolean()) {
                out.value(value.getAsBoolean());
            } else if (value.isNumber()) {
                out.value(value.getAsNumber());
            } else {
                out.value(value.getAsString());
            }
        }

        @Override
        public DynamicValue read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return new DynamicValue(in.nextBoolean());
            }
            return new DynamicValue(in.nextString());
        }
    }
}
