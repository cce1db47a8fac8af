package app.memory;

import android.app.DialogFragment;

/** The base of the kit's dialog screens: a platform DialogFragment. */
@SuppressWarnings("deprecation")
public abstract class ResultBuilder extends DialogFragment {
}
