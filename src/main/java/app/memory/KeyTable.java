/*
 * Collects shared ResourcePath constants: one root path, children of it named by decimal strings,
 * and two aliases of constants held in Entries. As interface fields they are implicitly public,
 * static and final, so they are created once, when the interface is initialized.
 */
package app.memory;

public interface KeyTable {
    /**
     * Root from which each constant from KEY_1 through KEY_39 is derived with child, so all of
     * those share this one parent.
     */
    ResourcePath KEY_0 = new ResourcePath("");
    ResourcePath KEY_1 = KEY_0.child("1");
    ResourcePath KEY_2 = KEY_0.child("2");
    ResourcePath KEY_3 = KEY_0.child("3");
    ResourcePath KEY_4 = KEY_0.child("4");
    ResourcePath KEY_5 = KEY_0.child("5");
    ResourcePath KEY_6 = KEY_0.child("6");
    ResourcePath KEY_7 = KEY_0.child("7");
    ResourcePath KEY_8 = KEY_0.child("8");
    ResourcePath KEY_9 = KEY_0.child("9");
    ResourcePath KEY_10 = KEY_0.child("10");
    /**
     * Numbering skips 11 to 14 here and 18 to 21 further on; in each constant from KEY_1 to KEY_39
     * the number in the name matches its child segment.
     */
    ResourcePath KEY_15 = KEY_0.child("15");
    ResourcePath KEY_16 = KEY_0.child("16");
    ResourcePath KEY_17 = KEY_0.child("17");
    ResourcePath KEY_22 = KEY_0.child("22");
    ResourcePath KEY_23 = KEY_0.child("23");
    ResourcePath KEY_24 = KEY_0.child("24");
    ResourcePath KEY_25 = KEY_0.child("25");
    ResourcePath KEY_26 = KEY_0.child("26");
    ResourcePath KEY_27 = KEY_0.child("27");
    ResourcePath KEY_28 = KEY_0.child("28");
    ResourcePath KEY_29 = KEY_0.child("29");
    ResourcePath KEY_30 = KEY_0.child("30");
    ResourcePath KEY_31 = KEY_0.child("31");
    ResourcePath KEY_32 = KEY_0.child("32");
    ResourcePath KEY_33 = KEY_0.child("33");
    ResourcePath KEY_34 = KEY_0.child("34");
    ResourcePath KEY_35 = KEY_0.child("35");
    ResourcePath KEY_36 = KEY_0.child("36");
    ResourcePath KEY_37 = KEY_0.child("37");
    ResourcePath KEY_38 = KEY_0.child("38");
    ResourcePath KEY_39 = KEY_0.child("39");
    /**
     * These two reuse constants from Entries instead of deriving from KEY_0, so they follow
     * whatever paths Entries defines.
     */
    ResourcePath KEY_40 = Entries.KEY_0;
    ResourcePath KEY_41 = Entries.KEY_7;
}
