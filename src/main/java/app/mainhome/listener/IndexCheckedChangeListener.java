package app.mainhome.listener;

import android.widget.CompoundButton;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;

/**
 * IndexCheckedChangeListener — 勾选框状态监听器：选中时 sortFilter=1，未选中时 sortFilter=0。
 * IndexCheckedChangeListener — CheckBox state change listener that stores checked as 1 and unchecked as 0 in sortFilter.
 */
public class IndexCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final IndexFragment fragment;

    public IndexCheckedChangeListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also fires when reset or dismiss call setChecked and the state actually changes, so
        // sortFilter follows the box in every case.
        if (isChecked) {
            fragment.sortFilter = 1;
        } else {
            fragment.sortFilter = 0;
        }
    }
}
