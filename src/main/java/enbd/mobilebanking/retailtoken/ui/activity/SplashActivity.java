package enbd.mobilebanking.retailtoken.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.memory.AppConstants;
import app.memory.AppSettings;
import app.memory.AppUtils;
import app.memory.DefaultClassProvider;
import app.memory.JsonToken;
import app.memory.MenuManager;
import app.memory.ProvisioningSession;
import app.memory.ReferrerClient;
import enbd.mobilebanking.retailtoken.R;

/**
 * The program's start: sets up the menus, reads the install referrer, asks for the phone-state permission, sends the
 * splash request with a progress view up, and shows an error dialog that closes the app when the
 * request fails.
 */
public class SplashActivity extends Activity {
    String installReferrer;
    boolean referrerHandled;

    private View progressView;
    private TextView statusView;
    private boolean requestRunning;
    private boolean requestSucceeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MenuManager.init(new DefaultClassProvider());
        setContentView(R.layout.activity_splash);
        progressView = findViewById(R.id.progressBar);
        statusView = findViewById(R.id.statusText);
        ReferrerClient referrerClient = new ReferrerClient(this);
        referrerClient.startConnection(new SplashActivity$9(this, referrerClient));
        if (checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            sendRequest();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.phonePermissionMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new SplashActivity$4(this))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // SplashActivity$4 asks with code 2 or 4: both are the phone-state permission.
        if (requestCode != 2 && requestCode != 4) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendRequest();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.phonePermissionDenied)
                    .setCancelable(false)
                    .setPositiveButton(R.string.openSettings, new SplashActivity$5(this))
                    .setNegativeButton(R.string.close, new SplashActivity$8(this))
                    .show();
        }
    }

    private void sendRequest() {
        requestRunning = true;
        progressView.setVisibility(View.VISIBLE);
        statusView.setText(R.string.splashLoading);
        // The splash request provisions the token named by the stored identifier; its outcome goes
        // to SplashActivity$1.
        JsonToken request = new JsonToken(new ProvisioningSession(), AppSettings.current().getIdentifier());
        request.setViewInflater(new SplashActivity$1(this));
        request.execute();
    }

    /** Marks the request done, whatever its outcome. */
    void onRequestFinished() {
        requestRunning = false;
    }

    /** Goes on once the request succeeded; after a failure the error dialog stays up. */
    void proceedAfterRequest() {
        if (!requestSucceeded || requestRunning) {
            return;
        }
        statusView.setText(R.string.splashDone);
        // The screen that follows the splash is not in this tree.
    }

    /** Shows message in a dialog whose button at index button (a DialogInterface.BUTTON_*) closes the app. */
    void showError(String message, int button) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .create();
        dialog.setButton(button, getString(R.string.close), new SplashActivity$8(this));
        dialog.show();
    }

    /** The install referrer asked to move this user to TOTP: remember it for the later screens. */
    static void startTotpMigration(SplashActivity activity) {
        AppUtils.saveBooleanPreference(AppConstants.IS_TOTP_USER, true, activity);
    }

    private void showTotpMigration() {
        statusView.setText(R.string.totpMigration);
    }

    static View access$600(SplashActivity activity) {
        return activity.progressView;
    }

    static void access$2100(SplashActivity activity, boolean succeeded) {
        activity.requestSucceeded = succeeded;
    }

    static void access$2300(SplashActivity activity) {
        activity.showTotpMigration();
    }
}
