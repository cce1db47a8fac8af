/*
 * Builds staggered entrance animations for one view or for the leaf views under a container, and
 * starts them as soon as build() runs the constructor. The Builder collects timing, ordering,
 * animator resources and flags. The constructor copies them, gathers the target views, optionally
 * reverses or shuffles them, then gives each view its own AnimatorSet whose start delay grows with
 * its position in the list. Each set combines a marker that shows the view at alpha zero, an
 * optional inflated or label animator, an optional head animator for the first view and an
 * optional fade.
 */
package app.memory;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StaggerAnimator {

    private final int staggerStep;
    private final int duration;
    private final int startDelay;
    /**
     * 1 reverses and 2 shuffles; 0 or any other value keeps collection order.
     */
    private final int order;
    private final LabelModes labelMode;
    /**
     * Animator resource id; zero means none was set, so labelMode is tried instead.
     */
    private final int animationType;
    private final Context context;
    /**
     * When true, the container itself is the single target instead of its leaf views.
     */
    private boolean hideChildren;
    private boolean fadeIn;
    StaggerListener listener;
    private ObjectAnimator headAnimator;
    /**
     * Animation targets in play order, filled once by the constructor before any animation is
     * built.
     */
    private List<View> views = new ArrayList<>();

    private StaggerAnimator(Builder b) {
        staggerStep = b.staggerStep;
        duration = b.duration;
        startDelay = b.startDelay;
        order = b.order;
        context = b.context;
        animationType = b.animationRes;
        listener = b.listener;
        hideChildren = b.hideChildren;
        headAnimator = b.headAnimator;
        fadeIn = b.fadeIn;
        labelMode = b.labelMode;

        // A builder made from a plain View has a null container, so only that view is animated.
        if(b.container == null){
            addView(b.view);
        }else{
            collectViews(b.container);
        }
        shuffleOrReverse(views);
        // Animations start here, so constructing the object both configures and plays them.
        animateViews();
    }

    public static Builder builder(ViewGroup container) {
        return new Builder(container);
    }

    /**
     * Overloads are chosen by static type, so a ViewGroup passed as a View lands here and is
     * animated as one view.
     */
    public static Builder builder(View container) {
        return new Builder(container);
    }

    public static class Builder{
        private ViewGroup container;
        private View view;
        private int staggerStep = DEFAULT_STAGGER_STEP;
        private int duration = DEFAULT_DURATION;
        /**
         * Defaults to the same 500 ms as the duration, so the first view waits half a second
         * unless startDelay(0) is set.
         */
        private int startDelay = DEFAULT_DURATION;
        private int order = 0;
        private int animationRes;
        private LabelModes labelMode;
        private Context context;
        private StaggerListener listener;
        private boolean hideChildren;
        private static final int DEFAULT_STAGGER_STEP = 100;
        private static final int DEFAULT_DURATION = 500;
        private ObjectAnimator headAnimator;
        private boolean fadeIn;


        Builder(View view) {
            this.view = view;
        }

        Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder staggerStep(int step) {
            this.staggerStep = step;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder startDelay(int startDelay) {
            this.startDelay = startDelay;
            return this;
        }
        public Builder order(int order) {
            this.order = order;
            return this;
        }

        /**
         * A nonzero resource set here takes priority over any labels mode.
         */
        public Builder animation(Context context, int animationRes){
            this.context = context;
            this.animationRes = animationRes;
            return this;
        }

        /**
         * Shares the context field with animation(), so the last call's context is the one used.
         */
        public Builder labels(Context context, LabelModes mode){
            this.context = context;
            this.labelMode = mode;
            return this;
        }

        public Builder listener(StaggerListener listener){
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new animator whose animations start immediately.
         */
        public StaggerAnimator build(){
            return new StaggerAnimator(this);
        }

        public ObjectAnimator headAnimator(){
            return headAnimator;
        }

        public Builder headAnimator(ObjectAnimator headAnimator){
            this.headAnimator = headAnimator;
            return this;
        }

        public boolean hideChildren(){
            return hideChildren;
        }

        public Builder hideChildren(boolean hide){
            hideChildren = hide;
            return this;
        }

        public Builder fadeIn(boolean fade){
            fadeIn = fade;
            return this;
        }
    }

    /**
     * Walks children depth-first in index order; nested ViewGroups are descended into but never
     * added themselves, and each leaf is hidden until its marker starts. With hideChildren, the
     * container is added without changing its visibility.
     */
    private void collectViews(ViewGroup container){
        if(hideChildren){
            views.add(container);
            return;
        }
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                collectViews((ViewGroup) child);
            } else {
                child.setVisibility(View.INVISIBLE);
                views.add(child);
            }
        }
    }

    private void addView(View view){
        views.add(view);
    }

    // order 1 plays the views backwards, order 2 in random order
    private void shuffleOrReverse(List<View> views) {
        if (order == 1) {
            Collections.reverse(views);
        } else if (order == 2) {
            Collections.shuffle(views);
        }
    }

    private void animateViews() {
        int viewsCount = views.size();
        for (int i = 0; i < viewsCount; i++) {
            View view = views.get(i);
            // Clears transforms left by an earlier run, so loaded animators start from the
            // identity state.
            resetView(view);
            List<Animator> animators = new ArrayList<>();
            // The marker must stay at index 0, because the duration loop below skips that slot.
            animators.add(alphaAnimator(0, view));
            if(animationType != 0){
                animators.add(loadAnimator(context, animationType, view));
            } else if ( labelMode != null){
                animators.add(loadAnimator(context, labelMode.getAnimatorRes(), view));
            }
            // After reordering, only the set for the first view in the list gets the head
            // animator.
            if( headAnimator != null && i == 0){
                animators.add(headAnimator);
            }
            if(fadeIn){
                animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            // This length applies to every child animator except the marker, including loaded resources.
            for (int j = 1; j < animators.size(); j++) {
                animators.get(j).setDuration(duration);
            }
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
            // With startDelay 0 and step 100, the view at i = 3 waits 300 ms. Otherwise startDelay
            // is added, so the defaults of 500 and 100 give i = 2 a delay of 700 ms. The i == 0
            // branch gives the same value as the formula.
            if(startDelay == 0){
                animatorSet.setStartDelay((long) i * staggerStep);

            }else{
                if( i == 0){
                    animatorSet.setStartDelay(startDelay);
                }else{
                    animatorSet.setStartDelay((long) (staggerStep * i) + startDelay);
                }
            }
            animatorSet.start();
        }
    }

    private void resetView(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
    }


    // one-millisecond animator that only marks when the view's turn starts
    private ObjectAnimator alphaAnimator(int startDelay, View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 1f);
        objectAnimator.setDuration(1).setStartDelay(startDelay);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0f);
            }
        });
        return objectAnimator;
    }

    /**
     * AnimatorInflater returns a new instance on each call, so every view gets its own animator
     * aimed at it.
     */
    private Animator loadAnimator(Context context, int res, View view){
        Animator animator = AnimatorInflater.loadAnimator(context, res);
        animator.setTarget(view);
        return animator;
    }

}
