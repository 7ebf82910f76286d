package app.common;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** Amounts for display: rounded half-up to two decimals, without trailing zeros ("12.50" gives "12.5"). */
public class MoneyFormatter {
    public static String format(Object amount) {
        String text = String.valueOf(amount);
        return text.isEmpty() || text.equals("null") ? "" : new BigDecimal(text).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // Other names the callers use for format.
    public static String removeTrailingZeros(Object amount) { return format(amount); }
    public static String formatAmount(Object amount) { return format(amount); }
    public static String formatMoney(Object amount) { return format(amount); }
    public static String formatMoneyPlain(Object amount) { return format(amount); }
    public static String formatMoneyText(Object amount) { return format(amount); }
    public static String formatPrice(Object amount) { return format(amount); }
    public static String formatDisplay(Object amount) { return format(amount); }
    public static String formatDisplayAmount(Object amount) { return format(amount); }
    public static String formatIncome(Object amount) { return format(amount); }
    public static String formatNumber(Object amount) { return format(amount); }
    public static String formatCount(Object amount) { return format(amount); }

    public static boolean isEmpty(List<?> list) { return list == null || list.isEmpty(); }
    public static boolean isEmptyList(List<?> list) { return isEmpty(list); }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
