package com.eltatix.mobile.common.net.http.constants;

/** Result codes the callbacks compare against: HTTP statuses, plus FAILURE for a request that got no answer. */
public enum RCode {
    FAILURE(-1), HTTP_OK(200), HTTP_204(204), HTTP_400(400), HTTP_401(401), HTTP_405(405), HTTP_500(500);

    private final int code;

    RCode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
