package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ThemedViewControllerTest {

    /**
     * The keypad's tag field is decoded from the emptied char table while it is made, before its
     * feature check and defaults, so start() and the board dialog it opens are not reached.
     */
    @Test
    public void makingTheKeypadStopsAtItsHiddenTag() {
        try {
            new ThemedViewController();
            fail();
        } catch (ArrayIndexOutOfBoundsException e) {
            assertEquals(ThemedViewController.class.getName(), e.getStackTrace()[0].getClassName());
            assertEquals("decodeCharString", e.getStackTrace()[0].getMethodName());
            assertEquals("<init>", e.getStackTrace()[1].getMethodName());
        }
    }
}
