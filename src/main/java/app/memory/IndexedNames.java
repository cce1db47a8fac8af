/*
 * Extends Listing with access by position to items and their names, plus an item count.
 */
package app.memory;

import java.util.List;

public interface IndexedNames extends Listing {
    ListItem get(int position);
    List<String> getItems();
    String nameAt(int position);
    int size();
}
