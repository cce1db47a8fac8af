package app.memory;

import kotlin.jvm.internal.CallableReference;

/** A Kotlin callable reference; bit 1 of {@code flags} marks a top-level declaration. */
public abstract class ReflectedCallable extends CallableReference {
    public ReflectedCallable() {
    }

    public ReflectedCallable(Object receiver) {
        super(receiver);
    }

    public ReflectedCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
