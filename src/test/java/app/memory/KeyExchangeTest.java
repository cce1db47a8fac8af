package app.memory;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.jna.Pointer;
import org.junit.Test;

/** A PIN exchange checks its codecs first, through ReflectionUtil, whose tables are emptied. */
public class KeyExchangeTest {
    @Test
    public void exchangeStopsAtTheEmptiedCheckTables() throws Exception {
        KeyExchange exchange = new KeyExchange(new PointerReader(new Pointer(16)), new Session(new Pointer(32)));
        try {
            exchange.exchange(null, null);
            fail("the exchange ran past its codec checks");
        } catch (LinkageError stopped) {
            assertTrue(stopped instanceof ExceptionInInitializerError || stopped instanceof NoClassDefFoundError);
        }
    }
}
