package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import enbd.mobilebanking.retailtoken.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseListFragmentTest {

    @Test
    public void showsBodyTextAndRowsOrExpandableListWithHeader() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BaseListFragment fragment = new BaseListFragment();
        TextView header = new TextView(host);
        fragment.addHeaderView(header);
        host.showList(fragment, false, false, 0);
        host.getFragmentManager().executePendingTransactions();
        assertEquals(1, fragment.listView.getHeaderViewsCount());
        fragment.setBodyText("Pick one");
        TextView body = host.findViewById(R.id.bodyMsgTextView);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("Pick one", body.getText().toString());

        FieldList fields = new FieldList();
        fields.add(new FormField(7, null, "one", R.layout.element_info_text));
        fields.add(new FormField(7, null, "two", R.layout.element_info_text));
        for (int round = 0; round < 2; round++) {
            fragment.setAdapter(new FieldListAdapter(host, fields, new FormState(fields),
                    new FieldRenderer(fragment.listView, null), new ActivityType() { }));
            assertEquals(View.VISIBLE, fragment.listView.getVisibility());
            assertEquals(View.GONE, fragment.expandableListView.getVisibility());
            assertEquals(2 + 1, fragment.listView.getAdapter().getCount());

            List<Map<String, String>> groups = new ArrayList<>();
            fragment.setAdapter(new SimpleExpandableListAdapter(host, groups, 0, new String[0], new int[0],
                    new ArrayList<List<Map<String, String>>>(), 0, new String[0], new int[0]));
            assertEquals(View.VISIBLE, fragment.expandableListView.getVisibility());
            assertEquals(View.GONE, fragment.listView.getVisibility());
        }
    }
}
