package app.memory;

/** The loader PickerFragment registers, once, with its dispatcher. */
final class PickerLoader {
}
