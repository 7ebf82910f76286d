/*
 * Sets item offsets for list children: top, left and right are zero for every child, and bottom is
 * left untouched.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    public int position;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        // Overwritten on every call. A view no longer in the adapter gives NO_POSITION (-1), whose
        // remainder is -1, so neither branch runs for it.
        position = parent.getChildAdapterPosition(view);
        if (position % 2 == 0) {
            outRect.left = 0;
            outRect.right = 0;
        }
        if (position % 2 == 1) {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
