package app.memory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.junit.Test;

public class ApiResultTest {

    /** Status 0 is success, anything else failure, however often and in whatever order it is asked. */
    @Test
    public void statusZeroIsSuccess() {
        ApiResult ok = new ApiResult(0, 200, "ok", null, new HashMap<>());
        ApiResult failed = new ApiResult(3, 500, "no", new Exception(), new HashMap<>());
        for (int i = 0; i < 300; i++) {
            assertTrue(ok.isSuccessful());
            assertFalse(ok.isFailure());
            assertFalse(failed.isSuccessful());
            assertTrue(failed.isFailure());
        }
    }
}
