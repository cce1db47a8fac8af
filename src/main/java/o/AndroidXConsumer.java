package o;

import app.memory.KotlinMetadata;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@KotlinMetadata(names = {"asAndroidXConsumer", "Landroidx/core/util/Consumer;", "T", "Lkotlin/coroutines/Continuation;", "core-ktx_release"}, version = {1, 6, 0}, kind = 2, data = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001c\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00020\u0003\u00a8\u0006\u0004", flags = 48)
public final class AndroidXConsumer {
    public static final <T> ValueConsumer<T> asAndroidXConsumer(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "");
        return (ValueConsumer<T>) new ResumingConsumer(continuation);
    }
}
