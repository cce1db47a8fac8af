/*
 * Checks SummaryRepository's singleton loading and its fillSummary, which turns row definitions
 * into title/value pairs read from a model. The static instance is cleared at the start of each
 * test so getInstance builds a new repository, with or without a context. The row list is parsed
 * with MenuManager's Gson into ordered maps before it is handed over.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.memory.ActivityType;
import app.memory.MenuManager;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SummaryRepositoryTest {
    /**
     * Rows read its fields by name; getLabel serves the row whose title is the call text
     * getLabel().
     */
    public static class Model extends ActivityType {
        String name = "Ali";
        Boolean hidden = false;

        public String getLabel() {
            return "Label";
        }
    }

    /**
     * Five rows: a title that is a resource name, a title that is a method call, a row whose title
     * and value are both used as written, and two rows with a condition on hidden.
     */
    private static final String ROWS = "[{\"Title\": \"app_name\", \"Value\": \"name\"},"
            + " {\"Title\": \"getLabel()\", \"Value\": \"name\"},"
            + " {\"Title\": \"Fixed\", \"isDynamicTitle\": true, \"Value\": \"raw\", \"isDynamicValue\": true},"
            + " {\"Title\": \"Dropped\", \"Value\": \"name\", \"Conditions\": {\"hidden\": false}},"
            + " {\"Title\": \"Kept\", \"Value\": \"name\", \"Conditions\": {\"hidden\": true}}]";

    @Test
    public void loadsTheFileAndBuildsSummaryRowsFromTheModel() {
        Context context = RuntimeEnvironment.getApplication();
        MenuManager.init(null);
        // Clearing the static instance forces getInstance to build a new repository from this
        // context.
        SummaryRepository.instance = null;
        SummaryRepository repository = SummaryRepository.getInstance(context);
        Model model = new Model();
        // With a context, the load gives an empty JsonObject rather than null, unlike the
        // no-context case below.
        assertEquals(new JsonObject(), repository.getSummaryJson());

        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        // The model is passed twice, presumably once as the object supplying values and once as
        // the one checked against conditions.
        repository.fillSummary(rows, context, MenuManager.getInstance().Gson.fromJson(ROWS,
                new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {}.getType()), model, model);

        // app_name resolves to Token, getLabel() to Label, and Fixed and raw are kept as written.
        // Dropped, whose condition hidden=false matches the model, is left out, while Kept, whose
        // hidden=true does not match, stays. A blank pair closes the list.
        assertEquals(List.of("Token", "Label", "Fixed", "Kept", " "), List.copyOf(rows.keySet()));
        assertEquals(List.of("Ali", "Ali", "raw", "Ali", " "), List.copyOf(rows.values()));
    }

    @Test
    public void noContextMeansNoLoad() {
        SummaryRepository.instance = null;
        // Without a context nothing is loaded, so the summary JSON stays null.
        assertEquals(null, SummaryRepository.getInstance().getSummaryJson());
    }
}
