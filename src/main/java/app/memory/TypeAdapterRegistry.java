/*
 * Builds one shared JsonEngineBuilder the first time getInstance runs and registers adapters on it
 * for Date, SerializedBody, ByteSource and the two flag value types; every call, including the
 * first, then creates a new JsonEngine from that builder. The class lock keeps two first calls
 * from both building and registering. Several adapters are registered for the same type, in the
 * order shown.
 */
package app.memory;

import java.util.Date;

import app.memory.JsonEngineBuilder;
import app.memory.JsonEngine;

public final class TypeAdapterRegistry {
    private static int state;
    /**
     * Null until the first getInstance call; after that it is reused and never rebuilt.
     */
    private static JsonEngineBuilder registry;
    private static int nextState = 1;

    public static JsonEngine getInstance() {
        JsonEngine created;
        synchronized (TypeAdapterRegistry.class) {
            // The counter arithmetic only updates the static state fields.
            int current = state;
            // (state & 126) + (state | 126) - 1 equals state + 125.
            int mixed = (current & 126) + (current | 126) - 1;
            nextState = mixed % 128;
            configured: {
                if ((mixed % 2 == 0 ? 1 : 0) != 0) {
                    JsonEngineBuilder existing = registry;
                    int length = ((Object[]) null).length;
                    // An existing builder skips registration, so each adapter is added only once
                    // per class load.
                    if (existing != null) {
                        break configured;
                    }
                } else if (registry != null) {
                    break configured;
                }

                (registry = new JsonEngineBuilder().Memory()).LastErrorException();
                registry.registerTypeHierarchyAdapter(Date.class, new DateDeserializer());
                registry.registerTypeHierarchyAdapter(Date.class, new DateTypeAdapter());
                registry.registerTypeHierarchyAdapter(SerializedBody.class, new RequestBodyConverter());
                registry.registerTypeHierarchyAdapter(SerializedBody.class, new EnumStringAdapter());
                registry.registerTypeHierarchyAdapter(SerializedBody.class, new EmptyBodyConverter());
                registry.registerTypeHierarchyAdapter(ByteSource.class, new ResponseBodyConverter());
                registry.registerTypeHierarchyAdapter(ByteSource.class, new ContextTypeAdapter());
                registry.registerTypeHierarchyAdapter(ByteSource.class, new EmptyStreamFactory());
                registry.registerTypeHierarchyAdapter(BooleanFlagHolder.Value.class, new BooleanFlagAdapter());
                registry.registerTypeHierarchyAdapter(FlagHolder.Value.class, new FlagAdapter());
                int step = state + 89;
                nextState = step % 128;
                int parity = step % 2;
            }

            // create runs on every call, so each caller gets its own engine built from the same
            // shared configuration.
            created = registry.create();
            int last = state;
            int low = last & 49;
            // ((state | 49) & ~low) + 2 * low equals state + 49.
            nextState = (((last | 49) & ~low) + (low << 1)) % 128;
        }
        return created;
    }
}
