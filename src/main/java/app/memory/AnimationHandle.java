package app.memory;

/** A running view animation, as its listeners see it. */
interface AnimationHandle {

    /** Told when an animation starts, ends, is cancelled or repeats. */
    interface Listener {
        void onAnimationStart(AnimationHandle animation);

        void onAnimationEnd(AnimationHandle animation);

        void onAnimationCancel(AnimationHandle animation);

        void onAnimationRepeat(AnimationHandle animation);
    }
}
