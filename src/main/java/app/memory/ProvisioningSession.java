package app.memory;

/**
 * One run of token provisioning for a screen: open until {@link #finish()} releases it.
 */
public class ProvisioningSession {
    private boolean finished;

    /** Releases the session; later calls do nothing more. */
    public void finish() {
        finished = true;
    }
}
