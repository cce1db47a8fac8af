package o;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * A consumer that resumes its continuation with the first value it takes; later values are
 * dropped, since a continuation resumes only once.
 */
final class ResumingConsumer<T> extends AtomicBoolean implements ValueConsumer<T> {
    private final Continuation<? super T> continuation;

    ResumingConsumer(Continuation<? super T> continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void accept(T value) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(value);
        }
    }

    @Override
    public String toString() {
        return "ContinuationConsumer(resultAccepted = " + get() + ")";
    }
}
