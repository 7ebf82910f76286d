package com.eltatix.businessmember.activity.index;

import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsAdapter;

/** Template 6's goods/merchant grid clicks: the listeners open pages through this activity. */
public class Template006ActivityCallback implements TemplateId006GoodsAdapter.GoodsClickListener {
    public final ID006TemplateActivity activity;

    public Template006ActivityCallback(ID006TemplateActivity activity) {
        this.activity = activity;
    }
}
