/*
 * Runs a password-manager login on a background thread and passes the outcome to a listener when
 * it finishes. The manager source comes from the host at construction; setListener must run before
 * execution, because the background step reads autoLogin and completion calls listener. A login
 * first ends any open session, then optionally resets and re-fetches the manager, then logs in.
 */
package o;

import android.os.AsyncTask;

import app.memory.AppLog;

public class LoginTask
        extends AsyncTask<Void, Void, Boolean> {

    private TextInputLayout owner;
    private PasswordManager adapter;
    PasswordManagerHost presenter;

    @Override
    protected void onPostExecute(Boolean isLoggedIn) {
        notifyResult(isLoggedIn);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return login(voids);
    }

    public LoginTask(PasswordManagerHost presenter) {
        owner = presenter.passwordManagerSource;
        this.presenter = presenter;
    }

    protected Boolean login(Void... params) {
        return performLogin();
    }

    protected void notifyResult(Boolean result) {
        listener.onResult(result);
    }

    private boolean performLogin() {
        // Each run fetches the manager again from owner, replacing whatever adapter held before.
        adapter = owner._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ();

        // end any session that is still open before logging in again
        try {
            if (adapter.isLoggedIn()) {
                this.adapter.logout();
            }
        } catch (PasswordManagerException ex) {
            AppLog.log("PasswordManager", "Password Manager logout Exception");
        }

        // when the flag is set, reset the password manager and obtain a fresh instance
        try {
            if (autoLogin) {
                this.adapter.reset();
                this.adapter = owner._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ();
            }
            // This message is logged whether or not a reset actually ran, because it sits after
            // the flag check.
            AppLog.log("PasswordManager", "Password Manager reset success");
        } catch (PasswordManagerException ex) {
            AppLog.log("PasswordManager", "Password Manager reset Exception");
        }

        try {
            this.adapter.login();
        } catch (PasswordManagerException ex) {
            AppLog.log("PasswordManager", "Password Manager login Exception");
            // Only a login failure yields false; logout and reset failures above are logged and
            // the attempt goes on.
            return false;
        }
        return true;
    }

    public void logout() {
        try {
            // adapter is first assigned in performLogin, so this relies on the task having run.
            adapter.logout();
        } catch (PasswordManagerException ex) {
            AppLog.log("PasswordManager", "Password Manager Exception");
        }
    }

    public void setListener(LoginListener listener, boolean autoLogin) {
        this.listener = listener;
        this.autoLogin = autoLogin;
    }

    LoginListener listener;
    private boolean autoLogin;

}
