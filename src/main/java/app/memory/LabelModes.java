package app.memory;

/** How labels come in: the animator resource each label plays (StaggerAnimator.Builder.labels). */
public class LabelModes {
    private final int animatorRes;

    public LabelModes(int animatorRes) {
        this.animatorRes = animatorRes;
    }

    public int getAnimatorRes() {
        return animatorRes;
    }
}
