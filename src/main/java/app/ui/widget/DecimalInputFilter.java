/*
 * Limits an EditText to non-negative decimal amounts no greater than MAX_VALUE and stops a third
 * digit being typed after the point. Returning null accepts the typed text, "" drops it, and
 * returning the replaced part of dest keeps the old text unchanged.
 */
package app.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框小数数字校验
 */
public class DecimalInputFilter implements InputFilter {

    public Pattern pattern = Pattern.compile("([0-9]|\\.)*");
    // 输入的最大金额
    public double MAX_VALUE = Integer.MAX_VALUE;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the leading digit of e.g. "5.3" would leave ".3", so a 0 is put in its
            // place, giving "0.3".
            if (dstart == 0 && destText.indexOf(".") == 1) {
                return "0";
            }
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(sourceText)) {
                    return "";
                }
                //验证小数位精度是否正确
                int index = destText.indexOf(".");
                // Counts the point and the digits after it: "1.25" gives 4 - 1 = 3, so a further
                // digit after the point is refused, while "1.2" gives 2 and still accepts one.
                int length = destText.trim().length() - index;
                if (length > 2) {
                    if (dstart > index) {
                        return "";
                    }
                }
            }
        } else {
            //没有输入小数点的情况下，只能输入小数点和数字
            if (!matcher.matches()) {
                return "";
            } else {
                if ("0".equals(sourceText)) {
                    if (dstart == 0) {
                        // A 0 may be typed at the start only when it replaces all the text or the
                        // field is empty, which blocks leading zeros such as "05".
                        return dend == destText.length() ? "0" : "";
                    }
                }
                if (".".equals(sourceText)) {
                    if (dstart == 0) {
                        if (TextUtils.isEmpty(destText)) {
                            // A lone point typed into an empty field becomes "0.".
                            return "0.";
                        }
                    }
                }
                if (!(".".equals(sourceText))) {
                    // After a single 0 only a point is accepted, so "0" cannot grow into "07".
                    if ("0".equals(destText)) {
                        return dest.subSequence(dstart, dend);
                    }
                }
                if ("0".equals(source)) {
                    if (dstart == 0) {
                        return "";
                    }
                }
            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // Parses the text as it would read after the edit; an unparsable or too large result
            // keeps the old text.
            sumText = Double.parseDouble(destText.substring(0, dstart)
                    + sourceText + destText.substring(dstart, destText
                    .length()));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return null;
    }
}
