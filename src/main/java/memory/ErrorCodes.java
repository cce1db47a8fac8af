/*
 * Defines integer code constants in a class that cannot be instantiated; NONE is zero and the
 * other constants cover each value from 6200 to 6218 exactly once, declared out of numeric order.
 */
package memory;

public class ErrorCodes
{
    public static final int NONE = 0;
    public static final int CODE_6203 = 6203;
    public static final int CODE_6209 = 6209;
    public static final int CODE_6206 = 6206;
    public static final int CODE_6211 = 6211;
    public static final int CODE_6214 = 6214;
    public static final int CODE_6218 = 6218;
    public static final int CODE_6210 = 6210;
    public static final int CODE_6212 = 6212;
    public static final int CODE_6216 = 6216;
    public static final int CODE_6213 = 6213;
    public static final int CODE_6217 = 6217;
    public static final int CODE_6215 = 6215;
    public static final int CODE_6205 = 6205;
    public static final int CODE_6208 = 6208;
    public static final int CODE_6207 = 6207;
    public static final int CODE_6204 = 6204;
    public static final int CODE_6200 = 6200;
    public static final int CODE_6201 = 6201;
    public static final int CODE_6202 = 6202;

    /**
     * The private constructor means the class is used only through its static constants.
     */
    private ErrorCodes() {}
}
