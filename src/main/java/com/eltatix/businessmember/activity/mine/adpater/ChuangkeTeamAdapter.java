/*
 * Binds each team-member record onto an item_chuangke_team row. Each row shows the member's
 * avatar, name, creation time and phone, plus a colored badge chosen by agent level. convert casts
 * every item to CKTeamBean, so the list must hold only that type. Taps on the call button are not
 * handled here; they go to the host through the adapter's child-click listener.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;

import app.config.AppConfig;
import app.util.AppUtils;

public class ChuangkeTeamAdapter extends BaseQuickAdapter {

    public ChuangkeTeamAdapter() {
        super(R.layout.item_chuangke_team);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,  Object _data) {
        // The cast fails if any other object type is put into the adapter's data.
        CKTeamBean ckTeamBean = (CKTeamBean) _data;

        ImageView chuangkeIcon = holder.getView(R.id.chuangkeIcon);
        ImageView header = holder.getView(R.id.header);
        LinearLayout chuangkeView = holder.getView(R.id.chuangkeView);
        TextView chuangkeTv = holder.getView(R.id.chuangkeTv);
        // An absolute http URL is loaded as given. Any other value is treated as a path under the
        // configured static host, so staticUrl is put in front of it.
        if (AppUtils.isHttpUrl(ckTeamBean.getHeadPhoto())) {
            AppUtils.loadImage(mContext, ckTeamBean.getHeadPhoto(), header);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + ckTeamBean.getHeadPhoto(), header);
        }

        // Levels 1 to 4 each pick their own icon, badge background, label and text color. Level 3,
        // for example, gets mch_3, bg_mch_type_3 and #31A379. Any other level, including 0, sets
        // the badge to GONE. Because each branch sets VISIBLE again, a recycled row never keeps an
        // earlier row's visibility.
        if (ckTeamBean.getAgentLevel() == 1) {
            chuangkeView.setVisibility(View.VISIBLE);
            chuangkeIcon.setBackgroundResource(R.drawable.mch_1);
            chuangkeView.setBackgroundResource(R.drawable.bg_mch_type_1);
            chuangkeTv.setText("联合股东");
            chuangkeTv.setTextColor(Color.parseColor("#AB6234"));
        } else if (ckTeamBean.getAgentLevel() == 2) {
            chuangkeView.setVisibility(View.VISIBLE);
            chuangkeIcon.setBackgroundResource(R.drawable.mch_2);
            chuangkeView.setBackgroundResource(R.drawable.bg_mch_type_2);
            chuangkeTv.setText("分公司");
            chuangkeTv.setTextColor(Color.parseColor("#3482A9"));
        } else if (ckTeamBean.getAgentLevel() == 3) {
            chuangkeView.setVisibility(View.VISIBLE);
            chuangkeIcon.setBackgroundResource(R.drawable.mch_3);
            chuangkeView.setBackgroundResource(R.drawable.bg_mch_type_3);
            chuangkeTv.setText("服务商");
            chuangkeTv.setTextColor(Color.parseColor("#31A379"));
        } else if (ckTeamBean.getAgentLevel() == 4) {
            chuangkeView.setVisibility(View.VISIBLE);
            chuangkeIcon.setBackgroundResource(R.drawable.mch_4);
            chuangkeView.setBackgroundResource(R.drawable.bg_mch_type_4);
            chuangkeTv.setText("客商");
            chuangkeTv.setTextColor(Color.parseColor("#CB3549"));
        } else {
            chuangkeView.setVisibility(View.GONE);
        }

        holder.setText(R.id.name, ckTeamBean.getRealName());
        holder.setText(R.id.createTime, ckTeamBean.getCreteTime());
        holder.setText(R.id.phone, ckTeamBean.getPhone());
        // Registering callPhone as a child view lets the host react through its item-child click
        // listener, which receives this row's position.
        holder.addOnClickListener(R.id.callPhone);
    }
}
