/*
 * MVP activity base with paging helpers for SmartRefreshLayout lists backed by a BaseQuickAdapter.
 * pageIndex is the shared paging state. setupRefreshLoadMore resets it to 1 on refresh or
 * increments it on load-more, then calls the hooks that subclasses override to fetch data. The
 * subclass passes each result to bindAdapterData. That method replaces items on page 1, appends
 * them on later pages, then calls finishRefreshAndLoad to stop the refresh animations. Separate
 * helpers clear a cache folder on storage and hide the soft keyboard.
 */
package com.eltatix.businessmember.baseUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.baseUi.base.BaseMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.MoneyFormatter;
import app.presenter.Presenter;

import java.io.File;
import java.util.List;

public abstract class JYKMVPActivity<P extends Presenter> extends BaseMVPActivity<P> {

    /**
     * Page 1 means bindAdapterData replaces the list. Any higher page means it appends.
     */
    public int pageIndex = 1;//通用分页数

    //清空sdcard的缓存
    public void clearSdcardCache() {
        // Only files directly inside the folder are removed. If a subfolder remains, the final
        // folder delete fails and the folder stays.
        File file = new File("/sdcard/JYK/");
        if(file.exists()){//文件存在的话
            if (file.isFile()){//是文件
                file.delete();
            } else if(file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    // Goes through the deleteFile override below, which takes a full path and
                    // skips anything that is not a regular file.
                    this.deleteFile(files[i].getPath());
                }
                file.delete();
            }
        }
        return;
    }


    //收起软键盘
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The keyboard can only be dismissed through a focused view's window token. Without focus,
        // only the window's soft-input mode is changed.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //删除单个文件
    @Override
    public boolean deleteFile(String filePath) {
        // Returns false for a missing path or a directory.
        File filePath2=new File(filePath);
        //获得文件对象
        if (filePath2.isFile() && filePath2.exists()) {
            return filePath2.delete(); //删除
        }
        return false;
    }


    //RefreshLayout刷新回调
    public void setupRefresh(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            // This plain refresh listener stops the animation before the data is loaded and leaves
            // pageIndex unchanged.
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    //刷新数据
                    smartRefreshLayout.finishRefresh();
                    onRefreshData();
                }
            });

        }
    }

    public void setupRefreshLoadMore(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The increment happens before the hook, so after the first page the hook sees
                    // pageIndex 2.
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

    // Other names callers use for setupRefreshLoadMore and bindAdapterData.
    public void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        setupRefreshLoadMore(refreshLayout);
    }

    public <T> void setupRefreshLoadMore(SmartRefreshLayout refreshLayout, int id_nodata, BaseQuickAdapter adapter, List<T> t) {
        bindAdapterData(refreshLayout, id_nodata, adapter, t);
    }

    public void setOnPullLoadMoreListener(SmartRefreshLayout refreshLayout) {
        setupRefreshLoadMore(refreshLayout);
    }

    public <T> void updatePullToRefreshRecyclerView(SmartRefreshLayout refreshLayout, int id_nodata, BaseQuickAdapter adapter, List<T> t) {
        bindAdapterData(refreshLayout, id_nodata, adapter, t);
    }

    //RefreshLayout刷新数据的回调
    public void onRefreshData() {
        // By default, refresh is forwarded to onRefresh, so a subclass can override either name.
        onRefresh();
    }
    //RefreshLayout加载数据的回调
    public void onLoadNextPage() {
        // Both load-more hook names are called, in this order.
        onLoadMore();
        onLoadMoreData();
    }

    // Other names subclasses give the two callbacks above.
    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    public void onLoadMoreData() {
    }


    //SmartRefreshLayout刷新和加载完成情况
    public <T> void finishRefreshAndLoad(SmartRefreshLayout refreshLayout,List<T> t) {
        if (refreshLayout == null) {
            return;
        }
        // The states are checked only to decide on the toast. The lines at the end finish both
        // animations regardless.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout .finishRefresh();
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
        // Also covers states other than refreshing or loading.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }




    //支持泛型，增加nodata 提醒
    public <T> void bindAdapterData(SmartRefreshLayout refreshLayout,int id_nodata,BaseQuickAdapter adapter, List<T> t) {
        // On page 1, old items are cleared first. An empty result then shows the empty view only
        // when id_nodata is non-zero. With id_nodata 0 the list is just left empty.
        if (pageIndex == 1) {
            if(!MoneyFormatter.isEmpty(adapter.getData()) || adapter.getData().size() > 0) {
                adapter.getData().clear();//清空原来列表
            }

            if(MoneyFormatter.isEmpty(t)) {
                if(id_nodata!=0){
                    //暂无数据数据
                    View view = LayoutInflater.from(this).inflate(id_nodata, null, false);
                    adapter.setEmptyView(view);
                }
            } else {
                adapter.setNewData(t);//添加数据
            }
        } else {
            // An empty later page leaves the existing items untouched.
            if(t != null && t.size() > 0){
                adapter.addData(t);
            }
        }
        adapter.notifyDataSetChanged();

        //SmartRefreshLayout刷新和加载完成情况
        finishRefreshAndLoad(refreshLayout,t);
    }

    //支持泛型，增加nodata 提醒
    public <T> void setAdapterData(int id_nodata,BaseQuickAdapter adapter, List<T> t) {
        // Ignores pageIndex and always treats t as the full list. For an empty t, existing items
        // stay and only the empty view is set.
        if(MoneyFormatter.isEmpty(t)) {
            if((id_nodata!=0) && (adapter!=null)) {
                //暂无数据数据
                View view = LayoutInflater.from(this).inflate(id_nodata, null, false);
                adapter.setEmptyView(view);
            }
        } else {
            adapter.setNewData(t);//添加数据
        }
        adapter.notifyDataSetChanged();
    }
}
