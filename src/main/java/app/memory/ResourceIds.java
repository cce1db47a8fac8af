/*
 * Groups 27 int constants whose values run consecutively from 5000 to 5026, each name ending in
 * its own value.
 */
package app.memory;

/**
 * Every field is public static final int with a literal initializer, so each is a compile-time
 * constant copied into calling code at compile time.
 */
public class ResourceIds {

    /**
     * Lowest value of the run; each following constant is exactly one higher.
     */
    public static final int ID_5000 = 5000;

    public static final int ID_5001 = 5001;

    public static final int ID_5002 = 5002;

    public static final int ID_5003 = 5003;

    public static final int ID_5004 = 5004;

    public static final int ID_5005 = 5005;

    public static final int ID_5006 = 5006;

    public static final int ID_5007 = 5007;

    public static final int ID_5008 = 5008;

    public static final int ID_5009 = 5009;

    public static final int ID_5010 = 5010;

    public static final int ID_5011 = 5011;

    public static final int ID_5012 = 5012;

    public static final int ID_5013 = 5013;

    public static final int ID_5014 = 5014;

    public static final int ID_5015 = 5015;

    public static final int ID_5016 = 5016;

    public static final int ID_5017 = 5017;

    public static final int ID_5018 = 5018;

    public static final int ID_5019 = 5019;

    public static final int ID_5020 = 5020;

    public static final int ID_5021 = 5021;

    public static final int ID_5022 = 5022;

    public static final int ID_5023 = 5023;

    public static final int ID_5024 = 5024;

    public static final int ID_5025 = 5025;

    /**
     * Highest value of the run; 5026 - 5000 + 1 gives the 27 constants.
     */
    public static final int ID_5026 = 5026;
}
