/*
 * Pull-to-refresh listener that closes the refresh header and then asks the fragment to reload its
 * data.
 */
package ui.refresh;

import androidx.annotation.NonNull;

import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新监听器
 */
public class RefreshListener implements OnRefreshListener {
    public final JYKMVPFragment fragment;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListener(JYKMVPFragment f, SmartRefreshLayout sL) {
        this.fragment = f;
        this.refreshLayout = sL;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新完成
        this.refreshLayout.finishRefresh();
        // The finish call uses the layout given to the constructor, not the callback parameter. It
        // runs before the reload, so closing the header never waits on the fragment's data.
        fragment.onRefreshData();
    }

}
