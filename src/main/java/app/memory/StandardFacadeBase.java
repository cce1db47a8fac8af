package app.memory;

/**
 * The part class that {@link StandardFacade} extends (Kotlin's StandardKt__SynchronizedKt,
 * which holds only inline functions): nothing is called on it.
 */
public class StandardFacadeBase {
    StandardFacadeBase() {
    }
}
