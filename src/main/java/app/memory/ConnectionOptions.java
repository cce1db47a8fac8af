package app.memory;

import java.util.EnumSet;

/**
 * Options of a connection to the server: its timeout and the flags that relax its checks.
 */
public class ConnectionOptions {

    /** The flags a connection may carry (first: plain http allowed, second: own SSL context, third: any host name). */
    public enum LastErrorException {
        typeInfoField,
        isWrapperType,
        LastErrorException
    }

    private final int timeout;
    private final EnumSet<LastErrorException> flags = EnumSet.noneOf(LastErrorException.class);

    public ConnectionOptions(int timeout, LastErrorException... flags) {
        this.timeout = timeout;
        for (LastErrorException flag : flags) {
            this.flags.add(flag);
        }
    }

    public int getTimeout() {
        return timeout;
    }

    public int getConnectTimeout() {
        return timeout;
    }

    public boolean isInsecureAllowed() {
        return flags.contains(LastErrorException.typeInfoField);
    }

    public boolean useCustomSslContext() {
        return flags.contains(LastErrorException.isWrapperType);
    }

    public boolean allowAllHostnames() {
        return flags.contains(LastErrorException.LastErrorException);
    }
}
