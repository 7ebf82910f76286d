/*
 * Shows filter options from ClassfiyFilterBean items: each row has a name, a check icon visible
 * only while the bean reports checked, and a text colour that follows the same flag.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;

import app.text.TextHelper;

public class ClassfiyFilterAdapter extends BaseQuickAdapter {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        final ClassfiyFilterBean itemBean = (ClassfiyFilterBean) item;

        helper.setText(R.id.sortName, itemBean.getName());
        helper.setVisible(R.id.sortIcon, itemBean.isCheck());
        // Colour is set in both branches so a recycled row drops the checked colour once the flag
        // is off.
        if (itemBean.isCheck()) {
            TextHelper.setHolderTextColor(mContext,R.color.color12,helper,R.id.sortName);
        } else {
            TextHelper.setHolderTextColor(mContext,R.color.color68,helper,R.id.sortName);
        }

    }

    protected ClassfiyFilterAdapter() {
        super(0);
    }
}
