/*
 * Writes only the fragment's pageNo on each check change. Nothing here reads it back or starts a
 * load, so the value matters only where the fragment itself reads pageNo.
 */
package app.mainhome.listener;

import android.widget.CompoundButton;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

/**
 * 勾选状态监听：勾选时把 pageNo 置为 1，取消勾选时置为 0。
 */
public class ShopCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ShopAllPacketFragment fragment;

    public ShopCheckChangeListener(ShopAllPacketFragment f) {
        this.fragment = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.pageNo = 1;
        } else {
            fragment.pageNo = 0;
        }
    }
}
