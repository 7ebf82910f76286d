/*
 * Outer list of browsed goods grouped by date. Each item is a MineFootMarkGoodBean whose records
 * go into a nested three-column grid backed by FootMarkGoodAdapter. setAllChecked and setAllShow
 * walk every record of every group and then redraw. getCheckedRecords collects the checked records
 * in group order. Each nested adapter gets a FootMarkGoodCallback and a
 * FootMarkGoodItemClickListener that hold this outer adapter and the current outer holder.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;

import app.mine.click.FootMarkGoodCallback;
import app.mine.click.FootMarkGoodItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MineFootMarkGoodMainAdapter extends BaseQuickAdapter {

    public List<MineFootMarkGoodBean.RecordsBean> records = new ArrayList<>();
    public ItemClickListener itemClickListener = null;
    public GoodCheckListener goodCheckListener = null;


    public interface ItemClickListener {
        void onItemClick(String id);
    }

    public interface GoodCheckListener {
        void onCheckClick(int pos);
    }

    /**
     * The data argument is not passed on; the adapter starts empty and needs its date groups
     * supplied afterwards.
     */
    public MineFootMarkGoodMainAdapter(@Nullable List data) {
        super(R.layout.item_main_foot, null);
    }

    /**
     * 全选
     */
    public void setAllChecked(boolean flag) {
        // Assumes every item in mData is a MineFootMarkGoodBean with a non-null record list; a
        // group whose getRecords returns null would throw here.
        Iterator<MineFootMarkGoodBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineFootMarkGoodBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineFootMarkGoodBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineFootMarkGoodBean.RecordsBean product = iterator2.next();
                product.setChecked(flag);
            }
        }
        // Redrawing rebinds every outer row, which builds new nested adapters over the same record
        // objects, so the new flags show up.
        notifyDataSetChanged();
    }

    /**
     * 获取选择的产品
     */
    public List<MineFootMarkGoodBean.RecordsBean> getCheckedRecords() {
        // Returns the same record instances, not copies, ordered by group and then by record. The
        // list is empty when nothing is checked.
        List<MineFootMarkGoodBean.RecordsBean> choosedProducts = new ArrayList<>();
        Iterator<MineFootMarkGoodBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineFootMarkGoodBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineFootMarkGoodBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineFootMarkGoodBean.RecordsBean product = iterator2.next();
                if (product.isChecked()) {
                    choosedProducts.add(product);
                }
            }
        }
        return choosedProducts;
    }

    /**
     * Sets the show flag on every record in every group, then redraws the whole list.
     */
    public void setAllShow(boolean flag) {
        Iterator<MineFootMarkGoodBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineFootMarkGoodBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineFootMarkGoodBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineFootMarkGoodBean.RecordsBean product = iterator2.next();
                product.setShow(flag);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MineFootMarkGoodBean bean = (MineFootMarkGoodBean) o;
        helper.setText(R.id.tv_title, bean.getDate());
        RecyclerView recyclerView = helper.getView(R.id.goodFootList);
        // A new layout manager and nested adapter are created on every bind. The nested adapter
        // wraps bean.getRecords() directly, so flag changes made through it touch the objects that
        // the methods above walk.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        FootMarkGoodAdapter goodAdapter = new FootMarkGoodAdapter(bean.getRecords());
        recyclerView.setAdapter(goodAdapter);
        // The callback receives this adapter, the nested one and the outer holder, so a check
        // inside the grid can reach the outer list.
        goodAdapter.listener = new FootMarkGoodCallback(this, goodAdapter, helper);
        goodAdapter.setOnItemClickListener(new FootMarkGoodItemClickListener(this, helper));
    }
}
