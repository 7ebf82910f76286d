/*
 * Key handler for the upgrade dialog: while the update is forced, returning true consumes every
 * key, Back included; otherwise false leaves keys to the dialog's normal handling.
 */
package app.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class UpdateDialogKeyListener implements DialogInterface.OnKeyListener {
    public final String forceFlag;

    public UpdateDialogKeyListener(AppUpdater appUpdater, String isForceUpdate) {
        this.forceFlag = isForceUpdate;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (forceFlag.equalsIgnoreCase("true")) {
            return true;
        }else{
            return false;
        }
    }
}
