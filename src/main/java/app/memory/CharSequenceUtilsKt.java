/*
 * Kotlin-style helpers that reject a null CharSequence through Intrinsics, then delegate to
 * Android TextUtils. One reports whether every character is a digit; the other returns the length
 * once leading and trailing characters at or below a space are trimmed.
 */
package app.memory;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

@KotlinMetadata(names = {"isDigitsOnly", "", "", "trimmedLength", "", "core-ktx_release"}, version = {1, 6, 0}, kind = 2, data = "", flags = 48)
public final class CharSequenceUtilsKt {
    public static final boolean isDigitsOnly(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        return TextUtils.isDigitsOnly(charSequence);
    }

    public static final int trimmedLength(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        return TextUtils.getTrimmedLength(charSequence);
    }
}
