package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherBuilderTest {

    @Test
    public void builtBundleKeepsKeyDataStrengthAndComponents() {
        byte[] keyData = {1, 2, 3};
        Object component = new Object();

        ConfigBundle bundle = (ConfigBundle) CipherBuilder.create(keyData)
                .with("component", component)
                .with(Algorithm.HIGH)
                .build();

        assertArrayEquals(keyData, bundle.getTypeInfo());
        assertEquals(Algorithm.HIGH, bundle.getAlgorithm());
        assertSame(component, bundle.get("component"));
    }
}
