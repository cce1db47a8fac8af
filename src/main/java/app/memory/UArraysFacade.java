/*
 * An uninstantiable facade class whose Kotlin metadata ties it to two unsigned-array helper
 * classes.
 */
package app.memory;

import kotlin.Metadata;

@Metadata(pn = "kotlin.collections", mv = {1, 8, 0}, k = 4, d2 = {"kotlin/collections/unsigned/UArraysKt___UArraysJvmKt", "kotlin/collections/unsigned/UArraysKt___UArraysKt"}, xi = 49)
public final class UArraysFacade extends FacadeBase {
    private UArraysFacade() {
    }
}
