package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** A key-to-list map: values keep their order and repeats under each key, through copies and serialization. */
public class MultiValueListTest {

    @Test
    public void valuesStayListedUnderTheirKeysThroughCopyAndSerialization() throws Exception {
        MultiValueList<String, Integer> values = MultiValueList.create();
        values.put("a", 1);
        values.put("b", 2);
        assertTrue(values.put("a", 1));
        values.trimToSize();
        assertEquals("{a=[1, 1], b=[2]}", MultiValueList.copyOf(values).asMap().toString());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(values);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            @SuppressWarnings("unchecked")
            MultiValueList<String, Integer> read = (MultiValueList<String, Integer>) in.readObject();
            assertEquals(values.asMap(), read.asMap());
            read.put("c", 3);
            assertEquals("[3]", read.asMap().get("c").toString());
        }
    }
}
