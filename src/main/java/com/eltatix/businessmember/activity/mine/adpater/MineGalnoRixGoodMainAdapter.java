package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineGalnoRixGoodBean;

import app.galnorix.click.GalnorixGoodCallback;
import app.galnorix.click.GalnorixGoodItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each outer row is one date group (MineGalnoRixGoodBean) whose records show in a nested
 * three-column grid.
 */
public class MineGalnoRixGoodMainAdapter extends BaseQuickAdapter {

    public List<MineGalnoRixGoodBean.RecordsBean> records = new ArrayList<>();
    public ItemClickListener itemClickListener = null;
    public GoodCheckListener goodCheckListener = null;


    public interface ItemClickListener {
        void onItemClick(String id);
    }

    public interface GoodCheckListener {
        void onCheckClick(int pos);
    }

    public MineGalnoRixGoodMainAdapter(@Nullable List data) {
        super(R.layout.item_main_foot, null);
    }

    /**
     * 全选
     */
    public void setAllChecked(boolean flag) {
        Iterator<MineGalnoRixGoodBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineGalnoRixGoodBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineGalnoRixGoodBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineGalnoRixGoodBean.RecordsBean product = iterator2.next();
                product.setChecked(flag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选择的产品
     */
    public List<MineGalnoRixGoodBean.RecordsBean> getCheckedRecords() {
        List<MineGalnoRixGoodBean.RecordsBean> choosedProducts = new ArrayList<>();
        Iterator<MineGalnoRixGoodBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineGalnoRixGoodBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineGalnoRixGoodBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineGalnoRixGoodBean.RecordsBean product = iterator2.next();
                if (product.isChecked()) {
                    choosedProducts.add(product);
                }
            }
        }
        return choosedProducts;
    }

    /**
     * Sets the show flag on every record, which decides whether the checkbox appears in each inner
     * row.
     */
    public void setAllShow(boolean flag) {
        Iterator<MineGalnoRixGoodBean> iterator1 = mData.iterator();
        while (iterator1.hasNext()) {
            List<MineGalnoRixGoodBean.RecordsBean> item = iterator1.next().getRecords();
            Iterator<MineGalnoRixGoodBean.RecordsBean> iterator2 = item.iterator();
            while (iterator2.hasNext()) {
                MineGalnoRixGoodBean.RecordsBean product = iterator2.next();
                product.setShow(flag);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MineGalnoRixGoodBean bean = (MineGalnoRixGoodBean) o;
        helper.setText(R.id.tv_title, bean.getDate());
        RecyclerView recyclerView = helper.getView(R.id.goodFootList);
        // The layout manager and inner adapter are created anew on each bind, so row state must
        // live in the record beans and not in the inner adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        GalnorixGoodAdapter goodAdapter = new GalnorixGoodAdapter(bean.getRecords());
        recyclerView.setAdapter(goodAdapter);
        // The callbacks keep this outer adapter and the holder being bound, so inner events can
        // act on the outer list.
        goodAdapter.listener = new GalnorixGoodCallback(this, goodAdapter, helper);
        goodAdapter.setOnItemClickListener(new GalnorixGoodItemClickListener(this, helper));
    }
}
