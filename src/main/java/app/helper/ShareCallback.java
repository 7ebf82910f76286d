/*
 * Receives share outcomes without acting on them. Completion and cancellation only read the
 * platform name, which must therefore be non-null, and errors are ignored.
 */
package app.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ShareCallback implements PlatformActionListener {

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        String s = platform.getName();

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
        String s = platform.getName();
    }
}
