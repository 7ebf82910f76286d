package app.common;

import android.text.TextUtils;

/** The MoneyFormatter helpers plus a text check, under the name some adapters use. */
public class SignalMonitor extends MoneyFormatter {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
