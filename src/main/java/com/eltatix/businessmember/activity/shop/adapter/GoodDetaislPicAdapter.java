/*
 * Renders each detail picture path in its own WebView by wrapping an img tag in a small HTML page
 * whose style stretches images to full width with proportional height.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

import app.util.AppUtils;
import app.config.AppConfig;
import app.text.TextHelper;

import java.util.List;

public class GoodDetaislPicAdapter extends BaseQuickAdapter {


    /**
     * Holds the img markup for the item being bound; each convert overwrites it in either branch
     * before loading, so nothing carries over between rows.
     */
    public String html = "";

    public GoodDetaislPicAdapter(@Nullable List data) {
        super(R.layout.item_goods_details_pictures2, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        String object = (String) item;
        WebView img = (WebView) helper.getView(R.id.imageView);

        if (AppUtils.isFullUrl(object)) {
            html = TextHelper.concatThree("<img src=", object, "></img>");
        } else {
            // Relative paths get AppConfig's staticUrl in front, so a.jpg yields an img tag
            // pointing at staticUrl followed by a.jpg.
            html = TextHelper.appendThreeToString(TextHelper.builderOf("<img src="), AppConfig.getInstance().staticUrl, object, "></img>");
        }
//设置编码，放置乱码
        img.loadData(TextHelper.appendTwoToString(TextHelper.builderOfThree("<html><header>", "<style type=\"text/css\"> img {width:100%;height:auto;}</style>", "</header>"), html, "</body></html>"), "text/html", "UTF-8");

    }
}
