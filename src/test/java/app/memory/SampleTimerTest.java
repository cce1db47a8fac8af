/*
 * Checks that SampleTimer reports, for each sample, the elapsed time counted from startOffset and
 * the gap since the previous sample.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SampleTimerTest {

    @Test
    public void reportsElapsedTimeAndGapSinceTheLastSample() {
        SampleTimer timer = new SampleTimer();
        List<Long> reports = new ArrayList<>();
        timer.setListener((sampler, elapsed, delta) -> {
            reports.add(elapsed);
            reports.add(delta);
        });
        timer.startOffset = 20;
        timer.sample(100);
        timer.sample(250);
        // The first sample is the zero point, reporting 20 and a gap of 0. The second reports 20 +
        // 150 = 170 and a gap of 250 - 100 = 150.
        assertArrayEquals(new Long[] {20L, 0L, 170L, 150L}, reports.toArray(new Long[0]));
    }
}
