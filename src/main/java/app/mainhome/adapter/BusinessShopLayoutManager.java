/*
 * A LinearLayoutManager built from the context only, with vertical scrolling turned off because
 * canScrollVertically returns false.
 */
package app.mainhome.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;

public class BusinessShopLayoutManager extends LinearLayoutManager {
    public BusinessShopLayoutManager(BusinessShopAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
