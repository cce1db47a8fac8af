/*
 * Manages names on shared views through ViewNames. It gathers visible or named views from a tree,
 * swaps names between two parallel view lists, and restores or remaps them in callbacks scheduled
 * through ViewCallbacks.schedule. reorderViews hands names across immediately and defers their
 * restoration, while applyNameMapping and applyNameMappingToGroup defer the whole renaming.
 * Subclasses supply the abstract operations on Object targets.
 */
package app.memory;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SharedViewHelper {
    /**
     * Right and bottom are the screen position plus the view's size. For example, a location of
     * (10,20) and a 100x50 view give (10,20,110,70).
     */
    protected void getBoundsOnScreen(View view, Rect outRect) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        outRect.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }
    /**
     * The names come back in list order and each view's name is cleared, so the caller must put
     * them back later using the returned list.
     */
    ArrayList<java.lang.String> getViewNames(ArrayList<View> sharedViews) {
        ArrayList<java.lang.String> names = new ArrayList();
        int numSharedViews = sharedViews.size();
        for (int i = 0; i < numSharedViews; i++) {
            View view = sharedViews.get(i);
            java.lang.String name = ViewNames.getName(view);
            names.add(name);
            ViewNames.setName(view, null);
        }
        return names;
    }

    /**
     * For each of the first supportViews.size() entries, this records the view's name, clears it,
     * maps it through nameOverrides to an incoming name, and gives the original name to the
     * support view whose inNames entry matches. views and inNames need at least that many entries,
     * and every non-null name must be a key in nameOverrides. For example, views[0] "a" with a→"b"
     * and inNames[1] "b" renames supportViews[1] to "a".
     */
    void reorderViews(View container, ArrayList<View> views, ArrayList<View> supportViews, ArrayList<java.lang.String> inNames, Map<java.lang.String, java.lang.String> nameOverrides) {
        final int numSharedViews = supportViews.size();
        final ArrayList<java.lang.String> outNames = new ArrayList();
        for (int i = 0; i < numSharedViews; i++) {
            View view = views.get(i);
            java.lang.String name = ViewNames.getName(view);
            outNames.add(name);
            if (name != null) {
                ViewNames.setName(view, null);
                java.lang.String inName = nameOverrides.get(name);
                for (int j = 0; j < numSharedViews; j++) {
                    // Only the first matching incoming name receives the view's name.
                    if (inName.equals(inNames.get(j))) {
                        ViewNames.setName(supportViews.get(j), name);
                        break;
                    }
                }
            }
        }
        // Put the original names back afterwards
        ViewCallbacks.schedule(container, new Runnable() {
            public void run() {
                for (int i = 0; i < numSharedViews; i++) {
                    // Each support view gets its incoming name back and each view gets the name
                    // recorded in outNames, undoing both sides of the swap.
                    ViewNames.setName(supportViews.get(i), inNames.get(i));
                    ViewNames.setName(views.get(i), outNames.get(i));
                }
            }
        });
    }

    void collectVisibleViews(ArrayList<View> views, View view) {
        // An INVISIBLE or GONE view hides its whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // A group that ViewGroupChecks treats as one unit is added whole, and its children
                // are not visited.
                if (ViewGroupChecks.isSingleUnit(viewGroup)) {
                    views.add(viewGroup);
                } else {
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        collectVisibleViews(views, viewGroup.getChildAt(i));
                    }
                }
            } else {
                views.add(view);
            }
        }
    }

    /**
     * Walks the visible tree in pre-order and records both groups and their children. When two
     * views share a name, the one visited later replaces the earlier entry.
     */
    void collectNamedViews(Map<java.lang.String, View> namedViews, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            java.lang.String name = ViewNames.getName(view);
            if (name != null) {
                namedViews.put(name, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    collectNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * Deferred through ViewCallbacks.schedule, each named view is renamed to the key whose value
     * equals its current name. A name found as no value becomes null, because findKeyByValue
     * returns null.
     */
    void applyNameMapping(View view, final ArrayList<View> views, final Map<java.lang.String, java.lang.String> nameMap) {
        ViewCallbacks.schedule(view, new Runnable() {
            public void run() {
                int numViews = views.size();
                for (int i = 0; i < numViews; i++) {
                    View view = views.get(i);
                    java.lang.String name = ViewNames.getName(view);
                    if (name != null) {
                        ViewNames.setName(view, SharedViewHelper.findKeyByValue(nameMap, name));
                    }
                }
            }
        });
    }

    void applyNameMappingToGroup(ViewGroup viewGroup, final ArrayList<View> sharedViews, final Map<java.lang.String, java.lang.String> nameMap) {
        ViewCallbacks.schedule(viewGroup, new Runnable() {
            public void run() {
                int numSharedViews = sharedViews.size();
                for (int i = 0; i < numSharedViews; i++) {
                    View view = sharedViews.get(i);
                    java.lang.String name = ViewNames.getName(view);
                    // Forward lookup, the reverse of applyNameMapping: any name that is not a key
                    // in nameMap is replaced with whatever nameMap.get returns for it.
                    ViewNames.setName(view, nameMap.get(name));
                }
            }
        });
    }

    /**
     * Uses the list itself as a breadth-first queue from startIndex onward. If view is already
     * among the earlier entries, nothing is added. For example, with [A] already present and group
     * G holding X and Y, the result is [A,G,X,Y].
     */
    protected static void collectDescendants(List<View> descendants, View view) {
        int startIndex = descendants.size();
        // Views already in the list before startIndex are skipped
        if (!containsBefore(descendants, view, startIndex)) {
            descendants.add(view);
            for (int i = startIndex; i < descendants.size(); i++) {
                View descendant = descendants.get(i);
                if (descendant instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) descendant;
                    int numChildren = parent.getChildCount();
                    for (int child = 0; child < numChildren; child++) {
                        View childView = parent.getChildAt(child);
                        if (!containsBefore(descendants, childView, startIndex)) {
                            descendants.add(childView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity (==) and checks only indices below finalIndex, so views appended during
     * the current walk are not searched.
     */
    private static boolean containsBefore(List<View> list, View view, int finalIndex) {
        for (int i = 0; i < finalIndex; i++) {
            if (list.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * The helpers above call none of these abstract operations; each subclass defines what they do
     * for its own targets.
     */
    public abstract java.lang.Object create(java.lang.Object source);

    public abstract java.lang.Object create(java.lang.Object first, java.lang.Object second, java.lang.Object third);

    public abstract java.lang.Object parse(java.lang.Object source);

    public abstract java.lang.Object parse(java.lang.Object first, java.lang.Object second, java.lang.Object third);

    public abstract void attach(java.lang.Object target, View view);

    public abstract void attach(java.lang.Object target, ArrayList<View> oldViews, ArrayList<View> newViews);

    public abstract void bind(ViewGroup viewGroup, java.lang.Object target);

    public abstract void bind(java.lang.Object target, View view);

    public abstract void bind(java.lang.Object target, View view, ArrayList<View> views);

    public abstract void getBounds(java.lang.Object target, Rect rect);

    public abstract void getBounds(java.lang.Object target, ArrayList<View> views);

    public abstract boolean isReady(java.lang.Object target);

    public abstract void layout(java.lang.Object target, ArrayList<View> oldViews, ArrayList<View> newViews);

    public abstract void measure(java.lang.Object target, View view);

    public abstract void measure(java.lang.Object target, View view, ArrayList<View> views);

    public abstract void measure(java.lang.Object target, java.lang.Object first, ArrayList<View> firstViews, java.lang.Object second, ArrayList<View> secondViews, java.lang.Object third, ArrayList<View> thirdViews);

    /**
     * Returns the first key, in the map's iteration order, whose value equals inValue. If several
     * keys share that value, the iteration order decides which one is returned. inValue must be
     * non-null.
     */
    static java.lang.String findKeyByValue(Map<java.lang.String, java.lang.String> map, java.lang.String inValue) {
        for (Map.Entry<java.lang.String, java.lang.String> entry : map.entrySet()) {
            if (inValue.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
