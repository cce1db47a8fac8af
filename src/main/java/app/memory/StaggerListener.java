package app.memory;

/** Listens to a StaggerAnimator's run (StaggerAnimator.Builder.listener). */
public interface StaggerListener {
}
