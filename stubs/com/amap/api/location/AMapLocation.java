// Stand-in for AMap's AMapLocation: only the error code and text are read (the stand-in never has a fix).
package com.amap.api.location;

public class AMapLocation {
    public static final int ERROR_CODE_UNKNOWN = 8;

    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
