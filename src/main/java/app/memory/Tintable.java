/*
 * Lets an object take a single tint colour, a colour state list, or a PorterDuff blend mode.
 */
package app.memory;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTint(int i);

    void setTintList(ColorStateList colorStateList);

    void setTintMode(PorterDuff.Mode mode);
}
