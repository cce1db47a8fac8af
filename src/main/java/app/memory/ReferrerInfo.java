package app.memory;

/**
 * The install referrer the app store recorded for this app's install.
 */
public class ReferrerInfo {
    private final String referrer;

    public ReferrerInfo(String referrer) {
        this.referrer = referrer;
    }

    public String getReferrer() {
        return referrer;
    }
}
