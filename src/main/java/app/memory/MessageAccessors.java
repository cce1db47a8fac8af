/*
 * Extends MessageOrBuilder with accessors for a descriptor, an accessor table, a current item and
 * sizes.
 */
package app.memory;

public interface MessageAccessors extends MessageOrBuilder {
    int getCount();

    Descriptor getDescriptor();
    UnknownFieldSet getCurrentItem();
    AccessorTable getAccessorTable();

    int getSerializedSize();
    int getMemoizedSize();
}
