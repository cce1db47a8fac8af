package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** The loading-cache base: bulk loads load each key once, failures come out unchecked where asked. */
public class ExclusionStrategyTest {

    private final List<String> loaded = new ArrayList<>();
    private final ExclusionStrategy<String, Integer> cache = new ExclusionStrategy<String, Integer>() {
        @Override
        public Integer load(String key) throws ExecutionException {
            loaded.add(key);
            if (key.isEmpty()) {
                throw new ExecutionException(new IOException("empty"));
            }
            return key.length();
        }
    };

    @Test
    public void loadsEachKeyOnceAndWrapsFailures() throws Exception {
        Map<String, Integer> expected = new HashMap<>();
        expected.put("a", 1);
        expected.put("bb", 2);
        assertEquals(expected, cache.loadAll(Arrays.asList("a", "bb", "a")));
        assertEquals("[a, bb]", loaded.toString());
        assertEquals(Integer.valueOf(3), cache.valueFor("ccc"));
        try {
            cache.loadUnchecked("");
            fail();
        } catch (UncheckedLoadException e) {
            assertSame(IOException.class, e.getCause().getClass());
        }
    }
}
