package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.TreeMap;

import org.junit.Test;

/** The read-only sorted view: reads and range views reach the source, every change is refused. */
public class UnmodifiableSortedEntrySourceTest {

    /** Counts of strings in a tree map. */
    private static final class Counted extends AbstractCollection<String> implements SortedEntrySource<String> {
        final NavigableMap<String, Integer> counts;

        Counted(NavigableMap<String, Integer> counts) {
            this.counts = counts;
        }

        @Override
        public Iterator<String> iterator() {
            List<String> all = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                all.addAll(Collections.nCopies(entry.getValue(), entry.getKey()));
            }
            return all.iterator();
        }

        @Override
        public int size() {
            int size = 0;
            for (int count : counts.values()) {
                size += count;
            }
            return size;
        }

        @Override public NavigableSet<String> elementSet() { return counts.navigableKeySet(); }
        @Override public Comparator<? super String> comparator() { return counts.comparator(); }
        @Override public NavigableSet<String> navigableElementSet() { return counts.navigableKeySet(); }
        @Override public SortedSet<String> sortedElementSet() { return counts.navigableKeySet(); }
        @Override public SortedEntrySource<String> descending() { return new Counted(counts.descendingMap()); }
        @Override public EntrySource.Entry<String> firstEntry() { return counts.isEmpty() ? null : new EntrySource.Entry<String>() { }; }
        @Override public EntrySource.Entry<String> lastEntry() { return firstEntry(); }
        @Override public EntrySource.Entry<String> pollFirstEntry() { counts.pollFirstEntry(); return null; }
        @Override public EntrySource.Entry<String> pollLastEntry() { counts.pollLastEntry(); return null; }

        @Override
        public SortedEntrySource<String> headView(String to, BoundKind kind) {
            return new Counted(counts.headMap(to, kind == BoundKind.CLOSED));
        }

        @Override
        public SortedEntrySource<String> subView(String from, BoundKind fromKind, String to, BoundKind toKind) {
            return new Counted(counts.subMap(from, fromKind == BoundKind.CLOSED, to, toKind == BoundKind.CLOSED));
        }

        @Override
        public SortedEntrySource<String> tailView(String from, BoundKind kind) {
            return new Counted(counts.tailMap(from, kind == BoundKind.CLOSED));
        }
    }

    @Test
    public void readsReachTheSourceAndChangesAreRefused() {
        TreeMap<String, Integer> counts = new TreeMap<>();
        counts.put("a", 2);
        counts.put("b", 1);
        counts.put("c", 3);
        SortedEntrySource<String> view = EntrySources.unmodifiableSortedSource(new Counted(counts));

        assertEquals("[a, a, b, c, c, c]", new ArrayList<>(view).toString());
        assertEquals("[b, c, c, c]", new ArrayList<>(view.tailView("a", BoundKind.OPEN)).toString());
        assertEquals("[a, a, b]", new ArrayList<>(view.headView("b", BoundKind.CLOSED)).toString());
        assertEquals("[b]", new ArrayList<>(view.subView("a", BoundKind.OPEN, "c", BoundKind.OPEN)).toString());
        assertEquals("[c, b, a]", view.descending().navigableElementSet().toString());
        assertSame(view, view.descending().descending());
        assertEquals("[a, b, c]", view.elementSet().toString());
        counts.put("d", 1);
        assertEquals("[a, b, c, d]", view.elementSet().toString());

        for (Runnable change : new Runnable[] {
                () -> view.add("e"),
                () -> view.pollFirstEntry(),
                () -> view.elementSet().remove("a"),
                () -> view.headView("c", BoundKind.OPEN).clear()}) {
            try {
                change.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
        assertEquals(4, counts.size());
    }
}
