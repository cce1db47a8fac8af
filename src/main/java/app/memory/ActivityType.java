package app.memory;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the app's data models. Screens read a model's values by field name and call its
 * getters by method name, both through reflection, so the models themselves stay plain.
 */
public abstract class ActivityType {

    /** The value of the named field of this model (declared here or in a superclass). */
    public Object getFieldValue(String name) {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(this);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + getClass().getName());
    }

    /** The named field's value as text; an unset field gives an empty string. */
    public String getStringValue(String name) {
        Object value = getFieldValue(name);
        return value == null ? "" : String.valueOf(value);
    }

    /** The text a screen shows for the named field. */
    public String getDisplayValue(String name, Context context) {
        return getStringValue(name);
    }

    /** Calls the named method of this model, with the context when it takes one. */
    public Object invokeMethod(String name, Context context) {
        try {
            Method method;
            try {
                method = getClass().getMethod(name, Context.class);
                return method.invoke(this, context);
            } catch (NoSuchMethodException e) {
                method = getClass().getMethod(name);
                return method.invoke(this);
            }
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("No method " + name + " in " + getClass().getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
