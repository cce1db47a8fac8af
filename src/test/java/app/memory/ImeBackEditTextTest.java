/*
 * Runs ImeBackEditText inside a Robolectric activity. fieldWithClipboard loads the system
 * clipboard and attaches a focused field, and each test then calls the field's hooks directly.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The form's text field: paste only when allowed, DONE tells the listener. */
@RunWith(RobolectricTestRunner.class)
public class ImeBackEditTextTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Sets the clip before creating the field so a later paste has known content. The field then
     * becomes the activity's whole content view and takes focus.
     */
    private ImeBackEditText fieldWithClipboard(String clip) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("clip", clip));
        ImeBackEditText field = new ImeBackEditText(activity);
        activity.setContentView(field);
        field.requestFocus();
        return field;
    }

    @Test
    public void pasteIsRefusedUntilEnabled() {
        ImeBackEditText field = fieldWithClipboard("1234");

        // While pasteEnabled is still false, the paste item is not handled and the text stays
        // empty.
        assertFalse(field.onTextContextMenuItem(android.R.id.paste));
        assertEquals("", field.getText().toString());

        // pasteEnabled is a plain field set directly. After this, the same menu item pastes the
        // clipboard's 1234.
        field.pasteEnabled = true;
        field.onTextContextMenuItem(android.R.id.paste);
        assertEquals("1234", field.getText().toString());
    }

    @Test
    public void doneActionTellsTheListener() {
        ImeBackEditText field = fieldWithClipboard("");
        EditText[] told = new EditText[1];
        // The listener records the EditText it receives, so the test can check that it is the
        // field itself.
        field.setOnEditTextImeBackListener(ctrl -> told[0] = ctrl);

        // Calls onEditorAction directly with the DONE action instead of going through a keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertSame(field, told[0]);
    }
}
