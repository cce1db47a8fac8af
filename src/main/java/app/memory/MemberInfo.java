/*
 * Builds a MemberReference from modifiers, a declaring class, a name, a type and a reference kind,
 * passing NO_GUARD unless a guard is given.
 */
package app.memory;

public class MemberInfo extends MemberReference {

    /**
     * memberHandle must also be a ClassBasedContainer, because its Java class is taken through a
     * cast; any other container throws ClassCastException.
     */
    public MemberInfo(int modifiers, DeclarationContainer memberHandle, String name, String type) {
        // last argument: 0 for an Accessor, 1 otherwise
        super(modifiers, NO_GUARD, ((ClassBasedContainer)memberHandle).getJavaClass(), name, type, !(memberHandle instanceof Accessor) ? 1 : 0);
    }

    public MemberInfo(int modifiers, Class declaringClazz, String name, String type, int referenceKind) {
        super(modifiers, NO_GUARD, declaringClazz, name, type, referenceKind);
    }

    public MemberInfo(int modifiers, Object guard, Class declaringClass, String name, String type, int referenceKind) {
        super(modifiers, guard, declaringClass, name, type, referenceKind);
    }
}
