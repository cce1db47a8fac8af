package app.memory;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's data models. Screens read a model's values by field name and call its
 * getters by method name, both through reflection, so the models themselves stay plain.
 */
public abstract class ActivityType {
    /** Values a form stores under its keys, with the text shown for each. */
    private final Map<String, Object> formValues = new HashMap<>();
    private final Map<String, String> formTexts = new HashMap<>();

    /** The value a form stored under key, else the model's field of that name, else null. */
    public Object getValue(String key) {
        if (formValues.containsKey(key)) return formValues.get(key);
        try {
            return getFieldValue(key);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Stores a form's value under key with the text shown for it. */
    public void putValue(String key, Object value, String text) {
        formValues.put(key, value);
        formTexts.put(key, text);
    }

    /** Why the value under key is not valid, or null when it is; models with rules override this. */
    public ValidationError validateKey(String key) {
        return null;
    }

    /** Validates the field's own key. */
    public ValidationError validateField(FormField field) {
        return field.key == null ? null : validateKey(field.key);
    }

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
        if (formTexts.containsKey(name)) return formTexts.get(name);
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
