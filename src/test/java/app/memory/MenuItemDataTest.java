package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuItemDataTest {
    private static final String ITEM = "{\"Title\": \"app_name\", \"Subtitle\": \"Your codes\","
            + " \"Properties\": {\"FragmentName\": \"app.memory.OtpFragment\", \"Selected\": true},"
            + " \"SubMenu\": [{\"Title\": \"loading\"}], \"Extras\": {\"tab\": \"otp\"}}";

    @Test
    public void aMenuItemReadFromJsonNamesItsScreenAndTexts() {
        Context context = RuntimeEnvironment.getApplication();
        MenuManager.init(new ClassHelper());
        MenuItemData item = new Gson().fromJson(ITEM, MenuItemData.class);

        assertSame(OtpFragment.class, item.getFragmentClass());
        assertEquals("Token", item.getTitle(context));
        assertEquals("Your codes", item.getSubtitle(context));
        assertEquals(context.getString(enbd.mobilebanking.retailtoken.R.string.loading),
                item.subMenu.get(0).getTitle(enbd.mobilebanking.retailtoken.R.string.class, context));
        assertTrue(item.properties.selected);
    }

    @Test
    public void aMenuItemSurvivesAParcel() {
        MenuItemData item = new Gson().fromJson(ITEM, MenuItemData.class);
        item.index = 3;
        MenuItemData copy = throughAParcel(item);

        assertEquals("app_name", copy.title);
        assertEquals("app.memory.OtpFragment", copy.properties.fragmentName);
        assertEquals("loading", copy.subMenu.get(0).title);
        assertEquals("otp", copy.extras.get("tab"));
        assertEquals(3, copy.index);
    }

    @Test
    public void aChildThatKnowsItsParentSurvivesAParcel() {
        MenuItemData parent = new Gson().fromJson(ITEM, MenuItemData.class);
        MenuItemData child = parent.subMenu.get(0);
        child.parent = parent;
        MenuItemData copy = throughAParcel(child);

        assertEquals("loading", copy.title);
        assertEquals("app_name", copy.parent.title);
        assertEquals("loading", copy.parent.subMenu.get(0).title);
    }

    private static MenuItemData throughAParcel(MenuItemData item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return MenuItemData.CREATOR.createFromParcel(parcel);
    }
}
