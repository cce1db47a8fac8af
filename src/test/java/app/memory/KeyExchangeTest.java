package app.memory;

import com.sun.jna.Pointer;
import org.junit.Test;

/** A PIN exchange checks its codecs first, through ReflectionUtil, whose tables are emptied. */
public class KeyExchangeTest {
    @Test
    public void exchangeStopsAtItsCodecChecks() throws Exception {
        KeyExchange exchange = new KeyExchange(new PointerReader(new Pointer(16)), new Session(new Pointer(32)));
        Stops.assertStopsAt(LinkageError.class, () -> exchange.exchange(null, null),
                "ReflectionUtil.<clinit>", "KeyExchange.exchange");
    }
}
