package app.memory;

import android.app.Activity;

/**
 * Says which class stands for a name the menu, form and screen files give.
 */
public interface ClassProvider {
    Class<? extends SummaryFormatter> getSummaryFormatterClass(String name);

    Class<? extends Activity> getActivityClass(String name);

    Class<? extends Enum> getEnumClass(String name);

    Class<? extends BaseFragment> getFragmentClass(String name);
}
