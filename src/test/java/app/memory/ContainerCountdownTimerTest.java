package app.memory;

import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerCountdownTimerTest {

    /** Each tick of the resend-code countdown reaches the auth-code screen class through the emptied name table. */
    @Test
    public void tickStopsAtTheHiddenScreenClass() throws Exception {
        AuthCodeScreen screen = Robolectric.buildActivity(AuthCodeScreen.class).get();
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new ContainerCountdownTimer(screen, 1000L, 1000L).onTick(500L),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ReflectionCache.resolveClass", "ContainerCountdownTimer.onTick");
    }
}
