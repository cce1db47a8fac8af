package app.memory;

/** The listener of one PickerFragment. */
final class Authenticator implements Listener {
    private final PickerFragment fragment;

    Authenticator(PickerFragment fragment) {
        this.fragment = fragment;
    }
}
