package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Values stored under an error code come back from that code's slot only. */
public class FieldMapperTest {

    @Test
    public void eachCodeKeepsItsOwnValue() {
        FieldMapper mapper = new FieldMapper();
        for (MemoryBase.ErrorCode code : MemoryBase.ErrorCode.values()) {
            mapper.store(code, 100 + code.ordinal());
        }
        for (MemoryBase.ErrorCode code : MemoryBase.ErrorCode.values()) {
            assertEquals(code.name(), 100 + code.ordinal(), mapper.resolve(code));
        }
    }

    @Test
    public void unsetCodeReadsZero() {
        FieldMapper mapper = new FieldMapper();
        mapper.store(MemoryBase.ErrorCode.CODE_3, 7);

        assertEquals(0, mapper.resolve(MemoryBase.ErrorCode.CODE_4));
    }
}
