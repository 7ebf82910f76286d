/*
 * Binds a section row with its name and a three-column grid of either products or shops, chosen by
 * the item's type string. The grid's adapter gets mode 1 for "product" or mode 2 for "mch",
 * together with a listener built around this adapter.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.TemplateId006JxBean;

import app.index.listener.Template006GoodsItemListener;
import app.index.listener.Template006MchsItemListener;

import java.util.List;

public class TemplateId006GoodsAdapter extends BaseQuickAdapter {
    public GoodsClickListener itemClickListener;

    public TemplateId006GoodsAdapter(@Nullable List data) {
        super(R.layout.item_id006_1, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        TemplateId006JxBean item = (TemplateId006JxBean) o;
        baseViewHolder.setText(R.id.classfiyName, item.getName());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.mch_list);
        // A new GridLayoutManager is set on every bind, replacing the one left from the holder's
        // previous item.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //替换商品或者店铺
        if (item.getType().equals("product")) {
            TemplateId006GoodsMchsAdapter adapter = new TemplateId006GoodsMchsAdapter<>(mContext, item.getData(), 1);
            recyclerView.setAdapter(adapter);
            adapter.listener = new Template006GoodsItemListener(this);
        } else if (item.getType().equals("mch")) {
            TemplateId006GoodsMchsAdapter adapter = new TemplateId006GoodsMchsAdapter<>(mContext, item.getData(), 2);
            recyclerView.setAdapter(adapter);
            adapter.listener = new Template006MchsItemListener(this);
        }
        // Taps on moreView go through the child-click listener of the adapter, not through
        // itemClickListener.
        baseViewHolder.addOnClickListener(R.id.moreView);
    }

    public interface GoodsClickListener {

    }
}
