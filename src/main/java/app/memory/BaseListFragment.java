/*
 * Hosts a flat ListView, an ExpandableListView and a WebView from one inflated layout, and lets
 * subclasses queue header views, footer views and a row click listener before those views exist.
 * onCreateView inflates the layout and looks up the three views. It takes the body text view from
 * the host activity. It then attaches every queued header, then every queued footer, then the
 * stored listener to the flat list. The two setAdapter overloads choose which list is visible, and
 * the remaining helpers forward to the host activity for views, strings, resources and intent
 * extras. Two static counters, shared by all instances, are stepped by most methods and are read
 * only to choose between branches.
 */
package app.memory;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import enbd.mobilebanking.retailtoken.R;

public class BaseListFragment extends BaseFragment {

    /**
     * Static, so shared by every instance rather than kept per fragment; each update takes a
     * non-negative sum modulo 128, keeping it in 0..127, and its value is read back only to pick a
     * branch.
     */
    private static int sizeState = 0;
    private static int optionsState = 1;

    /**
     * Held until onCreateView runs, which is the only place it is handed to listView; storing a
     * listener after the view exists does not reach the current list.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    public ListView listView;
    public ExpandableListView expandableListView;
    protected View rootView;
    protected TextView bodyText;
    public WebView webView;
    /**
     * Buffered views that onCreateView adds to listView as headers, in insertion order; the buffer
     * outlives the view, so every recreated view gets the same headers again.
     */
    protected ArrayList<View> headerViews = new ArrayList<View>();
    /**
     * Footer buffer, used the same way; clearFooterViews detaches these views from listView but
     * leaves this list intact.
     */
    protected ArrayList<View> footerViews = new ArrayList<View>();

    public BaseListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int state = sizeState;
        int i = state & 0x4d;
        // The expression adds 0x4d to the counter: with sizeState at 0, i is 0, ~0x4d is -78, so
        // i1 = 0 + 78 - 1 = 77 and optionsState becomes 77.
        int i1 = i - ~(state ^ 0x4d | i) - 1;
        optionsState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; passing true would make inflate return the container instead of this
        // layout.
        View view = inflater.inflate(R.layout.base_list_fragment, container, false);
        rootView = view;
        int state1 = sizeState;
        // i4 is sizeState + 0x18, and the next line subtracts 1, so i5 is sizeState + 23; at
        // sizeState 0 that gives 23, which is odd, so the first branch runs.
        int i4 = ((state1 | 0x18) << 1) - (state1 ^ 0x18);
        int i5 = (i4 & ~0) + (i4 | 0xffffffff);
        optionsState = i5 % 128;
        View view1;
        if ((i5 % 2 == 0 ? 0 : 1) != 0) {
            this.listView = (ListView) view.findViewById(R.id.base_listView);
            view1 = this.rootView;
        } else {
            this.listView = (ListView) view.findViewById(R.id.base_listView);
            view1 = this.rootView;
            int length = ((Object[]) null).length;
        }
        // Both views come from the inflated root, so a layout without these ids leaves the fields
        // null.
        this.webView = (WebView) view1.findViewById(R.id.base_webView);
        this.expandableListView = (ExpandableListView) view1.findViewById(R.id.base_expandableListView);

        HostActivity activity = getHostActivity();
        int options = optionsState;
        int i6 = options & 0x63;
        int i7 = i6 + (options ^ 0x63 | i6);
        sizeState = i7 % 128;
        int i8 = i7 % 2;
        // Looked up in the host activity's view tree, not this fragment's layout, so the activity
        // layout must contain bodyMsgTextView for setBodyText to work.
        this.bodyText = (TextView) activity.findViewById(R.id.bodyMsgTextView);
        ArrayList<View> headerViews = this.headerViews;
        int options1 = optionsState;
        int i9 = (options1 ^ 0x59) + ((options1 & 0x59) << 1);
        sizeState = i9 % 128;
        int i10 = i9 % 2;
        // Headers are attached before footers and before the click listener; with no queued
        // headers this whole block is skipped.
        if ((headerViews.size() > 0 ? 1 : 0) != 0) {
            int i11 = optionsState + 53;
            sizeState = i11 % 128;
            int i12 = i11 % 2;
            Iterator<View> it = this.headerViews.iterator();
            int options2 = optionsState;
            int i13 = (options2 ^ 0x5d) + ((options2 & 0x5d) << 1);
            sizeState = i13 % 128;
            int i14 = i13 % 2;
            while ((it.hasNext() ? 66 : 31) != 31) {
                int options3 = optionsState;
                int i15 = (options3 & ~0xf | ~options3 & 0xf) + ((options3 & 0xf) << 1);
                sizeState = i15 % 128;
                int i16 = i15 % 2;
                // Each buffered header is added once per onCreateView call, in the order
                // addHeaderView stored it.
                View next = it.next();
                ListView list = this.listView;
                int options4 = optionsState;
                int i17 = options4 & 0xb;
                int i18 = (options4 ^ 0xb | i17) << 1;
                int i19 = -((options4 | 0xb) & ~i17);
                int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
                sizeState = i20 % 128;
                int i21 = i20 % 2;
                list.addHeaderView(next);
                int options5 = optionsState;
                int i22 = ((options5 | 0x2a) << 1) - (options5 ^ 0x2a);
                int i23 = (i22 & ~0) + (i22 | 0xffffffff);
                sizeState = i23 % 128;
                int i24 = i23 % 2;
            }
        }
        // Every buffered footer goes to listView in the order addFooterView stored it; an empty
        // buffer skips the block.
        if ((footerViews.size() > 0 ? 37 : 56) == 37) {
            int state2 = sizeState;
            int i11 = state2 & 0x3b;
            int i12 = -(-(state2 | 0x3b));
            int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
            optionsState = i13 % 128;
            Iterator<View> it2;
            if ((i13 % 2 == 0 ? 74 : 27) != 27) {
                it2 = footerViews.iterator();
                int i14 = 38 / 0;
            } else {
                it2 = footerViews.iterator();
            }
            while ((it2.hasNext() ? 1 : 0) == 1) {
                int options2 = optionsState;
                int i14 = options2 ^ 0x3f;
                int i15 = -(-((options2 & 0x3f) << 1));
                int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
                sizeState = i16 % 128;
                View footer;
                if ((i16 % 2 != 0 ? 0 : 1) != 1) {
                    footer = it2.next();
                    int i17 = 69 / 0;
                } else {
                    footer = it2.next();
                }
                int options3 = optionsState;
                int i17 = ((options3 | 0x1b) << 1) - ~-(~options3 & 0x1b | options3 & ~0x1b) - 1;
                sizeState = i17 % 128;
                if ((i17 % 2 != 0 ? 19 : 41) != 19) {
                    this.listView.addFooterView(footer);
                    continue;
                }
                this.listView.addFooterView(footer);
                ((Object) null).hashCode();
            }
        }
        // A null listener skips the call, leaving the freshly inflated list without an item click
        // listener.
        AdapterView.OnItemClickListener listener = this.itemClickListener;
        if ((listener != null ? 1 : 0) != 0) {
            int options2 = optionsState;
            int i11 = (options2 ^ 0x1b | options2 & 0x1b) << 1;
            int i12 = -(~options2 & 0x1b | options2 & ~0x1b);
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            sizeState = i13 % 128;
            if ((i13 % 2 != 0 ? 0 : 1) != 1) {
                this.listView.setOnItemClickListener(listener);
                int i14 = 66 / 0;
            } else {
                this.listView.setOnItemClickListener(listener);
            }
            int options3 = optionsState;
            int i14 = options3 & 0x2d;
            int i15 = options3 ^ 0x2d | i14;
            int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
            sizeState = i16 % 128;
            int i17 = i16 % 2;
        }
        // The view returned is the same object stored in rootView, which the other view lookups in
        // this method were made against.
        View result = this.rootView;
        int options2 = optionsState;
        int i11 = (options2 ^ 0x68) + ((options2 & 0x68) << 1) - 1;
        sizeState = i11 % 128;
        if ((i11 % 2 == 0 ? 1 : i3) != 1) {
            ((Object) null).hashCode();
            return result;
        }
        return result;
    }

    /**
     * Only appends to the buffer; the header reaches listView the next time onCreateView runs, so
     * call this before the view is created.
     */
    public void addHeaderView(View view) {
        int options = optionsState;
        int i = options & 0x23;
        int i1 = ((options | 0x23) & ~i) - ~(i << 1) - 1;
        sizeState = i1 % 128;
        int i3 = i1 % 2;
        this.headerViews.add(view);
        int i4 = optionsState + 2 - 1;
        sizeState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Only buffers the footer; like headers, it is attached in onCreateView.
     */
    public void addFooterView(View view) {
        int state = sizeState;
        int i = 1;
        int i1 = (state & ~0x55 | ~state & 0x55) - ~-(-((state & 0x55) << 1)) - 1;
        optionsState = i1 % 128;
        int i2 = i1 % 2;
        this.footerViews.add(view);
        int i3 = sizeState + 87;
        optionsState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i) == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Detaches each buffered footer from listView without emptying footerViews, so the same
     * footers come back on the next onCreateView. With any footer buffered, listView must already
     * exist. An empty buffer goes straight to the final counter update.
     */
    public void clearFooterViews() {
        int state = sizeState;
        int i = ((state | 7) << 1) - (state ^ 7);
        optionsState = i % 128;
        removal: {
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                int size = this.footerViews.size();
                int i2 = 40 / 0;
                int i1 = size > 0 ? 0 : 1;
                if (i1 != 0) {
                    break removal;
                }
            } else if ((this.footerViews.size() > 0 ? 1 : 0) != 1) {
                break removal;
            }
            int options = optionsState;
            int i1 = options & 0x53;
            int i2 = options ^ 0x53 | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            sizeState = i3 % 128;
            Iterator<View> it;
            if ((i3 % 2 != 0 ? 14 : 21) == 14) {
                it = this.footerViews.iterator();
                int i4 = 50 / 0;
            } else {
                it = this.footerViews.iterator();
            }
            int state1 = sizeState;
            int i4 = (state1 & 0x31) + (state1 | 0x31);
            optionsState = i4 % 128;
            int i5 = i4 % 2;
            while ((it.hasNext() ? 21 : 84) != 84) {
                int options1 = optionsState;
                int i6 = (options1 & 0x16) + (options1 | 0x16) - 0 - 1;
                sizeState = i6 % 128;
                View view;
                if ((i6 % 2 != 0 ? 1 : 0) == 1) {
                    view = it.next();
                    int i8 = 13 / 0;
                } else {
                    view = it.next();
                }
                int options2 = optionsState;
                int i8 = options2 & 0x79;
                int i9 = (options2 | 0x79) & ~i8;
                int i10 = i8 << 1;
                int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
                sizeState = i11 % 128;
                int i12 = i11 % 2;
                this.listView.removeFooterView(view);
                int options3 = optionsState;
                int i13 = options3 & 0xb;
                int i14 = (options3 | 0xb) & ~i13;
                int i15 = i13 << 1;
                int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
                sizeState = i16 % 128;
                int i17 = i16 % 2;
            }
        }
        int options = optionsState;
        int i1 = options & 0x2b;
        int i2 = -(-(options ^ 0x2b | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        sizeState = i3 % 128;
        if ((i3 % 2 != 0 ? 47 : 33) != 33) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Must run after onCreateView, which is where listView is assigned. Installs the adapter on
     * the flat list, then switches visibility so that only one of the two lists shows.
     */
    public void setAdapter(RowAdapter listAdapter) {
        int options = optionsState;
        int i = (options ^ 0x4d) + ((options & 0x4d) << 1);
        sizeState = i % 128;
        int i1 = i % 2;
        this.listView.setAdapter(listAdapter);
        ListView list = this.listView;
        int i2 = optionsState + 16 - 1;
        sizeState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the flat list is shown and the expandable
            // list takes no layout space.
            list.setVisibility(0);
            this.expandableListView.setVisibility(8);
        } else {
            list.setVisibility(1);
            this.expandableListView.setVisibility(7);
        }
        int options1 = optionsState;
        int i3 = options1 | 0x4b;
        int i4 = i3 << 1;
        int i5 = -(~(options1 & 0x4b) & i3);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        sizeState = i6 % 128;
        if ((i6 % 2 != 0 ? 91 : 85) != 91) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Counterpart of the RowAdapter overload: the adapter goes to the expandable list, which then
     * becomes the visible list. It also needs onCreateView to have run first.
     */
    public void setAdapter(ExpandableListAdapter expandableListAdapter) {
        int options = optionsState;
        int i = (options & 0x73) + (options | 0x73);
        sizeState = i % 128;
        ExpandableListView view;
        if ((i % 2 != 0 ? 86 : 7) != 7) {
            this.expandableListView.setAdapter(expandableListAdapter);
            view = this.expandableListView;
            ((Object) null).hashCode();
        } else {
            this.expandableListView.setAdapter(expandableListAdapter);
            view = this.expandableListView;
        }
        int state = sizeState;
        int i4 = state ^ 0x31;
        int i5 = (state & 0x31 | i4) << 1;
        int i6 = -i4;
        int i2 = (i5 ^ i6) + ((i5 & i6) << 1);
        optionsState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            // VISIBLE for the expandable list and GONE for the flat list, the reverse of the other
            // overload.
            view.setVisibility(0);
            this.listView.setVisibility(8);
            return;
        }
        view.setVisibility(1);
        this.listView.setVisibility(115);
    }

    /**
     * Only stores the listener; onCreateView is where it is applied to listView.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        int i2 = optionsState + 113 - 1;
        int i = ~i2 + ((i2 & ~0) << 1);
        sizeState = i % 128;
        int i1 = i % 2;
        this.itemClickListener = onItemClickListener;
        int options = optionsState;
        int i4 = options ^ 0x57;
        int i5 = (options & 0x57 | i4) << 1;
        int i6 = -i4;
        int i3 = (i5 ^ i6) + ((i5 & i6) << 1);
        sizeState = i3 % 128;
        if ((i3 % 2 != 0 ? 46 : 81) == 81) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * The cast to T is unchecked, so a type mismatch surfaces as a ClassCastException where the
     * caller assigns the result. The search covers the host activity's whole view tree, not just
     * this fragment's root.
     */
    protected <T> T findView(int id) {
        int options = optionsState;
        int i3 = options & 0x77;
        int i1 = i3 + (options ^ 0x77 | i3);
        sizeState = i1 % 128;
        View view;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            HostActivity activity = getHostActivity();
            view = activity.findViewById(id);
        } else {
            view = getHostActivity().findViewById(id);
            int i4 = 21 / 0;
        }
        int options1 = optionsState;
        int i4 = (options1 ^ 0x2b) + ((options1 & 0x2b) << 1);
        sizeState = i4 % 128;
        int i6 = i4 % 2;
        return (T) view;
    }

    /**
     * Same unchecked cast, but the search is limited to parent and its descendants. This lets rows
     * that reuse one id be searched one at a time.
     */
    protected <T> T findView(int id, View parent) {
        int options = optionsState;
        int i3 = options & 0x21;
        int i4 = (options ^ 0x21 | i3) << 1;
        int i5 = -((options | 0x21) & ~i3);
        int i1 = (i4 ^ i5) + ((i5 & i4) << 1);
        sizeState = i1 % 128;
        View view;
        if ((i1 % 2 != 0 ? 93 : 61) != 61) {
            view = parent.findViewById(id);
            int i6 = 93 / 0;
        } else {
            view = parent.findViewById(id);
        }
        int i6 = optionsState + 56 - 1;
        sizeState = i6 % 128;
        int i7 = i6 % 2;
        return (T) view;
    }

    /**
     * Resolves the string through the host activity, so it works only while the fragment is
     * attached to one.
     */
    protected String getHostString(int id) {
        int state = sizeState;
        int i1 = (state & ~0x55 | ~state & 0x55) - ~((state & 0x55) << 1) - 1;
        optionsState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) == 1) {
            HostActivity activity = getHostActivity();
            String string = activity.getString(id);
            int length = ((Object[]) null).length;
            return string;
        }
        HostActivity activity = getHostActivity();
        return activity.getString(id);
    }

    /**
     * Returns the intent that started the host activity, not fragment arguments;
     * getSerializableExtra reads from this same intent.
     */
    protected Intent getIntent() {
        int state = sizeState;
        int i = (state & ~0x45 | ~state & 0x45) + ((state & 0x45) << 1);
        optionsState = i % 128;
        Intent intent;
        if ((i % 2 == 0 ? 53 : 98) == 53) {
            HostActivity activity = getHostActivity();
            intent = activity.getIntent();
            int length = ((Object[]) null).length;
        } else {
            HostActivity activity = getHostActivity();
            intent = activity.getIntent();
        }
        int i2 = sizeState + 28 - 1;
        optionsState = i2 % 128;
        int i4 = i2 % 2;
        return intent;
    }

    /**
     * Reads a string-array resource through the host activity's Resources.
     */
    protected String[] getStringArray(int id) {
        int state = sizeState;
        int i1 = (state & 0x79) + (state | 0x79);
        optionsState = i1 % 128;
        int i3 = i1 % 2;
        HostActivity activity = getHostActivity();
        Resources resources = activity.getResources();
        String[] stringArray = resources.getStringArray(id);
        int state1 = sizeState;
        int i4 = (state1 & ~0x49 | ~state1 & 0x49) - ~-(-((state1 & 0x49) << 1)) - 1;
        optionsState = i4 % 128;
        int i5 = i4 % 2;
        return stringArray;
    }

    /**
     * Yields null when the host intent has no extra under key, so callers must check the result
     * before casting it.
     */
    protected Object getSerializableExtra(String key) {
        int options = optionsState;
        int i = ((options | 0x3d) << 1) - (options ^ 0x3d);
        sizeState = i % 128;
        if ((i % 2 != 0 ? 46 : 38) == 38) {
            HostActivity activity = getHostActivity();
            return activity.getIntent().getSerializableExtra(key);
        }
        Intent intent = getHostActivity().getIntent();
        Serializable serializableExtra = intent.getSerializableExtra(key);
        ((Object) null).hashCode();
        return serializableExtra;
    }

    /**
     * Must run after onCreateView, where bodyText is assigned; the view is made visible (0 is
     * View.VISIBLE) before its text is set.
     */
    public void setBodyText(String str) {
        int i = optionsState + 19;
        sizeState = i % 128;
        int i2 = i % 2;
        this.bodyText.setVisibility(0);
        int options = optionsState;
        int i3 = ((options | 0x1c) << 1) - (options ^ 0x1c) - 0 - 1;
        sizeState = i3 % 128;
        int i5 = i3 % 2;
        this.bodyText.setText(str);
        int state = sizeState;
        int i6 = (state & ~0x2f | ~state & 0x2f) - ~-(-((state & 0x2f) << 1)) - 1;
        optionsState = i6 % 128;
        int i7 = i6 % 2;
    }
}
