/*
 * Checks that the consumer adapter built from a Kotlin Continuation resumes it with the first
 * value passed to accept and ignores any later values, since a continuation may be resumed only
 * once.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class AndroidXConsumerTest {
    @Test
    public void resumesContinuationOnceWithFirstValue() {
        List<Object> resumed = new ArrayList<>();
        // The continuation only records what it is resumed with; an empty context is enough
        // because nothing is dispatched.
        Continuation<String> continuation = new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        ValueConsumer<String> consumer = AndroidXConsumer.asAndroidXConsumer(continuation);
        consumer.accept("first");
        consumer.accept("second");
        // A successful Result reaches resumeWith as the plain value, so the list holds the string
        // itself.
        assertEquals(List.of("first"), resumed);
    }
}
