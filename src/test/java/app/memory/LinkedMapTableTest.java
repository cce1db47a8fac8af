package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A linked table: rows and cells keep the order they were first put in, also in a copy. */
public class LinkedMapTableTest {

    @Test
    public void rowsAndCellsKeepTheirInsertionOrderInACopy() {
        LinkedMapTable<String, String, Integer> table = LinkedMapTable.create(2, 2);
        table.put("z", "b", 1);
        table.put("a", "y", 2);
        table.put("z", "a", 3);
        assertEquals(Integer.valueOf(1), table.put("z", "b", 4));
        assertEquals("{z={b=4, a=3}, a={y=2}}", LinkedMapTable.copyOf(table).rowMap().toString());
    }
}
