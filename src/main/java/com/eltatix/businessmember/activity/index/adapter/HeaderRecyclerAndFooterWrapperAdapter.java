/*
 * Wraps another RecyclerView adapter and places header rows before its items and footer rows after
 * them. Positions run headers, then wrapped items, then footers, and the key of each header or
 * footer entry is used as its view type. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all shift positions by getHeaderCount before handing off to the wrapped adapter. Each header
 * value is an inner SparseArrayCompat whose first key is a layout resource and whose value is the
 * data bound into it; onBindViewHolder fills the city-picker headers and treats this adapter as a
 * CityHeadAdapter. The attach callbacks make headers and footers span the full width in grid and
 * staggered layouts.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.CityAMapLocationBean;
import com.eltatix.businessmember.activity.index.bean.CityHeaderBean;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.mobile.component.indexbar.vh.ViewHolder;

import app.index.listener.CityGridTagSimpleAdapter;
import app.index.listener.CityGridTagAdapter;
import app.index.listener.CityLocationViewClickListener;
import app.index.listener.CityLocationMapClickListener;
import app.index.listener.CityLocationPinClickListener;
import app.index.listener.CityHeadItemChildListener;
import app.index.listener.CityHeadChildObjectListener;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * The outer key is the header's view type; the inner array's first key is the layout to
     * inflate and its value is the header's data.
     */
    public SparseArrayCompat<SparseArrayCompat> headerViews = new SparseArrayCompat();
    /**
     * The footer keys are also view types; each value is the View shown as that footer.
     */
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat();

    public int getHeaderCount() {
        return this.headerViews.size();
    }

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
    }

    /**
     * A null wrapped adapter counts as zero items, so only headers and footers are shown.
     */
    public final int getRealItemCount() {
        return this.wrappedAdapter != null ? this.wrappedAdapter.getItemCount() : 0;
    }

    /**
     * Example: with 2 headers and 5 items, positions 7 and above are footers.
     */
    public boolean isFooterPosition(int position) {
        int headerCount = this.getHeaderCount();
        return position >= headerCount + this.getRealItemCount();
    }

    public boolean isHeaderPosition(int position) {
        return this.getHeaderCount() > position;
    }

    /**
     * If position indexes an existing header, that entry's data is replaced in place and its
     * view-type key kept. Otherwise a header is appended under key size + 1000000, whatever
     * position was asked for. Keys grow by one per append (1000000, 1000001, ...), so sorted key
     * order matches insertion order, which keyAt(position) in getItemViewType relies on. Example:
     * with two headers, addHeaderData(5, ...) adds a third under key 1000002.
     */
    public void addHeaderData(int position, int key, Object value) {
        if (this.headerViews.size() > position) {
            SparseArrayCompat sparseArrayCompat = new SparseArrayCompat();
            sparseArrayCompat.put(key, value);
            this.headerViews.setValueAt(position, sparseArrayCompat);
        } else {
            SparseArrayCompat sparseArrayCompat;
            if (this.headerViews.size() == position) {
                sparseArrayCompat = new SparseArrayCompat();
                sparseArrayCompat.put(key, value);
                this.headerViews.put(this.headerViews.size() + 1000000, sparseArrayCompat);
            } else {
                sparseArrayCompat = new SparseArrayCompat();
                sparseArrayCompat.put(key, value);
                this.headerViews.put(this.headerViews.size() + 1000000, sparseArrayCompat);
            }
        }

    }

    public int getItemCount() {
        int realItemCount = this.getRealItemCount();
        return this.getHeaderCount() + realItemCount + this.footerViews.size();
    }

    /**
     * Example: with 2 headers, 5 items and 1 footer, position 1 gives headerViews.keyAt(1),
     * position 7 gives footerViews.keyAt(0), and position 4 asks the wrapped adapter for its
     * position 2. Header and footer keys must not match any wrapped view type, because
     * onCreateViewHolder checks those maps first.
     */
    public int getItemViewType(int position) {
        int viewType;
        if(this.getHeaderCount() > position) {
            viewType = this.headerViews.keyAt(position);
        } else if(this.isFooterPosition(position)) {
            viewType = this.footerViews.keyAt(position - this.getHeaderCount() - this.getRealItemCount());
        } else {
            viewType = this.wrappedAdapter.getItemViewType(position - this.getHeaderCount());
        }

        return viewType;
    }

    /**
     * The wrapped adapter is told first; any existing SpanSizeLookup is kept and consulted for the
     * wrapped items.
     */
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewTypes = HeaderRecyclerAndFooterWrapperAdapter.this.getItemViewType(position);
                    // A view type found among the header or footer keys takes every span; wrapped
                    // items use the previous lookup, or 1 if there was none.
                    if((HeaderRecyclerAndFooterWrapperAdapter.this.headerViews.get(viewTypes)) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if((HeaderRecyclerAndFooterWrapperAdapter.this.footerViews.get(viewTypes)) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return spanSizeLookup != null?spanSizeLookup.getSpanSize(position):1;
                    }
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.getHeaderCount() > position) {
            // The row's view type is its outer key; the inner first key is the layout id that
            // picks the binding branch below, and its value is the data for that layout.
            int keyAt = this.headerViews.get(this.getItemViewType(position)).keyAt(0);
            ViewHolder viewHolder = (ViewHolder) holder;
            Object data = this.headerViews.get(this.getItemViewType(position)).get(keyAt);
            // Binding headers requires the concrete adapter to be a CityHeadAdapter, whose context
            // the grids below use; any other subclass fails with ClassCastException here.
            CityHeadAdapter cityHeadAdapter = (CityHeadAdapter) this;
            switch (keyAt) {
                case R.layout.item_city_hot_history_layout:
                    if (data instanceof CityHeaderBean) {
                        RecyclerView hotCityRv = (RecyclerView) viewHolder.getView(R.id.hotCityRv);
                        // The hot-city header becomes a three-column grid of the bean's city list;
                        // clicks on item child views go to CityHeadChildObjectListener together
                        // with the header data.
                        BaseQuickAdapter<CityListBean, BaseViewHolder> hotCityAdapter = new CityGridTagAdapter(((CityHeaderBean) data)
                                .getCityList());
                        hotCityRv.setLayoutManager(new GridLayoutManager(cityHeadAdapter.context, 3));
                        hotCityAdapter.setOnItemChildClickListener(new CityHeadChildObjectListener(cityHeadAdapter, data));
                        hotCityRv.setAdapter(hotCityAdapter);
                    }
                    break;
                case R.layout.item_city_location_layout:
                    if (data instanceof CityAMapLocationBean) {
                        CityAMapLocationBean bean = (CityAMapLocationBean) data;
                        viewHolder.setText(R.id.location_name_tv, bean.getLocationName());
                        viewHolder.setText(R.id.location_name_tv2, "GPS(定位)");
                        // The retry view stays visible unless location succeeded and a location
                        // name exists.
                        if (bean.isIslocationSuccess() && !TextUtils.isEmpty(bean.getLocationName())) {
                            viewHolder.setVisible(R.id.retry_location_view, false);
                        } else {
                            viewHolder.setVisible(R.id.retry_location_view, true);
                        }
                        // When the selected city equals the area ignoring case, only the city is
                        // shown; otherwise the area is appended to the city, so city X and area Y
                        // read as XY.
                        if (!TextUtils.isEmpty(bean.getSelectedCity())) {
                            viewHolder.setText(R.id.current_location_tv,
                                    new StringBuilder("当前：")
                                            .append(bean.getSelectedCity().equalsIgnoreCase(bean.getSelectedArea())
                                                    ? bean.getSelectedCity() : bean.getSelectedCity() + bean.getSelectedArea())
                                            .toString());
                        }
                        viewHolder.setVisible(R.id.areaRv, bean.isShowDistrictCounty());
                        // a located name can be picked, otherwise offer a retry
                        if (!TextUtils.isEmpty(bean.getLocationName())) {
                            viewHolder.setText(R.id.location_name_tv, bean.getLocationName());
                            viewHolder.setOnClickListener(R.id.location_name_view, new CityLocationViewClickListener(cityHeadAdapter, bean));
                        } else {
                            viewHolder.setText(R.id.retry_location_tv, "重试");
                            viewHolder.setText(R.id.location_name_tv, "定位失败");
                        }
                        // The retry and district-toggle listeners are attached whether or not a
                        // location name exists.
                        viewHolder.setOnClickListener(R.id.retry_location_view, new CityLocationMapClickListener(cityHeadAdapter, bean));
                        viewHolder.setOnClickListener(R.id.show_district_county_tv, new CityLocationPinClickListener(cityHeadAdapter, bean));
                        RecyclerView areaRv = (RecyclerView) viewHolder.getView(R.id.areaRv);
                        // The area grid lists the bean's cities in three columns; its visibility
                        // was set above from isShowDistrictCounty.
                        BaseQuickAdapter<CityListBean, BaseViewHolder> areaAdapter = new CityGridTagSimpleAdapter(bean.getCityList());
                        areaRv.setLayoutManager(new GridLayoutManager(cityHeadAdapter.context, 3));
                        areaAdapter.setOnItemChildClickListener(new CityHeadItemChildListener(cityHeadAdapter, bean));
                        areaRv.setAdapter(areaAdapter);
                    }
                    break;
                default:
                    break;
            }
        } else if (this.isFooterPosition(position)) {
            // Footers need no binding, because their content is the View stored at registration.
            return;
        } else {
            // The wrapped adapter sees positions with the headers subtracted, so its positions
            // start at 0.
            this.wrappedAdapter.onBindViewHolder(holder, position - this.getHeaderCount());
            return;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Lookup order is headers, then footers, then the wrapped adapter. A header holder
        // inflates the layout from the inner first key; a footer holder wraps the stored View.
        return this.headerViews.get(viewType) != null?ViewHolder.createViewHolder(parent.getContext(), null, parent, this.headerViews.get(viewType).keyAt(0), -1):(
                this.footerViews.get(viewType) != null?new ViewHolder(parent.getContext(), this.footerViews.get(viewType)):this.wrappedAdapter.onCreateViewHolder(parent, viewType));
    }

    /**
     * In a StaggeredGridLayoutManager, header and footer rows are set to full span here once their
     * layout parameters exist.
     */
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.wrappedAdapter.onViewAttachedToWindow(holder);
        int layoutPosition = holder.getLayoutPosition();
        if(this.isHeaderPosition(layoutPosition) || this.isFooterPosition(layoutPosition)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if(layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = (StaggeredGridLayoutManager.LayoutParams)layoutParams;
                staggeredLayoutParams.setFullSpan(true);
            }
        }

    }
}
