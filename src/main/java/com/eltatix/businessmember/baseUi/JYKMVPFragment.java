/*
 * Fragment counterpart of the MVP activity paging helpers. It shares the same pageIndex flow:
 * refresh sets the index to 1, load-more increments it, then the hook runs and the results are fed
 * to bindAdapterData. Here onRefreshData is an empty hook and the refresh-finishing logic is
 * inlined into bindAdapterData. Empty views are inflated from the hosting activity.
 */
package com.eltatix.businessmember.baseUi;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.baseUi.base.BaseMVPFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.MoneyFormatter;
import app.presenter.Presenter;

import java.io.File;
import java.util.List;

public abstract class JYKMVPFragment<P extends Presenter> extends BaseMVPFragment<P> {

    /**
     * Starts at 1. Refresh resets it to 1, and load-more increments it before onLoadNextPage runs.
     */
    public int pageIndex = 1;//通用分页数

    //清空sdcard的缓存
    public void clearSdcardCache() {
        // Deletes only the regular files directly inside the folder. If a subfolder remains, the
        // folder delete at the end fails.
        File file = new File("/sdcard/JYK/");
        if(file.exists()){//文件存在的话
            if (file.isFile()){//是文件
                file.delete();
            } else if(file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    //删除单个文件
                    String filePath = files[i].getPath();
                    File childFile=new File(filePath);
                    if (childFile.isFile() && childFile.exists()) {
                        childFile.delete(); //删除
                    }
                }
                file.delete();
            }
        }
        return;
    }



    //RefreshLayout刷新和加载回调
    public void setupRefreshLoadMore(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    pageIndex++;
                    //加载数据
                    onLoadNextPage();
                }
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    pageIndex = 1;
                    //刷新数据
                    onRefreshData();
                }
            });
        }
    }

    public void setOnPullLoadMoreListener(SmartRefreshLayout refreshLayout) {
        setupRefreshLoadMore(refreshLayout);
    }

    //RefreshLayout刷新数据的回调
    public void onRefreshData() {
    }
    //RefreshLayout加载数据的回调
    public void onLoadNextPage() {
        // Only onLoadMore is called here. The activity version also calls a second hook.
        onLoadMore();
    }

    // Another name subclasses give the callback above.
    public void onLoadMore() {
    }

    //支持泛型，增加nodata 提醒
    public <T> void bindAdapterData(SmartRefreshLayout refreshLayout, int id_nodata, BaseQuickAdapter adapter, List<T> t) {
        // An empty first page clears existing items; it only sets the empty view when id_nodata
        // is non-zero.
        if (pageIndex == 1) {
            if(MoneyFormatter.isEmpty(t)) {
                adapter.getData().clear();//清空原来列表
                if((id_nodata!=0) && (adapter!=null)) {
                    //暂无数据数据
                    View view = LayoutInflater.from(this.getActivity()).inflate(id_nodata, null, false);
                    adapter.setEmptyView(view);
                }
            } else {
                // A non-empty first page replaces all existing items.
                adapter.setNewData(t);//添加数据
            }
        } else {
            // Later pages append only when they bring items. An empty later page leaves the list
            // as it was.
            if(t != null && t.size() > 0){
                adapter.addData(t);
            }
        }
        adapter.notifyDataSetChanged();

        // refreshLayout may be null, in which case the adapter is updated but no animation is
        // finished.
        if (refreshLayout != null) {
            //SmartRefreshLayout刷新和加载完成情况
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                // An empty load-more result shows "全部加载完成" to tell the user everything has been
                // loaded.
                if(MoneyFormatter.isEmpty(t) || !(t.size() > 0)) {
                    showToast("全部加载完成");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            // Finishes both animations unconditionally, whatever the state was.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    //支持泛型，增加nodata 提醒
    public <T> void setAdapterData(int id_nodata,BaseQuickAdapter adapter, List<T> t) {
        // Ignores pageIndex and always replaces the items with t.
        if(MoneyFormatter.isEmpty(t)) {
            if((id_nodata!=0) && (adapter!=null)) {
                //暂无数据数据
                View view = LayoutInflater.from(this.getActivity()).inflate(id_nodata, null, false);
                adapter.setEmptyView(view);
            }
            // Unlike the activity version, an empty t is still passed to setNewData, so the old
            // items are replaced too.
            adapter.setNewData(t);
        } else {
            adapter.setNewData(t);//添加数据
        }
        adapter.notifyDataSetChanged();
    }
}
