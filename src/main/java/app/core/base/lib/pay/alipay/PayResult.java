package app.core.base.lib.pay.alipay;

import java.util.Map;

/**
 * The result map of an Alipay auth or pay call: resultStatus ("9000" success, "6001" cancelled, "6002" network
 * error), result ("success=true&auth_code=...&result_code=200&...") and memo. resultCode is the result_code field
 * of result; errorCode is the status reported for a failure.
 */
public class PayResult {
    public String resultStatus, result, memo, resultCode, errorCode;

    public PayResult(Map<String, String> raw, boolean removeBrackets) {
        if (raw == null) return;
        resultStatus = value(raw.get("resultStatus"), removeBrackets);
        result = value(raw.get("result"), removeBrackets);
        memo = value(raw.get("memo"), removeBrackets);
        if (result != null) {
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code=")) resultCode = value(pair.substring("result_code=".length()), true);
            }
        }
        errorCode = resultStatus;
    }

    /** The value, without a pair of surrounding braces or quotes when removeBrackets is set. */
    static String value(String v, boolean removeBrackets) {
        if (v != null && removeBrackets && v.length() >= 2
                && (v.startsWith("{") && v.endsWith("}") || v.startsWith("\"") && v.endsWith("\""))) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }
}
