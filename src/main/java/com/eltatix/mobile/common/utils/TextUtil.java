/*
 * Checks strings for blankness and builds SpannableString labels for TextViews. The label builders
 * style a fixed leading range and also set it to 11 dip text. getSpanLable and getSpanLableBg use
 * the first four characters and getSpanLableRadius the first two, so lableName must be at least
 * that long or setSpan throws. getSpannableString instead indents the first line of the whole
 * text.
 */
package com.eltatix.mobile.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.RadiusBackgroundSpan.RadiusBackgroundSpan;

public class TextUtil {

    /**
     * null、空串、"null"或只含空白字符时视为空
     */
    public static boolean isEmpty(String str) {
        // The "null" check ignores case, so "NULL" also counts as empty.
        if (str == null || "".equals(str) || "null".equalsIgnoreCase(str)) {
            return true;
        } else {
            for (int i = 0; i < str.length(); ++i) {
                char ch = str.charAt(i);
                // Only space, tab, CR and LF count as blank. Any other character, including a
                // full-width space, makes the string non-empty: " \t" is empty, but " a" is not.
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    return false;
                }
            }
            return true;
        }
    }

    public static SpannableString getSpannableString(Context context, String unit, String gold) {
        SpannableString spannableString = new SpannableString(gold);
        // The indent is DataUtils.dp2px(context, 10) plus 14 for each character of unit. A
        // 2-character unit adds 28 to that value.
        int width = DataUtils.dp2px(context, 10) + unit.length() * 14;
        // Standard(width, 0) shifts only the first line right by width; wrapped lines start at 0.
        spannableString.setSpan(new LeadingMarginSpan.Standard(width, 0), 0, gold.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getSpanLable(Context context, String lableName) {
        int colorCommonRed = context.getResources().getColor(R.color.color_FF561A);
        SpannableString spannedStr = new SpannableString(lableName);
        // RadiusBackgroundSpan in color_FF561A covers characters 0 to 3.
        spannedStr.setSpan(new RadiusBackgroundSpan(colorCommonRed, 8, context), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        spannedStr.setSpan(absoluteSizeSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedStr;
    }

    public static SpannableString getSpanLableBg(Context context, Drawable drawable, String lableName) {
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size
        // first. The image then visually replaces the first four characters.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString spannedStr = new SpannableString(lableName);
        ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannedStr.setSpan(imgSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        spannedStr.setSpan(absoluteSizeSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedStr;
    }

    public static SpannableString getSpanLableRadius(Context context, String lableName) {
        int colorCommonRed = context.getResources().getColor(R.color.color_FF561A);
        SpannableString spannedStr = new SpannableString(lableName);
        // INCLUSIVE_INCLUSIVE extends both spans to text inserted at either edge of the first two
        // characters.
        spannedStr.setSpan(new RadiusBackgroundSpan(colorCommonRed, 32, context), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        spannedStr.setSpan(absoluteSizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannedStr;
    }

}
