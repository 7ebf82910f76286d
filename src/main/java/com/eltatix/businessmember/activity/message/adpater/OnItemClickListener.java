/*
 * Base class for list item events. Only a plain item click must be implemented; sub-item,
 * nested-list, long-press and select-all hooks are empty until overridden.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.view.View;

/**
 * item 监听
 */

public abstract class OnItemClickListener {

    public abstract void onItemClickListener(View v, int itemPosition);

    /**
     * For nested lists: the first index is the group and the second is the child inside that
     * group.
     */
    public void onExpandableItemSubClickListener(View v, int parentPosition, int chidPosition) {
    }

    // 点击
    public void onItemSubClickListener(View v, int itemPosition){

    }
    // 长按
    public void onItemLongClickListener(View v, int itemPosition){

    }

    // 全选
    public void onItemCheckAllListener(boolean result) {

    }
}
