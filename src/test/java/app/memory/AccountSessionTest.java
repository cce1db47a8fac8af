package app.memory;

import static org.junit.Assert.assertThrows;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class AccountSessionTest {

    /** Reading a session makes a new one, whose field decodes its text with a blanked charset name. */
    @Test
    public void readingStopsAtTheBlankedCharset() throws Exception {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> AccountSession.fromBytes("{}".getBytes("UTF-8")));
        Stops.assertStopsAt(UnsupportedEncodingException.class, () -> {
            throw thrown.getCause();
        }, "AccountSession.decodeString", "AccountSession.<init>", "JsonConverter.parse", "AccountSession.fromBytes");
    }
}
