/*
 * Gathers the app's static helpers: amount and date formatting, date arithmetic, styled text,
 * bitmap saving and loading, file deletion, default preferences, keyboard control, and device
 * checks for root, tampering, screen lock, installer and keyboard source. Every method is static,
 * and the date helpers share the two public SimpleDateFormat fields rather than building their
 * own. Amount strings pass from formatDefaultAmount or formatRoundedAmount into the two WithPlaces
 * methods, which round with roundDouble or roundoff, render with formatNumberWithPlaces and then
 * pad the fraction. Asset reading and the tamper check call methods found by reflection and cached
 * in ReflectionCache.methodCache, and errors from those calls are rethrown unchecked through
 * sneakyThrow. Most parse failures come back as null, an empty string or the input unchanged
 * rather than as exceptions.
 */
package app.memory;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.guardsquare.dexguard.runtime.detection.CertificateChecker;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

public class AppUtils {
    /**
     * Key source that decryptString reads from when it builds the method name used by
     * isAppTampered.
     */
    public static final byte[] keyBytes = {};
    public static final int Tab = 166;
    /**
     * Written only by readAssetFile's counter step. flowIncrement is never reassigned in this
     * class, so each successful read stores (1 + 119) % 128 = 120 here.
     */
    private static int flowCounter = 0;
    private static int flowIncrement = 1;
    /**
     * Shared by formatDayMonthYear, parseDayMonthYear, monthNameFromDate, reformatDayMonthYear and
     * yearFromDate. SimpleDateFormat keeps mutable parse state, so callers on several threads at
     * once need their own formatter or outside locking.
     */
    public static SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Accepts an edit only when every inserted character is a letter or digit in the Unicode
     * sense, so accented letters and non-Latin digits pass too.
     */
    public static InputFilter alphanumericFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Scans only the inserted range [start, end), never the text already in dest.
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    // Returning an empty string drops the whole inserted chunk, so pasting "ab-1"
                    // inserts nothing at all, not "ab1".
                    return "";
                }
            }
            // Null tells the framework to keep the source text unchanged.
            return null;
        }
    };

    /**
     * Loads the bundled Services.plist.json asset as one String in the platform default charset,
     * or returns null if the asset can't be opened or read.
     */
    public static String readServicesConfig(Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open("Services.plist.json");
            // The buffer is sized from available(). readFully then demands exactly that many bytes
            // and throws EOFException, which is an IOException and leads to null, if fewer arrive.
            byte[] buffer = new byte[is.available()];
            new DataInputStream(is).readFully(buffer);
            String text = new String(buffer);
            try {
                is.close();
                // A failure while closing is only printed; the text already read is still
                // returned.
                return text;
            } catch (IOException e) {
                e.printStackTrace();
                return text;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            // Any IOException, including a missing asset, reaches this point and the caller gets
            // null rather than an exception.
            return null;
        } catch (Throwable th) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            // Non-IO throwables are passed on unchanged once the stream has been closed.
            throw th;
        }
    }

    /**
     * Picks 3 or 2 decimal places from a test on mDay and hands the work to
     * formatRoundedAmountWithPlaces.
     */
    public static String formatRoundedAmount(String sr, String mDay) {
        return formatRoundedAmountWithPlaces(sr, mDay,
                mDay != null && !"".equals(mDay) && mDay.toString().equalsIgnoreCase("") ? 3 : 2);
    }

    /**
     * Same choice of 3 or 2 places as formatRoundedAmount, but hands over to
     * formatAmountWithPlaces, which rounds differently.
     */
    public static String formatAmount(String sr, String mDay) {
        return formatAmountWithPlaces(sr, mDay,
                mDay != null && !"".equals(mDay) && mDay.toString().equalsIgnoreCase("") ? 3 : 2);
    }

    /**
     * Null, empty, a single space or a lone dot all give "0.00" before any parsing. Other text
     * must parse as a double once commas are removed, or Double.valueOf throws
     * NumberFormatException to the caller.
     */
    public static String formatRoundedAmountWithPlaces(String sr, String mDay, int decimalPlaces) {
        if (sr == null || sr.equals("") || sr.equals(" ") || sr.equals(".")) {
            return "0.00";
        }
        boolean nnBool;
        // Commas are stripped, so grouped input such as "1,250.5" parses as 1250.5.
        Double mDouble = Double.valueOf(sr.replaceAll(",", ""));
        // nnBool picks three-digit padding (".000" or "00") instead of two-digit padding for the
        // fraction added below.
        if (mDay == null || !mDay.toString().equalsIgnoreCase("")) {
            nnBool = false;
        } else {
            nnBool = true;
        }
        // Rounds half-down through BigDecimal (see roundDouble) to the requested places before
        // formatting.
        double db = roundDouble(mDouble.doubleValue(), decimalPlaces);
        long lval = (long) db;
        // dotIndex finds the decimal point in the formatted text. DecimalPlaces then holds the dot
        // and the digits after it, so ".5" has length 2.
        int dotIndex = String.valueOf(formatNumberWithPlaces(Double.valueOf(db), decimalPlaces)).indexOf(".");
        String DecimalPlaces;
        if (dotIndex != -1) {
            DecimalPlaces = String.valueOf(formatNumberWithPlaces(Double.valueOf(db), decimalPlaces)).substring(dotIndex);
        } else {
            DecimalPlaces = "";
        }
        // A whole number is formatted without a fraction, so one is appended: "5" becomes "5.00",
        // or "5.000" when nnBool is set.
        if (db - lval == 0.0d) {
            if (nnBool) {
                return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + ".000";
            }
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + ".00";
        } else if (DecimalPlaces.equals("") || DecimalPlaces.length() >= 3) {
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces);
        } else if (nnBool) {
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + "00";
        } else {
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + "0";
        }
    }

    /**
     * Works like formatRoundedAmountWithPlaces, except that rounding always goes through roundoff
     * at two places; decimalPlaces only caps the digits in the formatted output.
     */
    public static String formatAmountWithPlaces(String sr, String mDay, int decimalPlaces) {
        if (sr == null || sr.equals("") || sr.equals(" ") || sr.equals(".")) {
            return "0.00";
        }
        boolean nnBool;
        Double mDouble = Double.valueOf(sr.replaceAll(",", ""));
        if (mDay == null || !mDay.toString().equalsIgnoreCase("")) {
            nnBool = false;
        } else {
            nnBool = true;
        }
        // roundoff rounds half-even to two places, so 7.125 becomes 7.12, where roundDouble would
        // also round it to 7.12 but 2.5-style ties elsewhere can differ.
        double db = roundoff(mDouble.doubleValue());
        long lval = (long) db;
        int dotIndex = String.valueOf(formatNumberWithPlaces(Double.valueOf(db), decimalPlaces)).indexOf(".");
        String DecimalPlaces;
        if (dotIndex != -1) {
            DecimalPlaces = String.valueOf(formatNumberWithPlaces(Double.valueOf(db), decimalPlaces)).substring(dotIndex);
        } else {
            DecimalPlaces = "";
        }
        if (db - lval == 0.0d) {
            if (nnBool) {
                return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + ".000";
            }
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + ".00";
        } else if (DecimalPlaces.equals("") || DecimalPlaces.length() >= 3) {
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces);
        } else if (nnBool) {
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + "00";
        } else {
            return formatNumberWithPlaces(Double.valueOf(db), decimalPlaces) + "0";
        }
    }

    /**
     * Delegates with an empty mDay, which sends formatRoundedAmount down its 2-place path for the
     * padding test.
     */
    public static String formatDefaultAmount(String sr) {
        return formatRoundedAmount(sr, "");
    }

    /**
     * Delegates to formatAmount with an empty mDay; decimalPlaces is not passed on.
     */
    public static String formatPlainAmount(String sr, int decimalPlaces) {
        return formatAmount(sr, "");
    }

    /**
     * Keeps the text after the first dot as written and replaces the part before it with the
     * floored, formatted integer part, so "1234.56" becomes formatNumber(1234.0) followed by
     * ".56".
     */
    public static String formatFlooredAmount(String valueAsString) {
        try {
            Double value = Double.valueOf(valueAsString);
            // setScale(0, 3) uses rounding mode 3, FLOOR, which drops the fraction toward negative
            // infinity.
            valueAsString = formatNumber(Double.valueOf(new BigDecimal(value.doubleValue()).setScale(0, 3).doubleValue()))
                    + valueAsString.substring(valueAsString.indexOf("."));
        } catch (Exception e) {
        }
        // Any failure, such as text with no dot (substring(-1) throws), non-numeric text or null,
        // returns the input unchanged.
        return valueAsString;
    }

    /**
     * Mode 5 is HALF_DOWN. BigDecimal(double) keeps the exact binary value, so few inputs are true
     * ties: 2.675 is stored slightly below itself and rounds to 2.67, while an exact 2.5 at 0
     * places rounds to 2.
     */
    public static double roundDouble(double Value, int DecimalPlaces) {
        return new BigDecimal(Value).setScale(DecimalPlaces, 5).doubleValue();
    }

    /**
     * Rounds to at most two decimals by formatting and parsing back; DecimalFormat rounds
     * half-even, and the pattern has no grouping, so the text always parses. Example: 3.14159
     * gives "3.14" and then 3.14.
     */
    public static double roundoff(double Value) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("###.##");
        return Double.valueOf(df.format(Value)).doubleValue();
    }

    /**
     * Uses the device's default locale, so separators change with the user's settings; the default
     * minimum fraction digits of 0 mean 2.0 prints as "2".
     */
    public static String formatDecimal(double Value, int DecimalPlaces) {
        NumberFormat objNumberFormat = NumberFormat.getInstance();
        objNumberFormat.setMaximumFractionDigits(DecimalPlaces);
        return objNumberFormat.format(Value);
    }

    /**
     * Passing -1 keeps the formatter's default cap of three fraction digits.
     */
    public static String formatNumber(Double Value) {
        return formatNumberWithPlaces(Value, -1);
    }

    public static String formatNumberWithPlaces(Double Value, int DecimalPlaces) {
        // Built from the root locale, so output does not follow the device locale; -1 leaves the
        // fraction cap untouched.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("", ""));
        if (DecimalPlaces != -1) {
            formatter.setMaximumFractionDigits(DecimalPlaces);
        }
        formatter.getDecimalFormatSymbols().setGroupingSeparator(' ');
        return formatter.format(Value);
    }

    /**
     * Pads only 1 through 9: 7 gives "07", while 0 gives "0" and negative values are not padded.
     */
    public static String padTwoDigits(int Value) {
        if (Value < 10 && Value > 0) {
            return "0" + Value;
        }
        return String.valueOf(Value);
    }

    /**
     * Months are zero-based as in Calendar. Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so
     * today is rebuilt at midnight and a birthday falling on today compares as 0; earlier dates
     * give a negative result, later ones a positive one.
     */
    public static int compareWithToday(int BirthYear, int BirthMonth, int BirthDate) {
        GregorianCalendar birthday = new GregorianCalendar(BirthYear, BirthMonth, BirthDate);
        Calendar curCalendar = GregorianCalendar.getInstance();
        return birthday.compareTo(new GregorianCalendar(curCalendar.get(1), curCalendar.get(2), curCalendar.get(5)));
    }

    /**
     * The given date keeps its time of day, so any moment later today compares as greater than
     * today's midnight rather than equal.
     */
    public static int compareDateWithToday(Date date) {
        GregorianCalendar birthday = new GregorianCalendar();
        birthday.setTime(date);
        Calendar curCalendar = GregorianCalendar.getInstance();
        return birthday.compareTo(new GregorianCalendar(curCalendar.get(1), curCalendar.get(2), curCalendar.get(5)));
    }

    /**
     * Integer division truncates toward zero, so a span of 2.5 days gives 2 and d2 before d1 gives
     * a negative count. A day shortened by a daylight-saving change also counts as less than a
     * whole day.
     */
    public static int daysBetween(Date d1, Date d2) {
        return (int) ((d2.getTime() - d1.getTime()) / 86400000L);
    }

    /**
     * Counts the days from d1 through d2 with both ends included: equal instants give 1, and d1
     * after d2 gives 0.
     */
    public static int countDaysInclusive(Date d1, Date d2) {
        Calendar today = Calendar.getInstance();
        today.setTime(d1);
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(d2);
        int cnt = 0;
        // Steps one day at a time while the cursor is not past d2, keeping d1's time of day. From
        // 10:00 on day 1 to 10:00 on day 3 the cursor is checked on days 1, 2 and 3, giving 3; if
        // d1 were 12:00 instead, day 3's check fails and the result is 2.
        while (!today.after(curCalendar)) {
            today.add(5, 1);
            cnt++;
        }
        return cnt;
    }

    /**
     * Same comparison as compareWithToday but against a supplied date; both months are zero-based.
     */
    public static int compareDates(int BirthYear, int BirthMonth, int BirthDate, int CurrentYear, int CurrentMonth, int CurrentDate) {
        GregorianCalendar birthday = new GregorianCalendar(BirthYear, BirthMonth, BirthDate);
        Calendar today = new GregorianCalendar(CurrentYear, CurrentMonth, CurrentDate);
        return birthday.compareTo(new GregorianCalendar(today.get(1), today.get(2), today.get(5)));
    }

    /**
     * Subtracts five months from now (field 2 is MONTH) and checks whether the given midnight date
     * falls earlier; Calendar clamps the day, so from the 31st it lands on the shorter month's
     * last day.
     */
    public static boolean isOlderThanFiveMonths(int YearInput, int MonthInput, int DayInput) {
        Calendar today = Calendar.getInstance();
        today.add(2, -5);
        if (new GregorianCalendar(YearInput, MonthInput, DayInput).before(today)) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isOlderThanFiveMonths, but the date keeps its own time of day instead of
     * midnight.
     */
    public static boolean isDateOlderThanFiveMonths(Date date) {
        Calendar today = Calendar.getInstance();
        today.add(2, -5);
        Calendar birthday = new GregorianCalendar();
        birthday.setTime(date);
        if (birthday.before(today)) {
            return true;
        }
        return false;
    }

    /**
     * Field 5 is DAY_OF_MONTH. add() carries into months and years, and negative values go
     * backwards.
     */
    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(5, days);
        return cal.getTime();
    }

    /**
     * Field 2 is MONTH; adding one month to the 31st clamps to the last day of a shorter month.
     */
    public static Date addMonths(Date date, int Months) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(2, Months);
        return cal.getTime();
    }

    /**
     * Field 1 is YEAR; February 29 plus one year clamps to February 28.
     */
    public static Date addYears(Date date, int Year) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(1, Year);
        return cal.getTime();
    }

    /**
     * Field 4 is WEEK_OF_MONTH, and add() on it moves the date by seven days per week.
     */
    public static Date addWeeks(Date date, int Week) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(4, Week);
        return cal.getTime();
    }

    /**
     * Returns the shifted date as dd/MM/yyyy through the shared formatter; the three methods below
     * work the same way.
     */
    public static String formatAddedDays(Date date, int days) {
        return formatDayMonthYear(addDays(date, days));
    }

    public static String formatAddedMonths(Date date, int Months) {
        return formatDayMonthYear(addMonths(date, Months));
    }

    public static String formatAddedYears(Date date, int Year) {
        return formatDayMonthYear(addYears(date, Year));
    }

    public static String formatAddedWeeks(Date date, int Week) {
        return formatDayMonthYear(addWeeks(date, Week));
    }

    /**
     * Rearranges compact yyyyMMdd text into dd/MM/yyyy by position without checking the digits;
     * everything after index 6 is taken as the day. Null or text shorter than 6 characters gives
     * "".
     */
    public static String convertCompactDate(String date) {
        try {
            return new StringBuilder(String.valueOf(date.substring(6))).append("/").append(date.substring(4, 6)).append("/").append(date.substring(0, 4)).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String convertDateFormat(String str, String str2, String str3) {
        return convertDateFormatWithLocale(str, str2, str3, null);
    }

    /**
     * A null locObj falls back to the default locale for parsing. The output formatter always uses
     * the default locale, whatever locObj is.
     */
    public static String convertDateFormatWithLocale(String dateStr, String dateFormat, String format, Locale locObj) {
        SimpleDateFormat sdf;
        if (locObj != null) {
            sdf = new SimpleDateFormat(dateFormat, locObj);
        } else {
            sdf = new SimpleDateFormat(dateFormat);
        }
        try {
            Date myDate = sdf.parse(dateStr);
            dateStr = new SimpleDateFormat(format).format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure dateStr is left untouched, so the caller gets its own input back.
        return dateStr;
    }

    /**
     * Any failure, including a null date or a bad pattern, is logged and returns "".
     */
    public static String formatDateSafely(Date sDate, String inputDateFormat) {
        try {
            String pattern = inputDateFormat == null || inputDateFormat.equals("") ? "" : inputDateFormat;
            return new SimpleDateFormat(pattern).format(sDate);
        } catch (Exception e) {
            AppLog.log("Format date", "EXCEPTION IN DATE TO STRING CONVERSION IN A GIVEN FORMAT:" + e.toString());
            return "";
        }
    }

    /**
     * The result is truncated, not rounded: 10dp at density 2.75 gives 27.
     */
    public static int dpToPxFromResources(Resources res, int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) size, res.getDisplayMetrics());
    }

    /**
     * Formats through the shared dayMonthYearFormat, so it is always dd/MM/yyyy with US digits.
     */
    public static String formatDayMonthYear(Date sDate) {
        return dayMonthYearFormat.format(sDate);
    }

    /** A field may open LaunchActivity unless that screen is the one showing it. */
    public static boolean canLaunch(Context context) {
        return !(context instanceof LaunchActivity);
    }

    /**
     * Creates a new formatter on each call, so unlike the shared fields it can be used from any
     * thread.
     */
    public static String formatDate(Date sDate, String format) {
        return new SimpleDateFormat(format, Locale.US).format(sDate);
    }

    /**
     * Returns null on a parse failure. SimpleDateFormat is lenient by default, so day 31 of month
     * 02 rolls into the next month instead of failing.
     */
    public static Date parseDate(String strDate, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.US);
        try {
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatYearMonthDay(Date mDate) {
        return yearMonthDayFormat.format(mDate);
    }

    /**
     * Month is zero-based. The time of day is kept from the moment of the call, so two calls with
     * the same arguments usually differ in milliseconds.
     */
    public static Date createDate(int Day, int Month, int Year) {
        Calendar cal = Calendar.getInstance();
        cal.set(1, Year);
        cal.set(2, Month);
        cal.set(5, Day);
        return cal.getTime();
    }

    public static Date parseDayMonthYear(String dateStr) {
        try {
            return dayMonthYearFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a full month name in the default locale and returns its 1-based number as text, so
     * "March" gives "3" under an English locale; any other text returns defaultValue.
     */
    public static String monthNumberFromName(String Month, String defaultValue) {
        try {
            Date date = new SimpleDateFormat("MMMM").parse(Month);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return new StringBuilder(String.valueOf(cal.get(2) + 1)).toString();
        } catch (ParseException e) {
            return defaultValue;
        }
    }

    /**
     * Parses dd/MM/yyyy input and returns the month's full name in the device's default locale;
     * text that doesn't parse gives "".
     */
    public static String monthNameFromDate(String MonthInput, Locale locale) {
        String formattedDate = "";
        try {
            Date date = dayMonthYearFormat.parse(MonthInput);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return new SimpleDateFormat("MMMM").format(cal.getTime());
        } catch (ParseException e) {
            return formattedDate;
        }
    }

    /**
     * Parses dd/MM/yyyy input; text that doesn't parse returns "".
     */
    public static String reformatDayMonthYear(String DateInput, Locale locale) {
        String formattedDate = "";
        try {
            Date date = dayMonthYearFormat.parse(DateInput);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return new SimpleDateFormat("").format(cal.getTime());
        } catch (ParseException e) {
            return formattedDate;
        }
    }

    /**
     * Returns the four-digit year of a dd/MM/yyyy string, or "" when it doesn't parse.
     */
    public static String yearFromDate(String YearInput, Locale locale) {
        String formattedDate = "";
        try {
            Date date = dayMonthYearFormat.parse(YearInput);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return new SimpleDateFormat("yyyy").format(cal.getTime());
        } catch (ParseException e) {
            return formattedDate;
        }
    }

    /**
     * Color1 and Color2 are color resource ids resolved through getColor. The spans are set on
     * each piece before appending, so they move with their text into the builder.
     */
    public static SpannableStringBuilder buildBoldColoredText(Context context, String StrVal1, String StrVal2, int Color1, int Color2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ssval1 = new SpannableString(StrVal1);
        ssval1.setSpan(new ForegroundColorSpan(context.getResources().getColor(Color1)), 0, StrVal1.length(), 0);
        ssb.append(ssval1);
        // Style 1 is Typeface.BOLD; only the second piece gets it.
        StyleSpan boldSpan = new StyleSpan(1);
        SpannableString ssval2 = new SpannableString(StrVal2);
        ssval2.setSpan(new ForegroundColorSpan(context.getResources().getColor(Color2)), 0, StrVal2.length(), 0);
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text typed at either edge of the second piece is
        // also bold.
        ssval2.setSpan(boldSpan, 0, StrVal2.length(), 18);
        ssb.append(ssval2);
        return ssb;
    }

    public static SpannableStringBuilder buildColoredText(Context context, String StrVal1, String StrVal2, int Color1, int Color2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ssval1 = new SpannableString(StrVal1);
        ssval1.setSpan(new ForegroundColorSpan(context.getResources().getColor(Color1)), 0, StrVal1.length(), 0);
        ssb.append(ssval1);
        SpannableString ssval2 = new SpannableString(StrVal2);
        ssval2.setSpan(new ForegroundColorSpan(context.getResources().getColor(Color2)), 0, StrVal2.length(), 0);
        ssb.append(ssval2);
        return ssb;
    }

    /**
     * Size1 and Size2 are multipliers of the view's text size, so 1.5f draws that piece at 150
     * percent.
     */
    public static SpannableStringBuilder buildSizedColoredText(Context context, String StrVal1, String StrVal2, int Color1, int Color2, float Size1, float Size2) {
        SpannableStringBuilder spStrBl = new SpannableStringBuilder();
        SpannableString SpanStr1 = new SpannableString(StrVal1);
        SpanStr1.setSpan(new ForegroundColorSpan(context.getResources().getColor(Color1)), 0, StrVal1.length(), 0);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the edges doesn't take on the
        // size.
        SpanStr1.setSpan(new RelativeSizeSpan(Size1), 0, StrVal1.length(), 33);
        spStrBl.append(SpanStr1);
        SpannableString SpanStr2 = new SpannableString(StrVal2);
        SpanStr2.setSpan(new ForegroundColorSpan(context.getResources().getColor(Color2)), 0, StrVal2.length(), 0);
        SpanStr2.setSpan(new RelativeSizeSpan(Size2), 0, StrVal2.length(), 33);
        spStrBl.append(SpanStr2);
        return spStrBl;
    }

    /**
     * Reads an asset as one String in the default charset. The stream is opened by a cached
     * reflective method, then read and closed as in readServicesConfig.
     */
    public static String readAssetFile(String s, Context context) {
        InputStream isxml = null;
        try {
            AssetManager assets = context.getAssets();
            try {
                // The argument order must match the getMethod parameter list: AssetManager first,
                // asset name second.
                Object[] args = new Object[2];
                args[1] = s;
                args[0] = assets;
                // the asset is opened through a reflectively resolved method, cached after the first lookup
                Object opener = ReflectionCache.methodCache.get(-2051719687);
                if (opener == null) {
                    opener = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                            (char) (TextUtils.indexOf("", "") + 53806), 17 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("", AssetManager.class, String.class);
                    ReflectionCache.methodCache.put(-2051719687, opener);
                }
                // Invoked with a null receiver because the looked-up method is static.
                isxml = (InputStream) ((Method) opener).invoke(null, args);
            } catch (Throwable e) {
                // An InvocationTargetException is unwrapped so the caller sees the invoked
                // method's own exception. An IOException cause thrown here is caught by the outer
                // IOException handler and turns into null.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Same available()-sized read as readServicesConfig; a short read throws EOFException
            // and leads to null.
            byte[] buffer = new byte[isxml.available()];
            new DataInputStream(isxml).readFully(buffer);
            String text = new String(buffer);
            try {
                isxml.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A failure on close returns early with the text and skips the counter step below.
                return text;
            }
            // updates the internal counter; the result is not used
            int step = flowIncrement + 119;
            flowCounter = step % 128;
            int parity = step % 2;
            return text;
        } catch (IOException e2) {
            e2.printStackTrace();
            if (isxml != null) {
                try {
                    isxml.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            // isxml stays null when opening failed, so only a stream that was actually opened gets
            // closed.
            return null;
        } catch (Throwable th) {
            if (isxml != null) {
                try {
                    isxml.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Scales nextFloat's [0, 1) into roughly 1e14 up to 1e15 before truncating to long, giving
     * about 15 digits.
     */
    public static String randomFifteenDigitNumber() {
        return String.valueOf((long) (new Random().nextFloat() * 9E14F + 1E14F));
    }

    /**
     * commit() writes to disk synchronously before returning, and its success flag is dropped; the
     * other save helpers below do the same.
     */
    public static void saveIntPreference(String key, int value, Context ctx) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt(key, value).commit();
    }

    public static void saveStringPreference(String key, String value, Context ctx) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(key, value).commit();
    }

    public static void saveBooleanPreference(String key, boolean value, Context ctx) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(key, value).commit();
    }

    /**
     * As with the other getters, a value stored under the same key with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getStringPreference(String key, String defaultValue, Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(key, defaultValue);
    }

    /**
     * Missing keys read as false.
     */
    public static boolean getBooleanPreference(String key, Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(key, false);
    }

    public static boolean getBooleanPreferenceOrDefault(String key, boolean defaultValue, Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(key, defaultValue);
    }

    public static int getIntPreference(String key, int defaultValue, Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, defaultValue);
    }

    /**
     * Size of the default display in pixels as reported by Display.getSize.
     */
    public static Point getScreenSize(Activity ctx) {
        Display display = ctx.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
     * 2.75 gives 28, where dpToPx gives 27.
     */
    public static int dipToPixels(Context cxt, float dipValue) {
        return (int) ((cxt.getResources().getDisplayMetrics().density * dipValue) + 0.5f);
    }

    /**
     * Same dp conversion as dpToPxFromResources, truncated rather than rounded.
     */
    public static int dpToPx(Context context, float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    /**
     * The trimmed value is checked against two patterns. The first branch splits it on "-" and
     * formats both halves as amounts, the second strips '+' before formatting one amount.
     */
    public static String formatTimeWindow(String locationGiven, String TimeWindow) {
        String TimeStr = TimeWindow.trim();
        if (TimeStr.matches("")) {
            String[] Str = TimeStr.split("-");
            return String.format("", new Object[]{locationGiven, formatDefaultAmount(Str[0].trim()), locationGiven, formatDefaultAmount(Str[1].trim())});
        } else if (TimeStr.matches("")) {
            return String.format("", new Object[]{locationGiven, formatDefaultAmount(formatDefaultAmount(TimeStr.replace('+', ' ').trim()))});
        } else {
            // Text matching neither pattern is returned as given, untrimmed.
            return TimeWindow;
        }
    }

    /**
     * Writes to a fixed image.png at the external storage root, so each call replaces the previous
     * image.
     */
    public static File saveImageToExternalStorage(Bitmap bitmap) {
        String mPath = Environment.getExternalStorageDirectory().toString();
        File imageFile = new File(mPath, "image" + ".png");
        if (imageFile.exists()) {
            imageFile.delete();
            imageFile = new File(mPath, "image" + ".png");
        }
        try {
            OutputStream fout = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write returns null, letting callers tell success from failure.
            imageFile = null;
        }
        return imageFile;
    }

    /**
     * Creates the folder under the external storage root when missing and replaces any file with
     * the same name.
     */
    public static File saveBitmapToFolder(Bitmap bitmap, String folder, String ImageName) {
        String newFolder = Environment.getExternalStorageDirectory().toString();
        File outDir = new File(new StringBuilder(String.valueOf(newFolder)).append("/").append(folder).toString());
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        File file = new File(outDir, ImageName);
        if (file.exists()) {
            file.delete();
        }
        try {
            OutputStream outFile = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outFile);
            outFile.flush();
            outFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The File is returned even if compressing or writing failed.
        return file;
    }

    /**
     * Compresses to memory first and then writes into the app's private directory.
     */
    public static File saveBitmapToAppDir(Context context, Bitmap b, String NewFolder, String ImageName) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 40, bos);
        byte[] bb = bos.toByteArray();
        // getDir creates the directory, named with an "app_" prefix, when it is missing; mode 0 is
        // MODE_PRIVATE.
        File neWFile = context.getDir(NewFolder, 0);
        File neWFile1 = new File(neWFile, ImageName);
        try {
            FileOutputStream fos = new FileOutputStream(neWFile1);
            fos.write(bb);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // When the private write fails with an IOException, the same name is saved under the
            // external folder of the same name and that file is returned.
            neWFile1 = saveBitmapToFolder(b, NewFolder, ImageName);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return neWFile1;
    }

    /**
     * Deletes direct children and then the directory. File.delete fails on a directory that still
     * has entries, so a subdirectory with content keeps both it and the parent in place.
     */
    public static void deleteDirectory(File dir) {
        if (dir.exists() && dir.isDirectory()) {
            for (String child : dir.list()) {
                new File(dir, child).delete();
            }
            dir.delete();
        }
    }

    /**
     * Deletes only files, walking down into subdirectories; the directory tree itself stays. Size
     * and last-modified time are logged before each file is deleted.
     */
    public static void deleteFilesRecursively(String path) {
        File f = new File(path);
        if (f.isFile()) {
            long size = f.length();
            AppLog.log("DeleteRecursive", "Jordan:::File Path : " + f.getPath() + " Size : " + size + " bytes");
            AppLog.log("LastModified", "File last modified @ : " + new Date(f.lastModified()).toString());
            if (f.exists()) {
                f.delete();
            }
            return;
        }
        if (!f.isDirectory()) {
            return;
        }
        // The recursion works on absolute paths, so each child goes through the same file or
        // directory check.
        for (File child : f.listFiles()) {
            deleteFilesRecursively(child.getAbsolutePath());
        }
    }

    /**
     * Children are deleted depth-first through deleteWithLogging, then the path itself; a plain
     * file path is simply deleted.
     */
    public static void deleteFileOrDirectory(String path) {
        File fileOrDirectory = new File(path);
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteWithLogging(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Deletes the entire subtree, logging each step. Only failed file deletions are logged;
     * whether a directory's own deletion worked is not checked.
     */
    private static void deleteWithLogging(File fileOrDirectory) {
        AppLog.log("DeleteRecursive", "DELETEPREVIOUS TOP" + fileOrDirectory.getPath());
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                File child = new File(fileOrDirectory, children[i]);
                if (child.isDirectory()) {
                    AppLog.log("DeleteRecursive", "Recursive Call" + child.getPath());
                    deleteWithLogging(child);
                } else {
                    AppLog.log("DeleteRecursive", "Delete File" + child.getPath());
                    if (!child.delete()) {
                        AppLog.log("DeleteRecursive", "DELETE FAIL");
                    }
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Logs each name in the app's files directory under a tag that includes keyID, without
     * deleting anything.
     */
    public static void logFilesDirContents(Context ctx, String keyID) {
        for (String str : ctx.getFilesDir().list()) {
            AppLog.log("fileDeleted: " + keyID, str);
        }
    }

    /**
     * Compresses to JPEG at quality 40 in memory, creates missing parent folders and replaces any
     * existing file.
     */
    public static void saveJpegToFile(Bitmap bitmap, File newImageFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] imageBytes = baos.toByteArray();
        File parent = newImageFile.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        if (newImageFile.exists()) {
            newImageFile.delete();
        }
        try {
            // Append mode is opened on a path just deleted, so the bytes normally land in a new,
            // empty file.
            FileOutputStream fos = new FileOutputStream(newImageFile, true);
            fos.write(imageBytes);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same private-directory write as saveBitmapToAppDir without the external fallback;
     * FileOutputStream truncates any earlier file.
     */
    public static File writeBitmapToAppDir(Context context, Bitmap thumbnail, String foldername, String filename) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.PNG, 40, baos);
        byte[] imageBytes = baos.toByteArray();
        File neWFile = context.getDir(foldername, 0);
        File mypath = new File(neWFile, filename);
        try {
            FileOutputStream fos = new FileOutputStream(mypath);
            fos.write(imageBytes);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mypath;
    }

    /**
     * File.delete returns false for a missing file instead of throwing, so the catch only sees
     * exceptions such as a SecurityException. getDir creates the folder even when nothing is
     * deleted.
     */
    public static void deleteImageFromAppDir(Context context, String DIR, String ImageName) {
        File mypath = new File(context.getDir(DIR, 0), ImageName);
        try {
            mypath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing (FileNotFoundException is an IOException) or when
     * BitmapFactory can't decode its content.
     */
    public static Bitmap loadBitmapFromAppDir(Context context, String DIR, String ImageName) {
        Bitmap bmp = null;
        File mypath = new File(context.getDir(DIR, 0), ImageName);
        try (FileInputStream in = new FileInputStream(mypath)) {
            bmp = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Returns the clockwise rotation in degrees taken from the image's EXIF orientation, or 0 for
     * a null URI or an unreadable file.
     */
    public static int getImageRotation(Uri imgUri) {
        int OrientationRotation = 0;
        if (imgUri == null) {
            AppLog.log("", "Image Orientation can not be determined for null URI");
            return 0;
        }
        try {
            // uri.getPath() is opened as a filesystem path, so only file-style URIs whose path is
            // a real file can be read; a missing tag defaults to 1 and maps to 0 degrees.
            OrientationRotation = exifToDegrees(new ExifInterface(imgUri.getPath()).getAttributeInt("Orientation", 1));
        } catch (IOException e) {
            AppLog.logError("", e.getMessage(), e);
        }
        return OrientationRotation;
    }

    /**
     * Returns a new rotated bitmap, or null for null input; the original bitmap is neither
     * recycled nor changed.
     */
    public static Bitmap rotateBitmap(Bitmap img, int OrientationRotation) {
        if (img == null) {
            AppLog.log("", "No image to rotate");
            return null;
        }
        if (img != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) OrientationRotation);
            // The filter flag smooths the pixels resampled by the rotation.
            img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        }
        return img;
    }

    /**
     * Returns {days, weeks, months, years} for a period string, or null if none of the patterns
     * matches. The number comes from the digits in the text.
     */
    public static int[] getPeriodBreakdown(String mPeriodType) {
        String mSplittedNumber = mPeriodType.trim().toLowerCase(Locale.US);
        // Digits are taken from the raw argument, not the trimmed copy; text with no digits makes
        // parseInt throw NumberFormatException.
        int mPeriod = Integer.parseInt(extractDigits((CharSequence) mPeriodType));
        if (mSplittedNumber.matches("")) {
            // Here the number is treated as days. Integer division truncates before Math.round
            // runs, so 45 gives {45, 6, 1, 0}; the following branches treat it as weeks, months
            // and years in turn.
            return new int[]{mPeriod, Math.round(mPeriod / 7), Math.round(mPeriod / 30), Math.round(mPeriod / 365)};
        } else if (mSplittedNumber.matches("")) {
            return new int[]{mPeriod * 7, mPeriod, Math.round(mPeriod / 4), Math.round(mPeriod / 52)};
        } else if (mSplittedNumber.matches("")) {
            return new int[]{mPeriod * 30, mPeriod * 4, mPeriod, Math.round(mPeriod / 12)};
        } else if (mSplittedNumber.matches("")) {
            return new int[]{mPeriod * 365, mPeriod * 52, mPeriod * 12, mPeriod};
        } else {
            return null;
        }
    }

    /**
     * Keeps only ASCII digits in order, so "12 months" gives "12"; non-ASCII digits are dropped.
     */
    public static String extractDigits(CharSequence source) {
        StringBuilder sb = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            // Characters between '/' and ':' are exactly '0' through '9'.
            if (c > '/' && c < ':') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Reads the whole file in 4 KB chunks, and returns null on any IOException, including a
     * missing file.
     */
    public static byte[] readFileBytes(File file) {
        InputStream cin = null;
        ByteArrayOutputStream baos = null;
        try {
            byte[] buffer = new byte[4096];
            baos = new ByteArrayOutputStream();
            cin = new FileInputStream(file);
            while (true) {
                int length = cin.read(buffer);
                if (length == -1) {
                    break;
                }
                baos.write(buffer, 0, length);
            }
            try {
                baos.close();
            } catch (IOException e) {
            }
            try {
                cin.close();
            } catch (IOException e2) {
            }
        } catch (IOException e3) {
            e3.printStackTrace();
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e4) {
                }
            }
            if (cin != null) {
                try {
                    cin.close();
                } catch (IOException e5) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e6) {
                }
            }
            if (cin != null) {
                try {
                    cin.close();
                } catch (IOException e7) {
                }
            }
            throw th;
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes are still available after
        // the close above.
        return baos.toByteArray();
    }

    /**
     * Quality 100 gives the largest, least compressed JPEG.
     */
    public static byte[] bitmapToJpegBytes(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Replaces the text between two positions with replaceText; null text counts as empty, while a
     * null str returns null.
     */
    public static String replaceRange(String str, String replaceText, int startPos, int cursorPos) {
        if (str == null) {
            return null;
        }
        if (replaceText == null) {
            replaceText = "";
        }
        int source_len = str.length();
        // Both positions are clamped into [0, length], so out-of-range values never throw.
        if (startPos < 0) {
            startPos = 0;
        }
        if (startPos > source_len) {
            startPos = source_len;
        }
        if (cursorPos < 0) {
            cursorPos = 0;
        }
        if (cursorPos > source_len) {
            cursorPos = source_len;
        }
        // Reversed positions are swapped: ("hello", "X", 3, 1) replaces "el" and gives "hXlo".
        if (startPos > cursorPos) {
            int temp = startPos;
            startPos = cursorPos;
            cursorPos = temp;
        }
        // Capacity is the kept length plus the replacement plus one; for ("hello", "J", 0, 1) that
        // is 5 + 0 - 1 + 1 + 1 = 6 for the result "Jello".
        StringBuffer buf = new StringBuffer(((source_len + startPos) - cursorPos) + replaceText.length() + 1);
        buf.append(str.substring(0, startPos));
        buf.append(replaceText);
        buf.append(str.substring(cursorPos));
        return buf.toString();
    }

    /**
     * Copies each key and its value into a new map; the values themselves are shared, not copied.
     */
    public static HashMap<String, Object> bundleToMap(Bundle mBundle) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        for (String key : mBundle.keySet()) {
            mHashMap.put(key, mBundle.get(key));
        }
        return mHashMap;
    }

    /**
     * Null values are skipped. Anything that is neither Parcelable nor Serializable throws a
     * RuntimeException, and the keys already added are lost along with the bundle.
     */
    public static Bundle createBundle(HashMap<String, Object> mHashMap) {
        Bundle mBundle = new Bundle();
        for (String key : mHashMap.keySet()) {
            if (mHashMap.get(key) != null) {
                if (mHashMap.get(key) instanceof String) {
                    // String and Integer are also Serializable, so the putSerializable below
                    // stores the same object again under the key, replacing this typed entry.
                    mBundle.putString(key, (String) mHashMap.get(key));
                } else if (mHashMap.get(key) instanceof Integer) {
                    mBundle.putInt(key, ((Integer) mHashMap.get(key)).intValue());
                }
                // A value that is both Parcelable and Serializable is stored as Parcelable.
                if (mHashMap.get(key) instanceof Parcelable) {
                    mBundle.putParcelable(key, (Parcelable) mHashMap.get(key));
                } else if (!(mHashMap.get(key) instanceof Serializable)) {
                    throw new RuntimeException("Method createBundle(HashMap<String,Object>) does not support type " + mHashMap.get(key).getClass());
                } else {
                    mBundle.putSerializable(key, (Serializable) mHashMap.get(key));
                }
            }
        }
        return mBundle;
    }

    /**
     * Uses reflection to call the action bar implementation's hidden setHasEmbeddedTabs(boolean);
     * any missing class member leaves it doing nothing.
     */
    public static void setHasEmbeddedTabs(Object actionBar, boolean allowCollapse) {
        Class<?> actionBarClass = actionBar.getClass();
        // For the two support-library wrapper classes, the search moves up to the superclass that
        // declares mActionBar, two levels up for one and one for the other.
        if ("android.support.v7.app.ActionBarImplJBMR2".equals(actionBarClass.getName())) {
            actionBarClass = actionBarClass.getSuperclass().getSuperclass();
        } else if ("android.support.v7.app.ActionBarImplJB".equals(actionBarClass.getName())) {
            actionBarClass = actionBarClass.getSuperclass();
        }
        try {
            // When an mActionBar field exists, the wrapped action bar replaces the argument as the
            // call target; if not, the original object is used.
            Field actionBarField = actionBarClass.getDeclaredField("mActionBar");
            actionBarField.setAccessible(true);
            actionBar = actionBarField.get(actionBar);
            actionBarClass = actionBar.getClass();
        } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
        }
        try {
            // getDeclaredMethod only finds a method declared on that exact class, not one
            // inherited from a superclass.
            Method method = actionBarClass.getDeclaredMethod("setHasEmbeddedTabs", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(actionBar, new Object[]{Boolean.valueOf(allowCollapse)});
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
        }
    }

    /**
     * Returns null if either argument is null and "" for an empty array; {"a", "b"} with "," gives
     * "a,b", and a null element appears as "null".
     */
    public static String join(String suggestions[], String delimiter) {
        if (suggestions == null || delimiter == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (suggestions.length > 0) {
            sb.append(suggestions[0]);
            for (int i = 1; i < suggestions.length; i++) {
                sb.append(delimiter);
                sb.append(suggestions[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Uses US grouping and at most three fraction digits with half-even rounding, so "1234.5678"
     * gives "1,234.568"; non-numeric text throws NumberFormatException.
     */
    public static String formatUsNumber(String number) {
        return NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(number));
    }

    /**
     * Counts calendar-month boundaries and ignores the day, so January 31 to February 1 gives 1
     * and dateobj2 before dateobj1 gives a negative value.
     */
    public static int monthsBetween(Date dateobj1, Date dateobj2) {
        Calendar day1 = new GregorianCalendar();
        day1.setTime(dateobj1);
        Calendar day2 = new GregorianCalendar();
        day2.setTime(dateobj2);
        return ((day2.get(1) - day1.get(1)) * 12) + day2.get(2) + (-day1.get(2));
    }

    /**
     * Counts calendar-year boundaries only, so December 31 to the next January 1 gives 1.
     */
    public static int yearsBetween(Date dateobj1, Date dateobj2) {
        Calendar day1 = new GregorianCalendar();
        day1.setTime(dateobj1);
        Calendar day2 = new GregorianCalendar();
        day2.setTime(dateobj2);
        return day2.get(1) - day1.get(1);
    }

    /**
     * Every branch returns the unpadded lowercase hex code, so the result has 1 to 4 characters:
     * 'A' gives "41", '\n' gives "a".
     */
    public static String charToHex(char c) {
        if (c < 16) {
            return "" + Integer.toHexString(c);
        } else if (c < 256) {
            return "" + Integer.toHexString(c);
        } else if (c < 4096) {
            return "" + Integer.toHexString(c);
        } else {
            return "" + Integer.toHexString(c);
        }
    }

    /**
     * Returns null for a null Character instead of throwing.
     */
    public static String characterToHex(Character c) {
        if (c == null) {
            return null;
        }
        return charToHex(c.charValue());
    }

    /**
     * Joins the unpadded codes with no separator, so different inputs can match: chars 1 and 2
     * give "12", as does the single char 0x12.
     */
    public static String stringToHex(String input) {
        String uniq = "";
        for (int i = 0; i < input.length(); i++) {
            uniq = uniq + charToHex(input.charAt(i));
        }
        return uniq;
    }

    /**
     * A null view does nothing; otherwise the soft keyboard attached to that view's window is
     * hidden.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asks for the keyboard to be visible for the window and then forces it.
     */
    public static void showKeyboard(Activity activity) {
        final InputMethodManager imgr = (InputMethodManager) activity.getSystemService("input_method");
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // toggleSoftInput flips the current state, so a keyboard that is already showing gets
        // hidden.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Reads the stream to its end in 1 KB chunks and returns the bytes, or null on any exception.
     * The input stream is left open for the caller to close.
     */
    public static byte[] getAPKKey(InputStream is) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int len = is.read(buffer);
                if (len == -1) {
                    return baos.toByteArray();
                }
                baos.write(buffer, 0, len);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects options already filled by a bounds-only decode. Returns the largest power of two
     * that keeps both halved sides strictly larger than their requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (true) {
                // Example: 4000x3000 with a 1000x750 request halves to 2000x1500; at 2 the width
                // reaches 1000, which is not greater than 1000, so the result is 2.
                if (halfHeight / inSampleSize <= reqHeight || halfWidth / inSampleSize <= reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes twice: first only the bounds to work out the sample size, then the pixels at that
     * size. Bytes that can't be decoded give null.
     */
    public static Bitmap decodeSampledBitmap(byte[] raw_bytes, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(raw_bytes, 0, raw_bytes.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(raw_bytes, 0, raw_bytes.length, options);
    }

    /**
     * Parses "dd/M/yyyy HH:mm:ss" in the given zone and returns epoch milliseconds; a one- or
     * two-digit month is accepted.
     */
    public static long parseTimestamp(String dateString, String timeZone) {
        SimpleDateFormat f = new SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.ENGLISH);
        if (!(timeZone == null || timeZone.isEmpty())) {
            // A null or empty zone keeps the device zone; an unknown id gives GMT under
            // TimeZone.getTimeZone's rules.
            f.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        Date date = null;
        try {
            date = f.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        // A failed parse returns 0, which callers can't tell apart from the epoch itself.
        return 0;
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) through reflection. "unknown" comes back
     * when the property is unset, and null when the reflective call fails.
     */
    public static String getSerialNumber() {
        String serial;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", new Class[]{String.class, String.class});
            serial = (String) get.invoke(c, new Object[]{"ro.serialno", "unknown"});
        } catch (Exception e) {
            e.printStackTrace();
            serial = null;
        }
        return serial;
    }

    /**
     * Tries cheap checks first: build tags containing test-keys, then a Superuser.apk file, and
     * only then starts processes to look for su.
     */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        try {
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        // On API 23 and above only the /system/xbin location of which is tried.
        if (Build.VERSION.SDK_INT >= 23) {
            return canExecuteCommand("/system/xbin/which su");
        }
        if (canExecuteCommand("/system/xbin/which su") || canExecuteCommand("/system/bin/which su") || canExecuteCommand("which su")) {
            return true;
        }
        return false;
    }

    /**
     * Draws a nonce from 0 to 99 and passes it to two checks: the reflective check method and
     * CertificateChecker. Each returns the nonce when its check holds, so the app counts as
     * tampered only when neither returns it.
     */
    public static boolean isAppTampered(Context cxt) {
        int nrand = new Random().nextInt(100);
        int checkedValue;
        try {
            // The argument order matches the getMethod signature, Context first and int second;
            // the resolved Method is cached under its int key so the lookup runs only once.
            Object[] args = new Object[2];
            args[1] = Integer.valueOf(nrand);
            args[0] = cxt;
            // the check method is resolved through reflection, its name decoded from keyBytes
            Object checker = ReflectionCache.methodCache.get(-651709486);
            if (checker == null) {
                Class c = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0') + 19300),
                        8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 154);
                byte b = (byte) 0;
                Object[] methodName = new Object[1];
                decryptString(b, b, b, methodName);
                checker = c.getMethod((String) methodName[0], Context.class, int.class);
                ReflectionCache.methodCache.put(-651709486, checker);
            }
            // Exceptions from the check are unwrapped and rethrown unchecked, the same way as in
            // readAssetFile, so the certificate check is skipped when it fails.
            checkedValue = (Integer) ((Method) checker).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        int checkCertificate = CertificateChecker.checkCertificate(cxt, nrand);
        return !(checkedValue == nrand || checkCertificate == nrand);
    }

    /**
     * Starts the command (exec splits it on whitespace), waits for it to finish, and treats exit
     * code 0 as success; a failure to start gives false. The process is destroyed in every case.
     */
    private static boolean canExecuteCommand(String cmd) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            return process.waitFor() == 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Returns everything before the noOfSlashes-th '/', or "" when the string has fewer slashes or
     * noOfSlashes is 0 or less.
     */
    public static String substringBeforeNthSlash(String string, int noOfSlashes) {
        int noSlash = 0;
        int slashVal1 = 0;
        while (true) {
            if (noSlash >= string.length()) {
                // Running off the end resets the cut point to 0, which is what makes the result
                // empty.
                noSlash = 0;
                break;
            } else if (string.charAt(noSlash) == '/' && (slashVal1 = slashVal1 + 1) == noOfSlashes) {
                break;
            } else {
                noSlash++;
            }
        }
        return string.substring(0, noSlash);
    }

    public static String getUrlPrefix(String lastTabUrl) {
        return substringBeforeNthSlash(lastTabUrl, 3);
    }

    /**
     * Hashes a build fingerprint together with the device's android_id and returns the first 24
     * hex characters of the digest.
     */
    public static String getDeviceId(Context cxt) {
        // "99" followed by one digit per Build field: the field's length mod 10, so a 12-character
        // field contributes "2"; the 13 fields give 15 digits in total.
        String onlyNumbers = "99" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        String androidIDStr = "";
        String androidID = "".concat(onlyNumbers).concat(Settings.Secure.getString(cxt.getContentResolver(), "android_id"));
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        messageDigest.update(androidID.getBytes(), 0, androidID.length());
        byte[] digestmd = messageDigest.digest();
        for (int i = 0; i < digestmd.length; i++) {
            // Masking with 255 turns each signed byte into 0 to 255, and values up to 15 get a
            // leading zero so each byte is exactly two hex characters.
            int value = digestmd[i] & 255;
            if (value <= 15) {
                androidIDStr = androidIDStr + "0";
            }
            androidIDStr = androidIDStr.concat(Integer.toHexString(value));
        }
        // Keeps 24 hex characters, which covers the first 12 bytes of the digest.
        return androidIDStr.substring(0, 24);
    }

    /**
     * Returns a blurred ARGB_8888 copy of the same size; the input must be convertible to the U8_4
     * element the script works on.
     */
    public static Bitmap blurBitmap(Context context, Bitmap inputBitmap) {
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        theIntrinsic.setRadius(25.0f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        rs.destroy();
        return outputBitmap;
    }

    /**
     * Draws the original onto a new ARGB_8888 bitmap through a color filter that removes all
     * saturation; the original bitmap is not changed.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int height = bmpOriginal.getHeight();
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance while keeping alpha.
        cm.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(bmpOriginal, 0.0f, 0.0f, paint);
        return bmpGrayscale;
    }

    /**
     * API 23 and above rely on KeyguardManager.isDeviceSecure. Older versions accept either the
     * pattern autolock setting or a secure keyguard.
     */
    public static boolean isDeviceSecure(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (isDeviceSecureKeyguard(context)) {
                return true;
            }
            return false;
        } else if (isLockPatternAutolockEnabled(context) || isKeyguardSecure(context)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A missing setting leaves mode at 0, so it reads as off.
     */
    private static boolean isLockPatternAutolockEnabled(Context cxt) {
        int mode = 0;
        try {
            mode = Settings.Secure.getInt(cxt.getContentResolver(), "lock_pattern_autolock");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (mode == 1) {
            return true;
        }
        return false;
    }

    /**
     * True when the keyguard needs a PIN, pattern or password to unlock.
     */
    private static boolean isKeyguardSecure(Context cxt) {
        KeyguardManager km = (KeyguardManager) cxt.getSystemService("keyguard");
        return km.isKeyguardSecure();
    }

    private static boolean isDeviceSecureKeyguard(Context cxt) {
        KeyguardManager km2 = (KeyguardManager) cxt.getSystemService("keyguard");
        if (km2.isDeviceSecure()) {
            return true;
        }
        return false;
    }

    /**
     * Compares the installer package name reported for this app; a null installer for a sideloaded
     * app, or any exception, gives false.
     */
    public static boolean isInstalledFromPlayStore(Context cxt) {
        try {
            String storeValue = cxt.getPackageManager().getInstallerPackageName(cxt.getPackageName());
            if (!TextUtils.isEmpty(storeValue) && storeValue.equalsIgnoreCase("com.android.vending")) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the current default input method comes from an app without FLAG_SYSTEM (value 1),
     * meaning it was not installed with the system image.
     */
    public static boolean isThirdPartyKeyboardActive(Context context) {
        List<InputMethodInfo> lInputMethodInfos = ((InputMethodManager) context.getSystemService("input_method")).getEnabledInputMethodList();
        int size = lInputMethodInfos.size();
        for (int i = 0; i < size; i++) {
            InputMethodInfo getServiceVal = lInputMethodInfos.get(i);
            // The default-method setting is read again for each list entry.
            if (getServiceVal.getId().equals(Settings.Secure.getString(context.getContentResolver(), "default_input_method"))
                    && (getServiceVal.getServiceInfo().applicationInfo.flags & 1) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as hideKeyboard but takes any Context; a null view does nothing.
     */
    public static void hideKeyboardFromView(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService("input_method");
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * From KitKat on, the system clears the app's data; older versions delete the files in the
     * app's data directory by hand.
     */
    public static void clearAppData(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((ActivityManager) context.getSystemService("activity")).clearApplicationUserData();
        } else {
            clearAppDirectory(context);
        }
    }

    /**
     * The parent of the cache directory is taken as the app's data directory. Entries whose names
     * contain "lib" are skipped, so the native library folder is kept.
     */
    private static void clearAppDirectory(Context context) {
        File cache = context.getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            for (String s : appDir.list()) {
                if (!s.contains("lib")) {
                    deleteRecursively(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Deletes files only and returns false if any of them could not be deleted; directories are
     * walked but not removed, so an emptied folder structure remains.
     */
    private static boolean deleteRecursively(File dir) {
        boolean expectedRet = true;
        if (dir != null) {
            expectedRet = true;
            if (dir.isDirectory()) {
                for (String child : dir.list()) {
                    if (!deleteRecursively(new File(dir, child))) {
                        expectedRet = false;
                    }
                }
            } else {
                expectedRet = dir.delete();
            }
        }
        return expectedRet;
    }

    /**
     * Moves the instant by the difference between the two zones' total offsets, each with DST
     * judged at inDate. Formatting the result in the source zone then shows the destination's
     * wall-clock time; for example, 0 to +5:30 adds 5.5 hours.
     */
    public static Date convertTimeZone(Date inDate, TimeZone sourceTimeZone, TimeZone destinationTimeZone) {
        long dstSavingSrc = sourceTimeZone.inDaylightTime(inDate) ? sourceTimeZone.getDSTSavings() : 0L;
        long srcUtcOffset = sourceTimeZone.getRawOffset();
        long dstSavingDest = destinationTimeZone.inDaylightTime(inDate) ? destinationTimeZone.getDSTSavings() : 0L;
        long destUtcOffset = destinationTimeZone.getRawOffset();
        return new Date(inDate.getTime() + (destUtcOffset + dstSavingDest - (srcUtcOffset + dstSavingSrc)));
    }

    public static void appendToLogFile(String textToWrite) {
        // A relative path, so it is resolved against the process working directory, not the
        // storage root.
        File logFile = new File("sdcard/log.file");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // FileWriter in append mode creates the file if the createNewFile above failed, and
            // each entry ends with the platform line separator.
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(textToWrite);
            buf.newLine();
            buf.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Appends text to walletLogs.txt in a logs folder under the app's private files directory,
     * creating both when missing.
     */
    public static void appendToTokenisationLog(Context context, String textToWrite) {
        File logDir = new File(new StringBuilder(String.valueOf(context.getFilesDir().toString())).append("/VisaTokenisationLogs").toString());
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        File logFile = new File(logDir, "walletLogs.txt");
        try {
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(logFile, true);
            BufferedWriter buf = new BufferedWriter(fileWriter);
            buf.append(textToWrite);
            // Each entry is followed by three CRLF pairs, leaving blank lines between entries.
            buf.append("\r\n");
            buf.append("\r\n");
            buf.append("\r\n");
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the named database file to a path under external storage in 1 KB chunks; any failure
     * is only logged.
     */
    public static void exportDatabase(Context context, String sourceFile, String destinationFile) {
        try {
            File WebViewData = context.getDatabasePath(sourceFile);
            File ft = new File(Environment.getExternalStorageDirectory(), destinationFile);
            ft.createNewFile();
            InputStream myInput = new FileInputStream(WebViewData);
            OutputStream myOutput = new FileOutputStream(ft);
            byte[] buffer = new byte[1024];
            while (true) {
                int length = myInput.read(buffer);
                if (length != -1) {
                    myOutput.write(buffer, 0, length);
                } else {
                    myInput.close();
                    myOutput.flush();
                    myOutput.close();
                    return;
                }
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * An empty map returns true, since no value was found to be non-null.
     */
    public static boolean areAllValuesNull(Map<String, String> map) {
        for (String value : map.values()) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps EXIF orientation to a clockwise rotation: 6 is 90, 3 is 180 and 8 is 270. Every other
     * value, including the mirrored ones, gives 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        }
        if (exifOrientation == 3) {
            return 180;
        }
        if (exifOrientation == 8) {
            return 270;
        }
        return 0;
    }

    // decodes a string from keyBytes into result[0]
    private static void decryptString(int seedOffset, int lengthOffset, int keyOffset, Object[] result) {
        // Each output byte after the first is the previous value plus the next key byte plus 3,
        // kept in a byte; result[0] is the only way the string gets back to the caller.
        byte[] key = keyBytes;
        int length = 13 - lengthOffset * 3;
        int keyIndex = 4 - keyOffset * 4;
        int value = 105 - seedOffset * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            value = keyIndex + last + 3;
            index = 0;
            keyIndex++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte argument 0 turns each byte into the character with that value from 0
                // to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value = value + key[keyIndex] + 3;
            keyIndex++;
        }
    }

    /**
     * Codes go through a nested switch: 1 to 3 first, then 21 to 23, then 31, and every other code
     * gets the final default.
     */
    public static String getResponseMessage(int TokenActivationResponseCode) {
        switch (TokenActivationResponseCode) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            default:
                switch (TokenActivationResponseCode) {
                    case 21:
                        return "";
                    case 22:
                        return "";
                    case 23:
                        return "";
                    default:
                        if (TokenActivationResponseCode != 31) {
                            return "";
                        }
                        return "";
                }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked and erased, checked exceptions escape without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
