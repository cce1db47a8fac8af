package app.memory;

import java.util.List;

@CustomVersionedParcelable(CollapsingToolbarLayout$1 = {"Lkotlin/enums/EnumEntries;", "E", "", "",
        "Lkotlin/enums/EnumEntriesList;", "kotlin-stdlib"}, LastErrorException = {1, 8, 0}, Memory = 1, isWrapperType = "", setUiOptions = 48)
public interface nClosureSetArg<E extends Enum<E>> extends List<E>, aC {
}
