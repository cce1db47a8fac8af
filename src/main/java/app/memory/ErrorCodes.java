/*
 * Holds integer error codes 6000 through 6004 as constants. The private constructor prevents
 * instances.
 */
package app.memory;

public class ErrorCodes {
    public static final int CODE_6000 = 6000;
    public static final int CODE_6001 = 6001;
    public static final int CODE_6002 = 6002;
    public static final int CODE_6003 = 6003;
    public static final int CODE_6004 = 6004;

    private ErrorCodes() {
    }
}
