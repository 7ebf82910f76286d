// Stand-in for Alipay face SDK's init callback, imported by its binary name FaceLoadingActivity$b: a(content) on
// success, a(code, message) on failure; both end the loading activity (this$0), since nothing can be verified here.
package com.alipay.face.ui;

public class FaceLoadingActivity$b {
    public FaceLoadingActivity this$0;

    public void a(String content) {
        this$0.a(null);
    }

    public void a(String code, String message) {
        this$0.a(code);
    }
}
