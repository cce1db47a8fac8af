package app.memory;

import util.crypto.core.BlowfishCipher;

/**
 * Утилиты для работы с byte[] и строками.
 */
public final class ByteUtils {

    // ключ для расшифровки строк сообщений
    private static int[] stringKey = {};

    /**
     * Заполнить массив byte единицами ({@code 0xFF}).
     *
     * @param arr массив byte
     */
    public static void fillMax(byte[] arr) {
        if (arr == null) {
            return; // массива нет
        }
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (byte) 0xFF;
        }
    }

    /**
     * Проверка массива byte на null или пустоту.
     *
     * @param arr массив byte
     * @return true - массив byte пуст
     */
    public static boolean isNullOrEmpty(byte[] arr) {
        return arr == null || arr.length == 0;
    }

    /**
     * Проверка строки на null или пустоту.
     *
     * @param str строка
     * @return true - строка пуста
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Сцепление массивов байтов.
     *
     * @param arrays массивы байтов
     * @return сцепленный массив байтов
     */
    public static byte[] concat(byte[]... arrays) {
        if (arrays == null || arrays.length == 0) {
            return new byte[0]; // пустой массив
        }
        if (arrays.length == 1) {
            return arrays[0]; // массив уже сцеплен
        }

        // получить общую длину сцепленного массива
        int length = 0;
        for (byte[] arr : arrays) {
            if (arr != null) {
                length += arr.length;
            }
        }

        // сцепить массивы
        byte[] concatenatedArray = new byte[length];
        int pos = 0;
        for (byte[] arr : arrays) {
            if (arr != null) {
                System.arraycopy(arr, 0, concatenatedArray, pos, arr.length);
                pos += arr.length;
            }
        }

        return concatenatedArray;
    }

    /**
     * Исключающее побитовое "или" между массивами байтов.
     *
     * @param a первый массив байтов
     * @param b второй массив байтов
     * @return результат применения операции исключающее побитовое "или" для байтов из массивов а и b, имеющих одинаковые
     * индексы
     */
    public static byte[] xor(byte[] a, byte[] b) throws IllegalArgumentException {
        if (isNullOrEmpty(a) || isNullOrEmpty(b)) {
            throw new IllegalArgumentException(decodeString(new int[] {}, 28).intern());
        }
        if (a.length != b.length) {
            throw new IllegalArgumentException(decodeString(new int[] {}, 67).intern());
        }

        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }

        return result;
    }

    /**
     * Заполнения массива последовательными числами, начиная с нуля.
     *
     * @param data массив
     * @return массив
     */
    public static byte[] fillSequence(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i);
        }
        return data;
    }

    /**
     * Расшифровка строки: каждые два int дают блок из четырёх символов.
     *
     * @param data   зашифрованные данные
     * @param length длина строки
     * @return строка
     */
    private static String decodeString(int[] data, int length) {
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        int[] key = stringKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlowfishCipher.process(block, key, false);
            int pos = i << 1;
            chars[pos] = block[0];
            chars[pos + 1] = block[1];
            chars[pos + 2] = block[2];
            chars[pos + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
}
