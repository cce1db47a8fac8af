package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import app.memory.ActivityType;
import app.memory.MenuManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SummaryRepositoryTest {
    public static class Model extends ActivityType {
        String name = "Ali";
        Boolean hidden = false;

        public String getLabel() {
            return "Label";
        }
    }

    @Test
    public void buildsSummaryRowsFromAssetAndModel() {
        Context context = RuntimeEnvironment.getApplication();
        MenuManager.init(null);
        SummaryRepository.instance = null;
        SummaryRepository repository = SummaryRepository.getInstance(context);
        Model model = new Model();

        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        repository.fillSummary(rows, context, repository.getArray("Token", "Rows"), model, model);

        assertEquals(List.of("Token", "Label", "Fixed", "Kept", " "), List.copyOf(rows.keySet()));
        assertEquals(List.of("Ali", "Ali", "raw", "Ali", " "), List.copyOf(rows.values()));
    }

    @Test
    public void noContextMeansNoLoad() {
        SummaryRepository.instance = null;
        assertEquals(null, SummaryRepository.getInstance().getSummaryJson());
    }
}
