// Stand-in for Alipay ZOLOZ's FaceVerifyRpcService: there is no verification server, so faceVerifyInit fails.
package com.alipay.zoloz.android.net;

public class FaceVerifyRpcService {
    private static final FaceVerifyRpcService INSTANCE = new FaceVerifyRpcService();

    public static FaceVerifyRpcService getRpcService() {
        return INSTANCE;
    }

    public <T> T faceVerifyInit(Object request) {
        throw new IllegalStateException("no face verification service (stand-in)");
    }
}
