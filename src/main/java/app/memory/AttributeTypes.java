package app.memory;

public interface AttributeTypes {
    // Object identifiers for X509 certificate names

    public static final ResourcePath COMMON_NAME = new ResourcePath("2.5.4.3");

    public static final ResourcePath COUNTRY_NAME = new ResourcePath("2.5.4.6");

    public static final ResourcePath LOCALITY_NAME = new ResourcePath("2.5.4.7");

    public static final ResourcePath STATE_NAME = new ResourcePath("2.5.4.8");

    public static final ResourcePath ORGANIZATION = new ResourcePath("2.5.4.10");

    public static final ResourcePath ORGANIZATIONAL_UNIT = new ResourcePath("2.5.4.11");

    public static final ResourcePath TELEPHONE_NUMBER = new ResourcePath("2.5.4.20");

    public static final ResourcePath NAME = new ResourcePath("2.5.4.41");

    public static final ResourcePath EMPTY_1 = new ResourcePath("");

    public static final ResourcePath EMPTY_2 = new ResourcePath("");

    public static final ResourcePath EMPTY_3 = new ResourcePath("");

    public static final ResourcePath ENCRYPTION_ALGORITHM = new ResourcePath("2.5.8.1.1");

    public static final ResourcePath ROOT = new ResourcePath("");

    /**
     * Derived by calling child on ROOT rather than from a literal, like ID_48 below it.
     */
    public static final ResourcePath ID_ROOT_1 = ROOT.child("1");

    /**
     * Certificate extensions
     */
    public static final ResourcePath EXTENSION_BASE = new ResourcePath("2.5.29");

    public static final ResourcePath ID_48 = ROOT.child("48");

    /**
     * ID_48_2 and ID_48_1 each extend ID_48 by one more child step.
     */
    public static final ResourcePath ID_48_2 = ID_48.child("2");

    public static final ResourcePath ID_48_1 = ID_48.child("1");

    /**
     * Both aliases refer to the same instances as ID_48_1 and ID_48_2, so comparisons by identity
     * match either name.
     */
    public static final ResourcePath ID_48_1_ALIAS = ID_48_1;

    public static final ResourcePath ID_48_2_ALIAS = ID_48_2;
}
