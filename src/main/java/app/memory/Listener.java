package app.memory;

/** What a PickerFragment hands out to hear its authentications. */
interface Listener {
}
