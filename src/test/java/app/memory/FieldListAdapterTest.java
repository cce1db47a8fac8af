/*
 * Drives FieldListAdapter, which binds a FieldList of FormField rows to views, writes edits into a
 * model and records invalid fields in FormState. Payee supplies the model and its validation rule,
 * and row builds a field wired to the view ids of the element layouts. The tests cover a full form
 * inside HostActivity, commits on focus loss, check-box and IME back events, validateAll, and view
 * recycling.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;

import enbd.mobilebanking.retailtoken.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FieldListAdapterTest {
    /** A model whose "name" and "city" must not be empty. */
    static class Payee extends ActivityType {
        String name;

        @Override
        public ValidationError validateKey(String key) {
            // Validation reads the stored value, so only "name" or "city" with a null or empty
            // value yields an error; any other key, or any non-empty value, yields null.
            Object value = getValue(key);
            return ("name".equals(key) || "city".equals(key)) && (value == null || value.toString().isEmpty())
                    ? new ValidationError(R.string.generalError) : null;
        }
    }

    /** A row of the given kind; its views are found under the ids the element layouts use. */
    private static FormField row(FieldList fields, int type, String key, int layout, int inputId) {
        // The title uses the list size before the add, so titles count from "Row 0".
        FormField field = new FormField(type, key, "Row " + fields.size(), layout);
        field.titleId = R.id.textView1;
        field.inputId = inputId;
        field.errorViewId = R.id.errorView;
        field.inputLayoutId = R.id.textInput1;
        field.imageButtonId = R.id.imageButton1;
        field.checkBoxId = R.id.checkBox1;
        field.secondaryInputId = R.id.editText2;
        field.buttonId = R.id.button1;
        // Every row gets three sub-keys, its key followed by 0, 1 and 2; the model value "tip0"
        // set later matches the first sub-key of the "tip" row.
        field.keys = new String[]{key + "0", key + "1", key + "2"};
        fields.add(field);
        return field;
    }

    /**
     * The h3000dp qualifier gives a 3000dp-tall screen, so every row can be laid out at once and
     * the child count can equal the field count.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void aFormInTheHostShowsEveryRowKindAndReportsItsEmptyField() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BaseListFragment screen = new BaseListFragment();
        host.showList(screen, false, false, 0);
        // The transaction started by showList is run now, so the fragment is in place before its
        // listView is used.
        host.getFragmentManager().executePendingTransactions();

        FieldList fields = new FieldList();
        FormField name = row(fields, 0, "name", AppConstants.TEXT_FIELD_IDS[0], AppConstants.TEXT_FIELD_IDS[2]);
        row(fields, 1, "code", AppConstants.ALPHA_NUMERIC_FIELD_IDS[0], R.id.editText1);
        row(fields, 10, "count", AppConstants.INTEGER_FIELD_IDS[0], R.id.editText1);
        FormField city = row(fields, 11, "city", R.layout.element_text_image_button, R.id.editText1);
        FormField send = row(fields, 2, "send", AppConstants.BUTTON_IDS[0], AppConstants.BUTTON_IDS[1]);
        row(fields, 2, "skip", AppConstants.ORANGE_BUTTON_IDS[0], R.id.button1);
        row(fields, 7, "info", AppConstants.INFO_TEXT_IDS[0], 0).titleId = AppConstants.INFO_TEXT_IDS[1];
        // Six picker kinds (types 3, 4, 13, 14, 15 and 20) share element_picker, with the button
        // as their input.
        for (int type : new int[]{3, 4, 13, 14, 15, 20}) row(fields, type, "pick" + type, R.layout.element_picker, R.id.button1);
        row(fields, 18, "branch", R.layout.element_picker_image_button, R.id.button1);
        row(fields, 5, "fee", R.layout.element_value, R.id.textView2);
        row(fields, 8, "agree", R.layout.element_check_box, R.id.checkBox1);
        row(fields, 12, "iban", R.layout.element_pattern, R.id.editText1).pattern = "####-####";
        row(fields, 16, "amount", R.layout.element_amount_option, R.id.editText1);
        row(fields, 19, "tip", R.layout.element_check_amount, R.id.editText1);
        Payee payee = new Payee();
        // "tip0" is stored as false with the text "false" before the adapter binds its rows.
        payee.putValue("tip0", false, "false");
        boolean[] sent = new boolean[1];
        send.clickListener = view -> sent[0] = true;
        FormState state = new FormState(fields);
        FieldListAdapter adapter = new FieldListAdapter(host, fields, state, new FieldRenderer(screen.listView, null), payee);
        screen.setAdapter(adapter);
        // Idling the main looper lets the list lay out its rows before the child views are read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = screen.listView;
        assertEquals(fields.size(), list.getChildCount());
        for (int i = 0; i < fields.size(); i++) {
            // isShown requires the view and all its ancestors to be visible and attached to a
            // window, so each row must be on screen.
            assertTrue(list.getChildAt(i).isShown());
        }
        list.getChildAt(fields.indexOf(send)).findViewById(R.id.button1).performClick();
        assertTrue(sent[0]);

        // Each row's edit gets a fresh id, so it is found in its input layout.
        ViewGroup cityInput = list.getChildAt(fields.indexOf(city)).findViewById(R.id.textInput1);
        ImeBackEditText cityEdit = (ImeBackEditText) cityInput.getChildAt(0);
        cityEdit.setText(" Dubai ");
        // IME_ACTION_NEXT commits the edit: the surrounding spaces are trimmed and "Dubai" is
        // stored under "city".
        cityEdit.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // refreshValue on name runs its validation; name was never filled, so it is the only
        // invalid field, and its error view shows generalError while city's stays GONE.
        adapter.refreshValue(name);
        assertEquals("Dubai", payee.getValue("city"));
        assertEquals(Collections.singletonList(name), state.invalidFields);
        TextView nameError = list.getChildAt(fields.indexOf(name)).findViewById(R.id.errorView);
        assertEquals(View.VISIBLE, nameError.getVisibility());
        assertEquals(host.getString(R.string.generalError), nameError.getText().toString());
        assertEquals(View.GONE, list.getChildAt(fields.indexOf(city)).findViewById(R.id.errorView).getVisibility());
    }

    @Test
    public void blurCommitsTextValidatesAndShowsDependents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These fields are never inflated; the adapter's listeners are called directly with a view
        // whose tag is the field.
        FormField name = new FormField(0, "name", "Name", 0);
        name.dependentKeys = new String[]{"nick"};
        FormField nick = new FormField(0, "nick", "Nickname", 0);
        // nick is visible only while the stored name is not "".
        nick.condition = model -> !"".equals(model.getValue("name"));
        FieldList fields = new FieldList();
        fields.add(name);
        fields.add(nick);
        FormState state = new FormState(fields);
        Object[] changed = new Object[2];
        FieldRenderer renderer = new FieldRenderer(new ListView(activity), (value, key, model) -> {
            changed[0] = value;
            changed[1] = key;
        });
        Payee payee = new Payee();
        FieldListAdapter adapter = new FieldListAdapter(activity, fields, state, renderer, payee);

        ImeBackEditText edit = new ImeBackEditText(activity);
        edit.setTag(name);
        // Blank text trims to "", which is stored and fails Payee's check, so name becomes invalid
        // and nick stays hidden.
        edit.setText("  ");
        adapter.onFocusChange(edit, false);
        assertEquals("", payee.getValue("name"));
        assertTrue(state.invalidFields.contains(name));
        assertFalse(nick.isVisible());

        edit.setText(" Sara ");
        // " Sara " trims to "Sara"; the change listener receives the value and the key, name
        // leaves the invalid list and nick's condition now holds.
        adapter.onFocusChange(edit, false);
        assertEquals("Sara", payee.getValue("name"));
        assertEquals("Sara", changed[0]);
        assertEquals("name", changed[1]);
        assertFalse(state.invalidFields.contains(name));
        assertTrue(nick.isVisible());
        // A field that becomes visible stays invalid until it is validated.
        assertTrue(state.invalidFields.contains(nick));
    }

    @Test
    public void checkBoxStoresNewStateOnlyAndSubKeyEditsStoreUnderTheirKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormField agree = new FormField(8, "agree", "Agree", 0);
        FormField amount = new FormField(16, "amount", "Amount", 0);
        amount.keys = new String[]{"value", "currency", "note"};
        FieldList fields = new FieldList();
        fields.add(agree);
        fields.add(amount);
        int[] changes = new int[1];
        Payee payee = new Payee();
        payee.putValue("agree", false, "false");
        FieldListAdapter adapter = new FieldListAdapter(activity, fields, new FormState(fields),
                new FieldRenderer(new ListView(activity), (value, key, model) -> changes[0]++), payee);

        CheckBox box = new CheckBox(activity);
        box.setTag(agree);
        // false equals the stored state, so no change is reported; true differs, is stored as
        // Boolean true and fires the listener once.
        adapter.onCheckedChanged(box, false);
        assertEquals(0, changes[0]);
        adapter.onCheckedChanged(box, true);
        assertEquals(true, payee.getValue("agree"));
        assertEquals(1, changes[0]);

        ImeBackEditText note = new ImeBackEditText(activity);
        // RowTag ties the edit to the amount row and sub-key index 2, so the trimmed text goes
        // under "note" while "amount" itself stays unset.
        note.setTag(adapter.new RowTag(amount, 2));
        note.setText(" rent ");
        adapter.onImeBack(note);
        assertEquals("rent", payee.getValue("note"));
        assertEquals(null, payee.getValue("amount"));
    }

    @Test
    public void validateAllReportsEmptyFieldsAndSubKeys() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormField name = new FormField(0, "name", "Name", 0);
        FormField amount = new FormField(16, "amount", "Amount", 0);
        // One of amount's sub-keys is "city", which Payee requires, so the unfilled amount row
        // fails along with name; the invalid fields are listed in list order.
        amount.keys = new String[]{"city", "currency", "note"};
        FieldList fields = new FieldList();
        fields.add(name);
        fields.add(amount);
        FormState state = new FormState(fields);
        new FieldListAdapter(activity, fields, state, new FieldRenderer(new ListView(activity), null), new Payee()).validateAll();

        assertEquals(Arrays.asList(name, amount), state.invalidFields);
    }

    @Test
    public void aRowShowsItsOwnColoursAndTimeAlsoInARecycledView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FieldList fields = new FieldList();
        FormField fee = row(fields, 5, "fee", R.layout.element_value, R.id.textView2);
        fee.titleColor = Color.RED;
        fee.textColor = Color.BLUE;
        row(fields, 13, "at", R.layout.element_picker, R.id.button1);
        Payee payee = new Payee();
        // The time row's value is a Date with the display text "09:30", which its button is
        // expected to show.
        payee.putValue("at", new GregorianCalendar(2024, 0, 1, 9, 30).getTime(), "09:30");
        FieldListAdapter adapter = new FieldListAdapter(activity, fields, new FormState(fields),
                new FieldRenderer(new ListView(activity), null), payee);
        ListView list = new ListView(activity);

        View feeRow = adapter.getView(0, null, list);
        // titleColor is applied when the row is built, so the title view shows red.
        assertEquals(Color.RED, ((TextView) feeRow.findViewById(R.id.textView1)).getCurrentTextColor());
        // The list hands the fee row back to be reused for the time row.
        View atRow = adapter.getView(1, feeRow, list);
        assertEquals("09:30", ((TextView) atRow.findViewById(R.id.button1)).getText().toString());
    }
}
