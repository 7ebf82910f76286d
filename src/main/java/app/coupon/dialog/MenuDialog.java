/*
 * Builds a menu dialog from a RecyclerView of labels and a cancel button, and this builder handles
 * both item clicks and cancel clicks. An item click passes coordinates from the listener to
 * AppUtils.openMap, so the listener must be a LoginParams. Its menuItems list is matched by
 * position, so it has to line up with the adapter rows. Clearing autoDismiss keeps the dialog open
 * after a click.
 */
package app.coupon.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SharedDialog;
import app.dialog.config.DialogConfig;
import app.helper.LoginParams;
import app.util.AppUtils;

/**
 * menu弹窗
 */
public final class MenuDialog extends BaseDialogActivty.DialogBuilder<SharedDialog> implements BaseQuickAdapter.OnItemClickListener {

    public MenuListener listener;
    public final MenuAdapter menuAdapter;
    public final TextView cancelTv;

    public boolean autoDismiss = true;

    public MenuDialog(final FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_menu);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);


        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_menu_list);
        cancelTv = (TextView) findViewById(R.id.tv_menu_cancel);

        menuAdapter = new MenuAdapter();
        menuAdapter.setOnItemClickListener(this);
        rvList.setAdapter(menuAdapter);
        // Ids in this array are wired to onClick by the loop below, so an id added here sends its
        // clicks to onClick.
        final int[] ids = new int[]{R.id.tv_menu_cancel};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (autoDismiss) {
            dismiss();
        }
        if (v == cancelTv && listener != null) {
            dialog.dismiss();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (autoDismiss) {
            dismiss();
        }

        if (listener != null) {
            menuAdapter.getItem(position);
            // Any MenuListener that is not a LoginParams throws ClassCastException at this cast.
            LoginParams params = (LoginParams) listener;
            // The matched label picks the openMap type argument (0, 1 or 2) and which lat/lng pair
            // of the params is passed. Labels other than the three listed fall through to the last
            // branch.
            if (params.menuItems.get(position).equals("百度地图")) {
                AppUtils.openMap(params.context, 0, params.baiduLat, params.baiduLng, params.address);
            } else if (params.menuItems.get(position).equals("高德地图")) {
                AppUtils.openMap(params.context, 1, params.gaodeLat, params.gaodeLng, params.address);
            } else if (params.menuItems.get(position).equals("腾讯地图")) {
                AppUtils.openMap(params.context, 2, params.tencentLat, params.tencentLng, params.address);
            } else {
                AppUtils.openMap(params.context, 2, params.gaodeLat, params.gaodeLng, params.address);
            }
        }
    }
}
