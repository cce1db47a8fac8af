package app.memory;

import android.content.Context;
import android.os.RemoteException;

/**
 * Client of the app store's install-referrer service: connects, tells the listener how it went,
 * then reads the referrer recorded for this app's package.
 */
public class ReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    private final Context context;
    private ReferrerService service;

    public ReferrerClient(Context context) {
        this.context = context;
    }

    public void startConnection(ReferrerSetupListener listener) {
        service = ReferrerService.connect(context);
        listener.onSetupFinished(service != null ? OK : SERVICE_UNAVAILABLE);
    }

    public ReferrerInfo getReferrerInfo() throws RemoteException {
        if (service == null) {
            throw new RemoteException("install referrer service not connected");
        }
        return new ReferrerInfo(service.getInstallReferrer(context.getPackageName()));
    }
}
