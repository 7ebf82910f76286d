/*
 * Counts started activities to keep BaseApplication.isForeground in step: the first start sets it
 * true and the last stop sets it false. lifecycleCallbacks does nothing until it is registered
 * with Application.registerActivityLifecycleCallbacks, and the flag changes only while listener is
 * non-null, though ForegroundListener declares no methods.
 */
package app.ui.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.eltatix.businessmember.application.BaseApplication;

public class ForegroundTracker {
    public ForegroundListener listener;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Counting must begin before any activity starts; otherwise a stop without a matching
        // start drives the count below zero and the transitions are missed.
        public int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && listener != null) {
                // 应用切换到前台
                BaseApplication.isForeground = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0 && listener != null) {
                // 应用切换到后台
                BaseApplication.isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    public interface ForegroundListener {
    }

}
