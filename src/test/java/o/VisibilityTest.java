/*
 * Checks that parsing an empty byte array fails for both Visibility and VersionInfo, and that each
 * failure's cause is a StringIndexOutOfBoundsException that stops in that class's dynamicMethod
 * and parseFrom.
 */
package o;

import static org.junit.Assert.assertThrows;

import app.memory.Stops;
import org.junit.Test;
import proto.VersionInfo;

public class VisibilityTest {

    /** Parsing either protobuf message stops in the runtime at its blanked message-info string. */
    @Test
    public void parsingStopsAtTheBlankedMessageInfo() {
        RuntimeException visibility = assertThrows(RuntimeException.class, () -> Visibility.parseFrom(new byte[0]));
        // The RuntimeException from parseFrom is unwrapped by rethrowing its cause, so the
        // expected exception type is checked against the cause rather than against the wrapper.
        Stops.assertStopsAt(StringIndexOutOfBoundsException.class, () -> {
            throw visibility.getCause();
        }, "Visibility.dynamicMethod", "Visibility.parseFrom");
        RuntimeException version = assertThrows(RuntimeException.class, () -> VersionInfo.parseFrom(new byte[0]));
        Stops.assertStopsAt(StringIndexOutOfBoundsException.class, () -> {
            throw version.getCause();
        }, "VersionInfo.dynamicMethod", "VersionInfo.parseFrom");
    }
}
