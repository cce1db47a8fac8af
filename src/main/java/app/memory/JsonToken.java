/*
 * Runs token provisioning off the UI thread as an Android AsyncTask. doInBackground delegates to
 * createToken, which calls provision with the session given at construction and then calls that
 * session's finish in a finally block. provision builds a server config and a key-bearing token
 * format from the current app settings, gets a provisioner from the keyset singleton and reports
 * progress lines through publishProgress. Those lines reach onProgressUpdate on the UI thread,
 * where they are logged under the current task tag. The boolean outcome goes to the callback set
 * by setViewInflater in onPostExecute.
 */
package app.memory;

import android.os.AsyncTask;

import java.net.MalformedURLException;
import java.net.URL;

public class JsonToken extends AsyncTask<Void, CharSequence, Boolean> {

    private ProvisioningSession listener;
    /**
     * Name passed to the provisioner and shown in the progress lines.
     */
    private String tokenName;
    /**
     * Set to PROVISION by createToken and logged with each progress batch; it is null until
     * createToken runs.
     */
    private String taskTag;
    /**
     * Static counters shared by every instance; each method adds a constant to one and stores the
     * result modulo 128 in the other, so both stay in 0..127.
     */
    private static int guardA = 1;
    private static int guardB = 0;

    /**
     * Receives the final result in notifyResult; it stays null until setViewInflater is called.
     */
    private ResultCallback viewInflater;

    public JsonToken(ProvisioningSession listener, String tokenName) {
        this.listener = listener;
        this.tokenName = tokenName;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        int i = (guardA + 70) - 1;
        guardB = i % 128;
        // This call runs on the background thread; the Boolean returned here is what onPostExecute
        // receives.
        Boolean result = createToken(voids);
        int i2 = guardB + 69;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    protected Boolean createToken(Void... voids) {
        int i = guardA + 79;
        guardB = i % 128;
        boolean z;
        try {
            // Set before provisioning so the progress lines published during it are logged under
            // this tag.
            this.taskTag = "PROVISION";
            z = provision(this.listener);
            int i2 = guardA + 65;
            guardB = i2 % 128;
        } catch (Exception e) {
            // The message reaches the UI thread through onProgressUpdate, so the user sees it even
            // though the task then reports false.
            publishProgress("Exception: " + e.getMessage());
            AppLog.logError(e);
            z = false;
        } finally {
            // Runs on success and on failure alike, so the session is finished after every
            // provisioning attempt.
            this.listener.finish();
        }
        int i3 = guardA + 45;
        guardB = i3 % 128;
        int i4 = guardB + 71;
        guardA = i4 % 128;
        Boolean result = z;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i5 = guardB + 23;
        guardA = i5 % 128;
        return result;
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        int i = (guardA + 94) - 1;
        guardB = i % 128;
        try {
            // Runs on the UI thread after doInBackground returns and forwards the outcome to the
            // callback.
            notifyResult(bool);
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    protected void onProgressUpdate(CharSequence... charSequenceArr) {
        int i = guardB;
        int i4 = (i ^ 19) + ((i & 19) << 1);
        guardA = i4 % 128;
        try {
            if (i4 % 2 == 0) {
                // publishLines does the logging; it runs on the UI thread because onProgressUpdate
                // does.
                publishLines(charSequenceArr);
                int i5 = 78 / 0;
            } else {
                publishLines(charSequenceArr);
            }
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    protected void publishLines(CharSequence... charSequenceArr) {
        int length;
        int i = (guardB + 68) - 1;
        guardA = i % 128;
        if (i % 2 != 0) {
            // The tag is logged first so the lines that follow in the log can be tied to this
            // task.
            AppLog.log("currentTask", this.taskTag);
            length = charSequenceArr.length;
        } else {
            AppLog.log("currentTask", this.taskTag);
            length = charSequenceArr.length;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = (guardB + 10) - 1;
        guardA = i2 % 128;
        int i3 = guardB + 53;
        guardA = i3 % 128;
        int i4 = 0;
        while (i4 < length) {
            int i5 = guardB + 19;
            guardA = i5 % 128;
            String s;
            if (i5 % 2 != 0) {
                s = charSequenceArr[i4].toString();
            } else {
                s = charSequenceArr[i4].toString();
                Object obj = null;
                obj.hashCode();
            }
            int i6 = guardA + 121;
            guardB = i6 % 128;
            // Each line is logged as its own entry under the cs key.
            AppLog.log("cs", s);
            if (i6 % 2 == 0) {
                i4++;
            } else {
                i4 = i4 + 5 - 1;
            }
        }
        int i7 = (guardB + 50) - 1;
        guardA = i7 % 128;
    }

    protected void notifyResult(Boolean bool) {
        int i = guardB + 79;
        guardA = i % 128;
        if (i % 2 != 0) {
            // Requires setViewInflater to have been called earlier; bool is unboxed here, which
            // works because createToken returns true or false and never null.
            this.viewInflater.onResult(bool.booleanValue());
        } else {
            try {
                this.viewInflater.onResult(bool.booleanValue());
                Object obj = null;
                obj.hashCode();
            } catch (ArrayStoreException e) {
                throw e;
            }
        }
    }

    /**
     * Returns true only when the provisioner call finishes without throwing. Any exception,
     * including ProvisioningException, ValidationException and a malformed server URL from
     * buildConfig, is shown to the user with troubleshooting hints.
     */
    private boolean provision(ProvisioningSession session) {
        int i = (guardA + 60) - 1;
        guardB = i % 128;
        boolean success = i % 2 != 0;
        Exception failure = null;
        int i13 = 0;
        try {
            try {
                // Config and format are built outside the inner try, so a MalformedURLException
                // from buildConfig skips the two specific catches and lands in the outer catch
                // Exception.
                ConfigInterface config = buildConfig();
                TokenFormat format = createFormat();
                KeysetConfig keyset = KeysetConfig.getInstance();
                try {
                    TokenProvisioner provisioner = Sequencer.create(keyset).newProvisioner();
                    // Two lines are shown before the server call, for example "Creating Token:
                    // demo" followed by the URL line.
                    CharSequence[] lines = new CharSequence[2];
                    StringBuilder sb = new StringBuilder();
                    int i2 = guardB;
                    int i3 = (i2 & 23) + (i2 | 23);
                    guardA = i3 % 128;
                    sb.append("Creating Token: ");
                    sb.append(this.tokenName);
                    lines[0] = sb.toString();
                    StringBuilder append = new StringBuilder().append("URL=");
                    // The server URL is parsed again here; buildConfig has already parsed the same
                    // setting.
                    URL url = new URL(AppSettings.current().getServerUrl());
                    int i4 = guardB + 47;
                    guardA = i4 % 128;
                    lines[1] = append.append(url).toString();
                    publishProgress(lines);
                    int i5 = guardB + 25;
                    guardA = i5 % 128;
                    // The provisioner's response is used only for logging through its toString;
                    // success is set only after this call returns.
                    String result = provisioner.provision(this.tokenName, config, format).toString();
                    if (i5 % 2 == 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    AppLog.log("Provisioning", result);
                    int i6 = guardA + 123;
                    guardB = i6 % 128;
                    success = true;
                } catch (ProvisioningException e) {
                    failure = e;
                    int i7 = guardA + 47;
                    guardB = i7 % 128;
                    success = false;
                } catch (ValidationException e) {
                    failure = e;
                    int i7 = guardA + 47;
                    guardB = i7 % 128;
                    success = false;
                }
            } catch (Exception e) {
                success = false;
                failure = e;
            }
            // Reached without a recorded failure only after a successful provision; an exception
            // while announcing the created token is turned into the failure reported below.
            if (failure == null) {
                try {
                    CharSequence[] lines = new CharSequence[1];
                    StringBuilder sb = new StringBuilder();
                    int i8 = (guardB + 42) - 1;
                    guardA = i8 % 128;
                    sb.append("Token created: ");
                    sb.append(this.tokenName);
                    int i9 = guardA + 67;
                    guardB = i9 % 128;
                    if (i9 % 2 == 0) {
                        lines[0] = sb.toString();
                        publishProgress(lines);
                    } else {
                        lines[1] = sb.toString();
                        publishProgress(lines);
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
            if (failure != null) {
                // Five lines are published as one batch: the exception message, a separator and
                // three troubleshooting hints.
                CharSequence[] lines = new CharSequence[5];
                StringBuilder sb = new StringBuilder();
                int i10 = (guardA + 110) - 1;
                guardB = i10 % 128;
                sb.append("Exception: ");
                String message = failure.getMessage();
                if (i10 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                lines[0] = sb.append(message).toString();
                int i11 = guardA + 57;
                guardB = i11 % 128;
                lines[1] = "---";
                lines[2] = "* Verify the URL is correct";
                int i12 = guardB + 3;
                guardA = i12 % 128;
                lines[3] = "* Try generating a new PIN and registration code in the EPS";
                lines[4] = "* Is the URL insecure?  Then configure the TlsConfiguration to permit insecure connections";
                i13 = guardA + 73;
                guardB = i13 % 128;
                publishProgress(lines);
                AppLog.logError(failure);
            }
        } catch (Throwable th) {
            // the session is released only when provisioning did not succeed
            if (!success) {
                int i14 = guardB + 103;
                guardA = i14 % 128;
                if (i14 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (session == null) {
                    throw th;
                }
                int i15 = guardA + 39;
                guardB = i15 % 128;
                session.finish();
                int i16 = guardB + 59;
                guardA = i16 % 128;
            }
            // The throwable is rethrown whether or not the session was finished, so createToken's
            // catch and finally still see it.
            throw th;
        }
        // A recorded failure means success is false, so a non-null session is finished here;
        // createToken's finally block also calls finish on the same session afterward.
        if (failure != null) {
            if (i13 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (!success) {
                int i17 = (guardA + 18) - 1;
                guardB = i17 % 128;
                if (i17 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (session != null) {
                    session.finish();
                    int i18 = guardA + 111;
                    guardB = i18 % 128;
                }
            }
            int i19 = guardB + 77;
            guardA = i19 % 128;
        } else {
            int i20 = guardB + 29;
            guardA = i20 % 128;
            if (!success) {
                int i21 = guardA + 21;
                guardB = i21 % 128;
                if (session != null) {
                    int i22 = guardA + 105;
                    guardB = i22 % 128;
                    session.finish();
                    if (i22 % 2 != 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                }
            }
        }
        int i23 = guardA + 121;
        guardB = i23 % 128;
        if (i23 % 2 == 0) {
            return success;
        }
        Object obj = null;
        obj.hashCode();
        return success;
    }

    /**
     * Reads the server URL, identifier, client settings and client state from the current
     * settings, and passes them with the session and the default client type to ConfigBuilder. A
     * malformed URL throws before any other setting is read.
     */
    private ConfigInterface buildConfig() throws MalformedURLException {
        URL url = new URL(AppSettings.current().getServerUrl());
        int i = guardA;
        int i2 = (i & 71) + (i | 71);
        guardB = i2 % 128;
        ProvisioningSession session = this.listener;
        ClientType clientType = ClientType.DEFAULT;
        SettingsSnapshot settings = AppSettings.current();
        if (i2 % 2 != 0) {
            int i3 = 13 / 0;
        }
        String identifier = settings.getIdentifier();
        ConfigBuilder builder = new ConfigBuilder(session, url, clientType, identifier,
                AppSettings.current().getClientSettings(),
                AppSettings.current().getClientState());
        // Default options are applied to the builder before build is called.
        ConfigOptions options = new ConfigOptions();
        builder.apply(options);
        int i4 = guardA + 91;
        guardB = i4 % 128;
        ConfigInterface config = builder.build();
        int i5 = guardA + 51;
        guardB = i5 % 128;
        return config;
    }

    /**
     * Wraps the stored key bytes in KeyMaterial marked for both primary and secondary usage, and
     * passes the true flag to TokenFormat as is.
     */
    private TokenFormat createFormat() {
        int i = guardB;
        int i2 = (i ^ 13) + ((i & 13) << 1);
        guardA = i2 % 128;
        byte[] keyBytes = AppSettings.current().getKeyBytes();
        KeyMaterial.Usage[] usages = new KeyMaterial.Usage[2];
        usages[0] = KeyMaterial.Usage.PRIMARY;
        usages[1] = KeyMaterial.Usage.SECONDARY;
        TokenFormat tokenFormat = new TokenFormat(true, new KeyMaterial(keyBytes, usages));
        int i3 = (guardB + 90) - 1;
        guardA = i3 % 128;
        return tokenFormat;
    }

    /**
     * Must run before the task finishes, because notifyResult calls this callback without a null
     * check.
     */
    public void setViewInflater(ResultCallback callback) {
        int i = guardA + 85;
        guardB = i % 128;
        this.viewInflater = callback;
        int i3 = (guardA + 94) - 1;
        guardB = i3 % 128;
    }
}
