package app.dialog.config;

import com.eltatix.mobile.component.dialog.action.AnimAction;

/**
 * Animation style per kind of dialog: centred prompts scale in, pickers and share sheets slide up.
 */
public final class DialogConfig {
    public static final int MESSAGE_ANIM = AnimAction.IOS;
    public static final int ANIM_SCALE = AnimAction.SCALE;
    public static final int ANIM_CENTER = AnimAction.SCALE;
    public static final int ANIM_RULE = AnimAction.SCALE;
    public static final int ANIM_STYLE = AnimAction.SCALE;
    public static final int ANIM_BOTTOM = AnimAction.BOTTOM;
    public static final int SHARE_ANIM = AnimAction.BOTTOM;
    public static final int ANIM_PURCHASE = AnimAction.BOTTOM;
    public static final int DEFAULT_ANIM = AnimAction.BOTTOM;
}
