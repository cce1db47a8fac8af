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

    /** The method of MenuManager that the throw comes from. */
    private static String where(Throwable thrown) {
        StackTraceElement top = thrown.getStackTrace()[0];
        assertEquals(MenuManager.class.getName(), top.getClassName());
        return top.getMethodName();
    }

    @Test
    public void theBranchesFileIsReadWhole() {
        assertEquals("[]", MenuManager.getInstance().readBranchesJson(context));
    }

    @Test
    public void aMenuIsReadFromItsFileThenStopsAtTheHiddenAttributeKey() {
        MenuManager manager = MenuManager.getInstance();
        try {
            manager.getMenu(context, AppConstants.MAIN_MENU);
            fail("an attribute key the menu resolves comes from the emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals("resolveMenu", where(expected));
        }
        assertEquals("{\"MainMenu\":{}}", manager.menuObject.toString());
    }

    @Test
    public void theFormStopsAtItsHiddenFileName() {
        try {
            MenuManager.getInstance().getForm(context);
            fail("the form file's name comes from the emptied table");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals("readFormJson", where(expected));
        }
    }
}
