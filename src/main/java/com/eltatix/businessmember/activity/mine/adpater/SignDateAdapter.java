/*
 * Binds each SignDate.Records entry to an item_signdate cell showing its date, a signed or
 * unsigned picture, and a status label whose text depends on both sign state and position.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.SignDate;

import app.util.AppUtils;

import java.util.List;

public class SignDateAdapter extends BaseQuickAdapter {


    /**
     * The typed list is handed to a raw BaseQuickAdapter, so convert has to cast each item back.
     */
    public SignDateAdapter(@Nullable List<SignDate.Records> data) {
        super(R.layout.item_signdate,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Any item that is not a SignDate.Records throws ClassCastException here.
        SignDate.Records bean= (SignDate.Records) item;
        ImageView iv_pic=helper.getView(R.id.iv_pic);
        TextView iv_sta=helper.getView(R.id.iv_sta);
        TextView tv_time=helper.getView(R.id.tv_time);
        tv_time.setText(bean.getSignDate());
        if (bean.isSign()){
            iv_pic.setBackgroundResource(R.drawable.sign_in);
            iv_sta.setBackgroundResource(R.drawable.sign_success);
            // Signed cells clear the label so only the success background shows.
            iv_sta.setText("");
        }else {
            iv_pic.setBackgroundResource(R.drawable.sign_notin);
            iv_sta.setBackgroundResource(R.drawable.bg_gradient_issign);
            // Unsigned cells at positions 0 and 1 read 未签; later unsigned cells show the reward,
            // e.g. packCount 5 gives '+' followed by formatCount("5").
            if (helper.getAdapterPosition() < 2) {
                iv_sta.setText("未签");
            } else {
                iv_sta.setText(new StringBuilder("+").append(AppUtils.formatCount(bean.getPackCount() + ""))
                        .toString());
            }
        }
    }


}
