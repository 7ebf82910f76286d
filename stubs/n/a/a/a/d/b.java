// Stand-in for the ShareTrace SDK's minified activity tracker (n.a.a.a.d.b): the application it is registered on and
// lifecycle callbacks that do nothing (there is no clipboard attribution here).
package n.a.a.a.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class b {
    private static final b INSTANCE = new b();
    public Application d;
    public final Application.ActivityLifecycleCallbacks a_4 = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle state) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityResumed(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        public void onActivityDestroyed(Activity activity) {}
    };

    public static b a() {
        return INSTANCE;
    }
}
