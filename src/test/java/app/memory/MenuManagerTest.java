package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MenuManager.init(new ClassHelper());
    }

    @Test
    public void theBranchesFileIsReadWhole() {
        assertEquals("[{\"name\": \"Head office\"}]", MenuManager.getInstance().readBranchesJson(context));
    }

    @Test
    public void aMenuIsReadFromItsFileAndStopsAtTheHiddenAttributeKey() {
        try {
            MenuManager.getInstance().getMenu(context, "Main");
            fail("an attribute key the menu resolves comes from the emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void theFormFileNameIsHidden() {
        try {
            MenuManager.getInstance().getForm(context);
            fail("the form file's name comes from the emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }
}
