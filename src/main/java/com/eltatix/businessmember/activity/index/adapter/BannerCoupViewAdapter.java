/*
 * Renders coupon cards as the pages of a youth Banner. onCreateHolder inflates
 * item_coupon_view_item at full size into a BannerViewHolder that caches the card's child views,
 * and onBindView hands each CouponView to bindCouponView. Binding derives the action and threshold
 * text from the coupon type and a colour scheme from ticketColor, and fills the tag text through
 * applyTagStyle. It also sets the ¥ amount, the validity dates, the distance in m or km and the
 * remaining count, then attaches click handlers for the current coupon. Card actions go through
 * the public clickListener field, which setOnItemClickListen can fill from the older
 * OnItemClickListen interface.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.textview.DividerView;
import com.xiaozhiguang.views.TagTextView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import lib.kit.common.tools.core.text.format.TextUtil;
import app.common.MoneyFormatter;
import app.index.listener.BannerCouponClickListener;
import app.index.listener.BannerCouponCollectClickListener;
import app.index.listener.BannerCouponDetailClickListener;
import app.index.listener.BannerCouponShareClickListener;
import app.index.listener.BannerCouponUseClickListener;
import app.helper.StyledTextBuilder;

public class BannerCoupViewAdapter extends BannerAdapter {


    /**
     * Receiver for card actions. It is null until it is assigned directly or through
     * setOnItemClickListen, and each later call replaces it rather than chaining to it.
     */
    public CouponClickListener clickListener;

    public interface CouponClickListener {
        void onCouponClick(CouponView couponView);
        void onShareClick(CouponView couponView);
        void onGetClick(CouponView couponView);
        void onDistanceClick(CouponView couponView);
    }

    protected BannerCoupViewAdapter() {
        super(null);
    }

    /**
     * The context is not kept; the list is handed to BannerAdapter as the page data.
     */
    public BannerCoupViewAdapter(Context context, List<CouponView> datas) {
        super(datas);
    }

    /** The merchant's name and distance (m) that the cards belong to. */
    public String mchName;
    public int mchDistance;

    /**
     * Only stores the merchant name and distance on public fields for other code to read; cards
     * that are already bound are not redrawn.
     */
    public void setType(String mchName, int distance) {
        this.mchName = mchName;
        this.mchDistance = distance;
    }

    /**
     * Removes every coupon from the adapter's data, then calls notifyDataSetChanged so the banner
     * drops its pages at once instead of on some later bind.
     */
    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /** The old merchant page's card actions. */
    public interface OnItemClickListen {
        void RulesOfUse(CouponView couponView);

        void onGps(CouponView couponView);

        void onMach(CouponView couponView);

        void share(CouponView couponView);
    }

    /** Card background: rules of use; share area: share; distance: navigation; get button: exchange. */
    public void setOnItemClickListen(OnItemClickListen l) {
        // Each call builds a new adapter over l. It forwards onShareClick to RulesOfUse,
        // onGetClick to share, onDistanceClick to onGps and onCouponClick to onMach. The anonymous
        // class captures l, so l must be non-null by the time a click arrives.
        clickListener = new CouponClickListener() {
            public void onShareClick(CouponView c) { l.RulesOfUse(c); }

            public void onGetClick(CouponView c) { l.share(c); }

            public void onDistanceClick(CouponView c) { l.onGps(c); }

            public void onCouponClick(CouponView c) { l.onMach(c); }
        };
    }

    public BannerViewHolder createViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_view_item, parent, false);
        // MATCH_PARENT on both axes, so each inflated card fills the whole banner page
        // instead of taking the layout's own size.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    /**
     * There is a single view type: viewType is ignored and every page uses the same coupon layout.
     */
    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Casts the banner's holder and data back to their concrete types. Data must be a CouponView
     * and holder one made by onCreateHolder, or the cast throws ClassCastException; position and
     * size play no part in the result.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindView(Object holder, Object data, int position, int size) {
        bindCouponView((BannerViewHolder) holder, (CouponView) data);
    }


    /**
     * Fills every card view from one coupon. The type, colour and distance choices below each set
     * the same views in all of their branches, so a recycled card keeps none of those values from
     * its previous coupon. API 21 is required because applyTagStyle declares it.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bindCouponView(BannerViewHolder holder, CouponView couponView) {

        // Type 1 reads 立即领取 and type 2 reads 立即兑换, both with 无使用门槛. Any other type reads 立即兑换 and
        // builds the threshold from satisfyMoney, so a value of 100 gives 满, then MoneyFormatter's
        // text for "100", then 可用.
        if(couponView.getType()==1){
            holder.statusText.setText("立即领取");
            holder.reductionText.setText("无使用门槛");
        }else if(couponView.getType()==2){
            holder.statusText.setText("立即兑换");
            holder.reductionText.setText("无使用门槛");
        }else {
            holder.statusText.setText("立即兑换");
            holder.reductionText.setText(new StringBuilder("满")
                    .append(MoneyFormatter.format(couponView.getSatisfyMoney() + "")).append("可用").toString());
        }

        // ticketColor picks one of five schemes. Values 1 to 4 each have their own drawables and
        // colours, and any other value, 0 included, falls to the bg_coupon_1 scheme. Every scheme
        // sets all five of tag background, divider, amount colour, get-button background and
        // remaining-count colour together, so changing colour on a recycled card leaves no mixed
        // styling.
        switch (couponView.getTicketColor()) {
            case 1:
                applyTagStyle(holder.titleTag, couponView, R.drawable.bg_coupon_2);
                holder.divider.setBgColor(Color.parseColor("#2A58CEB5"));
                holder.moneyText.setTextColor(Color.parseColor("#58CEB5"));
                holder.getLayout.setBackgroundResource(R.drawable.bg_coupon_2_2);
                holder.surplusText.setTextColor(Color.parseColor("#58CEB5"));
                break;

            case 2:
                applyTagStyle(holder.titleTag, couponView, R.drawable.bg_coupon_3);
                holder.divider.setBgColor(Color.parseColor("#2A51A7FB"));
                holder.moneyText.setTextColor(Color.parseColor("#51A7FB"));
                holder.getLayout.setBackgroundResource(R.drawable.bg_coupon_3_3);
                holder.surplusText.setTextColor(Color.parseColor("#51A7FB"));
                break;

            case 3:
                applyTagStyle(holder.titleTag, couponView, R.drawable.bg_coupon_4);
                holder.divider.setBgColor(Color.parseColor("#2AFF7845"));
                holder.moneyText.setTextColor(Color.parseColor("#FF7845"));
                holder.getLayout.setBackgroundResource(R.drawable.bg_coupon_4_4);
                holder.surplusText.setTextColor(Color.parseColor("#FF7845"));
                break;

            case 4:
                applyTagStyle(holder.titleTag, couponView, R.drawable.bg_coupon_5);
                holder.divider.setBgColor(Color.parseColor("#2AFF5E74"));
                holder.moneyText.setTextColor(Color.parseColor("#FF5E74"));
                holder.getLayout.setBackgroundResource(R.drawable.bg_coupon_5_5);
                holder.surplusText.setTextColor(Color.parseColor("#FF5E74"));
                break;
            default:
                applyTagStyle(holder.titleTag, couponView, R.drawable.bg_coupon_1);
                holder.divider.setBgColor(Color.parseColor("#2AFB5D59"));
                holder.moneyText.setTextColor(Color.parseColor("#FB5D59"));
                holder.getLayout.setBackgroundResource(R.drawable.bg_coupon_1_1);
                holder.surplusText.setTextColor(Color.parseColor("#FB5D59"));
                break;
        }
        // The cash amount becomes a string by appending "" before MoneyFormatter.format sees it,
        // as with the other amounts in this adapter.
        String moneyStr = MoneyFormatter.format(couponView.getCashMoney() + "");
        holder.sloganText.setText(couponView.getSlogan());
        // "¥" followed by the amount at 1.5x relative size
        StyledTextBuilder spanBuilder = TextUtil.newSpan("¥");
        spanBuilder.applySpans();
        spanBuilder.text = moneyStr;
        spanBuilder.relativeSize = 1.5F;
        spanBuilder.applySpans();
        holder.moneyText.setText(spanBuilder.spannable);

        // Each time string has its dashes turned into dots and is cut to its first ten characters,
        // the date part of a year-month-day string; start and end are then joined with "-". A time
        // shorter than ten characters makes subSequence throw StringIndexOutOfBoundsException, and
        // a null time throws NullPointerException.
        holder.timeText.setText(couponView.getStartTime().replace("-", ".").subSequence(0, 10).toString() + "-" +
                couponView.getEndTime().replace("-", ".").subSequence(0, 10));

        // Distances are in metres. Zero shows 0m, and values up to and including 1000 show as
        // plain metres, so 1000 gives 1000m. Above 1000 the value is parsed to a double and
        // divided by 1000, so 2500 becomes 2.5 before TextUtil.formatDecimal formats it and km is
        // appended.
        if (couponView.getDistance() == 0) {
            holder.distanceText.setText("0m");
        } else if (couponView.getDistance() > 1000) {
            double d = Double.parseDouble(couponView.getDistance() + "");

            double dis = d / 1000;

            holder.distanceText.setText(TextUtil.formatDecimal(dis)+"km");
        } else {
            holder.distanceText.setText(couponView.getDistance() + "m");
        }

        // The distance row, which is also a click target, shows only while
        // BaseApplication.instance.chatManager reports enabled. GONE removes the row from layout
        // as well as hiding it.
        if (BaseApplication.instance.chatManager.isEnabled()) {
            holder.distanceLayout.setVisibility(View.VISIBLE);

        } else {
            holder.distanceLayout.setVisibility(View.GONE);
        }

        // getSurplus is appended as it is between 剩余 and 张, so a surplus of 3 reads 剩余3张.
        holder.surplusText.setText(new StringBuilder("剩余")
                .append(couponView.getSurplus())
                .append("张")
                .toString());

        // Listeners are created on every bind, each holding this adapter and the current coupon,
        // so a recycled card acts on the coupon it now shows rather than the one it was first
        // bound to.
        holder.couponBg.setOnClickListener(new BannerCouponClickListener(this, couponView));

        holder.shareLayout.setOnClickListener(new BannerCouponDetailClickListener(this, couponView));
        holder.distanceLayout.setOnClickListener(new BannerCouponCollectClickListener(this, couponView));
        holder.getLayout.setOnClickListener(new BannerCouponShareClickListener(this, couponView));
        holder.getLayout .setOnClickListener(new BannerCouponUseClickListener(this, couponView));


    }

    /**
     * Looks up the card's views once, when the card is inflated, so bindCouponView only has to set
     * values. The fields are public and the adapter reads them directly. Each id must exist in the
     * layout with a compatible view class. A wrong class throws ClassCastException here, and a
     * missing id leaves the field null, so binding then throws NullPointerException.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public AppCompatTextView moneyText;//金额
        public TextView statusText;//立即领取
        public TextView reductionText;//满减
        public RelativeLayout couponBg;//优惠券背景
        public TagTextView titleTag;//优惠券标签
        public TextView sloganText;

        public TextView timeText;//有效时间
        public TextView surplusText;//剩余多少张
        public LinearLayout distanceLayout;
        public TextView distanceText;//距离
        public RelativeLayout shareLayout;//分享 点击详情
        public LinearLayout getLayout;//点击领取、兑换....
        public DividerView divider;
        public BannerViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.moneyText = (AppCompatTextView) view.findViewById(R.id.states_money);
            TextView statesTv111 = itemView.findViewById(R.id.states_tv111);
            LinearLayout rulesLayout = itemView.findViewById(R.id.coupon_lin_rules);
            this.couponBg = (RelativeLayout) view.findViewById(R.id.coupon_bg);
            this.titleTag = (TagTextView) view.findViewById(R.id.states_title);
            this.distanceText = (TextView) view.findViewById(R.id.states_gps);
            this.distanceLayout = (LinearLayout) view.findViewById(R.id.distance_view) ;

            this.timeText = (TextView) view.findViewById(R.id.states_time);
            this.sloganText = (TextView) view.findViewById(R.id.slogan);
            this.divider = (DividerView) view.findViewById(R.id.line);
            LinearLayout shareButtonLayout = view.findViewById(R.id.states_share);
            this.shareLayout = (RelativeLayout) view.findViewById(R.id.states_share_lin);

            this.surplusText = (TextView) view.findViewById(R.id.states_);

            this.getLayout = (LinearLayout) view.findViewById(R.id.states_get);
            ImageView shopImage = view.findViewById(R.id.image_shop);
            AppCompatTextView goodsSellPriceText = view.findViewById(R.id.goodsSellPriceTv);
            AppCompatTextView itemCountText = view.findViewById(R.id.itemCountTv);
            FrameLayout priceLayout = view.findViewById(R.id.price);
            TextView sendPacketText = view.findViewById(R.id.sendPacket);
            LinearLayout sendPacketLayout = view.findViewById(R.id.sendPacket_lin);
            TextView sendPacket1Text = view.findViewById(R.id.sendPacket1);
            LinearLayout sendPacket1Layout = view.findViewById(R.id.sendPacket1_lin);
            LinearLayout hotItemLayout = view.findViewById(R.id.item_shop_hot_item);
            LinearLayout shareLayoutRoot = view.findViewById(R.id.shareLayout);
            this.statusText = view.findViewById(R.id.executionStatus);
            this.reductionText = view.findViewById(R.id.fullReduction);
        }
    }

    /**
     * Sets the tag background to resId and the tag text to white at size 10, then chooses the text
     * by coupon type. Types 1 to 5 each pass a fixed three-character label between two-space pads,
     * followed by the merchant name, with 7 as the second argument: that is the 2 + 3 + 2
     * characters before the name. For types other than 1 to 6, no text call is made.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void applyTagStyle(TagTextView tagView, CouponView couponView, int resId) {
        //设置背景颜色
        tagView.setTagsBackgroundStyle(resId);
        //设置标签文字颜色

        tagView.setTagTextColor("#ffffff");
        //设置标签文字大小

        tagView.setTagTextSize(10);

        switch (couponView.getType()) {
            case 1:
                tagView.a(0, 7, new StringBuilder("  ")
                        .append("无门槛")
                        .append("  ")
                        .append(couponView.getMchName())
                        .toString());
                break;
            case 2:
                tagView.a(0, 7, new StringBuilder("  ")
                        .append("现金劵")
                        .append("  ")
                        .append(couponView.getMchName())
                        .toString());
                break;
            case 3:
                tagView.a(0, 7, new StringBuilder("  ")
                        .append("满减劵")
                        .append("  ")
                        .append(couponView.getMchName())
                        .toString());
                break;
            case 4:
                tagView.a(0, 7, new StringBuilder("  ")
                        .append("失恋劵")
                        .append("  ")
                        .append(couponView.getMchName())
                        .toString());
                break;
            case 5:
                tagView.a(0, 7, new StringBuilder("  ")
                        .append("生活劵")
                        .append("  ")
                        .append(couponView.getMchName())
                        .toString());
                break;
            case 6:
                String str = new StringBuilder("  ")
                        .append(couponView.getName())
                        .append("  ")
                        .append(couponView.getMchName())
                        .toString();
                // Type 6 uses the coupon's own name as the label, so the second argument is the
                // name's length plus the four pad spaces. A five-character name gives 9, just as
                // the three-character labels give 7. getName must be non-null here.
                tagView.a(0, couponView.getName().length()+4, str);
                break;
        }


    }

}
