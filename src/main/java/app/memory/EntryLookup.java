/*
 * Seeds the base lookup with one entry when constructed, and answers queries by collecting the
 * group that matches.
 */
package app.memory;

public class EntryLookup extends EntryLookupBase {
    public EntryLookup(String str, int i) {
        addEntry(new Entry(i, str));
    }

    /**
     * Returns null rather than an empty result when the queried group holds no entries.
     */
    public LookupResult lookup(String str) {
        EntryGroup group = query(str);
        return group.getEntries().size() > 0 ? new LookupResult(collect(group)) : null;
    }
}
