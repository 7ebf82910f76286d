// Stand-in for Alipay face SDK's FaceLoadingActivity: a(code) ends it with that (failure) code.
package com.alipay.face.ui;

import android.app.Activity;

public class FaceLoadingActivity extends Activity {
    public void a(String code) {
        finish();
    }
}
