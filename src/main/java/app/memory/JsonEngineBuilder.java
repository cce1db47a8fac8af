package app.memory;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

/**
 * The builder of the bundled JSON engine {@link JsonEngine}, over gson: {@code registerTypeHierarchyAdapter(type, adapter)}
 * registers a {@link Deserializer}, a {@link Converter} or an instance maker {@link InstanceMaker} for a type and
 * its subtypes; {@code create()} builds the engine.
 */
public final class JsonEngineBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    /** A setting step of the bundled copy; which setting, nothing in the tree says, so gson's defaults stand. */
    public JsonEngineBuilder Memory() {
        return this;
    }

    /** A setting step of the bundled copy; which setting, nothing in the tree says, so gson's defaults stand. */
    public JsonEngineBuilder LastErrorException() {
        return this;
    }

    public JsonEngineBuilder registerTypeHierarchyAdapter(Class<?> type, Object adapter) {
        if (adapter instanceof Deserializer) {
            final Deserializer deserializer = (Deserializer) adapter;
            builder.registerTypeHierarchyAdapter(type, (JsonDeserializer<Object>) (json, typeOfT, context) -> {
                if (json == null || json.isJsonNull()) {
                    return null;
                }
                try {
                    return deserializer.deserialize(toResult(json), typeOfT, new ConverterContext() {
                    });
                } catch (JsonException e) {
                    throw new JsonParseException(e.getMessage(), e);
                }
            });
        }
        if (adapter instanceof Converter) {
            final Converter converter = (Converter) adapter;
            builder.registerTypeHierarchyAdapter(type, (JsonSerializer<Object>) (src, typeOfSrc, context) ->
                    toTree(converter.convert(src, typeOfSrc, new ConverterContext2() {
                    })));
        }
        if (adapter instanceof InstanceMaker) {
            final InstanceMaker maker = (InstanceMaker) adapter;
            builder.registerTypeAdapter(type, (InstanceCreator<Object>) maker::createInstance);
        }
        return this;
    }

    public JsonEngine create() {
        return new JsonEngine(builder.create());
    }

    static ConversionResult toResult(JsonElement json) {
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Expected a value but was " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return new DynamicValue(primitive.getAsBoolean());
        }
        if (primitive.isNumber()) {
            return new DynamicValue(primitive.getAsNumber());
        }
        return new DynamicValue(primitive.getAsString());
    }

    static JsonElement toTree(ConversionResult result) {
        if (result == null) {
            return JsonNull.INSTANCE;
        }
        if (result instanceof DynamicValue) {
            DynamicValue value = (DynamicValue) result;
            if (value.isBoolean()) {
                return new JsonPrimitive(value.getAsBoolean());
            }
            if (value.isNumber()) {
                return new JsonPrimitive(value.getAsNumber());
            }
        }
        return new JsonPrimitive(result.getAsString());
    }
}
