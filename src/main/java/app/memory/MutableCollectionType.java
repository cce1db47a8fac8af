package app.memory;

/** Kotlin marker interface for mutable collections. */
@KotlinMetadata(data2 = {"Lkotlin/jvm/internal/markers/KMutableCollection;",
        "Lkotlin/jvm/internal/markers/KMutableIterable;", "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 1, data1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", extraInt = 48)
public interface MutableCollectionType extends MutableIterableType {
}
