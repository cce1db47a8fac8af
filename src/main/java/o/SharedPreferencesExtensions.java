package o;

import kotlin.Unit;
import app.memory.KotlinMetadata;
import android.content.SharedPreferences;

/**
 * Allows you to modify a {@link SharedPreferences} by assigning new values and committing the
 * transaction in a convenient way, e.g.:
 * <pre><code>
 * prefs.edit {
 *   putString("key", "value")
 *   remove("oldKey")
 * }
 * </code></pre>
 *
 * @param commit By default (by passing `false`), {@link SharedPreferences.Editor#apply()} is used to
 * save the transaction asynchronously. Set to `true` to commit the transaction synchronously.
 * @param action The action to use for updating the SharedPreferences, invoked on the
 * SharedPreferences.Editor.
 */
@KotlinMetadata(data2 = {"edit", "", "Landroid/content/SharedPreferences;", "commit", "",
        "action", "Lkotlin/Function1;", "Landroid/content/SharedPreferences$Editor;", "Lkotlin/ExtensionFunctionType;",
        "core-ktx_release"}, metadataVersion = {1, 6, 0}, kind = 2, extraString = "", extraInt = 48)
public final class SharedPreferencesExtensions {
    public static final void edit(SharedPreferences edit, boolean commit, kotlin.jvm.functions.Function1<? super SharedPreferences.Editor, Unit> action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edit, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "");
        SharedPreferences.Editor editor = edit.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "");
        action.invoke(editor);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // Default-argument variant: bit 0 of the mask selects the default commit = false.
    public static void edit$default(SharedPreferences edit, boolean commit, kotlin.jvm.functions.Function1 action, int mask, Object marker) {
        boolean shouldCommit;
        if ((mask & 1) != 0) {
            shouldCommit = false;
        } else {
            shouldCommit = commit;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edit, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "");
        SharedPreferences.Editor editor = edit.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "");
        action.invoke(editor);
        if (shouldCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
