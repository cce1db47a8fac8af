/*
 * Checks that registerSteps adds five steps to the StepRegistry singleton and that create throws
 * from PinValidator.decode.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinValidatorTest {

    @Test
    public void registerStepsRegistersTheFivePinSteps() {
        PinValidator.registerSteps(PinValidator.steps);

        // The count is taken on the shared registry, so it holds only when no other step was
        // registered earlier in the same run.
        assertEquals(5, StepRegistry.get().size());
    }

    @Test
    public void createStopsAtTheEmptiedStringTable() {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> PinValidator.create(MethodResultContext.create()), "PinValidator.decode", "PinValidator.create");
    }
}
