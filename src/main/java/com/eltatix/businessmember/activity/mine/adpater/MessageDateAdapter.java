/*
 * Renders one U-value task from LevelIndex.ConsummateInfos. Each row shows the reward as "+" plus
 * the score plus "U值". Then, for uScoreType "1" to "8", it sets a fixed task title, a background
 * drawable, and a status label with its own drawable. Finished tasks read "已完成" on
 * shape_a5a5a5_20. Unfinished ones show an action label such as "去注册" or "去绑定" on bg_orange_20.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

import app.text.TextHelper;

public class MessageDateAdapter extends BaseQuickAdapter {

    public MessageDateAdapter() {
        super(R.layout.item_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        LevelIndex.ConsummateInfos item = (LevelIndex.ConsummateInfos) o;
        PingFangBoldFontTextView name_pf = helper.getView(R.id.tv_name);
        TextView statue_tv = helper.getView(R.id.tv_statue);
        TextView u_tv = helper.getView(R.id.tv_u);
        LinearLayout bg = helper.getView(R.id.lin_bg);
        u_tv.setText(TextHelper.newBuilderOf("+").append(item.getuScore()).append("U值").toString());
        // The switch matches on the type string. A type outside "1" to "8" sets no title,
        // background or status, so a recycled holder keeps whatever it showed before. A null type
        // throws, because a switch on a null String raises a NullPointerException.
        switch (item.getuScoreType()) {
            case "1":
                name_pf.setText("注册用户");
                bg.setBackgroundResource(R.drawable.zcyh);
                // Type "1" is registration. isFinished chooses both the label and its drawable, so
                // the two always agree.
                statue_tv.setText(item.isFinished() ? "已完成" : "去注册");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "2":
                // Types "2" and "8" share the action label "去完善". Types "4" to "7" share "去绑定".
                // Only the title and background drawable tell these tasks apart.
                name_pf.setText("完善资料");
                bg.setBackgroundResource(R.drawable.wszl);
                statue_tv.setText(item.isFinished() ? "已完成" : "去完善");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "3":
                name_pf.setText("实名认证");
                bg.setBackgroundResource(R.drawable.smrz);
                statue_tv.setText(item.isFinished() ? "已完成" : "去认证");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "4":
                name_pf.setText("支付宝绑定");
                bg.setBackgroundResource(R.drawable.zfbbd);
                statue_tv.setText(item.isFinished() ? "已完成" : "去绑定");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "5":
                name_pf.setText("微信绑定");
                bg.setBackgroundResource(R.drawable.wxbd);
                statue_tv.setText(item.isFinished() ? "已完成" : "去绑定");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "6":
                name_pf.setText("云闪付绑定");
                bg.setBackgroundResource(R.drawable.ysfbd);
                statue_tv.setText(item.isFinished() ? "已完成" : "去绑定");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "7":
                name_pf.setText("账户绑定");
                bg.setBackgroundResource(R.drawable.zhbd);
                statue_tv.setText(item.isFinished() ? "已完成" : "去绑定");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
            case "8":
                name_pf.setText("完善地址");
                bg.setBackgroundResource(R.drawable.wsdz);
                statue_tv.setText(item.isFinished() ? "已完成" : "去完善");
                statue_tv.setBackgroundResource(item.isFinished() ? R.drawable.shape_a5a5a5_20 : R.drawable.bg_orange_20);
                break;
        }

        // The status view is registered for child clicks whether or not the task is finished, so
        // the click handler must check isFinished itself.
        helper.addOnClickListener(R.id.tv_statue);
    }
}
