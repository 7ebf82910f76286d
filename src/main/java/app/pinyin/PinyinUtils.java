package app.pinyin;

public class PinyinUtils {
    /** True for a Han character. */
    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
