/*
 * Builds a text-format debug dump of a generated message by reflection. toDebugString writes a "#
 * header" line and then calls printMessage. printMessage walks the public no-argument getters
 * declared on the message's own class in name order. It prints list and map getters element by
 * element and prints other fields only when they are set, then appends extensions and unknown
 * fields. printField renders one named value, recursing into lists, maps, map entries and nested
 * messages two spaces deeper, and converts CamelCase names to snake_case.
 */
package app.memory;

import com.google.protobuf.ByteString;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class TextPrinter {
    private static final String BYTES = "Bytes";
    private static final String LIST = "List";
    private static final String MAP = "Map";
    private static final String OR_BUILDER_LIST = "OrBuilderList";
    /**
     * Holds eighty spaces that indent appends in chunks, instead of building a padding string for
     * each line.
     */
    private static final char[] SPACES;

    static {
        char[] spaces = new char[80];
        SPACES = spaces;
        Arrays.fill(spaces, ' ');
    }

    private TextPrinter() {
    }

    /**
     * The header gets no trailing newline, because each printed field starts with its own '\n'.
     */
    static String toDebugString(MessageLite builder, String header) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("# ").append(header);
        printMessage(builder, buffer, 0);
        return buffer.toString();
    }

    private static void printMessage(MessageLite builder, StringBuilder buffer, int indent) {
        Set<String> setterMethodNames = new HashSet<>();
        Map<String, Method> hasMethodMap = new HashMap<>();
        // A TreeMap keeps getters sorted, so fields print in alphabetical order of getter name
        // whatever order reflection returns them in; the has and set tables are used only for
        // lookups.
        Map<String, Method> getMethodMap = new TreeMap<>();
        Method[] methods = builder.getClass().getDeclaredMethods();
        for (Method method : methods) {
            // Setters are recorded whatever their visibility or parameter count, but has and get
            // methods must be public and take no arguments; static methods and names shorter than
            // three characters are ignored.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setterMethodNames.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethodMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getMethodMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getMethodMap.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // Example: getTagsList returning java.util.List prints each element as a tags line.
            // OrBuilderList views and a bare getList are excluded, and a List-suffixed getter with
            // another return type falls through to the scalar path.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                Method getMethod = entry.getValue();
                if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
                    printField(buffer, indent, suffix.substring(0, suffix.length() - 4), GeneratedMessage.invoke(getMethod, builder));
                    continue;
                }
            }
            // A getXxxMap returning Map prints each entry under Xxx, skipping @Deprecated getters.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method getMethod2 = entry.getValue();
                if (getMethod2 != null && getMethod2.getReturnType().equals(Map.class)
                        && !getMethod2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getMethod2.getModifiers())) {
                    printField(buffer, indent, suffix.substring(0, suffix.length() - 3), GeneratedMessage.invoke(getMethod2, builder));
                    continue;
                }
            }
            // Only settable fields; the "Bytes" twin of a string field is skipped.
            if (!setterMethodNames.contains("set" + suffix)
                    || suffix.endsWith("Bytes") && getMethodMap.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
                // Example: when both getName and getNameBytes exist, NameBytes is dropped and the
                // value prints once as name.
                continue;
            }
            Method getMethod3 = entry.getValue();
            Method hasMethod = hasMethodMap.get("has" + suffix);
            if (getMethod3 != null) {
                Object value = GeneratedMessage.invoke(getMethod3, builder);
                // A hasXxx method, which must return a boolean for the cast, decides presence.
                // Without one, the value prints only when isDefault rejects it.
                if (hasMethod == null ? !isDefault(value) : ((Boolean) GeneratedMessage.invoke(hasMethod, builder)).booleanValue()) {
                    printField(buffer, indent, suffix, value);
                }
            }
        }
        // Extensions print in iterator order, named by their field number in brackets, for example
        // [100].
        if (builder instanceof GeneratedMessage.ExtendableMessage) {
            Iterator<Map.Entry<GeneratedMessage.FieldDescriptor, Object>> it = ((GeneratedMessage.ExtendableMessage) builder).extensions.iterator();
            while (it.hasNext()) {
                Map.Entry<GeneratedMessage.FieldDescriptor, Object> extension = it.next();
                printField(buffer, indent, "[" + extension.getKey().getNumber() + "]", extension.getValue());
            }
        }
        // This cast requires every message reaching printMessage to be a GeneratedMessage; any
        // other MessageLite throws ClassCastException here.
        if (((GeneratedMessage) builder).unknownFields != null) {
            ((GeneratedMessage) builder).unknownFields.printTo(buffer, indent);
        }
    }

    /**
     * Decides whether a field with no has method holds its type's zero value. Types not listed,
     * such as Long, count as non-default, so a Long field prints even when it is 0.
     */
    private static boolean isDefault(Object value) {
        if (value instanceof Boolean) {
            return !((Boolean) value).booleanValue();
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue() == 0;
        }
        if (value instanceof Float) {
            // Raw bits are compared, so only +0.0 counts as default: -0.0 and NaN still print.
            return Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
        }
        if (value instanceof Double) {
            return Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0;
        }
        if (value instanceof String) {
            return value.equals("");
        }
        if (value instanceof ByteString) {
            return value.equals(ByteString.EMPTY);
        }
        if (value instanceof MessageLite) {
            // Identity is used rather than equals, so only the exact instance returned by
            // getDefaultInstance counts as unset.
            return value == ((MessageLite) value).getDefaultInstance();
        }
        if (value instanceof Enum) {
            // The first declared enum constant counts as default.
            return ((Enum) value).ordinal() == 0;
        }
        return false;
    }

    /**
     * Lists and maps are flattened, so each element or entry becomes its own line under the same
     * field name; values of unlisted types print as ": " followed by their toString.
     */
    static void printField(StringBuilder buffer, int indent, String name, Object object) {
        if (object instanceof List) {
            for (Object obj : (List) object) {
                printField(buffer, indent, name, obj);
            }
            return;
        }
        if (object instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                printField(buffer, indent, name, entry);
            }
            return;
        }
        buffer.append('\n');
        indent(indent, buffer);
        buffer.append(toSnakeCase(name));
        // Strings and ByteStrings are escaped and quoted. Nested messages and map entries open a
        // brace block whose body sits two spaces deeper, with the closing brace back at the
        // current indent.
        if (object instanceof String) {
            buffer.append(": \"").append(TextFormatEscaper.escapeText((String) object)).append('\"');
        } else if (object instanceof ByteString) {
            buffer.append(": \"").append(TextFormatEscaper.escapeBytes((ByteString) object)).append('\"');
        } else if (object instanceof GeneratedMessage) {
            buffer.append(" {");
            printMessage((GeneratedMessage) object, buffer, indent + 2);
            buffer.append("\n");
            indent(indent, buffer);
            buffer.append("}");
        } else if (object instanceof Map.Entry) {
            // A map entry prints as a block holding a key line and a value line, each passing
            // through printField again.
            buffer.append(" {");
            Map.Entry<?, ?> entry2 = (Map.Entry) object;
            int i = indent + 2;
            printField(buffer, i, "key", entry2.getKey());
            printField(buffer, i, "value", entry2.getValue());
            buffer.append("\n");
            indent(indent, buffer);
            buffer.append("}");
        } else {
            buffer.append(": ").append(object);
        }
    }

    private static void indent(int indent, StringBuilder buffer) {
        // Example: an indent of 100 appends 80 spaces and then 20; an indent of zero or less
        // appends nothing.
        while (indent > 0) {
            char[] spaces = SPACES;
            if (indent > spaces.length) {
                buffer.append(spaces, 0, spaces.length);
                indent -= spaces.length;
            } else {
                buffer.append(spaces, 0, indent);
                indent -= indent;
            }
        }
    }

    /**
     * Example: TagsList becomes tags_list. Each uppercase letter after the first gets an
     * underscore, so URLValue becomes u_r_l_value, and bracketed extension names such as [100]
     * pass through unchanged.
     */
    private static String toSnakeCase(String camelCase) {
        if (camelCase.isEmpty()) {
            return camelCase;
        }
        StringBuilder snakeCase = new StringBuilder();
        snakeCase.append(Character.toLowerCase(camelCase.charAt(0)));
        for (int i = 1; i < camelCase.length(); i++) {
            char ch = camelCase.charAt(i);
            if (Character.isUpperCase(ch)) {
                snakeCase.append("_");
            }
            snakeCase.append(Character.toLowerCase(ch));
        }
        return snakeCase.toString();
    }
}
