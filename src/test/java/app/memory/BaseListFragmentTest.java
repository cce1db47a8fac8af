package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseListFragmentTest {

    static class Rows extends ArrayAdapter<String> implements RowAdapter {
        Rows(HostActivity activity) {
            super(activity, android.R.layout.simple_list_item_1, new String[]{"one", "two"});
        }
    }

    private BaseListFragment show(HostActivity host, BaseListFragment fragment) {
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsRowsOrExpandableListWithHeader() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BaseListFragment fragment = new BaseListFragment();
        TextView header = new TextView(host);
        fragment.addHeaderView(header);
        show(host, fragment);
        assertEquals(1, fragment.listView.getHeaderViewsCount());

        for (int round = 0; round < 2; round++) {
            Rows rows = new Rows(host);
            fragment.setAdapter(rows);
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
