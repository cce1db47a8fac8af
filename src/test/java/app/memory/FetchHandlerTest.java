package app.memory;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

/** The signed fetch stops where it decodes its log line from the emptied hidden-string table. */
public class FetchHandlerTest {

    @Test
    public void fetchAndListFetchStopAtTheEmptiedStringTable() {
        Core core = new Core(Runnable::run, data -> ByteCodec.encode(data), "signing");
        FetchHandler handler = new FetchHandler(null, core);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> handler.fetch(new byte[] {1}));

        RetryCallback callback = new RetryCallback() {
            @Override
            public void onSuccess(Responses.Response response) {
                fail("no answer can come past the emptied table");
            }

            @Override
            public void onError(InitException e) {
                fail("no error is decoded from the emptied table");
            }
        };
        // The list fetch runs as a FetchTask on the core's executor and stops there too.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> handler.fetchAsync(new byte[] {1}, Collections.singletonList("tag"), callback, null));
    }
}
