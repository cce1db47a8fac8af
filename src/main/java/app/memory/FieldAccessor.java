/*
 * Mutable Kotlin property reference that reads and writes a member through the getter and setter
 * callables of its superclass, with the receiver passed on each call.
 */
package app.memory;

import kotlin.jvm.internal.MutablePropertyReference1;

public class FieldAccessor extends MutablePropertyReference1 {
    public FieldAccessor(DeclarationContainer owner, java.lang.String name, java.lang.String field) {
        // The flag is 1 unless owner is an Accessor, then 0; owner must be a ClassBasedContainer
        // or the cast throws.
        super(NO_RECEIVER, ((ClassBasedContainer) owner).getJavaClass(), name, field, !(owner instanceof Accessor) ? 1 : 0);
    }

    public FieldAccessor(Class owner, java.lang.String name, java.lang.String sourcePackage, int flags) {
        super(NO_RECEIVER, owner, name, sourcePackage, flags);
    }

    public FieldAccessor(java.lang.Object receiver, Class owner, java.lang.String name, java.lang.String sourcePackage, int flags) {
        super(receiver, owner, name, sourcePackage, flags);
    }

    @Override
    public java.lang.Object get(java.lang.Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public void set(java.lang.Object receiver, java.lang.Object value) {
        getSetter().call(receiver, value);
    }
}
