package app.memory;

import android.view.View;

/** Takes the clicks that a ResetClickListener forwards. */
public interface ClickHandler {
	void handleClick(View v);
}
