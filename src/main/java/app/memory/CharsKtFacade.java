/*
 * Non-instantiable class: its private constructor leaves only the static members inherited from
 * CharsKt__CharKt usable.
 */
package app.memory;

import kotlin.Metadata;

@Metadata(
        mv = {1, 8, 0},
        k = 4, xi = 49,
        d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}
)

public final class CharsKtFacade extends CharsKt__CharKt {
   private CharsKtFacade() {
   }
}
