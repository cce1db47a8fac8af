package o;

import android.content.Context;

/**
 * Turns a summary row's title into the text shown: the title names a string resource, looked up
 * in the app's resources or in a given R.string class; a title that names none is shown as it is.
 */
final class TitleResolver {
    private TitleResolver() {
    }

    static String resolve(Context context, String title) {
        int id = context.getResources().getIdentifier(title, "string", context.getPackageName());
        return id == 0 ? title : context.getString(id);
    }

    static String resolveForClass(Class<?> stringsClass, Context context, String title) {
        try {
            return context.getString(stringsClass.getField(title).getInt(null));
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return resolve(context, title);
        }
    }
}
