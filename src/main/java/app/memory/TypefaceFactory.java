package app.memory;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Makes typefaces from font families through the platform's hidden font-family class, found by
 * reflection: familyClass is that class and factoryMethod the Typeface method a subclass picks
 * for it; both stay null where the platform lacks them.
 */
public abstract class TypefaceFactory {
    private static final String FONT_FAMILY_CLASS = "android.graphics.FontFamily";

    protected final Class<?> familyClass;
    protected final Method factoryMethod;

    protected TypefaceFactory() {
        Class<?> family;
        Method factory;
        try {
            family = Class.forName(FONT_FAMILY_CLASS);
            factory = findFactoryMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            factory = null;
        }
        this.familyClass = family;
        this.factoryMethod = factory;
    }

    /** A typeface of the one font family given (an instance of familyClass). */
    protected abstract Typeface createTypeface(Object fontFamilies);

    protected abstract Method findFactoryMethod(Class<?> fontFamily) throws NoSuchMethodException;
}
