/*
 * Adapts a list of CommonFuncItem entries to an adapter view, showing each item's name, icon and a
 * numeric badge. SetIconNumber switches the row count between the list size and a fixed count of 1
 * or 5 and refreshes the view, while getView reads each row's item from the same list by position.
 */
package com.eltatix.businessmember.baseUi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatix.businessmember.baseUi.bean.CommonFuncItem;

import app.common.MoneyFormatter;

import java.util.List;

public class FuncsItemAdapter extends BaseAdapter {
    /**
     * Backing items; getCount and getItem treat a list that MoneyFormatter.isEmpty reports as
     * empty as having no entries.
     */
    public List<CommonFuncItem> mList;

    public Context mContext;

    public boolean isNumber = false;

    public boolean isSafeList = false;

    public FuncsItemAdapter(Context mContext, List<CommonFuncItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Both flags only affect getCount; notifyDataSetChanged makes the attached view ask again for
     * the count and rows at once.
     */
    public void SetIconNumber(boolean isSafeList, boolean isNumber) {
        this.isNumber = isNumber;
        this.isSafeList = isSafeList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // In number mode the count ignores the list size: 1 when isSafeList is set, else 5. For
        // example, SetIconNumber(false, true) gives 5 rows, each still read from mList by
        // position.
        if (isNumber) {
            return isSafeList ? 1 : 5;
        }

        return MoneyFormatter.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return MoneyFormatter.isEmpty(mList) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CommonFuncItem item = mList.get(position);
        holder.name.setText(item.getFunName());
        holder.icon.setImageResource(item.getFunIconRes());

        // The badge shows only a positive count; INVISIBLE rather than GONE keeps the row's layout
        // space the same either way.
        if (item.getNumberMsg() > 0) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.badge.setText(item.getNumberMsg() + "");
        } else {
            holder.badge.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView name;
        public ImageView icon;
        public TextView badge;
    }
}
