package app.memory;

import kotlin.Metadata;
import java.util.Iterator;

@Metadata(
        mv = {1, 8, 0},
        k = 5, xi = 49,
        d1 = {"\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00010\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0005\u001a\u001c\u0010\0\u001a\u00020\u0007*\b\u0012\u0004\u0012\u00020\u00070\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\b\u0010\t\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\n0\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\u0005\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\f"},
        d2 = {"sum", "Lkotlin/UInt;", "Lkotlin/sequences/Sequence;", "Lkotlin/UByte;", "sumOfUByte", "(Lkotlin/sequences/Sequence;)I", "sumOfUInt", "Lkotlin/ULong;", "sumOfULong", "(Lkotlin/sequences/Sequence;)J", "Lkotlin/UShort;", "sumOfUShort", "kotlin-stdlib"},
        xs = "kotlin/sequences/USequencesKt"
)
class USequenceSumsKt {
   public static final int sumOfUInt(Sequence<UInt> sequence) {
      Assertions.checkNotNullParameter(sequence, "");
      int sum = 0;

      UInt element;
      for(Iterator iterator = sequence.iterator(); iterator.hasNext(); sum = UInt.isWrapperType(sum + element.typeInfoField())) {
         element = (UInt)iterator.next();
      }

      return sum;
   }

   public static final long sumOfULong(Sequence<ULong> sequence) {
      Assertions.checkNotNullParameter(sequence, "");
      long sum = 0L;

      ULong element;
      for(Iterator iterator = sequence.iterator(); iterator.hasNext(); sum = ULong.typeInfoField(sum + element.isWrapperType())) {
         element = (ULong)iterator.next();
      }

      return sum;
   }

   public static final int sumOfUByte(Sequence<UByte> sequence) {
      Assertions.checkNotNullParameter(sequence, "");
      int sum = 0;

      UByte element;
      for(Iterator iterator = sequence.iterator(); iterator.hasNext(); sum = UInt.isWrapperType(sum + UInt.isWrapperType(element.typeInfoField() & 255))) {
         element = (UByte)iterator.next();
      }

      return sum;
   }

   public static final int sumOfUShort(Sequence<UShort> sequence) {
      Assertions.checkNotNullParameter(sequence, "");
      int sum = 0;

      UShort element;
      for(Iterator iterator = sequence.iterator(); iterator.hasNext(); sum = UInt.isWrapperType(sum + UInt.isWrapperType(element.CollapsingToolbarLayout$1() & '\uffff'))) {
         element = (UShort)iterator.next();
      }

      return sum;
   }

   public USequenceSumsKt() {
   }
}
