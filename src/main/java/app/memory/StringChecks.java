package app.memory;

public class StringChecks {

    /**
     * @return true, если строка не пуста и каждый её символ встречается ровно один раз
     */
    public static boolean allCharsUnique(String str) {
        boolean result = false;

        char[] chars = str.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            if (str.indexOf(chars[i]) == str.lastIndexOf(chars[i])) {
                result = true;
            } else {
                return false;
            }
        }

        return result;
    }
}
