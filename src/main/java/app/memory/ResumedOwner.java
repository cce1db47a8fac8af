package app.memory;

/** A component that ResumedHelper attaches to. */
public interface ResumedOwner {
}
