// Stand-in for the Alipay SDK's minified result status (com.alipay.sdk.app.c_2): b() the code, a() the memo,
// static b(code) the status of a code.
package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.Map;

public enum c_2 {
    CANCELED(6001, "用户取消");

    private final int code;
    private final String memo;

    c_2(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int b() {
        return code;
    }

    public String a() {
        return memo;
    }

    public static c_2 b(int code) {
        for (c_2 s : values()) if (s.code == code) return s;
        return CANCELED;
    }

    Map<String, String> map() {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", String.valueOf(code));
        m.put("memo", memo);
        m.put("result", "");
        return m;
    }
}
