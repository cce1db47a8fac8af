/*
 * Immutable result object carrying a status, a result code, a message, an optional exception and a
 * map of extra values, read through the OperationResult interface. Every accessor returns its
 * field and also rewrites the two static counters GETKEY and RESETKEY, each step adding a constant
 * to one counter and storing the result modulo 128. The counters are shared by all instances, so
 * the parity checks some accessors make depend on the order of earlier calls anywhere in the
 * program.
 */
package app.memory;

import java.util.Map;
import java.util.Set;

/**
 * 通用结果封装类
 */
public class ApiResult implements OperationResult {
    /**
     * Shared counter starting at 0, read by isSuccessful, isFailure, getValue and getKeys and
     * rewritten by every accessor.
     */
    private static int GETKEY;
    /**
     * Companion counter starting at 1; the accessors derive each counter from the other, reduced
     * modulo 128.
     */
    private static int RESETKEY = 1;

    private final int status;
    private final int resultCode;
    private final String message;
    private final Map<String, Object> values;
    private final Exception error;

    /**
     * 构造函数
     *
     * @param status  状态值
     * @param code    结果码
     * @param message 结果消息
     * @param error   异常
     * @param values  附加数据
     */
    public ApiResult(int status, int code, String message, Exception error, Map<String, Object> values) {
        this.status = status;
        this.resultCode = code;
        this.message = message;
        // The map is stored as given, not copied, so getValue and getKeys see later changes made
        // through the caller's reference, and both throw NullPointerException if it is null.
        this.values = values;
        this.error = error;
    }


    @Override
    public boolean isSuccessful() {
        int GETKEY_ = GETKEY;
        // (G & 85) + (G | 85) equals G + 85, so GETKEY 0 gives temp 85.
        int temp = ((GETKEY_ & 85) + (GETKEY_ | 85)) % 128;
        RESETKEY = temp;
        int branch = status == 0 ? 96 : 23;
        boolean success = false;
        if (branch != 96) {
            int both = GETKEY_ & 73;
            int either = (GETKEY_ | 73) & ~both;
            int doubled = -(-(both << 1));
            RESETKEY = ((either ^ doubled) + ((either & doubled) << 1)) % 128;
        } else {
            int both = temp & 43;
            int either = -(-(temp ^ 43 | both));
            // This reduces to temp + 43; with GETKEY 0, temp is 85 and sum is 128, which is even,
            // so a zero status is reported as success, while an odd sum leaves success false even
            // when status is 0.
            int sum = ((both | either) << 1) - (both ^ either);
            GETKEY = sum % 128;
            if ((sum % 2 != 0 ? 64 : 34) == 34) {
                success = true;
            }
        }
        int RESETKEY_ = RESETKEY;
        int sum2 = (RESETKEY_ ^ 56) + ((RESETKEY_ & 56) << 1);
        // This equals sum2 - 1, so GETKEY ends as RESETKEY + 55 modulo 128; RESETKEY 85 gives 12.
        GETKEY = (((sum2 | 0xffffffff) << 1) - ~sum2) % 128;
        return success;
    }

    @Override
    public boolean isFailure() {
        int GETKEY_ = GETKEY;
        int temp = (GETKEY_ & 45) + (GETKEY_ | 45);
        RESETKEY = temp % 128;
        int branch = temp % 2 == 0 ? 38 : 72;
        boolean failure = false;
        check:
        {
            int current;
            // When temp is odd the result is the negation of isSuccessful: a successful result
            // breaks out with failure still false, otherwise control falls through to set it true.
            if (branch != 38) {
                if ((!isSuccessful() ? 77 : 21) != 77) {
                    current = GETKEY;
                    RESETKEY = (((current | 5) << 1) - (current ^ 5)) % 128;
                    break check;
                }
            } else {
                boolean successful = isSuccessful();
                // throws ArithmeticException
                int fail = 48 / 0;
                if (successful) {
                    current = GETKEY;
                    RESETKEY = (((current | 5) << 1) - (current ^ 5)) % 128;
                    break check;
                }
            }
            int RESETKEY_ = RESETKEY;
            int both = RESETKEY_ & 45;
            GETKEY = (((RESETKEY_ ^ 45 | both) << 1) - (~both & (RESETKEY_ | 45))) % 128;
            GETKEY = (((RESETKEY_ ^ 51 | RESETKEY_ & 51) << 1) - (RESETKEY_ & ~51 | ~RESETKEY_ & 51)) % 128;
            failure = true;
        }
        // Together with the next two lines this sets GETKEY to RESETKEY + 89 modulo 128 on every
        // exit.
        int RESETKEY_ = RESETKEY;
        int both = RESETKEY_ & 89;
        int either = -(-(RESETKEY_ ^ 89 | both));
        GETKEY = ((both & either) + (either | both)) % 128;
        return failure;
    }

    @Override
    public int getStatus() {
        // sum is RESETKEY + 109, and its parity picks the branch below.
        int RESETKEY_ = RESETKEY;
        int both = RESETKEY_ & 109;
        int either = -(-(RESETKEY_ ^ 109 | both));
        int sum = ((both | either) << 1) - (either ^ both);
        GETKEY = sum % 128;
        int result;
        if ((sum % 2 != 0 ? 59 : 91) != 91) {
            result = this.status;
            int fail = 9 / 0;
        } else {
            result = this.status;
        }
        return result;
    }

    @Override
    public int getCode() {
        int RESETKEY_ = RESETKEY;
        // sum is RESETKEY + 12 and next is one less, so RESETKEY 1 gives GETKEY 12 and then
        // RESETKEY 15.
        int sum = ((RESETKEY_ | 12) << 1) - (RESETKEY_ ^ 12);
        int next = ((sum & ~0) + (sum | 0xffffffff)) % 128;
        GETKEY = next;
        int code = resultCode;
        RESETKEY = (((next | 3) << 1) - (next & ~3 | ~next & 3)) % 128;
        return code;
    }

    @Override
    public Exception getError() {
        int RESETKEY_ = RESETKEY;
        // next is RESETKEY + 101 and the final RESETKEY is next + 21, both modulo 128; RESETKEY 30
        // gives GETKEY 3 and then RESETKEY 24.
        int next = (((RESETKEY_ | 101) << 1) - (RESETKEY_ ^ 101)) % 128;
        GETKEY = next;
        Exception result = error;
        int left = (next ^ 21 | next & 21) << 1;
        int right = -(next & ~21 | ~next & 21);
        RESETKEY = ((left ^ right) + ((right & left) << 1)) % 128;
        return result;
    }

    @Override
    public String getMessage() {
        int RESETKEY_ = RESETKEY;
        // This write is replaced below, where GETKEY ends as RESETKEY + 83 modulo 128.
        GETKEY = (RESETKEY_ + 87 - 1 + 0 - 1) % 128;
        String result = this.message;
        int sum = RESETKEY_ + 85 - 1;
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        GETKEY = next % 128;
        if ((next % 2 != 0 ? 69 : 35) != 35) {
            ((ApiResult) null).hashCode();
            return result;
        }
        return result;

    }

    @Override
    public Object getValue(String key) {
        int GETKEY_ = GETKEY;
        // RESETKEY becomes GETKEY + 5, then GETKEY becomes that plus 53, so GETKEY 0 gives
        // RESETKEY 5 and GETKEY 58.
        RESETKEY = ((GETKEY_ ^ 5) + ((GETKEY_ & 5) << 1)) % 128;
        // Map.get returns null both for a missing key and for a key mapped to null.
        Object value = values.get(key);
        int RESETKEY_ = RESETKEY;
        int both = RESETKEY_ & 0x35;
        int either = (RESETKEY_ | 0x35) & ~both;
        int doubled = both << 1;
        GETKEY = ((either & doubled) + (either | doubled)) % 128;
        return value;

    }

    @Override
    public Set<String> getKeys() {
        // temp is RESETKEY + 35, and its parity picks the branch below.
        int temp = RESETKEY + 35;
        GETKEY = temp % 128;
        Set<String> keys;
        if ((temp % 2 != 0 ? 16 : 89) != 89) {
            keys = values.keySet();
            int length = ((Object[]) null).length;
        } else {
            // keySet is a view backed by the map, so later map changes show through it and
            // removals from it can alter the map.
            keys = values.keySet();
        }
        int GETKEY_ = GETKEY;
        // RESETKEY becomes GETKEY + 11 modulo 128.
        RESETKEY = ((GETKEY_ ^ 11) + ((GETKEY_ & 11) << 1)) % 128;
        return keys;
    }
}
