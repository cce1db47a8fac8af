package app.memory;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Resolves the resource names the menu files give: a name that is no resource stands for itself
 * (strings) or for no resource (0).
 */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /** The string resource of that name in the app, or the name itself. */
    public static String getString(Context context, String name) {
        if (name == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }

    /** The string resource of that name in the given R.string class, or the name itself. */
    public static String getStringFor(Class<?> strings, Context context, String name) {
        int id = getResourceId(strings, name);
        return id != 0 ? context.getString(id) : name;
    }

    /** The drawable resource of that name in the app, or 0. */
    public static int getResourceId(Context context, String name) {
        if (name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The id the given R class (R.drawable, R.string...) holds under that name, or 0. */
    public static int getResourceId(Class<?> resources, String name) {
        if (name == null) {
            return 0;
        }
        try {
            Field field = resources.getField(name);
            return field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
