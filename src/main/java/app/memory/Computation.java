package app.memory;

@KotlinMetadata(
        strings = {"Lkotlin/Function;", "R", "", "kotlin-stdlib"},
        version = {1, 8, 0},
        kind = 1,
        data = "\0\f\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\bf\u0018\0*\u0006\b\0\u0010\u0001 \u00012\u00020\u0002\u00a8\u0006\u0003",
        extraInt = 48
)
public interface Computation<R> {
}
