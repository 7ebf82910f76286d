/*
 * Renders member recharge and commission records: an icon picked from the record's store
 * commission type, the title, a signed and colored amount, and the creation time.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;

import app.util.AppUtils;

public class RechargeRecordAdapter extends BaseQuickAdapter{

    public RechargeRecordAdapter() {
        super(R.layout.item_recharge_record);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        MemberRecordBean data = (MemberRecordBean) item;
        ImageView iconImage = helper.getView(R.id.icon);
        // Types map to icons in groups: 2, 10 and 14 share one icon, 4 and 5 share another, and 1,
        // 3, 11, 12, 13 and 26 each have their own. Any other type loads nothing into the icon
        // view.
        if (data.getStoreCommsionType() ==1){
            AppUtils.loadResImage(this.mContext, R.drawable.member_record_1, iconImage);

        }else if (data.getStoreCommsionType() ==2 || data.getStoreCommsionType() ==10|| data.getStoreCommsionType() ==14){
            AppUtils.loadResImage(this.mContext, R.drawable.member_record_3, iconImage);

        }else if (data.getStoreCommsionType() ==3){
            AppUtils.loadResImage(this.mContext, R.drawable.member_record_4, iconImage);
        }else if (data.getStoreCommsionType() ==4 || data.getStoreCommsionType() ==5){
            AppUtils.loadResImage(this.mContext, R.drawable.member_record_2, iconImage);
        }else if (data.getStoreCommsionType() ==11){
            AppUtils.loadResImage(this.mContext, R.drawable.refund_money, iconImage);
        }else if (data.getStoreCommsionType() ==12){
            AppUtils.loadResImage(this.mContext, R.drawable.rush_profits, iconImage);
        }else if (data.getStoreCommsionType() ==26){
            AppUtils.loadResImage(this.mContext, R.drawable.flow_profit, iconImage);
        }else if (data.getStoreCommsionType() ==13){
            AppUtils.loadResImage(this.mContext, R.drawable.rush_no, iconImage);
        }

        helper.setText(R.id.title,data.getTitle());
        // Non-negative amounts use the dark color. Zero shows bare while a positive amount gets a
        // leading "+", so 12 reads "+12" and 0 reads "0".
        if (data.getAmount()>=0){
            helper.setTextColor(R.id.amount,mContext.getResources().getColor(R.color.color_333333));
            StringBuilder stringBuilder=new StringBuilder();
            if (data.getAmount()==0){
                // The toString result here is discarded; only the builder's contents reach the
                // view.
                stringBuilder.append(data.getAmount()+"").toString();
            }else {
                stringBuilder.append("+").append(data.getAmount()).toString();
            }
            helper.setText(R.id.amount,stringBuilder.toString());
        }else {
            // Negative amounts use the red color and are shown through string concatenation, which
            // already carries the minus sign, so -3 reads "-3".
            helper.setTextColor(R.id.amount,mContext.getResources().getColor(R.color.color_E0403B));
            helper.setText(R.id.amount,data.getAmount()+"");
        }
        helper.setText(R.id.createTime,data.getCreateTime());
    }
}
