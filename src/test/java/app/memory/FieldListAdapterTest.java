package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldListAdapterTest {
    /** A model whose "name" must not be empty. */
    static class Payee extends ActivityType {
        String name;

        @Override
        public ValidationError validateKey(String key) {
            Object value = getValue(key);
            return "name".equals(key) && (value == null || value.toString().isEmpty())
                    ? new ValidationError(android.R.string.cancel) : null;
        }
    }

    @Test
    public void blurCommitsTextValidatesAndShowsDependents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormField name = new FormField(0, "name", "Name", 0);
        name.dependentKeys = new String[]{"nick"};
        FormField nick = new FormField(0, "nick", "Nickname", 0);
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
        edit.setText("  ");
        adapter.onFocusChange(edit, false);
        assertEquals("", payee.getValue("name"));
        assertTrue(state.invalidFields.contains(name));
        assertFalse(nick.isVisible());

        edit.setText(" Sara ");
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
        adapter.onCheckedChanged(box, false);
        assertEquals(0, changes[0]);
        adapter.onCheckedChanged(box, true);
        assertEquals(true, payee.getValue("agree"));
        assertEquals(1, changes[0]);

        ImeBackEditText note = new ImeBackEditText(activity);
        note.setTag(adapter.new RowTag(amount, 2));
        note.setText(" rent ");
        adapter.onImeBack(note);
        assertEquals("rent", payee.getValue("note"));
        assertEquals(null, payee.getValue("amount"));
    }
}
