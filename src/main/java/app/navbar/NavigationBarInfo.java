package app.navbar;

import com.gyf.immersionbar.NavigationBarType;

/**
 * Navigation bar state: gesture mode, whether the gesture line shows, and the bar type.
 */
public class NavigationBarInfo {
    public boolean isGesture;
    public boolean isGestureLineShown;
    public NavigationBarType type = NavigationBarType.UNKNOWN;
}
