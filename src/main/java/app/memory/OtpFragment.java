/*
 * Shows a one-time password screen with a countdown. When the view is created it builds a client
 * object by reflection, marks the window secure, and fills the OTP text and its lifetime from
 * either the string map or the value map. onActivityCreated then starts a countdown to the next
 * whole minute of the wall clock, and the progress circle is animated over the same span. Static
 * accessors let objects holding a fragment reference, such as the callbacks and click listener
 * built in the constructor, read and change its state. On pause the result handler receives
 * otpStrings, or otpValues when otpStrings is null; on resume an empty map sends the user back.
 */
package app.memory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OtpFragment extends BaseFragment
{
    public static final byte[] ENCODED_NAMES = {};
    public static final int DECODE_SEED = 93;
    private boolean resumed;
    /**
     * Built in onCreateView from hostActivity and the active callback; it is replaced each time
     * the view is recreated.
     */
    Object otpClient;
    TextView otpTextView;
    /**
     * Lifetime text read from whichever map onCreateView uses; it stays unchanged when otpStrings
     * is empty.
     */
    String otpLifeSpan;
    public Map<String, String> otpStrings;
    /**
     * Set to primaryCallback in onCreateView before the client is built, so the client always
     * receives the primary callback.
     */
    public RequestCallback activeCallback;
    CircleProgressView circleProgressView;
    boolean countdownDone;
    private CountDownTimer countDownTimer;
    public ResultHandler resultHandler;
    private TextView tokenNameTextView;
    public Map<String, OtpValue> otpValues;
    /**
     * Defaults to true, so onCreateView reads otpStrings unless the screen's creator sets this to
     * false, in which case otpValues must be populated instead.
     */
    public boolean useStrings;
    // Set by the screen's creator: generate the next OTP locally from tokenData's "seed".
    public boolean localGeneration;
    public Map<String, String> tokenData;
    /**
     * Starts at 1 and is read, incremented or overwritten only through the static accessors below.
     */
    int refreshCount;
    public RequestCallback primaryCallback;
    private RequestCallback secondaryCallback;
    View.OnClickListener doneClickListener;

    /**
     * The three listener objects each receive this fragment, which is how they reach its state
     * through the static accessors.
     */
    public OtpFragment() {
        useStrings = true;
        refreshCount = 1;
        primaryCallback = new OtpFragment$2(this);
        secondaryCallback = new OtpFragment$4(this);
        doneClickListener = new OtpFragment$1(this);
    }

    static CircleProgressView setCircleView(OtpFragment fragment, CircleProgressView circleProgressView) {
        fragment.circleProgressView = circleProgressView;
        return circleProgressView;
    }

    static boolean isCountdownDone(OtpFragment fragment) {
        return fragment.countdownDone;
    }

    static TextView getTokenNameTextView(OtpFragment fragment) {
        return fragment.tokenNameTextView;
    }

    /**
     * Overwrites the refresh counter and returns the new value, for example passing 1 resets it to
     * its starting value.
     */
    static int access$600(OtpFragment fragment, int refreshCount) {
        fragment.refreshCount = refreshCount;
        return refreshCount;
    }

    static String access$2100(OtpFragment fragment, long millis) {
        return fragment.formatTime(millis);
    }

    static String access$2200(OtpFragment fragment, String otpLifeSpan) {
        fragment.otpLifeSpan = otpLifeSpan;
        return otpLifeSpan;
    }

    static void access$2300(OtpFragment fragment) {
        fragment.startCountDown();
    }

    static HostActivity access$2400(OtpFragment fragment) {
        return fragment.hostActivity;
    }

    static RequestCallback getSecondaryCallback(OtpFragment fragment) {
        return fragment.secondaryCallback;
    }

    static View access$2500(OtpFragment fragment) {
        return fragment.rootView;
    }

    static void access$2600(OtpFragment fragment) {
        fragment.goBack();
    }

    static HostActivity access$2700(OtpFragment fragment) {
        return fragment.hostActivity;
    }

    static CircleProgressView access$2800(OtpFragment fragment) {
        return fragment.circleProgressView;
    }

    static int access$2900(OtpFragment fragment) {
        return fragment.refreshCount;
    }

    static void access$3000(OtpFragment fragment) {
        fragment.setupCircleView();
    }

    static TextView access$3100(OtpFragment fragment) {
        return fragment.otpTextView;
    }

    static void access$3200(OtpFragment fragment) {
        fragment.goBack();
    }

    /**
     * Post-increment: with refreshCount at 1 it returns 1 and leaves the field at 2.
     */
    static int access$3300(OtpFragment fragment) {
        int count = fragment.refreshCount;
        fragment.refreshCount = count + 1;
        return count;
    }

    static HostActivity access$3400(OtpFragment fragment) {
        return fragment.hostActivity;
    }

    /**
     * Stores the flag and returns it, so a caller can assign and test in one expression.
     */
    static boolean access$3500(OtpFragment fragment, boolean countdownDone) {
        fragment.countdownDone = countdownDone;
        return countdownDone;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Runs before onActivityCreated, so circleProgressView and otpLifeSpan are in place when
     * startCountDown runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        activeCallback = primaryCallback;
        HostActivity hostActivity = this.hostActivity;
        RequestCallback callback = activeCallback;
        Object client;
        // The client class and its constructor are resolved by reflection and cached
        try {
            // Argument order matches the looked-up constructor's parameters, Context first and
            // RequestCallback second.
            Object[] args = new Object[2];
            args[1] = callback;
            args[0] = hostActivity;
            // ReflectionCache.members is keyed by a fixed integer, so the class and constructor
            // are resolved only on the first call and reused afterwards.
            Object constructor = ReflectionCache.members.get(633021801);
            if (constructor == null) {
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                constructor = ((Class) ReflectionCache.resolveClass(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29,
                        1341 - TextUtils.getOffsetBefore("", 0)))
                        .getDeclaredConstructor(Context.class, RequestCallback.class);
                ReflectionCache.members.put(633021801, constructor);
            }
            client = ((Constructor) constructor).newInstance(args);
        } catch (Throwable e) {
            // Reflection wraps a failure thrown inside the constructor, so the underlying cause is
            // rethrown when present and the wrapper only otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        otpClient = client;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Mark the window secure and re-attach its decor view so the flag takes effect
            Window window = getActivity().getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            Window currentWindow = getActivity().getWindow();
            WindowManager windowManager = getActivity().getWindowManager();
            View decorView = currentWindow.getDecorView();
            windowManager.removeViewImmediate(decorView);
            windowManager.addView(currentWindow.getDecorView(), currentWindow.getAttributes());
        }
        tokenNameTextView = (TextView) view.findViewById(enbd.mobilebanking.retailtoken.R.id.tokenNameTextView);
        TextView otpView = (TextView) view.findViewById(enbd.mobilebanking.retailtoken.R.id.otpTextView);
        otpTextView = otpView;
        // When useStrings is true, otpStrings must be non-null or isEmpty throws; when it is empty
        // the text is left unset and otpLifeSpan keeps its old value.
        if (useStrings) {
            if (!otpStrings.isEmpty()) {
                TextView textView = otpTextView;
                textView.setText(otpStrings.get("").toString());
                otpLifeSpan = otpStrings.get("otpLifeSpan").toString();
            }
        } else {
            // This branch has no emptiness check, so otpValues must be non-null and contain both
            // lookups or toString throws.
            OtpValue value = otpValues.get("");
            otpView.setText(value.toString());
            otpLifeSpan = otpValues.get("otpLifeSpan").toString();
        }
        circleProgressView = (CircleProgressView) view.findViewById(enbd.mobilebanking.retailtoken.R.id.circleProgressView);
        // Must run after circleProgressView is assigned on the line above, because setupCircleView
        // dereferences it straight away.
        setupCircleView();
        Button button = (Button) view.findViewById(enbd.mobilebanking.retailtoken.R.id.doneButton);
        button.setOnClickListener(doneClickListener);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Starts the countdown once the view exists, because the timer works through the views
        // assigned in onCreateView.
        startCountDown();
    }

    final void startCountDown() {
        // The duration ends at the next minute boundary: at second 45 it is (60 - 45) * 1000 =
        // 15000 ms, ticking every 1000 ms, and at second 0 it is a full 60000 ms.
        OtpCountDownTimer timer = new OtpCountDownTimer(this, (60 - currentSecond()) * 1000, 1000L);
        // Keeps the started timer so the fragment holds a reference to the running countdown.
        countDownTimer = timer.start();
    }

    private String formatTime(long millis) {
        String text;
        try {
            Object[] args = new Object[2];
            // Minutes within the current hour: for 125000 ms, toMinutes gives 2 and the whole
            // hours give 0 minutes, so the result is 2.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
            args[0] = minutes;
            // Seconds within the current minute: for 125000 ms this is 125 - 120 = 5.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
            long wholeMinuteSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
            args[1] = seconds - wholeMinuteSeconds;
            text = String.format("", args);
        } catch (Exception e) {
            // Any formatting error is logged and null is returned instead of a string, so callers
            // must handle null.
            ErrorLogger.log(e);
            text = null;
        }
        return text;
    }

    /**
     * Restarts the ring from empty and animates it to 100 over the time left in the current
     * minute, the same span the countdown timer uses.
     */
    final void setupCircleView() {
        this.circleProgressView.setValue(0.0F);
        this.circleProgressView.setMaxValue(100.0F);
        this.circleProgressView.setValueAnimated(0.0F);
        this.circleProgressView.setValueAnimated(100.0F, (60 - currentSecond()) * 1000);
        this.circleProgressView.setTextMode(TextMode.TEXT);
        this.circleProgressView.setTextSize(75);
        // -16777216 is 0xFF000000, opaque black.
        this.circleProgressView.setTextColor(-16777216);
        int[] colors = new int[3];
        colors[0] = getResources().getColor(enbd.mobilebanking.retailtoken.R.color.circle_first);
        colors[1] = getResources().getColor(enbd.mobilebanking.retailtoken.R.color.circle_second);
        Resources resources = getResources();
        colors[2] = resources.getColor(enbd.mobilebanking.retailtoken.R.color.circle_third);
        this.circleProgressView.setBarColor(colors);
    }

    /**
     * Sets both value and maximum to zero and clears any running animation, leaving the ring empty
     * and still.
     */
    private void resetCircleView() {
        this.circleProgressView.setValue(0.0F);
        this.circleProgressView.setMaxValue(0.0F);
        this.circleProgressView.setValueAnimated(0.0F);
        this.circleProgressView.setValueAnimated(0.0F, 0L);
        this.circleProgressView.clearAnimation();
    }

    /**
     * Each check runs on its own, so if both maps are non-null and empty goBack is called twice; a
     * null map is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        Map<String, String> strings = otpStrings;
        if (strings != null && strings.isEmpty()) {
            goBack();
        }
        Map<String, OtpValue> values = this.otpValues;
        if (values != null && values.isEmpty()) {
            goBack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        Map<String, String> strings = otpStrings;
        // A null otpStrings selects the otpValues path, whatever the value of useStrings.
        if (strings == null) {
            ResultHandler handler = resultHandler;
            Map<String, OtpValue> values = this.otpValues;
            // The handler method is resolved by reflection and cached
            try {
                // The handler method takes a single Map, so the values map is wrapped as the only
                // argument.
                Object[] args = {values};
                Object method = ReflectionCache.members.get(1863502041);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass((char) (Color.blue(0) + 6303),
                            TextUtils.indexOf("", "", 0) + 23, 1506 - TextUtils.indexOf("", '0'));
                    byte offset = (byte) -ENCODED_NAMES[25];
                    byte count = (byte) (offset + 1);
                    Object[] name = new Object[1];
                    decodeName(offset, count, (byte) count, name);
                    method = type.getMethod((String) name[0], Map.class);
                    ReflectionCache.members.put(1863502041, method);
                }
                ((Method) method).invoke(handler, args);
            } catch (Throwable e) {
                // As in onCreateView, an exception thrown inside the invoked method is unwrapped
                // from its reflection wrapper and rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        } else {
            // Same flow as above, but the strings map is passed to a separately cached handler
            // method.
            ResultHandler handler = resultHandler;
            try {
                Object[] args = {strings};
                Object method = ReflectionCache.members.get(-2024487357);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass((char) (6303
                            - (ViewConfiguration.getJumpTapTimeout() >> 16)), 23 - View.combineMeasuredStates(0, 0),
                            1507 - (ViewConfiguration.getScrollBarSize() >> 8));
                    byte offset = (byte) -ENCODED_NAMES[24];
                    byte count = (byte) ENCODED_NAMES[25];
                    Object[] name = new Object[1];
                    decodeName(offset, count, (byte) count, name);
                    method = type.getMethod((String) name[0], Map.class);
                    ReflectionCache.members.put(-2024487357, method);
                }
                ((Method) method).invoke(handler, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Calendar field 13 is Calendar.SECOND, so this returns 0 to 59 for the current local time.
     */
    public static int currentSecond() {
        Calendar instance = Calendar.getInstance();
        return instance.get(13);
    }

    /**
     * Builds a string of count * 12 + 13 bytes, for example 25 when count is 1, from a running
     * value that starts from seed and then steps through ENCODED_NAMES from offset + 5, and passes
     * the result back through out[0].
     */
    private static void decodeName(byte offset, byte count, byte seed, Object[] out) {
        int value = 116 - seed * 49;
        int index = offset + 4;
        int length = count * 12 + 13;
        byte[] source = ENCODED_NAMES;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + -value - 18;
        } else {
            position = 0;
        }
        // Each pass stores the current value before testing for the end, so the last byte is
        // written without reading another source byte.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor sets the high byte of each char to 0, so each byte
                // becomes one character.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -source[index] - 18;
        }
    }

    @Override
    public int getLayoutId() {
        return enbd.mobilebanking.retailtoken.R.layout.otp_fragment;
    }

    /**
     * Always reports the fragment as active.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Generic cast that lets a checked Throwable escape without a throws clause; it never returns,
     * and the declared RuntimeException type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
