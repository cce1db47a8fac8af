package app.memory;

import org.junit.Test;

/** The signed fetch stops where it decodes its first log line from the emptied hidden-string table. */
public class FetchHandlerTest {

    @Test
    public void fetchStopsAtItsFirstLogLine() {
        Core core = new Core(Runnable::run, data -> ByteCodec.encode(data), "signing");
        FetchHandler handler = new FetchHandler(null, core);
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> handler.fetch(new byte[] {1}),
                "FetchHandler.decodeText", "FetchHandler.fetchResponse", "FetchHandler.fetch");
    }
}
