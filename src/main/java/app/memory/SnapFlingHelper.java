package app.memory;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Snaps an {@link ItemListView} to a target child view when scrolling stops or after a fling.
 */
public abstract class SnapFlingHelper extends ItemListView.FlingListener {
	// Handles the snap on scrolled
	private final ItemListView.ScrollListener scrollListener =
			new ItemListView.ScrollListener() {
				boolean pendingStop = false;

				@Override
				public void onScrollStateChanged(ItemListView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					if (newState == 0 && pendingStop) {
						pendingStop = false;
						snapToTarget();
					}
				}

				@Override
				public void onScrolled(ItemListView recyclerView, int dx, int dy) {
					if (dx != 0 || dy != 0) {
						pendingStop = true;
					}
				}
			};
	// Used when calculating the scroll speed per pixel
	static final float SCALE_NUMERATOR = 100;
	ItemListView recyclerView;
	private Scroller scroller;

	@Override
	public boolean onFling(int velocityX, int velocityY) {
		ItemListView.ItemLayout layoutManager = recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return false;
		}

		if (recyclerView.getAdapter() == null) {
			return false;
		}

		int minFlingVelocity = recyclerView.getMinFlingVelocity();
		return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
				&& dispatchFling(layoutManager, velocityX, velocityY);
	}

	public void attachToRecyclerView(ItemListView recyclerView)
			throws IllegalStateException {
		if (this.recyclerView == recyclerView) {
			return; // Nothing to do
		}
		if (this.recyclerView != null) {
			tearDownOnFlingListener();
		}
		this.recyclerView = recyclerView;
		if (this.recyclerView != null) {
			setupOnFlingListener();
			scroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
			snapToTarget();
		}
	}

	private void setupOnFlingListener() throws IllegalStateException {
		if (recyclerView.getOnFlingListener() != null) {
			throw new IllegalStateException("An instance of OnFlingListener already set.");
		}
		recyclerView.addOnScrollListener(scrollListener);
		recyclerView.setOnFlingListener(this);
	}

	private void tearDownOnFlingListener() {
		recyclerView.removeOnScrollListener(scrollListener);
		recyclerView.setOnFlingListener(null);
	}

	/**
	 * Calculates the final x and y offset of a fling with the given velocities, using the
	 * {@link Scroller} class.
	 *
	 * @param velocityX The velocity along the x axis.
	 * @param velocityY The velocity along the y axis.
	 * @return The final x and y offset.
	 */
	public int[] calculateFling(int velocityX, int velocityY) {
		int[] outDist = new int[2];
		scroller.fling(
				0,
				0,
				velocityX,
				velocityY,
				Integer.MIN_VALUE,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
				Integer.MAX_VALUE);
		outDist[0] = scroller.getFinalX();
		outDist[1] = scroller.getFinalY();
		return outDist;
	}

	private boolean dispatchFling(
			ItemListView.ItemLayout layoutManager, int velocityX, int velocityY) {
		if (!(layoutManager instanceof ItemListView.ScrollAnimator.VectorProvider)) {
			return false;
		}

		final ItemListView.ScrollAnimator smoothScroller = createLayoutVersion(layoutManager);
		if (smoothScroller == null) {
			return false;
		}

		int targetPosition = computeFlingStep(layoutManager, velocityX, velocityY);

		if (targetPosition == -1) {
			return false;
		}

		smoothScroller.setTargetPosition(targetPosition);
		layoutManager.performAction(smoothScroller);
		return true;
	}

	/**
	 * Compute the target position which we need to scroll to when the user finishes
	 * scrolling the {@link ItemListView} using fling.
	 *
	 * @param layoutManager Layout manager used on the {@link ItemListView}.
	 * @param velocityX     The velocity when flinging along the horizontal axis.
	 * @param velocityY     The velocity when flinging along the vertical axis.
	 * @return target position to smooth scroll to, or -1 if there is none.
	 */
	public abstract int computeFlingStep(
			ItemListView.ItemLayout layoutManager, int velocityX, int velocityY);

	/**
	 * Calculate the distances that the view should move in order to be aligned to the
	 * newly snapped-to child.
	 *
	 * @param layoutManager The {@link ItemListView.ItemLayout} associated with the attached
	 * 		{@link ItemListView}.
	 * @param targetView 	The new target view that the {@link ItemListView} is moving to.
	 * @return the distances along the x and y axis that {@code targetView} must travel in order
	 * to be aligned.
	 */
	public abstract int[] calculateDistanceToTarget(
			ItemListView.ItemLayout layoutManager, View targetView);

	/**
	 * Return the child view that is currently aligned to the snapped position and should be the
	 * focus of snapping and fling behavior.
	 *
	 * @param layoutManager The {@link ItemListView.ItemLayout} associated with the
	 * 					    attached {@link ItemListView}.
	 * @return The child view that is currently aligned to the snapped position.
	 */
	public abstract View findTargetView(ItemListView.ItemLayout layoutManager);

	void snapToTarget() {
		if (recyclerView == null) {
			return; // Nothing to do
		}
		ItemListView.ItemLayout layoutManager = recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		View snapView = findTargetView(layoutManager);
		if (snapView == null) {
			return;
		}
		int[] snapDistance = calculateDistanceToTarget(layoutManager, snapView);
		if (snapDistance[0] != 0 || snapDistance[1] != 0) {
			recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
		}
	}

	/**
	 * Creates a scroller to be used in the snapping implementation.
	 *
	 * @param layoutManager The {@link ItemListView.ItemLayout} associated with the attached
	 *     					{@link ItemListView}.
	 */
	protected ItemListView.ScrollAnimator createLayoutVersion(ItemListView.ItemLayout layoutManager) {
		return createSmoothScroller(layoutManager);
	}

	/**
	 * Creates a scroller to be used in the snapping implementation.
	 */
	@Deprecated
	protected LinearScrollAnimator createSmoothScroller(ItemListView.ItemLayout layoutManager) {
		if (!(layoutManager instanceof ItemListView.ScrollAnimator.VectorProvider)) {
			return null;
		}
		return new LinearScrollAnimator(recyclerView.getContext()) {
			@Override
			protected void onTargetFound(
					View targetView, ItemListView.ItemState state, ItemListView.ScrollAnimator.Action action) {
				if (SnapFlingHelper.this.recyclerView == null) {
					// The associated list view has been removed so there is no action to take.
					return;
				}
				int[] snapDistances =
						SnapFlingHelper.this.calculateDistanceToTarget(
								SnapFlingHelper.this.recyclerView.getLayoutManager(), targetView);
				final int dx = snapDistances[0];
				final int dy = snapDistances[1];
				final int time = calculateTimeForDistance(Math.max(Math.abs(dx), Math.abs(dy)));
				if (time > 0) {
					action.update(dx, dy, time, decelerateInterpolator);
				}
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				return SCALE_NUMERATOR / displayMetrics.densityDpi;
			}
		};
	}
}
