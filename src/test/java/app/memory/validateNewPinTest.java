package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class validateNewPinTest {

    @Test
    public void registerStepsRegistersTheFivePinSteps() {
        validateNewPin.registerSteps(validateNewPin.steps);

        assertEquals(5, StepRegistry.get().size());
    }

    @Test
    public void createStopsAtTheEmptiedStringTable() {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> validateNewPin.create(MethodResultContext.create()), "validateNewPin.decode", "validateNewPin.create");
    }
}
