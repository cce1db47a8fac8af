package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;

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

    /** An item keeps its own attribute; the menu's value only fills attributes the item lacks. */
    @Test
    public void anItemKeepsItsOwnAttributeOverTheMenus() throws Exception {
        MenuModel menu = new MenuModel();
        MenuModel item = new MenuModel();
        menu.attributes = new HashMap<>();
        menu.attributes.put("Title", "Menu");
        menu.attributes.put("Icon", "menu.png");
        item.attributes = new HashMap<>();
        item.attributes.put("Title", "Item");
        menu.items = Collections.singletonList(item);
        Method resolve = MenuManager.class.getDeclaredMethod("resolveMenu", JsonObject.class, MenuModel.class);
        resolve.setAccessible(true);
        try {
            resolve.invoke(null, new JsonObject(), menu);
            fail("the item's model key comes from the emptied table");
        } catch (InvocationTargetException expected) {
            assertEquals(ArrayIndexOutOfBoundsException.class, expected.getCause().getClass());
        }
        assertEquals("Item", item.attributes.get("Title"));
        assertEquals("menu.png", item.attributes.get("Icon"));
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
