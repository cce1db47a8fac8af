/*
 * Two small checks on Material library parts. A VisibilityAwareImageButton must take its
 * visibility both from the public setter and from internalSetVisibility. A
 * DateValidatorPointForward must keep its point in time through a parcel write, a read back
 * through CREATOR, and a second write.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;

import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.internal.VisibilityAwareImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialPartsTest {
    @Test
    public void imageButtonAppliesVisibilityFromUserAndInternally() {
        VisibilityAwareImageButton button = new VisibilityAwareImageButton(RuntimeEnvironment.getApplication());
        button.setVisibility(View.GONE);
        assertEquals(View.GONE, button.getVisibility());
        button.internalSetVisibility(View.INVISIBLE, false);
        assertEquals(View.INVISIBLE, button.getVisibility());
    }

    @Test
    public void pointForwardValidatorSurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        DateValidatorPointForward.from(1234L).writeToParcel(parcel, 0);
        // Writing leaves the parcel positioned at its end, so it is rewound before CREATOR reads
        // it.
        parcel.setDataPosition(0);
        DateValidatorPointForward copy = DateValidatorPointForward.CREATOR.createFromParcel(parcel);
        Parcel again = Parcel.obtain();
        // The copy is written to a fresh parcel so its state can be read without access to its
        // fields.
        copy.writeToParcel(again, 0);
        again.setDataPosition(0);
        // The test reads the point as the first long in the parcel, so 1234 coming back shows the
        // copy kept the original point.
        assertEquals(1234L, again.readLong());
    }
}
