/*
 * Wraps an AccessibleKey with a state and an int mode, and guards handing out the key behind an
 * AccessGrant. The check passes when the key holds no secret or the grant allows secret access,
 * and throws otherwise; create runs it once at construction and getSource runs it on every call.
 * Factories building from a template or payload start ENABLED with a random mode and skip the
 * check.
 */
package app.memory;

import java.security.GeneralSecurityException;

@Deprecated
@Immutable
public class KeysetAccess {
    private final AccessibleKey source;
    private final AccessState state;
    private final int mode;

    public static KeysetAccess create(AccessibleKey translateSource, AccessGrant accessMonitor) throws GeneralSecurityException {
        KeysetAccess access = new KeysetAccess(translateSource);
        access.checkAccess(accessMonitor);

        return access;
    }

    public static KeysetAccess fromImpl(KeyTemplate impl) throws GeneralSecurityException {
        PayloadKey source = new PayloadKey(KeyRegistry.newPayload(impl), impl.getOutputPrefixType());

        return new KeysetAccess(source);
    }

    @Deprecated
    public static KeysetAccess fromLegacy(KeyPayload translateSource, OutputPrefixType insets) {
        return new KeysetAccess(new PayloadKey(translateSource, insets));
    }

    private KeysetAccess(AccessibleKey source) {
        this.source = source;
        this.state = AccessState.ENABLED;
        this.mode = KeyIds.randomId();
    }

    /**
     * Takes state and mode as given and runs no access check.
     */
    public KeysetAccess(AccessibleKey source, AccessState state, int mode) {
        this.source = source;
        this.state = state;
        this.mode = mode;
    }

    public boolean hasAccess() {
        return source.hasSecret();
    }

    public AccessState getState() {
        return state;
    }

    public int getMode() {
        return mode;
    }

    public AccessibleKey getSource(AccessGrant accessMonitor) throws
            GeneralSecurityException {
        checkAccess(accessMonitor);

        return source;
    }

    public KeyTemplate getInsets() {
        return source.getTemplate();
    }

    private void checkAccess(AccessGrant accessMonitor) throws GeneralSecurityException {
        // A key without a secret passes whatever the grant says; one with a secret needs
        // canAccessSecret to be true.
        if (hasAccess() && !accessMonitor.canAccessSecret()) {
            throw new GeneralSecurityException("No access");
        }
    }

    public enum AccessState {
        ENABLED,
        DISABLED,
        DESTROYED;

        private static final AccessState[] ALL_STATES = {
                ENABLED,
                DISABLED,
                DESTROYED
        };
    }
}
