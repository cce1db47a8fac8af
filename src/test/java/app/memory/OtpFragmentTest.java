package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpFragmentTest {

    private static OtpFragment screenWithOtp() {
        OtpFragment fragment = new OtpFragment();
        Map<String, String> otp = new HashMap<>();
        otp.put("", "123456");
        otp.put("otpLifeSpan", "30");
        fragment.otpStrings = otp;
        return fragment;
    }

    @Test
    public void showingTheScreenStopsAtTheHiddenOtpClientClass() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.showList(screenWithOtp(), false, false, 0);
        Stops.assertStopsAt(TypeNotPresentException.class, () -> host.getFragmentManager().executePendingTransactions(),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ReflectionCache.resolveClass",
                "OtpFragment.onCreateView");
    }

    @Test
    public void countdownTicksMarkTheCountdownShown() {
        OtpFragment fragment = screenWithOtp();
        new OtpCountDownTimer(fragment, 30000L, 1000L).onTick(29000L);
        assertTrue(OtpFragment.isCountdownDone(fragment));
    }

    @Test
    public void afterFiveRefreshesTheScreenGoesBackAndTheCountStartsOver() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        OtpFragment fragment = screenWithOtp();
        fragment.hostActivity = host;
        fragment.refreshCount = 5;
        new OtpCountDownTimer(fragment, 1000L, 1000L).onFinish();
        assertEquals(1, fragment.refreshCount);
        assertTrue(host.isFinishing());
    }
}
