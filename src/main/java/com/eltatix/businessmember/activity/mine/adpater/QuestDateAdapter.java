/*
 * Builds task rows for U-value quests from LevelIndex.InteractionInfos items. Each row's title,
 * icon, button text and colors come from the item's uScoreType string. Types 9 and 10 switch
 * between done and to-do looks using isFinished, while types 19 to 22 always show a grey locked
 * state. The reward label and description are filled after the switch for every row, and taps on
 * the action button go to the adapter's child-click listener.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;

public class QuestDateAdapter extends BaseQuickAdapter {

    public QuestDateAdapter() {
        super(R.layout.item_quest);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        LevelIndex.InteractionInfos bean = (LevelIndex.InteractionInfos) item;

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvState = helper.getView(R.id.tv_statue);
        TextView tvCompleted = helper.getView(R.id.tv_complete);
        ImageView imageView = helper.getView(R.id.iv);
        TextView tvu = helper.getView(R.id.tv_u);

        // The description line is shown only when the description is non-null and its string form
        // is non-empty; otherwise it is removed from layout with GONE.
        tvState.setVisibility(bean.getDescription() != null && !"".equals(bean.getDescription().toString()) ? View.VISIBLE : View.GONE);

        // Switching on a String compares with equals, and a null type throws NullPointerException.
        // A type outside these six cases sets no name, icon, button or label styling for the row.
        switch (bean.getuScoreType()) {
            case "9"://9-签到
                tvName.setText("签到");
                imageView.setBackgroundResource(R.drawable.u_qd);
                // A finished item uses the stroked orange background with #FF762B text, and an
                // unfinished one uses the filled orange background with white text.
                tvCompleted.setText(bean.isFinished() ? "已签到" : "去签到");
                tvCompleted.setBackgroundResource(bean.isFinished() ? R.drawable.bg_btn_stroke_orange : R.drawable.bg_orange_20);
                tvu.setBackgroundResource(R.drawable.shape_quest_u);
                tvu.setTextColor(Color.parseColor("#FF762B"));
                tvCompleted.setTextColor(bean.isFinished() ? Color.parseColor("#FF762B") : Color.parseColor("#ffffff"));
                break;
            case "10"://10-分享
                tvName.setText("分享");
                imageView.setBackgroundResource(R.drawable.u_fx);
                tvCompleted.setText(bean.isFinished() ? "已分享" : "去分享");
                tvCompleted.setBackgroundResource(bean.isFinished() ? R.drawable.bg_btn_stroke_orange : R.drawable.bg_orange_20);
                tvu.setBackgroundResource(R.drawable.shape_quest_u);
                tvu.setTextColor(Color.parseColor("#FF762B"));
                tvCompleted.setTextColor(bean.isFinished() ? Color.parseColor("#FF762B") : Color.parseColor("#ffffff"));
                break;
            case "19"://19-收藏商品
                tvName.setText("收藏商品");
                imageView.setBackgroundResource(R.drawable.u_sc);
                // The collect, follow, browse and join tasks ignore isFinished and always show the
                // same locked text and grey styling on both the button and the reward label.
                tvCompleted.setText("待解锁");
                tvCompleted.setBackgroundResource(R.drawable.shape_a5a5a5_20);
                tvu.setBackgroundResource(R.drawable.shape_quest_u2);
                tvu.setTextColor(Color.parseColor("#9D9D9D"));
                break;
            case "20"://20-关注店铺
                tvName.setText("关注店铺");
                imageView.setBackgroundResource(R.drawable.u_gz);
                tvCompleted.setText("待解锁");
                tvCompleted.setBackgroundResource(R.drawable.shape_a5a5a5_20);
                tvu.setBackgroundResource(R.drawable.shape_quest_u2);
                tvu.setTextColor(Color.parseColor("#9D9D9D"));
                break;
            case "21"://21-浏览指定商品
                tvName.setText("浏览指定商品");
                imageView.setBackgroundResource(R.drawable.u_ll);
                tvCompleted.setText("待解锁");
                tvCompleted.setBackgroundResource(R.drawable.shape_a5a5a5_20);
                tvu.setBackgroundResource(R.drawable.shape_quest_u2);
                tvu.setTextColor(Color.parseColor("#9D9D9D"));
                break;
            case "22"://22-参与指定活动
                tvName.setText("参与指定活动");
                imageView.setBackgroundResource(R.drawable.u_cy);
                tvCompleted.setText("待解锁");
                tvCompleted.setBackgroundResource(R.drawable.shape_a5a5a5_20);
                tvu.setBackgroundResource(R.drawable.shape_quest_u2);
                tvu.setTextColor(Color.parseColor("#9D9D9D"));
                break;
        }
        helper.addOnClickListener(R.id.tv_complete);
        // The reward label is built from getuScore, so a score of 5 reads "+5 U值".
        tvu.setText("+" + bean.getuScore() + " U值");
        tvState.setText(bean.getDescription());
    }
}
