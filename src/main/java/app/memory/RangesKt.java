/*
 * Non-instantiable class: only the static members it inherits from RangesKt___RangesKt are usable.
 */
package app.memory;

import kotlin.Metadata;

@Metadata(
        mv = {1, 8, 0},
        k = 4, xi = 49,
        d1 = {"kotlin/ranges/RangesKt__RangesKt", "kotlin/ranges/RangesKt___RangesKt"}
)
public final class RangesKt extends RangesKt___RangesKt {
   private RangesKt() {
   }
}
