/*
 * Connects a DeliveryMethodActivity to the views of its layout. The constructor looks up each
 * required id under a root view and stores the view, cast to the expected widget class, in a
 * public field of the activity. unbind later sets those fields back to null. Construction has to
 * happen before any activity code reads the fields. unbind may run only once per instance, because
 * a second call finds the target already cleared and throws.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class DeliveryMethodActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. The constructor sets it and unbind clears it,
     * and unbind also uses its null state to detect a repeated call.
     */
    public DeliveryMethodActivity target;

    /**
     * Every lookup is required. If an id is missing under source, or the view there is not of the
     * given class, the lookup throws and the bindings after it are never made; the quoted field
     * name only feeds the error text. The constructor is marked to run on the UI thread.
     */
    @UiThread
    public DeliveryMethodActivity_ViewBinding(DeliveryMethodActivity target, View source) {
        this.target = target;

        target.mRadioBtnPost = Utils.findRequiredViewAsType(source, R.id.radioBtnPost, "field 'mRadioBtnPost'", AppCompatRadioButton.class);
        target.mRadioBtnSelf = Utils.findRequiredViewAsType(source, R.id.radioBtnSelf, "field 'mRadioBtnSelf'", AppCompatRadioButton.class);
        target.mMGroupSelfPost = Utils.findRequiredViewAsType(source, R.id.mGroupSelfPost, "field 'mMGroupSelfPost'", RadioGroup.class);
        target.mNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.name_phone_tv, "field 'mNamePhoneTv'", TextView.class);
        target.mDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.details_address_tv, "field 'mDetailsAddressTv'", TextView.class);
        // Only checked for presence; the result is not stored
        Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
        target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'mAddressView'", LinearLayout.class);
        target.mAddressMainImg = Utils.findRequiredViewAsType(source, R.id.address_main_img, "field 'mAddressMainImg'", AppCompatImageView.class);
        target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
        target.mAddressAdd = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'mAddressAdd'", TextView.class);
        target.mAddressDistanceTv = Utils.findRequiredViewAsType(source, R.id.address_distance_tv, "field 'mAddressDistanceTv'", TextView.class);
        // This id, along with typeLayout and itemSpecTvOrder below, must also be present with the
        // stated class, but no field keeps the view, so unbind has nothing to reset for it.
        Utils.findRequiredViewAsType(source, R.id.address_distance_lin, "field 'mAddressDistanceLin'", LinearLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigationViews, "field 'mNavigationView'", LinearLayout.class);
        target.mDialNumberView = Utils.findRequiredViewAsType(source, R.id.dialNumberView, "field 'mDialNumberView'", LinearLayout.class);
        target.mToShop = Utils.findRequiredViewAsType(source, R.id.toShop, "field 'mToShop'", LinearLayout.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
        target.mItemGoodsImage = Utils.findRequiredViewAsType(source, R.id.itemGoodsImage, "field 'mItemGoodsImage'", AppCompatImageView.class);
        target.mItemGoodsNameTvOrder = Utils.findRequiredViewAsType(source, R.id.itemGoodsNameTvOrder, "field 'mItemGoodsNameTvOrder'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", FrameLayout.class);
        Utils.findRequiredViewAsType(source, R.id.itemSpecTvOrder, "field 'mItemSpecTvOrder'", AppCompatTextView.class);
        target.mGoodsSellPriceTvOrder = Utils.findRequiredViewAsType(source, R.id.goodsSellPriceTvOrder, "field 'mGoodsSellPriceTvOrder'", AppCompatTextView.class);
        target.mItemCountTvOrder = Utils.findRequiredViewAsType(source, R.id.itemCountTvOrder, "field 'mItemCountTvOrder'", AppCompatTextView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", AppCompatButton.class);
        target.mIconMch = Utils.findRequiredViewAsType(source, R.id.icon_mch, "field 'mIconMch'", ImageView.class);
        // title_view must be a RelativeLayout in this layout. The class check fails if the id
        // belongs to another view type.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeaderView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryMethodActivity target = this.target;
        // A second call, or any call after the reference was cleared, throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the check above rejects any later call.
        this.target = null;

        // Only the fields assigned in the constructor are reset here. The four ids that were only
        // checked (address_layout, address_distance_lin, typeLayout, itemSpecTvOrder) have no
        // field to clear.
        target.mRadioBtnPost = null;
        target.mRadioBtnSelf = null;
        target.mMGroupSelfPost = null;
        target.mNamePhoneTv = null;
        target.mDetailsAddressTv = null;
        target.mAddressView = null;
        target.mAddressMainImg = null;
        target.mAddressName = null;
        target.mAddressAdd = null;
        target.mAddressDistanceTv = null;
        target.mNavigationView = null;
        target.mDialNumberView = null;
        target.mToShop = null;
        target.mShopNameTv = null;
        target.mItemGoodsImage = null;
        target.mItemGoodsNameTvOrder = null;
        target.mGoodsSellPriceTvOrder = null;
        target.mItemCountTvOrder = null;
        target.mSubmitBtn = null;
        target.mIconMch = null;
        target.mHeaderView = null;
    }
}
