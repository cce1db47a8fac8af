/*
 * Builds a Typeface by reflectively calling the static Typeface.createFromFamiliesWithDefault. The
 * method receives a one-element array holding the given font family, the fallback family name and
 * two int arguments of -1. findFactoryMethod resolves that method for the array type of the given
 * family class.
 */
package app.memory;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates a {@link Typeface} from a single font family through
 * {@code Typeface.createFromFamiliesWithDefault}, looked up by reflection.
 */
public class TypefaceFromFamilies extends TypefaceFactory {

    private static final java.lang.String FACTORY_METHOD_NAME = "createFromFamiliesWithDefault";
    private static final java.lang.String DEFAULT_FAMILY = "sans-serif";
    private static final int NO_FLAG = -1;

    @Override
    protected Typeface createTypeface(java.lang.Object fontFamilies) {
        try {
            // The runtime type here is familyClass[], which must match the array parameter type
            // used in the lookup, or invoke throws IllegalArgumentException.
            java.lang.Object families = Array.newInstance(familyClass, 1);
            Array.set(families, 0, fontFamilies);
            return (Typeface) factoryMethod.invoke(
                    null, families, DEFAULT_FAMILY, NO_FLAG, NO_FLAG);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are checked exceptions, so they are wrapped unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected java.lang.reflect.Method findFactoryMethod(Class<?> fontFamily)
            throws NoSuchMethodException {
        java.lang.reflect.Method method = Typeface.class.getDeclaredMethod(
                FACTORY_METHOD_NAME, Array.newInstance(fontFamily, 1).getClass(), java.lang.String.class,
                int.class, int.class);
        // setAccessible allows the invocation whatever the method's declared access.
        method.setAccessible(true);
        return method;
    }
}
