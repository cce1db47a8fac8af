package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeElevationDelegateTest {

    static class Card implements CardViewHost {
        final View view;
        Drawable background;
        boolean compatPadding;
        int[] padding;

        Card(Context context) {
            view = new View(context);
        }

        @Override
        public void setBackgroundDrawable(Drawable drawable) {
            background = drawable;
        }

        @Override
        public Drawable getCardBackground() {
            return background;
        }

        @Override
        public View getCardView() {
            return view;
        }

        @Override
        public boolean getUseCompatPadding() {
            return compatPadding;
        }

        @Override
        public boolean getPreventCornerOverlap() {
            return false;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            padding = new int[] {left, top, right, bottom};
        }
    }

    @Test
    public void aCardGetsARoundedBackgroundElevationAndItsShadowPadding() {
        Card card = new Card(RuntimeEnvironment.getApplication());
        card.compatPadding = true;
        NativeElevationDelegate delegate = new NativeElevationDelegate();

        delegate.initialize(card, card.view.getContext(), ColorStateList.valueOf(0xFF0000FF), 8f, 4f, 6f);

        assertEquals(8f, delegate.getRadius(card), 0f);
        assertEquals(4f, delegate.getElevation(card), 0f);
        assertEquals(6f, delegate.getBaseSize(card), 0f);
        assertEquals(16f, delegate.getMinWidth(card), 0f);
        // padding from radius 8 and base size 6: horizontal ceil(8) = 8, vertical ceil(8 * 1.5) = 12
        assertArrayEquals(new int[] {8, 12, 8, 12}, card.padding);
    }

    @Test
    public void aRefreshKeepsTheShadowSize() {
        Card card = new Card(RuntimeEnvironment.getApplication());
        card.compatPadding = true;
        NativeElevationDelegate delegate = new NativeElevationDelegate();
        delegate.initialize(card, card.view.getContext(), ColorStateList.valueOf(0xFF0000FF), 8f, 4f, 6f);
        delegate.refreshShadowSize(card);
        delegate.updateShadowSize(card);
        assertEquals(6f, delegate.getBaseSize(card), 0f);
    }

    @Test
    public void withoutCompatPaddingNoSpaceIsKept() {
        Card card = new Card(RuntimeEnvironment.getApplication());
        new NativeElevationDelegate().initialize(card, card.view.getContext(), ColorStateList.valueOf(0), 8f, 4f, 6f);
        assertArrayEquals(new int[] {0, 0, 0, 0}, card.padding);
    }
}
