/*
 * Receives the outcome of connecting to the install referrer service through the captured
 * ReferrerClient. On a successful setup it reads the referrer string into the activity's
 * installReferrer field. The first time a "totp_migration" referrer is seen, it starts the TOTP
 * migration, calls access$2300, and sets referrerHandled so later callbacks skip it. Other setup
 * codes and a disconnect are only logged under the "MediaPlayerDemo" tag.
 */
package enbd.mobilebanking.retailtoken.ui.activity;

import android.os.RemoteException;

import app.memory.AppLog;
import app.memory.ReferrerClient;
import app.memory.ReferrerInfo;
import app.memory.ReferrerSetupListener;

class SplashActivity$9 implements ReferrerSetupListener {
    // opaque control-flow counters
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    final SplashActivity this$0;
    /**
     * Client captured from the enclosing method; it is queried for referrer details only once
     * setup reports code 0.
     */
    final ReferrerClient val$referrerClient;

    SplashActivity$9(SplashActivity splashActivity, ReferrerClient referrerClient) {
        try {
            this.this$0 = splashActivity;
            this.val$referrerClient = referrerClient;
        } catch (Exception e) {
            throw e;
        } catch (Error e2) {
            throw e2;
        }
    }

    @Override // app.memory.ReferrerSetupListener
    public void onSetupFinished(int i) {
        // Starting from flowSeed 1 this gives 250 - 124 = 126.
        int i2 = flowSeed;
        int i3 = ((i2 | 125) << 1) - (i2 ^ 125);
        flowCounter = i3 % 128;
        // Code 0 is the only path that touches activity state. Codes 1 and 2 are logged by name,
        // and any other code does nothing beyond counter updates.
        if (i != 0) {
            int i4 = flowCounter;
            int i5 = (i4 & 9) + (i4 | 9);
            flowSeed = i5 % 128;
            if (i == 1) {
                AppLog.log("MediaPlayerDemo", "SERVICE_UNAVAILABLE");
                int i6 = flowSeed;
                int i7 = (i6 ^ 19) + ((i6 & 19) << 1);
                flowCounter = i7 % 128;
            } else {
                int i8 = flowSeed;
                int i9 = (i8 & 63) + (i8 | 63);
                flowCounter = i9 % 128;
                if (i != 2) {
                    int i10 = flowSeed;
                    int i11 = (i10 ^ 21) + ((i10 & 21) << 1);
                    flowCounter = i11 % 128;
                } else {
                    AppLog.log("MediaPlayerDemo", "FEATURE_NOT_SUPPORTED");
                    int i12 = flowSeed;
                    int i13 = ((i12 | 119) << 1) - (i12 ^ 119);
                    flowCounter = i13 % 128;
                }
            }
        } else {
            ReferrerInfo referrerInfo = null;
            try {
                // A RemoteException is printed and leaves referrerInfo null, so the method returns
                // below without changing installReferrer.
                referrerInfo = this.val$referrerClient.getReferrerInfo();
                int i14 = flowCounter;
                int i15 = (i14 & 45) + (i14 | 45);
                flowSeed = i15 % 128;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // no referrer details could be read
            if (referrerInfo == null) {
                return;
            }
            // installReferrer is stored before the referrerHandled check, so it is refreshed even
            // when the migration has already run.
            this.this$0.installReferrer = referrerInfo.getReferrer();
            int i16 = (flowCounter + 120) - 1;
            flowSeed = i16 % 128;
            boolean z = this.this$0.referrerHandled;
            if (i16 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // referrerHandled keeps the migration from starting a second time if setup finishes
            // again.
            if (z) {
                int i17 = flowSeed;
                int i18 = (i17 ^ 35) + ((i17 & 35) << 1);
                flowCounter = i18 % 128;
                if (i18 % 2 != 0) {
                    int length2 = ((Object[]) null).length;
                }
                return;
            }
            // The match ignores case, so "TOTP_MIGRATION" also triggers the migration.
            if (this.this$0.installReferrer.equalsIgnoreCase("totp_migration")) {
                int i19 = flowSeed;
                int i20 = (i19 & 77) + (i19 | 77);
                flowCounter = i20 % 128;
                if (!this.this$0.referrerHandled) {
                    int i21 = flowCounter;
                    int i22 = (i21 ^ 107) + ((i21 & 107) << 1);
                    flowSeed = i22 % 128;
                    // startTotpMigration and access$2300 run in this order before the flag is set,
                    // so if either throws, referrerHandled stays false.
                    SplashActivity.startTotpMigration(this.this$0);
                    SplashActivity.access$2300(this.this$0);
                    if (i22 % 2 == 0) {
                        int length3 = ((Object[]) null).length;
                    }
                    int i23 = flowSeed;
                    int i24 = ((i23 | 99) << 1) - (i23 ^ 99);
                    flowCounter = i24 % 128;
                    this.this$0.referrerHandled = true;
                }
            }
        }
        int i25 = flowSeed;
        int i26 = (i25 ^ 35) + ((i25 & 35) << 1);
        flowCounter = i26 % 128;
        if (i26 % 2 != 0) {
            int length4 = ((Object[]) null).length;
        }
    }

    @Override // app.memory.ReferrerSetupListener
    public void onServiceDisconnected() {
        // The nested catch blocks rethrow each exception as is, so they do not alter what the
        // caller sees.
        try {
            int i = flowSeed;
            int i2 = ((i & 112) + (i | 112)) - 1;
            flowCounter = i2 % 128;
            try {
                AppLog.log("MediaPlayerDemo", "onInstallReferrerServiceDisconnected");
                int i3 = flowSeed;
                int i4 = (i3 ^ 13) + ((i3 & 13) << 1);
                flowCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 54 / 0;
                }
            } catch (ClassCastException e) {
                throw e;
            } catch (Exception e2) {
                throw e2;
            }
        } catch (IllegalArgumentException e3) {
            throw e3;
        } catch (ClassCastException e4) {
            throw e4;
        } catch (IndexOutOfBoundsException e5) {
            throw e5;
        } catch (RuntimeException e6) {
            throw e6;
        }
    }
}
