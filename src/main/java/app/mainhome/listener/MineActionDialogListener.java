/*
 * Forwards a tap in the mine screen's save or share dialog to MineFragment.handleShareAction,
 * along with the title captured at construction. Cancel only dismisses.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

public class MineActionDialogListener implements SaveShareDialogListener {
    private final MineFragment fragment;
    private final String title;

    public MineActionDialogListener(MineFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        // What each position means is decided by handleShareAction, and the dialog is not
        // dismissed here.
        MineFragment.handleShareAction(fragment, title, position);
    }
}
