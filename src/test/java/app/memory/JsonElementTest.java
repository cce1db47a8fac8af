/*
 * Builds JsonElement tables from cell codes such as "a1", where the first character is the row,
 * the second is the column and the whole code is the value. Rows are ordered b, a and columns 2,
 * 1.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.Test;

/** The sparse immutable table: rows and columns in their given order, cells by number, a serialized copy. */
public class JsonElementTest {

    private static JsonElement<String, Integer, String> table(String... cells) {
        ImmutableSequence.FutureCollectorBuilder<Table.Cell<String, Integer, String>> list = ImmutableSequence.builder();
        for (String cell : cells) {
            list.add(IndexedTable.cellOf(cell.substring(0, 1), Integer.valueOf(cell.substring(1, 2)), cell));
        }
        // These row and column key sets fix the outer order of rowMap and columnMap, whatever
        // order the cells are added in.
        return new JsonElement<>(list.build(), SetBase.copyOf(Arrays.asList("b", "a")), SetBase.copyOf(Arrays.asList(2, 1)));
    }

    @Test
    public void holdsTheCellsInRowAndColumnOrder() throws Exception {
        JsonElement<String, Integer, String> table = table("a1", "b2", "a2");
        assertEquals(3, table.size());
        // The outer keys follow the given order, b before a. Entries inside each row follow the
        // order the cells were listed, so row a holds 1 before 2; likewise column 2 holds b2
        // before a2.
        assertEquals("{b={2=b2}, a={1=a1, 2=a2}}", table.rowMap().toString());
        assertEquals("{2={b=b2, a=a2}, 1={a=a1}}", table.columnMap().toString());
        // getCell and getValue number cells in their listed order, so index 2 is a2 and index 1 is
        // b2.
        assertEquals("(a,2)=a2", table.getCell(2).toString());
        assertEquals("b2", table.getValue(1));
        try {
            table.put("c", 3, "c3");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // Two cells at the same row and column are refused with IllegalArgumentException.
            table("a1", "a1");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // The copy read back must match the original in both its row map and its cell set.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(table);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            @SuppressWarnings("unchecked")
            JsonElement<String, Integer, String> read = (JsonElement<String, Integer, String>) in.readObject();
            assertEquals(table.rowMap(), read.rowMap());
            assertEquals(table.cellSet(), read.cellSet());
        }
    }
}
