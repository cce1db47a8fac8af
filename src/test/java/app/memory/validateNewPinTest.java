package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class validateNewPinTest {

    @Test
    public void registerStepsRegistersTheFivePinSteps() {
        validateNewPin.registerSteps(validateNewPin.steps);

        assertEquals(5, StepRegistry.get().size());
    }

    @Test
    public void createStopsAtTheEmptiedStringTable() {
        try {
            validateNewPin.create(MethodResultContext.create());
            fail();
        } catch (ArrayIndexOutOfBoundsException e) {
            assertEquals("decode", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test(expected = LinkageError.class)
    public void aPinStepStopsWhereNativeBridgesIntegrityCheckLoads() throws Exception {
        validateNewPin.steps.get(0).check(null, null);
    }
}
