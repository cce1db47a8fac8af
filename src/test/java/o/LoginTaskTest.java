package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {
    private final List<Boolean> results = new ArrayList<>();

    private void run(TextInputLayout source, boolean autoLogin) throws Exception {
        LoginTask task = new LoginTask(new PasswordManagerHost(source));
        task.setListener(results::add, autoLogin);
        task.execute();
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInAndReportsSuccess() throws Exception {
        TextInputLayout source = new TextInputLayout();
        run(source, true);
        assertEquals(List.of(true), results);
        assertTrue(source._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ().isLoggedIn());
    }

    @Test
    public void failedLoginReportsFalseWhileFailedLogoutAndResetDoNot() throws Exception {
        TextInputLayout source = new TextInputLayout() {
            final PasswordManager failing = new PasswordManager() {
                @Override
                public boolean isLoggedIn() {
                    return true;
                }

                @Override
                public void logout() throws PasswordManagerException {
                    throw new PasswordManagerException("logout");
                }

                @Override
                public void reset() throws PasswordManagerException {
                    throw new PasswordManagerException("reset");
                }

                @Override
                public void login() throws PasswordManagerException {
                    throw new PasswordManagerException("login");
                }
            };

            @Override
            public PasswordManager _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ() {
                return failing;
            }
        };
        run(source, true);
        assertEquals(List.of(false), results);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        TextInputLayout source = new TextInputLayout();
        LoginTask task = new LoginTask(new PasswordManagerHost(source));
        task.setListener(results::add, false);
        task.execute().get();
        task.logout();
        assertFalse(source._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ().isLoggedIn());
    }
}
