/*
 * A List of the constants of enum type E that also carries the MappedMarker interface.
 */
package app.memory;

import java.util.List;

@KotlinMetadata(names = {"Lkotlin/enums/EnumEntries;", "E", "", "",
        "Lkotlin/enums/EnumEntriesList;", "kotlin-stdlib"}, version = {1, 8, 0}, kind = 1, data = "", flags = 48)
public interface EnumEntries<E extends Enum<E>> extends List<E>, MappedMarker {
}
