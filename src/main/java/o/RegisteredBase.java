/*
 * Abstract generic base with only a private constructor, so only code nested inside it could
 * subclass it.
 */
package o;

import app.memory.ClassMarker;

@ClassMarker
abstract class RegisteredBase<E> {
    private RegisteredBase() {}
}
