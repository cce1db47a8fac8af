/*
 * Builds, during class initialisation, a public map from three-character string keys to byte
 * arrays, and hands out copies of those arrays through forCurrency, keyed by a Currency's code.
 * The static block first loads a 534-char table and a long key with loadEncodedChars, then decodes
 * 178 keys of three chars each with decodeString and stores one value per key. Every value is
 * either two bytes or an empty array. The static counters stateIndex, tempA, tempB and tempC are
 * shared by the static block, forCurrency and decodeString. Each of these methods reads and
 * rewrites the counters, but the counters do not change any key or returned array.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookup table from currency codes to two-byte values.
 */
public final class CurrencyTable {

    /**
     * Set once by loadEncodedChars. decodeString multiplies it by the char position, and only the
     * low 16 bits of the result survive the cast to char.
     */
    private static long xorKey;
    /**
     * Holds 534 chars, exactly 178 keys times 3, so the highest offset decodeString is given, 531,
     * still reads in range: 531 + 2 = 533.
     */
    private static char[] encodedChars;
    /**
     * Written by decodeString and forCurrency with a % 128 of non-negative sums. Its value is
     * always even when read, because it is stateIndex (always odd) plus an odd constant.
     */
    private static int tempA;
    /**
     * Must be 0 before the static block reads it at the tempC update. forCurrency later overwrites
     * it with values that nothing else uses for results.
     */
    private static int tempB;
    /**
     * Written only in the static block, where it ends up as 23. forCurrency's branch choice
     * depends on this fixed value.
     */
    private static int tempC;
    /**
     * Mutable and public. Keys are the decoded three-char strings. Values have length 0 or 2, and
     * one entry holds two zero bytes, which is different from an empty array.
     */
    public static final Map<String, byte[]> currencyBytes;
    /**
     * Starts at 1, and every later assignment adds an odd constant to an even tempA or var0 before
     * % 128. It therefore stays odd, which fixes the branch taken in decodeString.
     */
    private static int stateIndex;

    static {
        // Must be odd before the first decodeString call so that decoding starts at position 0.
        stateIndex = 1;
        // Must run before any decodeString call, which reads encodedChars and xorKey. With
        // encodedChars still null, the first decode would throw a NullPointerException.
        loadEncodedChars();
        tempB = 0;
        tempC = 1;
        currencyBytes = new HashMap<>();
        // Keys are read from consecutive three-char slices at offsets 0, 3, 6 and so on. A mask of
        // '\0' leaves only the position-based XOR. If two decoded keys were equal, HashMap.put
        // would keep the later value.
        currencyBytes.put(decodeString(0, '\u66cf', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(3, '\ua338', 3).intern(), new byte[] {0x09, 0x71});
        currencyBytes.put(decodeString(6, '\ua44d', 3).intern(), new byte[] {0x00, 0x08});
        currencyBytes.put(decodeString(9, '\0', 3).intern(), new byte[] {0x00, 0x51});
        currencyBytes.put(decodeString(12, '\0', 3).intern(), new byte[] {0x05, 0x32});
        currencyBytes.put(decodeString(15, '\ua477', 3).intern(), new byte[] {0x09, 0x73});
        currencyBytes.put(decodeString(18, '\0', 3).intern(), new byte[] {0x00, 0x32});
        currencyBytes.put(decodeString(21, '\ue248', 3).intern(), new byte[] {0x00, 0x36});
        currencyBytes.put(decodeString(24, '\u1495', 3).intern(), new byte[] {0x05, 0x33});
        currencyBytes.put(decodeString(27, '\0', 3).intern(), new byte[] {0x09, 0x44});
        currencyBytes.put(decodeString(30, '\u69f8', 3).intern(), new byte[] {0x09, 0x77});
        currencyBytes.put(decodeString(33, '\0', 3).intern(), new byte[] {0x00, 0x52});
        currencyBytes.put(decodeString(36, '\ufacc', 3).intern(), new byte[] {0x00, 0x50});
        currencyBytes.put(decodeString(39, '\u4501', 3).intern(), new byte[] {0x09, 0x75});
        currencyBytes.put(decodeString(42, '\0', 3).intern(), new byte[] {0x00, 0x48});
        currencyBytes.put(decodeString(45, '\0', 3).intern(), new byte[] {0x01, 0x08});
        currencyBytes.put(decodeString(48, '\u602f', 3).intern(), new byte[] {0x00, 0x60});
        currencyBytes.put(decodeString(51, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(54, '\ub38d', 3).intern(), new byte[] {0x00, 0x68});
        currencyBytes.put(decodeString(57, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(60, '\u8bc3', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(63, '\u4be4', 3).intern(), new byte[] {0x00, 0x44});
        currencyBytes.put(decodeString(66, '\0', 3).intern(), new byte[] {0x00, 0x64});
        currencyBytes.put(decodeString(69, '\u4ce1', 3).intern(), new byte[] {0x00, 0x72});
        currencyBytes.put(decodeString(72, '\0', 3).intern(), new byte[] {0x09, 0x74});
        currencyBytes.put(decodeString(75, '\u33eb', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(78, '\u3d36', 3).intern(), new byte[] {0x01, 0x24});
        currencyBytes.put(decodeString(81, '\u9134', 3).intern(), new byte[] {0x09, 0x76});
        currencyBytes.put(decodeString(84, '\u2f8a', 3).intern(), new byte[] {0x09, 0x47});
        currencyBytes.put(decodeString(87, '\u6a25', 3).intern(), new byte[] {0x07, 0x56});
        currencyBytes.put(decodeString(90, '\0', 3).intern(), new byte[] {0x09, 0x48});
        currencyBytes.put(decodeString(93, '\uba2f', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(96, '\0', 3).intern(), new byte[] {0x01, 0x52});
        currencyBytes.put(decodeString(99, '\u7989', 3).intern(), new byte[] {0x01, 0x56});
        currencyBytes.put(decodeString(102, '\0', 3).intern(), new byte[] {0x01, 0x70});
        currencyBytes.put(decodeString(105, '\0', 3).intern(), new byte[] {0x09, 0x70});
        currencyBytes.put(decodeString(108, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(111, '\0', 3).intern(), new byte[] {0x09, 0x31});
        currencyBytes.put(decodeString(114, '\u17ee', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(117, '\0', 3).intern(), new byte[] {0x01, 0x32});
        currencyBytes.put(decodeString(120, '\0', 3).intern(), new byte[] {0x02, 0x03});
        currencyBytes.put(decodeString(123, '\uecf6', 3).intern(), new byte[] {0x02, 0x62});
        currencyBytes.put(decodeString(126, '\u0fa0', 3).intern(), new byte[] {0x02, 0x08});
        currencyBytes.put(decodeString(129, '\0', 3).intern(), new byte[] {0x02, 0x14});
        currencyBytes.put(decodeString(132, '\ud8e7', 3).intern(), new byte[] {0x00, 0x12});
        currencyBytes.put(decodeString(135, '\uc9d0', 3).intern(), new byte[] {0x08, 0x18});
        currencyBytes.put(decodeString(138, '\0', 3).intern(), new byte[] {0x02, 0x32});
        currencyBytes.put(decodeString(141, '\0', 3).intern(), new byte[] {0x02, 0x30});
        currencyBytes.put(decodeString(144, '\0', 3).intern(), new byte[] {0x09, 0x78});
        currencyBytes.put(decodeString(147, '\uc74d', 3).intern(), new byte[] {0x02, 0x42});
        currencyBytes.put(decodeString(150, '\0', 3).intern(), new byte[] {0x02, 0x38});
        currencyBytes.put(decodeString(153, '\0', 3).intern(), new byte[] {0x08, 0x26});
        currencyBytes.put(decodeString(156, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(159, '\uc2fe', 3).intern(), new byte[] {0x09, 0x36});
        currencyBytes.put(decodeString(162, '\u462a', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(165, '\ud332', 3).intern(), new byte[] {0x02, 0x70});
        currencyBytes.put(decodeString(168, '\0', 3).intern(), new byte[] {0x03, 0x24});
        currencyBytes.put(decodeString(171, '\0', 3).intern(), new byte[] {0x03, 0x20});
        currencyBytes.put(decodeString(174, '\udd8b', 3).intern(), new byte[] {0x03, 0x28});
        currencyBytes.put(decodeString(177, '\u7cea', 3).intern(), new byte[] {0x03, 0x44});
        currencyBytes.put(decodeString(180, '\0', 3).intern(), new byte[] {0x03, 0x40});
        currencyBytes.put(decodeString(183, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(186, '\u33f6', 3).intern(), new byte[] {0x03, 0x32});
        currencyBytes.put(decodeString(189, '\0', 3).intern(), new byte[] {0x03, 0x48});
        currencyBytes.put(decodeString(192, '\ub61d', 3).intern(), new byte[] {0x03, 0x60});
        currencyBytes.put(decodeString(195, '\ue193', 3).intern(), new byte[] {0x03, 0x76});
        currencyBytes.put(decodeString(198, '\u1cf5', 3).intern(), new byte[] {0x03, 0x56});
        currencyBytes.put(decodeString(201, '\0', 3).intern(), new byte[] {0x03, 0x68});
        currencyBytes.put(decodeString(204, '\ud928', 3).intern(), new byte[] {0x03, 0x64});
        currencyBytes.put(decodeString(207, '\0', 3).intern(), new byte[] {0x03, 0x52});
        currencyBytes.put(decodeString(210, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(213, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(216, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(219, '\u397d', 3).intern(), new byte[] {0x04, 0x04});
        currencyBytes.put(decodeString(222, '\0', 3).intern(), new byte[] {0x04, 0x17});
        currencyBytes.put(decodeString(225, '\ufeff', 3).intern(), new byte[] {0x01, 0x16});
        currencyBytes.put(decodeString(228, '\0', 3).intern(), new byte[] {0x01, 0x74});
        currencyBytes.put(decodeString(231, '\uc7c0', 3).intern(), new byte[] {0x04, 0x08});
        currencyBytes.put(decodeString(234, '\0', 3).intern(), new byte[] {0x04, 0x10});
        currencyBytes.put(decodeString(237, '\u0557', 3).intern(), new byte[] {0x04, 0x14});
        currencyBytes.put(decodeString(240, '\0', 3).intern(), new byte[] {0x01, 0x36});
        currencyBytes.put(decodeString(243, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(246, '\u3c1f', 3).intern(), new byte[] {0x04, 0x18});
        currencyBytes.put(decodeString(249, '\u2761', 3).intern(), new byte[] {0x04, 0x22});
        currencyBytes.put(decodeString(252, '\uddcc', 3).intern(), new byte[] {0x01, 0x44});
        currencyBytes.put(decodeString(255, '\u0f64', 3).intern(), new byte[] {0x04, 0x30});
        currencyBytes.put(decodeString(258, '\0', 3).intern(), new byte[] {0x04, 0x26});
        currencyBytes.put(decodeString(261, '\0', 3).intern(), new byte[] {0x04, 0x40});
        currencyBytes.put(decodeString(264, '\u424d', 3).intern(), new byte[] {0x04, 0x28});
        currencyBytes.put(decodeString(267, '\u5014', 3).intern(), new byte[] {0x04, 0x34});
        currencyBytes.put(decodeString(270, '\ua854', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(273, '\u8e2a', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(276, '\0', 3).intern(), new byte[] {0x09, 0x69});
        currencyBytes.put(decodeString(279, '\u0d92', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(282, '\u5c8b', 3).intern(), new byte[] {0x01, 0x04});
        currencyBytes.put(decodeString(285, '\ubc83', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(288, '\0', 3).intern(), new byte[] {0x04, 0x46});
        currencyBytes.put(decodeString(291, '\0', 3).intern(), new byte[] {0x04, 0x78});
        currencyBytes.put(decodeString(294, '\u094e', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(297, '\0', 3).intern(), new byte[] {0x04, 0x62});
        currencyBytes.put(decodeString(300, '\0', 3).intern(), new byte[] {0x04, 0x54});
        currencyBytes.put(decodeString(303, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(306, '\u8e26', 3).intern(), new byte[] {0x09, 0x79});
        currencyBytes.put(decodeString(309, '\0', 3).intern(), new byte[] {0x04, 0x58});
        currencyBytes.put(decodeString(312, '\u92d9', 3).intern(), new byte[] {0x09, 0x43});
        currencyBytes.put(decodeString(315, '\u9af1', 3).intern(), new byte[] {0x05, 0x16});
        currencyBytes.put(decodeString(318, '\0', 3).intern(), new byte[] {0x05, 0x66});
        currencyBytes.put(decodeString(321, '\u6125', 3).intern(), new byte[] {0x05, 0x58});
        currencyBytes.put(decodeString(324, '\u8000', 3).intern(), new byte[] {0x05, 0x78});
        currencyBytes.put(decodeString(327, '\0', 3).intern(), new byte[] {0x05, 0x24});
        currencyBytes.put(decodeString(330, '\0', 3).intern(), new byte[] {0x05, 0x54});
        currencyBytes.put(decodeString(333, '\0', 3).intern(), new byte[] {0x05, 0x12});
        currencyBytes.put(decodeString(336, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(339, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(342, '\ua06d', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(345, '\0', 3).intern(), new byte[] {0x06, 0x08});
        currencyBytes.put(decodeString(348, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(351, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(354, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(357, '\u55b1', 3).intern(), new byte[] {0x06, 0x34});
        currencyBytes.put(decodeString(360, '\0', 3).intern(), new byte[] {0x09, 0x46});
        currencyBytes.put(decodeString(363, '\0', 3).intern(), new byte[] {0x09, 0x41});
        currencyBytes.put(decodeString(366, '\u595a', 3).intern(), new byte[] {0x06, 0x43});
        currencyBytes.put(decodeString(369, '\0', 3).intern(), new byte[] {0x06, 0x46});
        currencyBytes.put(decodeString(372, '\u97a4', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(375, '\u01d8', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(378, '\ud230', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(381, '\0', 3).intern(), new byte[] {0x09, 0x38});
        currencyBytes.put(decodeString(384, '\0', 3).intern(), new byte[] {0x07, 0x52});
        currencyBytes.put(decodeString(387, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(390, '\0', 3).intern(), new byte[] {0x06, 0x54});
        currencyBytes.put(decodeString(393, '\uf595', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(396, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(399, '\0', 3).intern(), new byte[] {0x09, 0x68});
        currencyBytes.put(decodeString(402, '\u1511', 3).intern(), new byte[] {0x07, 0x28});
        currencyBytes.put(decodeString(405, '\u2a9d', 3).intern(), new byte[] {0x06, 0x78});
        currencyBytes.put(decodeString(408, '\u691f', 3).intern(), new byte[] {0x07, 0x60});
        currencyBytes.put(decodeString(411, '\0', 3).intern(), new byte[] {0x07, 0x48});
        currencyBytes.put(decodeString(414, '\0', 3).intern(), new byte[] {0x07, 0x64});
        currencyBytes.put(decodeString(417, '\ue573', 3).intern(), new byte[] {0x09, 0x72});
        currencyBytes.put(decodeString(420, '\uc3d5', 3).intern(), new byte[] {0x09, 0x34});
        currencyBytes.put(decodeString(423, '\u367d', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(426, '\0', 3).intern(), new byte[] {0x07, 0x76});
        currencyBytes.put(decodeString(429, '\u43b2', 3).intern(), new byte[] {0x09, 0x49});
        currencyBytes.put(decodeString(432, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(435, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(438, '\u10f0', 3).intern(), new byte[] {0x08, 0x34});
        currencyBytes.put(decodeString(441, '\u11a6', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(444, '\u0bb0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(447, '\ucd2a', 3).intern(), new byte[] {0x08, 0x40});
        currencyBytes.put(decodeString(450, '\u90a4', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(453, '\u3eba', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(456, '\0', 3).intern(), new byte[] {0x09, 0x40});
        currencyBytes.put(decodeString(459, '\0', 3).intern(), new byte[] {0x08, 0x58});
        currencyBytes.put(decodeString(462, '\u548c', 3).intern(), new byte[] {0x08, 0x60});
        currencyBytes.put(decodeString(465, '\u7bdc', 3).intern(), new byte[] {0x09, 0x37});
        currencyBytes.put(decodeString(468, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(471, '\u17ba', 3).intern(), new byte[] {0x05, 0x48});
        currencyBytes.put(decodeString(474, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(477, '\u3099', 3).intern(), new byte[] {0x09, 0x50});
        currencyBytes.put(decodeString(480, '\0', 3).intern(), new byte[] {0x09, 0x61});
        currencyBytes.put(decodeString(483, '\u971e', 3).intern(), new byte[] {0x09, 0x59});
        currencyBytes.put(decodeString(486, '\u445e', 3).intern(), new byte[] {0x09, 0x55});
        currencyBytes.put(decodeString(489, '\u01de', 3).intern(), new byte[] {0x09, 0x56});
        currencyBytes.put(decodeString(492, '\0', 3).intern(), new byte[] {0x09, 0x57});
        currencyBytes.put(decodeString(495, '\ufb2b', 3).intern(), new byte[] {0x09, 0x58});
        currencyBytes.put(decodeString(498, '\uc6ac', 3).intern(), new byte[] {0x09, 0x51});
        currencyBytes.put(decodeString(501, '\u4c9c', 3).intern(), new byte[] {0x09, 0x60});
        currencyBytes.put(decodeString(504, '\ube72', 3).intern(), new byte[] {0x00, 0x00});
        currencyBytes.put(decodeString(507, '\0', 3).intern(), new byte[] {0x09, 0x52});
        currencyBytes.put(decodeString(510, '\uf427', 3).intern(), new byte[] {0x09, 0x64});
        currencyBytes.put(decodeString(513, '\0', 3).intern(), new byte[] {0x09, 0x53});
        currencyBytes.put(decodeString(516, '\0', 3).intern(), new byte[] {0x09, 0x62});
        currencyBytes.put(decodeString(519, '\0', 3).intern(), new byte[] {0x09, 0x63});
        currencyBytes.put(decodeString(522, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(525, '\0', 3).intern(), new byte[] {});
        currencyBytes.put(decodeString(528, '\0', 3).intern(), new byte[] {0x07, 0x10});
        currencyBytes.put(decodeString(531, '\uca6c', 3).intern(), new byte[] {});

        // var0 is the tempA left by the last decodeString call, which is always even.
        int var0 = tempA;
        stateIndex = (var0 + 111) % 128;
        int var1 = var0 + 95;
        stateIndex = var1 % 128;
        // This is a parity test: the first branch runs when var1 is odd. With var0 even and 95
        // added, var1 is odd, so the division branch is not reached.
        if ((var1 % 2 == 0 ? 2 : 64) != 2) {
            int var2 = tempB;
            // ((a | b) << 1) - (a ^ b) equals a + b, so this computes (tempB + 23) % 128. With
            // tempB at 0 that is 46 - 23 = 23.
            tempC = (((var2 | 0x17) << 1) - (var2 ^ 0x17)) % 128;
        } else {
            int var2 = tempB;
            tempC = (var2 & 0x5b) / 1 / (var2 | 0x5b) / 29244;
        }
        // Adding 125 to an even var0 keeps stateIndex odd after initialisation. For example, var0
        // = 28 gives 153 % 128 = 25.
        var0 += 125;
        stateIndex = var0 % 128;
    }

    /**
     * Returns a copy of the array stored under currency.toString(), so writes to the result never
     * reach the map. A currency with no entry makes get return null and clone throw a
     * NullPointerException, as does a null argument. Entries stored as empty arrays come back as
     * empty copies. The counter updates around the lookup do not change which array is returned.
     */
    public static byte[] forCurrency(Currency currency) {
        int var0 = stateIndex;
        // Only the last of these three assignments survives: tempA becomes (stateIndex + 33) %
        // 128, which is even because stateIndex is odd.
        tempA = (var0 + 109) % 128;
        tempA = (var0 + 17) % 128;
        tempA = (var0 + 33) % 128;
        int var1 = tempC;
        int var2 = var1 & 0x55;
        // Negating twice gives back var1 ^ 0x55 | var2 unchanged, including the int overflow case.
        int var3 = -(-(var1 ^ 0x55 | var2));
        // (x & y) + (x | y) equals x + y. With tempC at 23: var2 = 23 & 0x55 = 5, var3 = 66 | 5 =
        // 71, so tempB = 76.
        tempB = ((var2 & var3) + (var3 | var2)) % 128;
        // HashMap matches by equals, so any string with the same three chars finds the entry,
        // interned or not.
        byte[] result = currencyBytes.get(currency.toString()).clone();
        int var4 = tempC;
        // (x ^ y) + ((x & y) << 1) equals x + y, so var5 is tempC + 101. With tempC fixed at 23
        // that is 124.
        int var5 = (var4 ^ 0x65) + ((var4 & 0x65) << 1);
        tempB = var5 % 128;
        int var6;
        // var5 is 124, which is even, so the else branch runs every time and var6 is 0.
        if (var5 % 2 != 0) {
            var6 = 8;
        } else {
            // tempA is even here, so adding 57 keeps stateIndex odd.
            stateIndex = (tempA + 57) % 128;
            var6 = 0;
        }
        // Entered only when var6 is 8, that is, when var5 is odd. With the fixed tempC this block
        // is skipped and the method ends at the final return.
        if (var6 != 0) {
            try {
                ((CurrencyTable) null).superHashCode();
                return result;
            } catch (Throwable e) {
                // Rethrows the same Throwable unchanged.
                throw e;
            }
        }
        return result;
    }

    /**
     * Decodes a string from the encoded table by XORing each char with a position-based key.
     */
    private static String decodeString(int offset, char mask, int length) {
        // stateIndex is always odd, so var3 is even and tempA becomes an even value below 128.
        int var3 = stateIndex + 59;
        tempA = var3 % 128;
        char[] chars;
        int index;
        // A parity test on var3. With var3 even, the first branch runs and decoding starts at
        // position 0, so every char of the result is filled.
        if ((var3 % 2 != 0 ? 31 : 32) != 31) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        // Runs while index < length. A length of 0 returns an empty string. Any offset + length
        // above 534 throws ArrayIndexOutOfBoundsException.
        for (; (index < length ? 0 : 1) != 1; index++) {
            // tempA is even here, so adding 117 keeps stateIndex odd for the next call.
            stateIndex = (tempA + 117) % 128;
            // The char is widened to long, XORed with index * xorKey and with the mask, then cut
            // back to 16 bits. At index 0 the product is 0, so the first char is just the stored
            // char XORed with the mask.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
        }
        // The String is built from a fresh array of exactly length chars.
        return new String(chars);
    }

    /**
     * Sets xorKey and fills encodedChars. It must finish before decodeString runs.
     */
    static void loadEncodedChars() {
        try {
            xorKey = -8470997864118520896L;

            // 534 chars are needed because CharBuffer.get must copy that many; this requires at
            // least 1068 source bytes, or it throws a BufferUnderflowException.
            char[] chars = new char[534];
            // ISO-8859-1 turns each char from 0 to 255 into one byte of the same value.
            // ByteBuffer.wrap starts in big-endian order, so asCharBuffer pairs bytes high byte
            // first.
            ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            CharBuffer charBuffer = byteBuffer.asCharBuffer();
            charBuffer.get(chars, 0, 534);
            encodedChars = chars;
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown without wrapping. Thrown from class initialisation, it reaches callers as
            // an ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so any Throwable can be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler treats
     * the path as ended, but the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, since the class has no superclass of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
