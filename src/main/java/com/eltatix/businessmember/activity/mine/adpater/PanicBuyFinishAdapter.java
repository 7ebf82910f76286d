package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

/**
 * Lists panic-buy participants with avatar, name, result, time and an alternating row background.
 */
public class PanicBuyFinishAdapter extends BaseQuickAdapter {

    public PanicBuyFinishAdapter(@Nullable List data) {
        super(R.layout.item_panic_buy_finish, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        RushProductUserBean data = (RushProductUserBean) item;
        ImageView imageView = (ImageView) helper.getView(R.id.imageView);
        LinearLayout linPanic = helper.getView(R.id.lin_panic);
        // TextUtils.isEmpty covers both null and "", so a missing avatar always shows the
        // placeholder.
        if (TextUtils.isEmpty(data.getUserImg())){
            AppUtils.loadAvatarPlaceholder(mContext, R.drawable.ic_placeholder_head0, imageView);
        }else if (AppUtils.isAbsoluteUrl(data.getUserImg())) {
            AppUtils.loadAvatar(mContext, data.getUserImg(), imageView);
        } else {
            AppUtils.loadAvatar(mContext, AppConfig.getInstance().staticUrl + data.getUserImg(), imageView);
        }
        helper.setText(R.id.name, data.getUserName());
        // Rush state 2 shows the crown and snatcher marks and hides the gold text. Any other state
        // shows "成功获得储值金{amount}元" instead.
        if (data.getRushState() == 2) {
            helper.setGone(R.id.crown, true);
            helper.setGone(R.id.snatchers, true);
            helper.setGone(R.id.storedValueGold, false);
        } else {
            helper.setGone(R.id.crown, false);
            helper.setGone(R.id.snatchers, false);
            helper.setGone(R.id.storedValueGold, true);
            helper.setText(R.id.storedValueGold, "成功获得储值金" + data.getAmount() + "元");
        }
        helper.setText(R.id.time, data.getCreateTime());

        // Even rows use the FFEDF2 family and odd rows FFE6E1. The first row uses the top variant,
        // the last uses its colour's bottom variant, and a single row uses the full bg_ffedf2.
        // Example with 3 rows: 0 gets the top variant, 1 gets plain FFE6E1, 2 gets the FFEDF2
        // bottom.
        if (helper.getAdapterPosition() == 0) {
            if (getData().size() == 1) {
                linPanic.setBackgroundResource(R.drawable.bg_ffedf2);
            } else {
                linPanic.setBackgroundResource(R.drawable.bg_ffedf2_top);
            }

        } else if ((helper.getAdapterPosition()) % 2 == 0) {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                linPanic.setBackgroundResource(R.drawable.bg_ffedf2_bottom);
            } else {
                linPanic.setBackgroundColor(Color.parseColor("#FFEDF2"));
            }
        } else if ((helper.getAdapterPosition()) % 2 != 0) {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                linPanic.setBackgroundResource(R.drawable.bg_ffe6e1_bottom);
            } else {
                linPanic.setBackgroundColor(Color.parseColor("#FFE6E1"));
            }

        }

    }
}
