/*
 * A ForegroundListener with an empty body, whose constructor keeps nothing from the application
 * passed in.
 */
package app.startup;

import com.eltatix.businessmember.application.BaseApplication;

import app.ui.widget.ForegroundTracker.ForegroundListener;

public class AppInitTask implements ForegroundListener {

    public AppInitTask(BaseApplication application) {
    }
}
