/*
 * Binds a merchant member card: it loads the merchant logo, shows a balance line built as "账户余额: "
 * plus the formatted balance plus "元", and shows the merchant name.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.text.TextHelper;
import app.util.AppUtils;

public class MemberCardAdapter extends BaseQuickAdapter {

    public MemberCardAdapter() {
        super(R.layout.item_member_card);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MemberCardBean item = (MemberCardBean) o;
        ImageView imageView = helper.getView(R.id.header);
        // A logo that is not a full URL is prefixed with AppConfig's staticUrl before loading, the
        // same rule the footprint rows use.
        if(AppUtils.isFullUrl(item.getLogo())){
            AppUtils.loadImage(mContext, item.getLogo(), imageView);
        }else{
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getLogo(), imageView);
        }

        // The balance is converted to a String first because MoneyFormatter.formatMoney receives
        // it as text.
        helper.setText(R.id.money, TextHelper.newBuilderOf("账户余额: ").append(MoneyFormatter.formatMoney(String.valueOf(item.getBalance()))).append("元").toString());
        helper.setText(R.id.mchName,item.getMchName());
    }
}
