/*
 * Shows BussionBean titles as labels whose layout depends on the view type: type 1 inflates
 * item_label_coupon and type 2 inflates item_label_settler. BaseMultiItemQuickAdapter takes each
 * row's type from the item itself, so items must implement the library's MultiItemEntity. Both
 * types write the title to item_label_tv, so they differ only in layout.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.BussionBean;

import java.util.List;

public class BussionLabelAdapter extends BaseMultiItemQuickAdapter {


    public BussionLabelAdapter( @Nullable List data) {
        super(data);
        addItemType(1, R.layout.item_label_coupon);
        addItemType(2, R.layout.item_label_settler);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        BussionBean bean = (BussionBean)item ;

        switch (helper.getItemViewType()) {

            case 1:
                helper.setText(R.id.item_label_tv,bean.getTitle());
                break;
            case 2:
                helper.setText(R.id.item_label_tv,bean.getTitle());
                break;
            default:
                break;
        }
    }
}
