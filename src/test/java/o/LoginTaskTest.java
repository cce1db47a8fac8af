/*
 * Runs LoginTask against a stub password manager that logs each call and throws on the calls it is
 * told to fail. It then checks the order of those calls and the boolean the task reports. The
 * manager is reached through a TextInputLayout whose _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ method
 * returns it, wrapped in a PasswordManagerHost. The stub and the listener write to per-test lists.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {
    /**
     * JUnit makes a new test object for each test, so both lists start empty every time.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    /** A logged-in manager that records what the task asks of it; the failing calls throw. */
    private TextInputLayout source(List<String> failing) {
        PasswordManager manager = new PasswordManager() {
            // The name is recorded before any throw, so failed calls still appear in the call log.
            private void call(String name) throws PasswordManagerException {
                calls.add(name);
                if (failing.contains(name)) {
                    throw new PasswordManagerException(name);
                }
            }

            @Override
            public boolean isLoggedIn() {
                // Always logged in, so the task always takes the logout path first.
                calls.add("isLoggedIn");
                return true;
            }

            @Override
            public void logout() throws PasswordManagerException {
                call("logout");
            }

            @Override
            public void reset() throws PasswordManagerException {
                call("reset");
            }

            @Override
            public void login() throws PasswordManagerException {
                call("login");
            }
        };
        return new TextInputLayout() {
            @Override
            public PasswordManager _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ() {
                // Every fetch of the manager is logged as get, so the expected sequence shows how
                // often the task fetches it.
                calls.add("get");
                return manager;
            }
        };
    }

    private LoginTask run(TextInputLayout source) throws Exception {
        LoginTask task = new LoginTask(new PasswordManagerHost(source));
        task.setListener(results::add, true);
        // get() waits until the task's work is done. Idling the main looper then delivers the
        // posted result to the listener.
        task.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void endsTheOpenSessionResetsLogsInAndReportsSuccess() throws Exception {
        LoginTask task = run(source(List.of()));
        assertEquals(List.of(true), results);
        // The manager is fetched once for the check, logout and reset, and fetched again before
        // login.
        assertEquals(List.of("get", "isLoggedIn", "logout", "reset", "get", "login"), calls);
        // task.logout goes straight to the manager's logout as the last call.
        task.logout();
        assertEquals("logout", calls.get(calls.size() - 1));
    }

    @Test
    public void failedLoginReportsFalseWhileFailedLogoutAndResetDoNot() throws Exception {
        run(source(List.of("logout", "reset", "login")));
        assertEquals(List.of(false), results);
        // Failed logout and reset do not stop the task, and only the login failure turns the
        // result false. There is no second get here, so after a failed reset the task calls login
        // on the manager it already holds.
        assertEquals(List.of("get", "isLoggedIn", "logout", "reset", "login"), calls);
    }
}
