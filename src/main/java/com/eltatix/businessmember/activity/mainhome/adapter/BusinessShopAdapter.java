/*
 * Binds one shop row in a RecyclerView: name, consumption count, distance, industry, address,
 * store photo, collection-type badges, a red packet image, and three nested lists for labels,
 * activity groups and products. Each bind reads the item's expand flag, and toggleExpand flips
 * that flag and rebinds the row. From the flag, convert decides the label text, the label list
 * height, the expand icon and which of the two activity views shows. Each bind also installs fresh
 * layout managers and adapters on the nested lists. Taps on the row and the expand icon go through
 * the base adapter's child click mechanism, and product taps go to BusinessShopItemClickListener.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.BussionLabelAdapter;
import com.eltatix.businessmember.activity.index.adapter.BussionMoreParentLabelAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.BussionBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.mainhome.adapter.BusinessShopItemClickListener;
import app.mainhome.adapter.BusinessShopLayoutManager;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BusinessShopAdapter extends BaseQuickAdapter<MachListBean, BaseViewHolder> {

    /**
     * Set through setOnClickListener and null until then.
     */
    public OnShopClickListener clickListener;

    public BusinessShopAdapter() {
        super(R.layout.item_index_business_shop);
    }

    /**
     * Empties the backing list in place and redraws every row; the same list object is kept, so
     * any holder of a reference to it sees it empty.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Flips the shop's expand flag and rebinds only that row, which reruns convert with the new
     * state. position is an index into mData and must be in range, or get throws
     * IndexOutOfBoundsException.
     */
    public void toggleExpand(int position) {
        mData.get(position).setExpand(!mData.get(position).isExpand());
        notifyItemChanged(position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MachListBean item) {
        MachListBean bean = item;

        helper.setText(R.id.consumptionCount, "" + bean.getConsumptionCount());
        helper.setText(R.id.name, "" + bean.getName());
        // Distances above 1000 are shown in km, so 2500 becomes 2.5 before formatDecimal; 1000 and
        // below stay in metres, so exactly 1000 shows as 1000m. Going through parseDouble makes
        // the division floating point rather than integer.
        if (bean.getDistance() > 1000) {
            double dis = Double.parseDouble("" + bean.getDistance()) / 1000;
            helper.setText(R.id.distance_tv, TextHelper.newBuilderOf("距").append(AppUtils.formatDecimal(dis)).append("km").toString());
        } else {
            helper.setText(R.id.distance_tv, TextHelper.newBuilderOf("距").append(bean.getDistance()).append("m").toString());
        }
        helper.setText(R.id.mchIndustryName, bean.getMchIndustryName());
        helper.setText(R.id.consumptionCount, "" + bean.getConsumptionCount());
        helper.setText(R.id.adress, "" + bean.getStreetAddress());
        // Relative photo paths are prefixed with the configured static host
        String img_path;
        AppCompatImageView iconView = helper.getView(R.id.icon);
        if (AppUtils.isAbsoluteUrl(bean.getStorePhoto())) {
            img_path = bean.getStorePhoto();
            AppUtils.loadRoundImage(mContext, img_path, iconView, RoundedCornersTransformation.CornerType.ALL);
        } else {
            img_path = AppConfig.getInstance().staticUrl + bean.getStorePhoto();
            AppUtils.loadRoundImage(mContext, img_path, iconView, RoundedCornersTransformation.CornerType.ALL);
        }

        // setGone's flag is true to show the view: a collection type of 0 shows both badges, and
        // any other value removes them.
        if (bean.getMchCollectionType() == 0) {
            helper.setGone(R.id.mchType_img, true);
            helper.setGone(R.id.sendPacket, true);
        } else {
            helper.setGone(R.id.mchType_img, false);
            helper.setGone(R.id.sendPacket, false);
        }

        // The separator shows only beside a non-empty industry name; TextUtils.isEmpty also treats
        // null as empty.
        if (TextUtils.isEmpty(bean.getMchIndustryName())) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
        // The distance view shows only while the application's chatManager reports enabled.
        if (BaseApplication.instance.chatManager.isEnabled()) {
            helper.setGone(R.id.distance_view, true);
        } else {
            helper.setGone(R.id.distance_view, false);
        }

        // The icon background follows the current state, so the rebind after toggleExpand swaps
        // it.
        if (bean.isExpand()) {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_expand);
        } else {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_close);
        }

        RecyclerView couponList = helper.getView(R.id.couponList);
        RecyclerView activityMoreList = helper.getView(R.id.activityMoreList);
        RecyclerView productList = helper.getView(R.id.productList);

        // The cast requires couponList's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponList.getLayoutParams();

        // Expanded, the label list matches its parent, so every wrapped row
        // shows. Collapsed, its height is capped at 26pt converted to pixels, and labels beyond
        // that height are cut off.
        if (bean.isExpand()) {
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = AutoSizeUtils.pt2px(mContext, 26);
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        couponList.setLayoutParams(layoutParams);

        // Layout managers are created anew on every bind, so a recycled holder takes none from the
        // shop it showed before; labels flow left to right and wrap onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        couponList.setLayoutManager(flexboxLayoutManager);
        activityMoreList.setLayoutManager(new BusinessShopLayoutManager(this, mContext));
        // Products scroll sideways, and with nested scrolling off, vertical drags are left to the
        // outer list.
        productList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        productList.setVerticalScrollBarEnabled(false);
        productList.setNestedScrollingEnabled(false);

        // tmpList feeds the label list, activitybeans the activity group list, and childCnt counts
        // activities across all groups. Example: a type 6 group with titles 10 and 20 plus a type
        // 3 group with title A gives childCnt 3 and activitybeans holding the type 3 group;
        // collapsed, tmpList is 10%, 20%, A; expanded, it holds only the two long-prefixed
        // percentage labels.
        ArrayList<BussionBean> tmpList = new ArrayList<>();
        List<MachListBean.mchActivityIndexViewBean> activitybeans = new ArrayList<>();
        int childCnt = 0;
        if (!MoneyFormatter.isEmpty(bean.getMchActivityIndexView())) {
            for (int i = 0; i < bean.getMchActivityIndexView().size(); i++) {
                // Type 6 activities become percentage labels; the others are listed in the activity list
                if (bean.getMchActivityIndexView().get(i).getType() == 6) {
                    childCnt += bean.getMchActivityIndexView().get(i).getMchActivities().size();
                    for (int j = 0; j < bean.getMchActivityIndexView().get(i).getMchActivities().size(); j++) {
                        if (bean.isExpand()) {
                            tmpList.add(new BussionBean(TextHelper.newBuilderOf("线上结账红包最高可抵，消费金额的")
                                    .append(bean.getMchActivityIndexView().get(i).getMchActivities().get(j).getTitle()).append("%").toString(), 2));
                        } else {
                            tmpList.add(new BussionBean(bean.getMchActivityIndexView().get(i).getMchActivities().get(j).getTitle() + "%", 2));
                        }
                    }
                } else {
                    activitybeans.add(bean.getMchActivityIndexView().get(i));
                    childCnt += bean.getMchActivityIndexView().get(i).getMchActivities().size();
                    // Other groups add their titles as type 1 labels only while collapsed; when
                    // expanded they are shown through activityMoreList instead.
                    if (!bean.isExpand()) {
                        for (int j = 0; j < bean.getMchActivityIndexView().get(i).getMchActivities().size(); j++) {
                            tmpList.add(new BussionBean(bean.getMchActivityIndexView().get(i).getMchActivities().get(j).getTitle(), 1));
                        }
                    }
                }
            }
        }

        // Expanded shows both lists. Collapsed with no activities, the label list is removed and
        // the empty group list stays; otherwise only the label list shows.
        if (bean.isExpand()) {
            couponList.setVisibility(View.VISIBLE);
            activityMoreList.setVisibility(View.VISIBLE);
        } else {
            if (childCnt <= 0 && tmpList.size() <= 0) {
                couponList.setVisibility(View.GONE);
                activityMoreList.setVisibility(View.VISIBLE);
            } else {
                couponList.setVisibility(View.VISIBLE);
                activityMoreList.setVisibility(View.GONE);
                if (tmpList.size() > 1) {
                    helper.setVisible(R.id.expand, true);
                } else {
                    helper.setVisible(R.id.expand, false);
                }
            }
        }

        // This runs after the branch above, so it settles the expand icon: a total of 0 or 1
        // activities removes it, and 2 or more shows it, whatever tmpList held.
        ImageView expand = helper.getView(R.id.expand);
        if (childCnt <= 1) {
            expand.setVisibility(View.GONE);
        } else {
            expand.setVisibility(View.VISIBLE);
        }

        // Adapters are rebuilt from this bind's lists on each call; the product adapter gets
        // bean.getProducts() as it stands.
        BussionLabelAdapter couponAdapter = new BussionLabelAdapter(tmpList);
        couponList.setAdapter(couponAdapter);

        BussionMoreParentLabelAdapter couponParentLabelAdapter = new BussionMoreParentLabelAdapter(activitybeans);
        activityMoreList.setAdapter(couponParentLabelAdapter);

        BussionProductListAdapter productListAdapter = new BussionProductListAdapter(bean.getProducts());
        productList.setAdapter(productListAdapter);
        // The listener is given this adapter, the holder and this row's bean.
        productListAdapter.setOnItemClickListener(new BusinessShopItemClickListener(this, helper, bean));
        AppCompatImageView packup = helper.getView(R.id.packet_img);
        // The red packet image is loaded from a raw resource only when the flag is set; otherwise
        // the view is removed.
        if (bean.isRoundPackOpen()) {
            AppUtils.loadRawImage(mContext, R.raw.packet, packup);
            packup.setVisibility(View.VISIBLE);
        } else {
            packup.setVisibility(View.GONE);
        }
        // Registers the row and the expand icon as child click targets, so taps reach the base
        // adapter's item child click listener with this row's position.
        helper.addOnClickListener(R.id.item_view, R.id.expand);
    }

    /**
     * Callback taking a row position, a type code and the shop; the meaning of type is left to
     * callers.
     */
    public interface OnShopClickListener {
        void onItemClick(int position, int type, MachListBean bean);
    }

    public void setOnClickListener(OnShopClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
