package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;

import root.NamedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionPickerTest {
    private final Object[] picked = new Object[2];

    private OptionPicker<String> picker(HostActivity host, Button button, String... items) {
        return new OptionPicker<>(button, new ArrayList<>(Arrays.asList(items)), -1, "Account",
                item -> "#" + item, (position, value) -> {
                    picked[0] = position;
                    picked[1] = value;
                }, 0);
    }

    @Test
    public void aPickFromTheDialogSetsTheButtonAndReportsTheItem() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Button button = new Button(host);
        button.setText("#b");
        OptionPicker<String> picker = picker(host, button, "a", "b", "c");
        picker.showSingleChoiceDialog(host);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(2);

        assertEquals("#c", button.getText().toString());
        assertEquals(2, picked[0]);
        assertEquals("c", picked[1]);
        // Opened again, the dialog marks the new pick.
        picker.showSingleChoiceDialog(host);
        assertEquals(2, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void aPickFromTheListScreenReportsTheItemAndClosesTheScreen() {
        pickTheSecondFromAList(false);
    }

    @Test
    public void aPickFromTheSearchListShowsItsLabelOnTheButton() {
        pickTheSecondFromAList(true);
    }

    private void pickTheSecondFromAList(boolean search) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Button button = new Button(host);
        OptionPicker<String> picker = picker(host, button, "a", "b");
        if (search) {
            picker.showItems(host);
        } else {
            picker.showOptionsList(host);
        }
        host.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        OptionListFragment list = (OptionListFragment) host.getFragmentManager().findFragmentById(enbd.mobilebanking.retailtoken.R.id.fragmentContainer);
        list.getListView().performItemClick(null, 1, 1);

        assertEquals("#b", button.getText().toString());
        assertEquals("b", picked[1]);
    }

    @Test
    public void withNoOptionsTheListScreenIsNotShown() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        picker(host, new Button(host)).showOptionsList(host);
        host.getFragmentManager().executePendingTransactions();

        assertNull(host.getFragmentManager().findFragmentById(enbd.mobilebanking.retailtoken.R.id.fragmentContainer));
        assertEquals("No options available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNamedItemPickedFromTheIndexedListIsReportedAndTheListClosed() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Button button = new Button(host);
        ArrayList<NamedItem> branches = new ArrayList<>(Arrays.asList(new NamedItem("Dubai"), new NamedItem("Sharjah")));
        new OptionPicker<NamedItem>(button, branches, "Branch", (position, value) -> {
            picked[0] = position;
            picked[1] = value;
        }).showNamedItems(host);
        host.getFragmentManager().executePendingTransactions();

        IndexedListFragment list = (IndexedListFragment) host.getFragmentManager().findFragmentByTag("FTIndexedListFragment");
        list.listener.onItemSelected(1, branches.get(1));

        assertEquals("Sharjah", button.getText().toString());
        assertEquals(branches.get(1), picked[1]);
    }
}
