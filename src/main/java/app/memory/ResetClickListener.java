/*
 * Forwards each click to the ClickHandler given at construction, while stepping two static
 * counters shared by every instance.
 */
package app.memory;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {

	public final ClickHandler target;
	
	private static int sCurrent;
	private static int sPrevious = 1;

	public ResetClickListener(final ClickHandler v) {
		super();

		this.target = v;
	}

	@Override
	public final void onClick(final View v) {
		final int current;
		
		boolean b;
		
		// Starting from sCurrent 0, current is 117, which is odd, so the handler runs once;
		// sPrevious becomes 117 and sCurrent becomes (117 + 61) % 128 = 50.
		current = sCurrent + 0x75;
		
		sPrevious = current % 128;
		
		b = current % 2 == 0;
		if (b) {
			this.target.handleClick(v);
			// Always throws ArithmeticException
			final int failure = 48 / 0;
		} else
			this.target.handleClick(v);

		final int next = sPrevious + 63 - 1 + 0 - 1;
		sCurrent = next % 128;
		final int parity = next % 2;
		
	}

}
