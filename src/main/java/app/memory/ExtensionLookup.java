/*
 * Keeps a registry of extension descriptors, keyed by the pair of containing type and field
 * number, along with a lazily created shared default instance and factory methods that hand
 * creation to RegistryFactory when the lite flag is set. putExtension stores descriptors and
 * getExtension finds them again. add stores descriptors too and, for a registry that
 * RegistryFactory reports as full, also passes the extension by reflection to that class's add
 * overload for the loaded extension class. Copies wrap the source map in an unmodifiable view, and
 * EMPTY and the boolean constructor use an immutable empty map, so putExtension on those throws.
 */
package app.memory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionLookup
{
    /**
     * Volatile so that the double-checked locking in getDefaultInstance only ever sees a fully
     * built instance.
     */
    private static volatile ExtensionLookup defaultInstance = null;
    /**
     * Private and never reassigned in this class, so newInstance and getDefaultInstance take the
     * RegistryFactory branch.
     */
    private static boolean useLite = true;
    static final String EXTENSION_CLASS_NAME = "com.google.crypto.tink.shaded.protobuf.Extension";
    private static volatile boolean enabled = false;
    /**
     * Shared empty registry; the copy constructor recognises it by identity and gives its copies
     * an empty map as well.
     */
    static final ExtensionLookup EMPTY;
    private final Map<ObjectIntPair, MessageTypes.ExtensionDescriptor<?, ?>> extensions;
    
    static {
        EMPTY = new ExtensionLookup(true);
    }
    
    public static boolean isEnabled() {
        return ExtensionLookup.enabled;
    }
    
    public static void setEnabled(final boolean enabled) {
        ExtensionLookup.enabled = enabled;
    }
    
    public static ExtensionLookup newInstance() {
        if (useLite) {
            return RegistryFactory.create();
        }
        return new ExtensionLookup();
    }
    
    /**
     * The unsynchronised read skips the lock once a default exists, and the second read inside the
     * lock stops two threads from each creating one.
     */
    public static ExtensionLookup getDefaultInstance() {
        ExtensionLookup instance;
        if ((instance = ExtensionLookup.defaultInstance) == null) {
            synchronized (ExtensionLookup.class) {
                instance = ExtensionLookup.defaultInstance;
                if (instance == null) {
                    if (ExtensionLookup.useLite) {
                        instance = RegistryFactory.createEmpty();
                    }
                    else {
                        instance = ExtensionLookup.EMPTY;
                    }
                    ExtensionLookup.defaultInstance = instance;
                }
            }
        }
        return instance;
    }
    
    public ExtensionLookup copy() {
        return new ExtensionLookup(this);
    }
    
    @SuppressWarnings("unchecked")
    public <ContainingType extends ContainerMessage> MessageTypes.ExtensionDescriptor<ContainingType, ?> getExtension(final ContainingType containingType, final int number) {
        // The key's equals compares the containing type by identity, so only the exact object used
        // at registration matches; a missing key yields null from the map.
        return (MessageTypes.ExtensionDescriptor<ContainingType, ?>)this.extensions.get(new ObjectIntPair(containingType, number));
    }
    
    public final void putExtension(final MessageTypes.ExtensionDescriptor<?, ?> extension) {
        // Registering another descriptor with the same type and number replaces the earlier one.
        this.extensions.put(new ObjectIntPair(extension.getContainingType(), extension.getNumber()), extension);
    }
    
    public final void add(final BaseExtension<?, ?> extension) {
        // Only descriptor instances go into the local map; other BaseExtension types skip this
        // step.
        if (MessageTypes.ExtensionDescriptor.class.isAssignableFrom(extension.getClass())) {
            putExtension((MessageTypes.ExtensionDescriptor<?, ?>) extension);
        }
        // Returns early unless lite mode is on and RegistryFactory reports this registry as full.
        if (!useLite || !RegistryFactory.isFullRegistry(this)) {
            return;
        }
        // A full registry also receives the extension through its own add method
        try {
            this.getClass().getMethod("add", ExtensionClassHolder.extensionClass).invoke(this, extension);
        } catch (Exception e) {
            // Any reflective failure, including an exception thrown by the invoked add, is
            // rethrown as IllegalArgumentException with the failure attached as its cause.
            throw new IllegalArgumentException(String.format("", extension), e);
        }
    }
    
    ExtensionLookup() {
        this.extensions = new HashMap<>();
    }
    
    ExtensionLookup(final ExtensionLookup other) {
        if (other == ExtensionLookup.EMPTY) {
            this.extensions = Collections.emptyMap();
        }
        else {
            // unmodifiableMap wraps instead of copying, so the copy sees later changes to the
            // source's map but cannot make changes itself.
            this.extensions = Collections.unmodifiableMap(other.extensions);
        }
    }
    
    ExtensionLookup(final boolean empty) {
        // The flag is ignored; every instance built this way has an immutable empty map.
        this.extensions = Collections.emptyMap();
    }
    
    static class ExtensionClassHolder
    {
        static final Class<?> extensionClass;
        
        static {
            extensionClass = loadExtensionClass();
        }
        
        private ExtensionClassHolder() {
        }
        
        /**
         * Returns null when the class cannot be found, so extensionClass may be null; this runs
         * once, when the holder is first used.
         */
        static Class<?> loadExtensionClass() {
            try {
                return Class.forName("com.google.crypto.tink.shaded.protobuf.Extension");
            }
            catch (ClassNotFoundException ex) {
                return null;
            }
        }
    }
    
    /**
     * Map key that pairs an object, compared by identity, with an int number.
     */
    static final class ObjectIntPair
    {
        public static final byte[] DATA = {};
        public static final int MAGIC;
        private final Object object;
        private final int number;
        
        static {
            MAGIC = 122;
        }
        
        ObjectIntPair(final Object object, final int number) {
            this.object = object;
            this.number = number;
        }
        
        @Override
        public int hashCode() {
            // Combines a hash obtained by reflection on the object with the number; an exception
            // thrown inside the invoked method is unwrapped to its cause and rethrown unchecked.
            try {
                final Object key = this.object;
                int hash;
                // The hashing class and method are resolved by names decoded at runtime
                try {
                    final Object[] args = {key};
                    final byte first = DATA[5];
                    final byte second = (byte) (first - 1);
                    final Object[] className = new Object[1];
                    decodeString(first, second, second, className);
                    final Class<?> hashClass = Class.forName((String) className[0]);
                    final byte third = (byte) (DATA[5] - 1);
                    final byte fourth = DATA[5];
                    final Object[] methodName = new Object[1];
                    decodeString(third, fourth, (byte) (fourth - 1), methodName);
                    hash = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a hash of 2 and number 5 give 2 * 65535 + 5 = 131075, and larger values
                // wrap as int arithmetic does.
                return hash * 65535 + this.number;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        public boolean equals(final Object other) {
            if (!(other instanceof ObjectIntPair)) {
                return false;
            }
            final ObjectIntPair pair = (ObjectIntPair) other;
            return this.object == pair.object && this.number == pair.number;
        }
        
        // Builds a string from DATA, starting at the given offset
        private static void decodeString(final byte offset, final short start, final short length, final Object[] out) {
            final byte[] data = DATA;
            int index = offset * 15 + 4;
            final int size = length * 2 + 16;
            int value = 106 - start;
            final byte[] chars = new byte[size];
            int pos;
            if (data == null) {
                index++;
                value = size + -value + 2;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                final int next = pos + 1;
                chars[pos] = (byte) value;
                if (next == size) {
                    // The String(byte[], int) constructor makes one char per byte, using 0 as each
                    // char's high byte.
                    out[0] = new String(chars, 0);
                    return;
                }
                final byte b = data[index];
                index++;
                value = value + -b + 2;
                pos = next;
            }
        }
        
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
