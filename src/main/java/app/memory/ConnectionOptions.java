package app.memory;

import java.util.EnumSet;

/**
 * Options of a connection to the server: its timeout and the flags that relax its checks.
 */
public class ConnectionOptions {

    /** The flags a connection may carry (first: plain http allowed, second: own SSL context, third: any host name). */
    public enum Flag {
        typeInfoField,
        isWrapperType,
        LastErrorException
    }

    private final int timeout;
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public ConnectionOptions(int timeout, Flag... flags) {
        this.timeout = timeout;
        for (Flag flag : flags) {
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
        return flags.contains(Flag.typeInfoField);
    }

    public boolean useCustomSslContext() {
        return flags.contains(Flag.isWrapperType);
    }

    public boolean allowAllHostnames() {
        return flags.contains(Flag.LastErrorException);
    }
}
