package app.shop.cart.click;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.adapter.SubmitGoodShopAdapter;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;

/** Keeps a shop row's order message in that shop's remark, which the order submit sends. */
public class SubmitShopMessageWatcher implements TextWatcher {
    private final SubmitGoodShopAdapter adapter;
    private final BaseViewHolder holder;

    public SubmitShopMessageWatcher(SubmitGoodShopAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < adapter.getData().size()) {
            ((ConfirmOrderBean.ShopsBean) adapter.getData().get(position)).setRemark(s.toString());
        }
    }
}
