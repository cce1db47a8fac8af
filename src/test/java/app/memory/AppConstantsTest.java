package app.memory;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    /** Each form-element table is a layout followed by the ids of the views the form looks up in it. */
    @Test
    public void everyElementLayoutHoldsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int[][] tables = {AppConstants.TEXT_FIELD_IDS, AppConstants.ALPHA_NUMERIC_FIELD_IDS,
                AppConstants.INTEGER_FIELD_IDS, AppConstants.BUTTON_IDS, AppConstants.ORANGE_BUTTON_IDS,
                AppConstants.INFO_TEXT_IDS};
        for (int[] table : tables) {
            View root = inflater.inflate(table[0], null);
            for (int i = 1; i < table.length; i++) {
                assertNotNull(root.findViewById(table[i]));
            }
        }
    }
}
