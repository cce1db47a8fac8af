/*
 * Non-instantiable class exposing the unsigned-sequence sum helpers inherited from USequenceSumsKt
 * as statics.
 */
package app.memory;

import kotlin.Metadata;

@Metadata(
        mv = {1, 8, 0},
        k = 4, xi = 49,
        d1 = {"kotlin/sequences/USequencesKt___USequencesKt"}
)
public final class USequencesKtFacade extends USequenceSumsKt {
   private USequencesKtFacade() {
   }
}
