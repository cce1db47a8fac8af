package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Base of the list screens: shows the layout of {@link #getLayoutId()}, whose list is
 * {@code android:id/list}, with the items the starting intent passes under {@link #EXTRA_ITEMS}.
 */
public abstract class BaseActivity extends Activity {
	public static final String EXTRA_ITEMS = "items";

	protected View rootView;
	protected ListView listView;
	protected String[] allItems;

	public abstract int getLayoutId();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(getLayoutId(), null);
		setContentView(rootView);
		listView = (ListView) rootView.findViewById(android.R.id.list);
		allItems = getIntent().getStringArrayExtra(EXTRA_ITEMS);
		if (allItems == null) {
			allItems = new String[0];
		}
		setItems(allItems);
	}

	public Activity getHostActivity() {
		return this;
	}

	/** Shows {@code items} in the list. */
	protected void setItems(final String[] items) {
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
	}
}
