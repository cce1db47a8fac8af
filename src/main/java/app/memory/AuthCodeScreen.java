package app.memory;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The screen where the user enters the authorisation code sent to the phone. While
 * {@link ContainerCountdownTimer} counts down it writes the seconds left into {@link #dataEquals};
 * when it ends it enables {@link #setChipIconTintResource}, the "resend code" control. The timer
 * reaches both fields by reflection, by these names.
 */
public class AuthCodeScreen extends Activity {

    /** The line that shows the resend countdown. */
    public TextView dataEquals;

    /** The control that asks for a new code. */
    View setChipIconTintResource;
}
