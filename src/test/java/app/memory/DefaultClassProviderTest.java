package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which screen class stands for which tag. */
@RunWith(RobolectricTestRunner.class)
public class DefaultClassProviderTest {
    private final DefaultClassProvider provider = new DefaultClassProvider();

    @Test
    public void tagMatchesInAnyCase() {
        assertEquals(OtpFragment.class, provider.getFragmentClass("ftotpfragment"));
    }

    @Test
    public void menuItemTaggedWithTheOtpScreenOpensIt() {
        MenuManager.init(provider);
        MenuItemData item = new com.google.gson.Gson().fromJson(
                "{\"Title\": \"app_name\", \"Properties\": {\"FragmentName\": \"FTOTPFragment\"}}", MenuItemData.class);

        assertEquals(OtpFragment.class, item.getFragmentClass());
    }

    @Test
    public void otherOrNoTagNamesNoScreen() {
        assertNull(provider.getFragmentClass(AppConstants.FT_MAIN_FRAGMENT));
        assertNull(provider.getFragmentClass(null));
    }

    @Test
    public void tokenMappingStopsAtTheHiddenClassName() {
        try {
            DefaultClassProvider.createInstance("FTTokenMapping");
            fail();
        } catch (TypeNotPresentException expected) {
            // the class name table is emptied
        }
    }
}
