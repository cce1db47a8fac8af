/*
 * Non-instantiable class, private constructor only, whose members all come from
 * StandardFacadeBase; its metadata names two Kotlin standard-library parts.
 */
package app.memory;

@KotlinMetadata(version = { 1, 8, 0 }, kind = 4, partNames = {
    "kotlin/StandardKt__StandardKt",
    "kotlin/StandardKt__SynchronizedKt"
}, extraFlags = 49)
public final class StandardFacade extends StandardFacadeBase
{
    private StandardFacade() {
    }
}
