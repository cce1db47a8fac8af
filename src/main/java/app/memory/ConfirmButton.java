/*
 * A button that guards against repeated taps: each click disables it, schedules re-enabling one
 * second later, and then notifies an optional ConfirmButtonListener. Every constructor installs
 * the same click listener, so the cooldown applies however the view is created.
 */
package app.memory;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

public class ConfirmButton extends Button {

    ConfirmButtonListener listener;
    /**
     * Disabling comes before the callback, so taps that arrive while onConfirm runs or during the
     * cooldown are ignored.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            disableButton();
            startCooldown();
            if (listener != null) {
                listener.onConfirm(v);
            }
        }
    };

    public interface ConfirmButtonListener {
        void onConfirm(View view);
    }

    public ConfirmButton(Context context) {
        super(context);
        attachClickListener();
    }

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachClickListener();
    }

    public ConfirmButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attachClickListener();
    }

    private void attachClickListener() {
        setOnClickListener(clickListener);
    }

    // Re-enables the button on the main thread one second after a click.
    private void startCooldown() {
        // The Handler binds to the looper of the thread that runs the click, the main thread,
        // which is where enableButton has to run.
        Handler handler = new Handler();
        Runnable enableButtonRunnable = new Runnable() {
            @Override
            public void run() {
                enableButton();
            }
        };

        // The Timer fires on its own background thread, so it only posts the runnable instead of
        // touching the view itself.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(enableButtonRunnable);
            }
        }, 1000L);
    }

    private void enableButton() {
        setEnabled(true);
    }

    private void disableButton() {
        setEnabled(false);
    }

    /**
     * A null listener keeps the disable-and-cooldown behaviour and only drops the callback.
     */
    public void setConfirmButtonOnClickListener(ConfirmButtonListener listener) {
        this.listener = listener;
    }
}
