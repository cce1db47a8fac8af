/*
 * Holds shared keys, fragment names, numeric constants and view id arrays. The strings and ints
 * are compile-time constants, while the id arrays are filled once by the static initializer, which
 * also steps two private counters that nothing outside the class reads. Each id array starts with
 * a layout resource followed by view ids inside that layout.
 */
package app.memory;

import enbd.mobilebanking.retailtoken.R;

public class AppConstants {
    public static final String IS_USER_ACTIVATED = "isUserActivated";
    public static final String REACTIVATE_CLICKED = "REACTIVATE_CLICKED";
    public static final String FT_ENTER_PIN_FRAGMENT = "FTEnterPinFragment";
    public static final String PIN_COUNT = "PIN_COUNT";
    public static final String FT_OTP_FRAGMENT = "FTOTPFragment";
    public static final String FT_OTP_GENERATOR_FRAGMENT = "FTOTPGeneratorFragment";
    public static final String FT_SMART_PASS_REACTIVATION_FRAGMENT = "FTSmartPassReactivationFragment";
    public static final String FT_TOKEN_FORM_FRAGMENT = "FTTokenFormFragment";
    public static final String SAME_DEVICE_REGISTERED = "SAME_DEVICE_REGISTERED";
    public static final String PUBLIC_KEY = "PUBLIC_KEY";
    public static final String IS_TOTP_USER = "IS_TOTP_USER";
    public static final String MAIN_MENU = "MainMenu";
    public static final String MENU = "Menu";
    /**
     * Each NUMBER_ constant holds exactly the value in its name, so the name tells nothing about
     * its use.
     */
    public static final int NUMBER_2 = 2;
    public static final int NUMBER_6 = 6;
    public static final int NUMBER_60 = 60;
    public static final int NUMBER_300 = 300;
    public static final int NUMBER_60000 = 60000;
    public static final int NUMBER_301000 = 301000;
    public static final String PERMITTED_OPERATION = "permitted_operation";
    public static final String PERMITTED_SERVICES = "permitted_services";
    public static final String PROVISION = "PROVISION";
    public static final String REGISTERED = "REGISTERED";
    public static final String REREGISTER = "REREGISTER";
    public static final String SET_PIN_TOTP_FRAGMENT = "SetPinTotpFragment";
    public static final String SEED_KEY = "SEED";

    public static final String FT_MAIN_FRAGMENT = "FTMainFragment";
    public static final String FORM = "Form";
    public static final String DEACTIVATE_TOKEN_FOR_EXISTING_Q = "deactivate_token_for_existing_q";
    public static final String GENERATE_OTPS = "Generate OTPs";

    /**
     * Read and written only in the static initializer; their start values, 1 and 0, decide which
     * branches run.
     */
    private static int sequence = 1;
    private static int counter;

    /**
     * A zero-length array has no elements to change, so one instance can be shared by every
     * caller.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Not final, so any code can replace these arrays or their entries after the initializer sets
     * them.
     */
    public static int[] TEXT_FIELD_IDS;
    public static int[] ALPHA_NUMERIC_FIELD_IDS;
    public static int[] INTEGER_FIELD_IDS;
    public static int[] BUTTON_IDS;
    public static int[] ORANGE_BUTTON_IDS;
    public static int[] INFO_TEXT_IDS;
    /**
     * Unlike the keys above, these are not final, so a reassignment changes the key for every
     * later reader.
     */
    public static String DEVICE_UUID = "deviceUUID";
    public static String KSA_TOKEN = "KSAToken";
    public static String currentValue;

    /**
     * No retention is declared, so it defaults to class retention and is not visible to reflection
     * at run time.
     */
    public @interface Marker {}

    // Opaque counter arithmetic; with the initial values the null dereferences
    // and the division by zero are never reached.
    static {
        int i = (0 & 98) + (0 | 98) - 1;
        sequence = i % 128;
        int i2 = i % 2;
        // The three text-field arrays list their view ids in the same order after the layout, so
        // callers can index them alike.
        TEXT_FIELD_IDS = new int[]{R.layout.element_text, R.id.textView1, R.id.editText1, R.id.errorView, R.id.textInput1};
        ALPHA_NUMERIC_FIELD_IDS = new int[]{R.layout.element_alpha_numeric_text, R.id.textView1, R.id.editText1, R.id.errorView, R.id.textInput1};
        int[] iArr = {R.layout.element_integer, R.id.textView1, R.id.editText1, R.id.errorView, R.id.textInput1};
        int i3 = counter + 121;
        sequence = i3 % 128;
        // With counter at 0, i3 is 121, which is odd, so the else branch runs; both branches store
        // the same arrays.
        if (i3 % 2 == 0) {
            INTEGER_FIELD_IDS = iArr;
            BUTTON_IDS = new int[]{R.layout.element_button, R.id.button1};
            int length = ((Object[]) null).length;
        } else {
            INTEGER_FIELD_IDS = iArr;
            BUTTON_IDS = new int[]{R.layout.element_button, R.id.button1};
        }
        int i4 = counter;
        int i5 = (i4 ^ 7) + ((i4 & 7) << 1);
        sequence = i5 % 128;
        int[] iArr2;
        // With counter still 0, i5 is (0 ^ 7) + 0 = 7, which is odd, so this branch runs; both
        // build the same arrays.
        if (i5 % 2 != 0) {
            ORANGE_BUTTON_IDS = new int[]{R.layout.element_orange_button, R.id.button1};
            iArr2 = new int[]{R.layout.element_info_text, R.id.titleView};
        } else {
            ORANGE_BUTTON_IDS = new int[]{R.layout.element_orange_button, R.id.button1};
            iArr2 = new int[]{R.layout.element_info_text, R.id.titleView};
            int length = ((Object[]) null).length;
        }
        INFO_TEXT_IDS = iArr2;
        int i6 = sequence;
        // The bit expression reduces to i6 + 93; with sequence at 7 it gives 100, so the test
        // compares 'K' with 'K'.
        int i7 = (((i6 ^ 93) | (i6 & 93)) << 1) - ~-((~i6 & 93) | (i6 & ~93)) - 1;
        counter = i7 % 128;
        if ((i7 % 2 != 0 ? '\f' : 'K') != 'K') {
            int i8 = 40 / 0;
        }
    }
}
