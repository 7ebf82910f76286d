/*
 * Binds BussionBean titles into item_label_tv for view types 1 and 2, which
 * BaseMultiItemQuickAdapter reads from each item. Both types write the same text, so any
 * difference between them lies in the layout registered for each type; other types get no text.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.BussionBean;

public class BussionLabelTemplateAdapter extends BaseMultiItemQuickAdapter {


    protected BussionLabelTemplateAdapter() {
        super(null);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        BussionBean bean =  (BussionBean)item;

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
