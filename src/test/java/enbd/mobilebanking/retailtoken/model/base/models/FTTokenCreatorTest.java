package enbd.mobilebanking.retailtoken.model.base.models;

import app.memory.Stops;
import org.junit.Test;

public class FTTokenCreatorTest {

    /** The parcel creator makes its model class, named in the emptied class-name table. */
    @Test
    public void newArrayStopsAtTheHiddenModelClass() throws Exception {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new FTToken$1().newArray(1), "ReflectionCache.name", "ReflectionCache.loadClass",
                "ReflectionCache.resolveClass", "FTToken$1.createActivityArray", "FTToken$1.newArray");
    }
}
