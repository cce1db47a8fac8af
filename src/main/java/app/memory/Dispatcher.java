package app.memory;

/** The dispatcher PickerFragment registers, once, with its loader. */
final class Dispatcher {
}
