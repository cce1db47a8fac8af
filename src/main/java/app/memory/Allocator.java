package app.memory;

/** An allocator a PickerFragment hands out. */
abstract class Allocator extends BaseAllocator {
}
