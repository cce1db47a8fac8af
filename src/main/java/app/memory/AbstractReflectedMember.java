/*
 * Abstract base combining ReflectedCallable with ReflectedProperty; each constructor passes its
 * arguments unchanged to the matching superclass constructor.
 */
package app.memory;

public abstract class AbstractReflectedMember extends ReflectedCallable implements ReflectedProperty {
    public AbstractReflectedMember() {
    }

    public AbstractReflectedMember(java.lang.Object receiver) {
        super(receiver);
    }

    public AbstractReflectedMember(java.lang.Object receiver, Class owner, java.lang.String name, java.lang.String sourcePackage, int flags) {
        super(receiver, owner, name, sourcePackage, flags);
    }
}
