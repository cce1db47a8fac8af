package app.memory;

/** Kotlin marker interface for mutable maps. */
@KotlinMetadata(data2 = {"Lkotlin/jvm/internal/markers/KMutableMap;",
        "Lkotlin/jvm/internal/markers/KMappedMarker;", "Entry", "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 1, data1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001:\u0001\u0002\u00a8\u0006\u0003", extraInt = 48)
public interface MutableMapType extends MappedMarker {

  /** Kotlin marker interface for mutable map entries. */
  @KotlinMetadata(data2 = {"Lkotlin/jvm/internal/markers/KMutableMap$Entry;",
          "Lkotlin/jvm/internal/markers/KMappedMarker;", "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 1, data1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", extraInt = 48)
  interface Entry extends MappedMarker {
  }
}
