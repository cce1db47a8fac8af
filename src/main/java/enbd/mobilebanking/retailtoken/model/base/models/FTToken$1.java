/*
 * Rebuilds ActivityType objects and arrays from a Parcel through reflection, acting as a
 * Parcelable creator. createFromParcel delegates to createActivity, which looks up a constructor
 * taking a Parcel in ReflectionCache, caches it on first use and invokes it. newArray delegates to
 * createActivityArray, which builds a typed array through Array.newInstance. Every method also
 * advances the shared static counters flowState and flowCounter, and the parity of the new value
 * decides which branch runs next.
 */
package enbd.mobilebanking.retailtoken.model.base.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

import app.memory.ActivityType;
import app.memory.ReflectionCache;

public class FTToken$1 implements Parcelable.Creator {
    // Opaque control-flow counters; certain parities deliberately raise runtime exceptions.
    private static int flowState = 1;
    private static int flowCounter = 0;

    @Override
    public Object createFromParcel(Parcel parcel) {
        int i = flowState;
        // XOR plus the shifted AND is plain addition, so this is flowState + 77; from the initial
        // 1 it gives 78.
        int i2 = (i ^ 0x4d) + ((i & 0x4d) << 1);
        flowCounter = i2 % 128;
        ActivityType createActivity = createActivity(parcel);
        int i4 = flowCounter;
        // Twice the OR minus the XOR equals the sum, so this is flowCounter + 41; 78 gives 119,
        // which is odd and takes the early return.
        int i6 = ((i4 ^ 0x29 | i4 & 0x29) << 1) - (~i4 & 0x29 | i4 & ~0x29);
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            return createActivity;
        }
        int length = ((Object[]) null).length;
        return createActivity;
    }

    @Override
    public Object[] newArray(int i) {
        int i2 = flowCounter;
        int i3 = i2 & 0x5d;
        int i4 = i2 ^ 0x5d | i3;
        // The XOR of the AND and OR terms plus their shifted overlap adds them, giving flowCounter
        // + 93.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        flowState = i5 % 128;
        ActivityType[] createActivityArray = createActivityArray(i);
        int i6 = flowState;
        int i7 = i6 | 0x2d;
        int i8 = i7 << 1;
        int i9 = -(~(i6 & 0x2d) & i7);
        // Adding the negated XOR to twice the OR reduces this to flowState + 45.
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        flowCounter = i10 % 128;
        if (i10 % 2 != 0) {
            int i11 = 82 / 0;
        }
        return createActivityArray;
    }

    public ActivityType createActivity(Parcel parcel) {
        try {
            ActivityType created;
            try {
                // The constructor is resolved once and kept under a fixed integer key, so later
                // calls skip the reflective lookup.
                Object constructor = ReflectionCache.cache.get(-660240103);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass((char) (62540 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            ExpandableListView.getPackedPositionType(0L) + 14, TextUtils.indexOf("", '0', 0) + 1257))
                            .getDeclaredConstructor(Parcel.class);
                    ReflectionCache.cache.put(-660240103, constructor);
                }
                created = (ActivityType) ((Constructor) constructor).newInstance(new Object[]{parcel});
            } catch (Throwable e) {
                // newInstance wraps exceptions thrown by the constructor, so the cause is rethrown
                // to surface the constructor's own exception; a throwable without a cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = flowCounter;
            // Adds 116 and subtracts 1, so this is flowCounter + 115.
            int i2 = (i ^ 0x74) + ((i & 0x74) << 1) - 1;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 96 / 0;
            }
            return created;
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave a method that declares none; the
            // RuntimeException return type only satisfies the throw statement.
            throw sneakyThrow(thrown);
        }
    }

    public ActivityType[] createActivityArray(int i) {
        int i2 = flowCounter;
        // AND plus OR equals the sum, so this is flowCounter + 63, and its parity picks the
        // branch.
        int i3 = (i2 & 0x3f) + (i2 | 0x3f);
        flowState = i3 % 128;
        ActivityType[] array;
        if (i3 % 2 != 0) {
            char c = (char) (62541 - TextUtils.indexOf("", "", 0));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Array of length i whose component class comes from ReflectionCache;
            // Array.newInstance throws NegativeArraySizeException for a negative i.
            array = (ActivityType[]) Array.newInstance((Class) ReflectionCache.resolveClass(c,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14,
                    (byte) KeyEvent.getModifierMetaStateMask() + 1257), i);
        } else {
            char c = (char) (TextUtils.getTrimmedLength("") + 62541);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            array = (ActivityType[]) Array.newInstance((Class) ReflectionCache.resolveClass(c,
                    15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    1256 - TextUtils.getTrimmedLength("")), i);
            int i4 = 32 / 0;
        }
        int i5 = flowCounter;
        int i6 = (i5 ^ 0x69 | i5 & 0x69) << 1;
        int i7 = -(~i5 & 0x69 | i5 & ~0x69);
        // Reduces to flowCounter + 105.
        int i8 = (i6 & i7) + (i7 | i6);
        flowState = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
            return array;
        }
        return array;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
