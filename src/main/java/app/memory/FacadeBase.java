package app.memory;

/**
 * The part class that {@link UArraysFacade} extends (Kotlin's unsigned-array functions):
 * nothing is called on it.
 */
public class FacadeBase {
    FacadeBase() {
    }
}
