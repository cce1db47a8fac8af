package app.memory;

import android.text.TextUtils;

@CustomVersionedParcelable(CollapsingToolbarLayout$1 = {"isDigitsOnly", "", "", "trimmedLength", "", "core-ktx_release"}, LastErrorException = {1, 6, 0}, Memory = 2, isWrapperType = "", setUiOptions = 48)
public final class CharSequenceUtilsKt {
    public static final boolean isDigitsOnly(CharSequence charSequence) {
        P.CollapsingToolbarLayout$1(charSequence, "");
        return TextUtils.isDigitsOnly(charSequence);
    }

    public static final int trimmedLength(CharSequence charSequence) {
        P.CollapsingToolbarLayout$1(charSequence, "");
        return TextUtils.getTrimmedLength(charSequence);
    }
}
