package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class MapperRegistryTest {

    @Test
    public void fieldsBuiltByTheRegistryAreFoundInTheTableByLabel() {
        MapperRegistry registry = new MapperRegistry();
        Mapper amount = registry.createSizedMapper("amount", "Amount", new int[] {1, 2, 3, 4});
        Mapper account = registry.createConvertedMapper("account", "Account", new int[] {5, 6, 7, 8, 9}, null);
        account.selected = true;
        registry.addMapper(amount);
        registry.addMapper(account);

        MapperTable table = registry.buildSet();

        assertEquals(2, table.getCount());
        assertEquals(1, table.getIndex("account"));
        assertSame(amount, table.getMapper("amount"));
        assertEquals(1, table.getSelectedIndex());
        assertEquals(0, table.getGroupIndex(1));
        assertEquals(-1, table.getGroupIndex(2));
        assertNull(table.getMapper(2));
        assertEquals(8, amount.kind);
        assertEquals(Mapper.Style.SELECTIONLIST, account.style);
        assertEquals(9, account.extra);
    }

    @Test
    public void aRemovedFieldIsNoLongerFoundOrListed() {
        MapperRegistry registry = new MapperRegistry();
        Mapper amount = registry.createMapper("amount", "Amount", 1);
        Mapper account = registry.createMapper("account", "Account", 1);
        registry.addMapper(amount);
        registry.addMapper(account);

        registry.removeMapper("amount");

        assertNull(registry.findMapper("amount"));
        assertEquals(Arrays.asList(account), registry.getMappers());
    }

    @Test
    public void tablesFlattenGroupsInOrderAndKeepEachFieldsGroup() {
        MapperGroup first = new MapperGroup("first");
        first.addMapper(new MapperRegistry().createMapper("a", "A", 1));
        MapperGroup second = new MapperGroup("second");
        second.addMapper(new MapperRegistry().createMapper("b", "B", 1));
        second.addMapper(new MapperRegistry().createMapper("c", "C", 1));

        MapperTable table = new MapperTable("form", Arrays.asList(first, second));

        assertEquals(3, table.getCount());
        assertEquals(2, table.getIndex("c"));
        assertEquals(1, table.getGroupIndex(2));
        assertEquals(-1, table.getSelectedIndex());
        assertEquals(Arrays.asList(0), table.getResumeIds());
    }
}
