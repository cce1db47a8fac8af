package app.memory;

import kotlin.jvm.internal.FunctionReference;

/** Kotlin's function reference, under the name MemberInfo uses; NO_GUARD is its NO_RECEIVER. */
public class MemberReference extends FunctionReference {
    public static final Object NO_GUARD = NO_RECEIVER;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
