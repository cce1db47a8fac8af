package app.memory;

/**
 * A view holder whose done button {@link DoneClickListener} serves.
 */
public interface ViewHost {
    /** The part of the screen the host shows. */
    interface Component {
        Result result();
    }

    /** What the shown part has produced. */
    interface Result {
        boolean isActive();
    }

    Component getComponent();

    void handleClick();
}
