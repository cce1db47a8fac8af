package app.memory;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResetCallbackTest {

    @Test
    public void shouldResetAsksTheController() {
        ResetCallback callback = new ResetCallback(new ResetController() {
            @Override
            public void reset() {
            }

            @Override
            public boolean canReset() {
                return false;
            }

            @Override
            public boolean shouldReset() {
                return true;
            }
        });
        assertTrue(callback.shouldReset());
    }
}
