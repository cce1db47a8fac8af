/*
 * Ties a Button to a list of choices and lets the user pick one through an AlertDialog or a list
 * fragment shown by the host. The first constructor builds one display label per item, and every
 * picker then keeps labels, items and the selected position index-aligned. The second constructor
 * keeps only NamedItem entries, so labels and items stay null and only showNamedItems can offer
 * choices. On a pick, each path sets the button text, notifies the callback with the index and
 * value, and then closes the screen. The list-based methods cast the given Context to ListHost, so
 * they need a host Activity that implements it.
 */
package app.memory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import ae.s4m.androidkit.R;

public class OptionPicker<T> {
    private Button button;
    private int selectedPosition;
    private java.lang.String title;
    private java.lang.String[] labels;
    private ArrayList<T> items;
    private ArrayList<root.NamedItem> namedItems;
    private root.LabelConverter converter;
    private root.OnValueSelectedListener callback;
    public int[] ids;
    public int position;
    private int titleResId;

    public OptionPicker(Button button, ArrayList<T> items, int position, java.lang.String title, root.LabelConverter converter, root.OnValueSelectedListener callback, int titleResId){
        this.button = button;
        this.items = items;
        this.selectedPosition = position;
        this.title = title;
        this.converter = converter;
        this.callback = callback;
        this.titleResId = titleResId;
        buildLabels();

        // When no position is given (-1), the selection is recovered by matching the button's
        // trimmed text against the labels. For example, labels ["Low","High"] and button text "
        // High " give index 1, while text that matches nothing leaves -1, so no row is checked.
        if(selectedPosition == -1 && this.button.getText().toString().trim() != null) {
            this.selectedPosition = Arrays.asList(this.labels).indexOf(this.button.getText().toString().trim());
        }
    }

    public OptionPicker(Button button, ArrayList<root.NamedItem> namedItems, java.lang.String title, root.OnValueSelectedListener callback) {
        this.button = button;
        this.namedItems = namedItems;
        this.title = title;
        this.callback = callback;
    }

    public void showSingleChoiceDialog(Context context) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(this.title);
        if(labels != null && labels.length != 0) {
            // A checked index of -1 shows the list with nothing pre-selected.
            alertDialog.setSingleChoiceItems(labels, selectedPosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    button.setText(labels[which]);
                    selectedPosition = which;
                    // items.get(which) is valid because buildLabels produced labels[which] from
                    // items.get(which).
                    callback.onValueSelected(which, items.get(which));
                    dialog.dismiss();
                }
            });
        } else {
            // With no labels the dialog has no rows, so its title is replaced by a message:
            // titleResId when it was set, or the default "no options" string when it is 0.
            if(this.titleResId != 0) {
                alertDialog.setTitle(context.getString(this.titleResId));
            } else {
                alertDialog.setTitle(R.string.noOptionsAvailable);
            }
        }
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();
    }

    public void showOptionsList(Context context) {

        // The context is copied into a final local so the click listener can reach the host's
        // navigator after the list is shown.
        final Context c = context;
        // Check for labels
        if(labels != null && labels.length != 0) {
            // Create OnItemClickListener for when user selects item in list
            AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    button.setText(labels[position]);
                    selectedPosition = position;
                    // The callback runs before the list screen is closed, so it still sees the
                    // picker in its updated state.
                    callback.onValueSelected(position, items.get(position));
                    ((ListHost) c).getNavigator().closeCurrent();
                }
            };

            // Create the list fragment with pEdit object and show it through the host
            OptionListFragment pEdit = new OptionListFragment();
            // The fragment's fields are filled in directly before it is shown, and selectedIndex
            // lets it mark the current choice.
            pEdit.labels = labels;
            pEdit.selectedIndex = selectedPosition;
            pEdit.itemClickListener = onItemClickListener;
            ((ListHost) context).showList(
                    pEdit,
                    true,
                    true,
                    position
            );
        } else {
            Toast.makeText(context, context.getString(R.string.noOptionsAvailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the other show methods, this works on namedItems and takes the button text from the
     * chosen item's name rather than from labels. selectedPosition is left unchanged.
     */
    public void showNamedItems(Context context) {
        final Context c = context;
        // Check for named items
        if(namedItems != null && namedItems.size() != 0) {
            // Create listener for when user selects item in list
            IndexedListFragment.OnItemSelectedListener oclListener = new IndexedListFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position, root.NamedItem item) {
                    button.setText(item.getName());
                    callback.onValueSelected(position, item);

                    ((ListHost) c).getNavigator().closeCurrent();
                }
            };

            // Create the indexed list fragment with pEdit object and show it through the host
            IndexedListFragment pEdit = new IndexedListFragment();
            pEdit.items = namedItems;
            // ids is a public field that callers set beforehand, and it stays null if they never
            // assign it.
            pEdit.itemIds = ids;
            pEdit.listener = oclListener;
            ((ListHost) context).showTaggedList(
                    pEdit,
                    true,
                    true,
                    position,
                    "FTIndexedListFragment"
            );
        } else {
            Toast.makeText(context, context.getString(R.string.noOptionsAvailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills labels in item order with the converter's text, or with toString when there is no
     * converter, so element i labels item i. If items is null, labels becomes an empty array
     * rather than null, so the show methods take their "no options" branch. Without a converter,
     * every element must be non-null.
     */
    private void buildLabels() {
        if(this.items == null) {
            this.labels = new java.lang.String[0];
            return;
        }
        this.labels = new java.lang.String[this.items.size()];
        for(int i = 0; i < this.items.size(); i++){
            if(this.converter != null) {
                this.labels[i] = this.converter.toLabel(this.items.get(i));
            } else {
                this.labels[i] = this.items.get(i).toString();
            }
        }
    }

    /**
     * Guards on items, not labels, so it offers nothing for a picker built from named items.
     * Otherwise it behaves like showOptionsList but uses StringOptionListFragment.
     */
    public void showItems(Context context) {
        final Context c = context;
        if(items != null && items.size() != 0) {
            StringOptionListFragment.OnOptionSelected oclListener = new StringOptionListFragment.OnOptionSelected() {
                @Override
                public void onOptionSelected(int position, java.lang.String item) {
                    // Button text comes from the same label shown in the list.
                    button.setText(labels[position]);
                    // The index is stored so that a later showing marks this option as checked.
                    selectedPosition = position;
                    callback.onValueSelected(position, items.get(position));
                    ((ListHost) c).getNavigator().closeCurrent();
                }
            };
            StringOptionListFragment pEdit = new StringOptionListFragment();
            // The fragment gets the same labels array, so the position it reports also indexes
            // items.
            pEdit.options = labels;
            pEdit.checkedIndex = selectedPosition;
            pEdit.optionListener = oclListener;
            ((ListHost) context).showList(pEdit, true, true, position);
        } else {
            // A short toast is the only feedback when there is nothing to choose.
            Toast.makeText(context, context.getString(R.string.noOptionsAvailable), Toast.LENGTH_SHORT).show();
        }
    }
}
