/*
 * Maps name strings to classes. createInstance asks loadClass for a Component class and builds it
 * by reflection, while getFragmentClass answers one fragment name itself. loadClass knows a single
 * name and gets its class from ReflectionCache. The other provider lookups give no class. Every
 * method steps the two static counters from each other's current values, so each call shifts the
 * state that the next call reads.
 */
package app.memory;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class DefaultClassProvider extends ClassHelper implements ClassProvider {
    // Rolling counters updated on every call; their parity decides which branch is taken.
    private static int errorState = 1;
    /**
     * Starts at the int default of 0.
     */
    private static int memoryState;

    static {
        // (0 & 46) + (0 | 46) is 46, so i is 45 and errorState starts at 45.
        int i = ((0 & 46) + (0 | 46)) - 1;
        errorState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns a fresh Component for a name that loadClass resolves. Returns null when no class is
     * found or construction throws; the thrown exception is logged first.
     */
    public static Component createInstance(String str) {
        int i = memoryState;
        int i1 = i ^ 15;
        int i2 = (i & 15) << 1;
        // This is i + 15 written as xor plus shifted carry, so memoryState 0 gives errorState 15.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        errorState = i3 % 128;
        Class<? extends Component> access = loadClass(str);
        Component component;
        try {
            // A null class from loadClass gives a null component.
            if (access == null) {
                return null;
            }
            // Reflection needs an accessible no-argument constructor; without one the catch below
            // returns null.
            component = (Component) access.newInstance();
        } catch (IllegalArgumentException | InstantiationException | IllegalAccessException e) {
            AppLog.logError(e);
            // errorState becomes memoryState + 101, reduced mod 128.
            int i4 = (memoryState + 102) - 1;
            errorState = i4 % 128;
            return null;
        }
        int i5 = (memoryState + 12) - 1;
        errorState = i5 % 128;
        return component;
    }

    private static Class<? extends Component> loadClass(String str) {
        int i = memoryState;
        int i1 = i & 11;
        // Simplifies to i + 11: twice (i | 11) minus (i ^ 11). From memoryState 0 this is 11.
        int i2 = (((i ^ 11) | i1) << 1) - ((i | 11) & ~i1);
        errorState = i2 % 128;
        // Case-insensitive; a null name compares false and ends with null.
        boolean matches = "FTTokenMapping".equalsIgnoreCase(str);
        if (i2 % 2 == 0) {
            // Even state: fails with a NullPointerException.
            ((Object) null).hashCode();
        }
        if (matches) {
            // memoryState + 13 after the additions and subtractions.
            int i4 = (((memoryState + 15) - 1) - 0) - 1;
            errorState = i4 % 128;
            Class<? extends Component> cls;
            if (i4 % 2 == 0) {
                char scrollBarSize = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6303);
                int green = Color.green(0) + 23;
                // Only the sign of the uptime is used, as -1, 0 or 1.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                cls = (Class) ReflectionCache.loadClass(scrollBarSize, green, 1508 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                ((Object) null).hashCode();
            } else {
                char c = (char) (6303 - TextUtils.indexOf("", "", 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                cls = (Class) ReflectionCache.loadClass(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22, 1506 - TextUtils.lastIndexOf("", '0', 0, 0));
            }
            int i5 = errorState;
            int i6 = ((i5 ^ 93) | (i5 & 93)) << 1;
            int i7 = -((~i5 & 93) | (i5 & ~93));
            int i8 = (i6 & i7) + (i7 | i6);
            memoryState = i8 % 128;
            return cls;
        }
        int i9 = memoryState;
        int i10 = i9 & 43;
        int i11 = (i9 ^ 43) | i10;
        // Again twice (i | 43) minus (i ^ 43), that is memoryState + 43.
        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
        errorState = i12 % 128;
        if (i12 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    @Override
    public Class<? extends SummaryFormatter> getSummaryFormatterClass(String str) {
        int i = errorState;
        // (i & 112) + (i | 112) equals i + 112, so memoryState is errorState + 111. The next step
        // adds 111 again; the method returns null whatever the name.
        int i2 = ((i & 112) + (i | 112)) - 1;
        memoryState = i2 % 128;
        int i3 = memoryState;
        int i4 = i3 & 111;
        int i5 = (i3 ^ 111) | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        errorState = i6 % 128;
        return null;
    }

    @Override
    public Class<? extends Activity> getActivityClass(String str) {
        int i = ((((errorState | 32) << 1) - (errorState ^ 32)) + 0) - 1;
        memoryState = i % 128;
        int i2 = memoryState;
        int i3 = i2 & 101;
        int i4 = (i2 | 101) & ~i3;
        int i5 = -(-(i3 << 1));
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        errorState = i6 % 128;
        return null;
    }

    @Override
    public Class<? extends Enum> getEnumClass(String str) {
        int i2 = errorState;
        int i3 = i2 & 47;
        int i4 = (i2 ^ 47) | i3;
        int i = ((i3 | i4) << 1) - (i4 ^ i3);
        memoryState = i % 128;
        int i5 = memoryState;
        int i6 = (i5 & 96) + (i5 | 96);
        int i7 = (i6 & ~0) + (i6 | 0xffffffff);
        errorState = i7 % 128;
        return null;
    }

    @Override
    public Class<? extends BaseFragment> getFragmentClass(String str) {
        int i = errorState;
        // memoryState becomes errorState + 7.
        int i2 = (i ^ 7) + ((i & 7) << 1);
        memoryState = i2 % 128;
        if (i2 % 2 != 0) {
            // Odd state: fails with a NullPointerException.
            int length = ((Object[]) null).length;
        }
        // Null or unmatched names fall through to the null return.
        if (str != null) {
            // errorState + 19.
            int i3 = (errorState + 20) - 1;
            memoryState = i3 % 128;
            // Case-insensitive match, so "ftotpfragment" also maps to OtpFragment.
            boolean matches = str.equalsIgnoreCase("FTOTPFragment");
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (matches) {
                int i4 = errorState;
                int i5 = i4 & 101;
                int i6 = (i4 ^ 101) | i5;
                // Twice (e | 101) minus (e ^ 101), that is errorState + 101.
                int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                memoryState = i7 % 128;
                if (i7 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return OtpFragment.class;
            }
        }
        // errorState becomes memoryState + 7 on the no-match path.
        int i8 = memoryState + 7;
        errorState = i8 % 128;
        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return null;
    }
}
