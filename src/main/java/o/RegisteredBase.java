package o;

@ClassMarker
abstract class RegisteredBase<E> {
    private RegisteredBase() {}
}
