package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineGalnoRixMchBean;

import app.galnorix.click.GalnorixMchCallback;
import app.galnorix.click.GalnorixMchItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each outer row is one date group (MineGalnoRixMchBean) whose merchant records show in a nested
 * vertical list.
 */
public class MineGalnoRixMchMainAdapter extends BaseQuickAdapter {

    public List<MineGalnoRixMchBean.RecordsBean> records = new ArrayList<>();
    public ItemClickListener itemClickListener = null;
    public MchCheckListener mchCheckListener = null;


    public interface ItemClickListener {
        void onItemClick(String id);
    }

    public interface MchCheckListener {
        void onCheckClick(int pos);
    }

    public MineGalnoRixMchMainAdapter(@Nullable List data) {
        super(R.layout.item_main_foot, null);
    }

    /**
     * 全选
     */
    public void setAllChecked(boolean flag) {
        Iterator<MineGalnoRixMchBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineGalnoRixMchBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineGalnoRixMchBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineGalnoRixMchBean.RecordsBean product = iterator2.next();
                product.setChecked(flag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选择的记录
     */
    public List<MineGalnoRixMchBean.RecordsBean> getCheckedRecords() {
        List<MineGalnoRixMchBean.RecordsBean> choosedProducts = new ArrayList<>();
        Iterator<MineGalnoRixMchBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineGalnoRixMchBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineGalnoRixMchBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineGalnoRixMchBean.RecordsBean product = iterator2.next();
                if (product.isChecked()) {
                    choosedProducts.add(product);
                }
            }
        }
        return choosedProducts;
    }

    /**
     * Sets the show flag on every record, which GalnorixMchAdapter uses to show or hide each row's
     * checkbox and its layout.
     */
    public void setAllShow(boolean flag) {
        Iterator<MineGalnoRixMchBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineGalnoRixMchBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineGalnoRixMchBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineGalnoRixMchBean.RecordsBean product = iterator2.next();
                product.setShow(flag);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MineGalnoRixMchBean bean = (MineGalnoRixMchBean) o;
        helper.setText(R.id.tv_title, bean.getDate());
        RecyclerView recyclerView = helper.getView(R.id.goodFootList);
        // The layout manager and inner adapter are created anew on each bind, so row state must
        // live in the record beans and not in the inner adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        GalnorixMchAdapter mchAdapter = new GalnorixMchAdapter(bean.getRecords());
        recyclerView.setAdapter(mchAdapter);
        // The callbacks keep this outer adapter and the holder being bound, so inner events can
        // act on the outer list.
        mchAdapter.checkListener = new GalnorixMchCallback(this, mchAdapter, helper);
        mchAdapter.setOnItemClickListener(new GalnorixMchItemClickListener(this, helper));
    }
}
