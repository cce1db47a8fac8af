package app.memory;

import kotlin.jvm.internal.MutablePropertyReference1;

/**
 * A reference to a mutable property of one receiver, as the compiler makes for {@code Owner::name}.
 */
public abstract class TypeX extends MutablePropertyReference1 {
    public TypeX(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
