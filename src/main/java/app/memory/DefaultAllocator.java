package app.memory;

/** The allocator a PickerFragment builds for itself. */
final class DefaultAllocator extends Allocator {
}
