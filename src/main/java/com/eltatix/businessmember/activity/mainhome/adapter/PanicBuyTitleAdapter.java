package com.eltatix.businessmember.activity.mainhome.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.application.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Binds one time-slot tab. The tab width depends on how many slots are in the list.
 */
public class PanicBuyTitleAdapter extends BaseQuickAdapter<PanicBuyTitleBean, BaseViewHolder> {
    public PanicBuyTitleAdapter() {
        super(R.layout.item_panic_buy_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PanicBuyTitleBean item) {
        PanicBuyTitleBean data = item;
        helper.setText(R.id.screenings, data.getTimeStr());
        TextView Timeview = helper.getView(R.id.rushTime);
        // The selected slot gets a white background, red bold time text and normal weight
        // otherwise. The slot label stays white either way.
        if (data.isClick()) {
            helper.setBackgroundRes(R.id.rushTime, R.drawable.bg_white_10);
            helper.setTextColor(R.id.rushTime, Color.parseColor("#F94862"));
            Timeview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setTextColor(R.id.screenings, Color.parseColor("#ffffff"));
        } else {
            helper.setBackgroundRes(R.id.rushTime, R.color.transparent);
            helper.setTextColor(R.id.rushTime, Color.parseColor("#ffffff"));
            Timeview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setTextColor(R.id.screenings, Color.parseColor("#ffffff"));
        }
        helper.setText(R.id.rushTime, data.getTimeStart() + " ~ " + data.getTimeEnd());
        LinearLayout layout = (LinearLayout) helper.getView(R.id.layout);
        // One slot fills the width. Two slots split the screen width minus 30pt. If 30pt is 90px
        // on a 1080px screen, each slot is 495px. Three or more wrap their content. Rows bound
        // before the list size changes keep their old width until rebound.
        if (mData.size() <= 1) {
            layout.setLayoutParams(new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        } else if (mData.size() <= 2) {
            layout.setLayoutParams(new LinearLayout.LayoutParams((BaseApplication.instance.deviceManager.screenInfo.screenWidth - AutoSizeUtils.pt2px(mContext, 30)) / 2, WindowManager.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));

        }

    }
}
