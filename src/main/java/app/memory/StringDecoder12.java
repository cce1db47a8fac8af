package app.memory;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public final class StringDecoder12 {
    private static long variableVar;
    private static char[] name;
    private static int stateSeed = 1;
    private static final HashMap<String, String> types;
    private static int stateCounter;

    // Decodes a string from the key table.
    private static String fieldVar(int offset, char key, int length) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            int seed = stateSeed;
            int mixed = seed + 73;
            stateCounter = mixed % 128;
            if (mixed % 2 != 0) {
                chars[i] = (char) ((name[offset + i] ^ i & variableVar) + key);
                i += 2;
            } else {
                chars[i] = (char) (name[offset + i] ^ (long) i * variableVar ^ (long) key);
                ++i;
            }
            seed += 19;
            stateCounter = seed % 128;
        }

        return new String(chars);
    }

    private static String methodVar(Method method) {
        if (Modifier.isAbstract(method.getModifiers())) {
            throw new IllegalArgumentException();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(method.getName());
            builder.append('|').append('(');
            Class<?>[] parameterTypes = method.getParameterTypes();
            int count = parameterTypes.length;

            for (int j = 0; j < count; ++j) {
                Class<?> parameterType = parameterTypes[j];
                stateCounter = (stateSeed + 1) % 128;
                builder.append(typeDescriptor(parameterType));
            }

            StringBuilder tail = builder.append(')').append(typeDescriptor(method.getReturnType())).append('|');
            int staticFlag = 0;
            if (Modifier.isStatic(method.getModifiers())) {
                stateCounter = (stateSeed + 3) % 128;
                staticFlag = 1;
            }

            tail.append(staticFlag);
            return builder.toString();
        }
    }

    private static Method[] collectMethods(Class<?> clazz, Class<? extends Annotation> annotationClass) {
        MethodCollector collector = new MethodCollector();
        Method[] declaredMethods = clazz.getDeclaredMethods();
        stateSeed = (stateCounter + 85) % 128;
        boolean annotatedFound = false;

        for (int index = 0; index < declaredMethods.length; ++index) {
            Method method = declaredMethods[index];
            if (method.isSynthetic() || Modifier.isAbstract(method.getModifiers())) {
                continue;
            }
            int seed = stateSeed;
            stateCounter = (seed + 67) % 128;
            if (annotationClass != null) {
                seed += 93;
                stateCounter = seed % 128;
                boolean annotated = method.isAnnotationPresent(annotationClass);
                if (seed % 2 != 0) {
                    int trap = 46 / 0;
                }
                if (annotated) {
                    // The first annotated method drops the unannotated ones gathered so far.
                    if (!annotatedFound) {
                        collector.clear();
                        annotatedFound = true;
                    }

                    collector.add(method);
                    continue;
                }
            }
            // Until an annotated method turns up, every method is kept.
            if (!annotatedFound) {
                collector.add(method);
            }
        }

        return collector.toArray(new Method[collector.size()]);
    }

    private static String describeMethod(Method method) {
        String description = method
                //get declaring class
                .getDeclaringClass()
                .getName()
                //replace all "." to "/"
                .replace('.', '/') + "," +
                //get meta info of method
                methodVar(method);
        stateCounter = (stateSeed + 95) % 128;
        return description;
    }

    private static String describeField(Class<?> clazz, Class<? extends Annotation> annotationClass) {
        Method[] methods = collectMethods(clazz, annotationClass);
        StringBuilder builder = new StringBuilder();
        if (methods.length > 0) {
            stateSeed = (stateCounter + 17) % 128;
            builder.append(clazz.getName().replace('.', '/')).append(',');
            stateCounter = (stateSeed + 53) % 128;
            for (int current = 0; current < methods.length; ++current) {
                Method method = methods[current];
                builder.append(methodVar(method)).append(',');
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    private static String keyOf(Object target, Class<? extends Annotation> annotationClass) {
        int mixed = stateCounter + 59;
        int seed = mixed % 128;
        stateSeed = seed;
        String key;
        boolean isMethod = target instanceof Method;
        if (mixed % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (isMethod) {
            key = describeMethod((Method) target);
        } else {
            if (!(target instanceof Class)) {
                throw new IllegalArgumentException();
            }

            seed += 37;
            stateCounter = seed % 128;
            key = describeField((Class<?>) target, annotationClass);
        }
        int tail = stateCounter + 125;
        stateSeed = tail % 128;
        if (tail % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return key;
    }

    private static String typeDescriptor(Class<?> type) {
        stateSeed = (stateCounter + 89) % 128;
        String className;
        if (type.isPrimitive()) {
            stateCounter = (stateSeed + 81) % 128;
            className = types.get(type.getName());
        } else if (type.isArray()) {
            className = type.getName().replace('.', '/');
        } else {
            className = "" + type.getName().replace('.', '/') + ";";
            stateCounter = (stateSeed + 113) % 128;
        }
        stateCounter = (stateSeed + 65) % 128;
        return className;
    }

    static {
        initTables();
        types = new HashMap<>();
        types.put(fieldVar(5, '\0', 7).intern(), fieldVar(12, '\ucf6c', 1).intern());
        types.put(fieldVar(13, '\u160e', 4).intern(), fieldVar(17, '\0', 1).intern());
        types.put(fieldVar(18, '\udf10', 4).intern(), fieldVar(22, '\0', 1).intern());
        types.put(fieldVar(23, '\u1486', 5).intern(), fieldVar(28, '\u1412', 1).intern());
        types.put(fieldVar(29, '\0', 3).intern(), fieldVar(32, '\0', 1).intern());
        types.put(fieldVar(33, '\u1f7d', 4).intern(), fieldVar(37, '\0', 1).intern());
        types.put(fieldVar(38, '\0', 5).intern(), fieldVar(43, '\0', 1).intern());
        types.put(fieldVar(44, '\0', 6).intern(), fieldVar(50, '\u1c71', 1).intern());
        types.put(fieldVar(51, '\0', 4).intern(), fieldVar(55, '\u43a9', 1).intern());
        int mixed = stateSeed + 101;
        stateCounter = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    public static byte[] serializeTagged(MethodCollector collector) throws UnsupportedEncodingException {
        stateCounter = (stateSeed + 27) % 128;
        byte[] res = serialize(collector, MethodTag.class);
        int mod = stateSeed + 99;
        stateCounter = mod % 128;
        if (mod % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return res;
    }

    // Joins the descriptors of the collected entries with ':' and ends them with a NUL char.
    public static byte[] serialize(MethodCollector collector, Class<? extends Annotation> annotationClass)
            throws UnsupportedEncodingException {
        if (collector != null) {
            int mixed = stateCounter + 9;
            stateSeed = mixed % 128;
            boolean empty = collector.isEmpty();
            if (mixed % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            if (empty) {
                return new byte[]{0};
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < collector.size(); ++i) {
                String key = keyOf(collector.get(i), annotationClass);
                if (key.length() != 0) {
                    builder.append(key).append(':');
                }
            }

            int l = builder.length();
            if (l == 0) {
                stateSeed = (stateCounter + 105) % 128;
                return new byte[]{0};
            }
            builder.setCharAt(l - 1, '\u0000');
            String methodParam = fieldVar(0, '\uf93f', 5).intern();
            return builder.toString().getBytes(methodParam);
        }
        return new byte[]{0};
    }

    static void initTables() {
        variableVar = -5845442357625799162L;
        name = new char[]{};
    }

}
