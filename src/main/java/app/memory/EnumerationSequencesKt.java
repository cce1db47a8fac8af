package app.memory;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Enumeration;

@Metadata(
        mv = {1, 8, 0},
        k = 5, xi = 49,
        d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001f\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00020\u0003H\u0087\b\u00a8\u0006\u0004"},
        d2 = {"asSequence", "Lkotlin/sequences/Sequence;", "T", "Ljava/util/Enumeration;", "kotlin-stdlib"},
        xs = "kotlin/sequences/SequencesKt"
)
class EnumerationSequencesKt extends SequenceFunctions {
   private static final <T> Sequence<T> asSequence(Enumeration<T> enumeration) {
      Assertions.checkNotNullParameter(enumeration, "");
      return SequencesKt.asSequence(CollectionsKt.iterator(enumeration));
   }

   public EnumerationSequencesKt() {
   }
}
