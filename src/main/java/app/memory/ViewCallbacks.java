/*
 * schedule builds one listener and registers it with both the view's tree observer and its attach
 * state. onPreDraw and onViewDetachedFromWindow both go through removeListener, so whichever comes
 * first undoes both registrations. onPreDraw unhooks before it runs the task, so the task runs at
 * most once.
 */
package app.memory;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task once, just before the view's next draw, then stops listening; a view detached
 * before that drops the task.
 */
final class ViewCallbacks implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver observer;
    private final Runnable task;

    private ViewCallbacks(View view, Runnable task) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.task = task;
    }

    static ViewCallbacks schedule(View view, Runnable task) {
        ViewCallbacks callbacks = new ViewCallbacks(view, task);
        view.getViewTreeObserver().addOnPreDrawListener(callbacks);
        view.addOnAttachStateChangeListener(callbacks);
        return callbacks;
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        task.run();
        return true;
    }

    /**
     * The observer captured earlier may no longer be alive once the view has moved to another
     * tree. In that case the view's current observer is used instead, because a dead observer
     * rejects calls.
     */
    private void removeListener() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
