/*
 * Creates its instances only through create(), which rejects a null config. getCallback, getField
 * and newProvisioner each return a new CredentialResolver, FieldDescriptor or TokenProvisioner on
 * every call. The first two, together with create and the private factories, also advance the
 * static counters stateCounter and stateValue with modulo-128 additions.
 */
package app.memory;

public class Sequencer {
    private static int stateCounter = 1;
    private static int stateValue = 0;

    public static Sequencer create(KeysetConfig config) {
        Preconditions.checkNotNull(config);
        Sequencer sequencer = new Sequencer(config);
        int i = stateValue;
        // These three lines add 47 to stateValue: i1 is i XOR 47, i2 is twice (i AND 47), and the
        // final expression equals i1 + i2. For example, a stateValue of 0 gives a stateCounter of
        // 47.
        int i1 = i & ~47 | ~i & 47;
        int i2 = -(-((i & 47) << 1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((Sequencer) null).hashCode();
                return sequencer;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return sequencer;
        }
    }

    public CredentialProvider getCallback() {
        int i = stateValue;
        // The bit expression reduces to stateValue + 31, so a stateValue of 0 sets stateCounter to
        // 31.
        stateCounter = (((i ^ 31 | i & 31) << 1) - ~-(i & ~31 | ~i & 31) - 1) % 128;
        CredentialProvider credentials = createCredentials();
        int i2 = stateValue + 8 - 1;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return credentials;
        }
        try {
            ((Sequencer) null).hashCode();
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    public FieldDescriptor getField() {
        FieldDescriptor field;
        int i = stateValue;
        int i2 = (i | 9) << 1;
        int i3 = -((i & ~9) | (~i & 9));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            field = createField();
        } else {
            field = createField();
            try {
                int i8 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // These lines set stateValue to (stateCounter + 23) % 128, because i7 equals i5 OR 23 and
        // the final expression is 2·(i5 OR 23) − (i5 XOR 23).
        int i5 = stateCounter;
        int i6 = i5 & 23;
        int i7 = i5 ^ 23 | i6;
        stateValue = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
        return field;
    }

    private Sequencer(KeysetConfig config) {
    }

    /**
     * Returns a new CredentialResolver on each call and sets stateValue to stateCounter + 55,
     * modulo 128.
     */
    private CredentialProvider createCredentials() {
        CredentialResolver resolver = new CredentialResolver();
        int i = stateCounter;
        stateValue = ((i ^ 55) + ((i & 55) << 1)) % 128;
        return resolver;
    }

    private FieldDescriptor createField() {
        FieldDescriptor field = new FieldDescriptor();
        int i = stateValue;
        // (i AND 39) + (i OR 39) equals i + 39, so a stateValue of 0 gives a stateCounter of 39.
        int i2 = (i & 39) + (i | 39);
        stateCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return field;
        }
        int length = ((Object[]) null).length;
        return field;
    }

    /** A provisioner for the key set this sequencer was made for. */
    public TokenProvisioner newProvisioner() {
        // Returns a fresh instance on each call and, unlike the other getters, leaves the static
        // counters unchanged.
        return new TokenProvisioner();
    }
}
