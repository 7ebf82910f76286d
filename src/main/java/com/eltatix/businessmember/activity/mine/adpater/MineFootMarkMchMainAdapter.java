/*
 * Outer list of visited merchants grouped by date. Each MineFootMarkMchBean's records are shown in
 * a nested vertical list backed by FootMarkMchAdapter. setAllChecked, getCheckedRecords and
 * setAllShow each walk every record of every group. The two setters then redraw so the nested rows
 * pick up the new flags. Each nested adapter gets a FootMarkMchCallback as its checkListener and a
 * FootMarkMchItemClickListener, both tied to this adapter and the current outer holder.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;

import app.mine.click.FootMarkMchCallback;
import app.mine.click.FootMarkMchItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MineFootMarkMchMainAdapter extends BaseQuickAdapter {

    public List<MineFootMarkMchBean.RecordsBean> records = new ArrayList<>();
    public ItemClickListener itemClickListener = null;
    public MchCheckListener mchCheckListener = null;


    public interface ItemClickListener {
        void onItemClick(String id);
    }

    public interface MchCheckListener {
        void onCheckClick(int pos);
    }

    /**
     * The data argument is ignored and null is passed on, so the list starts with no groups until
     * data is set later.
     */
    public MineFootMarkMchMainAdapter(@Nullable List data) {
        super(R.layout.item_main_foot, null);
    }

    /**
     * 全选
     */
    public void setAllChecked(boolean flag) {
        // Every group must have a non-null record list; a null one makes this loop throw.
        Iterator<MineFootMarkMchBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineFootMarkMchBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineFootMarkMchBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineFootMarkMchBean.RecordsBean product = iterator2.next();
                product.setChecked(flag);
            }
        }
        // The outer refresh rebinds each group, and each group's new FootMarkMchAdapter reads the
        // updated checked flags when it binds its rows.
        notifyDataSetChanged();
    }

    /**
     * 获取选择的记录
     */
    public List<MineFootMarkMchBean.RecordsBean> getCheckedRecords() {
        // Collects the checked records across all groups, in group order and then record order. It
        // returns the same objects, or an empty list when none are checked.
        List<MineFootMarkMchBean.RecordsBean> choosedProducts = new ArrayList<>();
        Iterator<MineFootMarkMchBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineFootMarkMchBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineFootMarkMchBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineFootMarkMchBean.RecordsBean product = iterator2.next();
                if (product.isChecked()) {
                    choosedProducts.add(product);
                }
            }
        }
        return choosedProducts;
    }

    /**
     * Sets the show flag on every record, which FootMarkMchAdapter uses to show or hide each row's
     * checkbox and its layout.
     */
    public void setAllShow(boolean flag) {
        Iterator<MineFootMarkMchBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineFootMarkMchBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineFootMarkMchBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineFootMarkMchBean.RecordsBean product = iterator2.next();
                product.setShow(flag);
            }
        }
        // As with setAllChecked, redrawing the outer list is what brings the changed show flags
        // into the nested rows.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MineFootMarkMchBean bean = (MineFootMarkMchBean) o;
        helper.setText(R.id.tv_title, bean.getDate());
        RecyclerView recyclerView = helper.getView(R.id.goodFootList);
        // Unlike the goods list, which uses a three-column grid, merchant records are stacked in a
        // vertical linear list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The nested adapter is rebuilt on each bind over bean.getRecords(), so it shares record
        // objects with the outer group rather than holding copies.
        FootMarkMchAdapter mchAdapter = new FootMarkMchAdapter(bean.getRecords());
        recyclerView.setAdapter(mchAdapter);
        // The callback receives this adapter, the nested adapter and the outer holder, which lets
        // a checkbox change in a nested row reach the outer list.
        mchAdapter.checkListener = new FootMarkMchCallback(this, mchAdapter, helper);
        mchAdapter.setOnItemClickListener(new FootMarkMchItemClickListener(this, helper));
    }
}
