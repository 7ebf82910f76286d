package com.eltatix.businessmember.activity.index;

import com.eltatix.businessmember.activity.index.adapter.EquityCenterDetailChildrenAdapter;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;

import java.util.List;

/**
 * The equity detail page's sku pick handler (see EquityChildClickListener): the page (this$0), the detail with the
 * user's red packets (val$a), the sku groups (val$b) and their pager adapter (val$c).
 */
public class EquityCenterDetailActivity$c implements EquityCenterDetailChildrenAdapter.OnSkuSelectListener {
    public final EquityCenterDetailActivity this$0;
    public final EquityCenterDetailBean val$a;
    public final List<List<EquityCenterDetailBean.EquitySkusBean>> val$b;
    public final EquityCenterDetailChildrenAdapter val$c;

    public EquityCenterDetailActivity$c(EquityCenterDetailActivity activity, EquityCenterDetailBean detail,
                                        List<List<EquityCenterDetailBean.EquitySkusBean>> groups, EquityCenterDetailChildrenAdapter adapter) {
        this$0 = activity;
        val$a = detail;
        val$b = groups;
        val$c = adapter;
    }
}
