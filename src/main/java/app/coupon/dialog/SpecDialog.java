/*
 * Presents a product spec picker with SKU tags in a wrapping flexbox list, a quantity stepper
 * bounded by stock, a confirm button and an optional left button. Callers fill it through
 * loadImage, setPrice, setStock and updateCount, give the tag adapter and the skus list the same
 * SKUs in the same order, and set a listener. Every use of the listener casts it to
 * ShopDetailsActivity.ShopSpecListener and reads or writes fields of that shop activity, such as
 * quantity and orderModels. Confirm checks the spec choice and stock, then opens
 * SubmitOrderActivity with one order model. The left button runs similar checks and submits a
 * request through the activity's presenter.
 */
package app.coupon.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ProductSkusDTO;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.SubmitOrderActivity;
import com.eltatix.businessmember.activity.shop.bean.SubmitOrderModel;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.dialog.config.DialogConfig;
import app.helper.StyledTextBuilder;
import app.mall.presenter.MallPresenter;
import app.util.AppUtils;
import app.text.TextHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 规格弹窗
 */
public final class SpecDialog extends BaseDialogActivty.DialogBuilder<SpecDialog> implements View.OnClickListener {

    public final ImageView closeImage;
    public final ImageView goodsImage;
    public final TextView goodsNameTv;
    public final TextView goodsPriceTv;
    public final TextView selectedSpecTv;
    public final TextView currentCountTv;
    public final TextView stockTv;
    public final TextView buyLimitTv;
    public final TextView specTypeTv;
    public final RecyclerView specRecyclerView;
    public final TextView reduceButton;
    public final TextView addButton;
    public final AppCompatButton confirmButton;
    public final AppCompatButton leftButton;

    /**
     * When true, every click in onClick dismisses the builder before it is handled, except the
     * count buttons.
     */
    public boolean autoDismiss = true;
    /**
     * Single-choice tag list. Confirm and the left button test its checked state together with the
     * activity's specSelected.
     */
    public SpecTagAdapter specAdapter;
    public SpecListener listener;
    /**
     * On item click this list is read by tag position to show the picked SKU's description, so it
     * must hold the adapter's SKUs in the same order; a shorter list throws
     * IndexOutOfBoundsException.
     */
    public List<ProductSkusDTO> skus = new ArrayList<>();

    public SpecDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_goods_specs);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        closeImage = (ImageView) findViewById(R.id.closeImage);
        goodsImage = (ImageView) findViewById(R.id.goodsImage);
        goodsNameTv = (TextView) findViewById(R.id.goodsNameTv);
        goodsPriceTv = (TextView) findViewById(R.id.goodsSellPriceTv);
        stockTv = (TextView) findViewById(R.id.goodsCountTv);

        LinearLayout llNum = (LinearLayout) findViewById(R.id.ll_num);
        specTypeTv = (TextView) findViewById(R.id.spec_tag_type_tv);
        specRecyclerView = (RecyclerView) findViewById(R.id.spec_rv);
        buyLimitTv = (TextView) findViewById(R.id.buyCountLimitTv);
        reduceButton = (TextView) findViewById(R.id.reduceCountTv);
        currentCountTv = (TextView) findViewById(R.id.currentCountTv);
        addButton = (TextView) findViewById(R.id.addCountTv);
        // This id comes from the com.m7.imkfsdk R class, not from the app's own R.
        selectedSpecTv = (TextView) findViewById(com.m7.imkfsdk.R.id.selected);
        confirmButton = (AppCompatButton) findViewById(R.id.confirm_buy);
        leftButton = (AppCompatButton) findViewById(R.id.left_button);

        closeImage.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        // Row direction with wrapping lets tags of different widths flow onto as many lines as
        // needed, packed from the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        specRecyclerView.setLayoutManager(flexboxLayoutManager);
        specAdapter = new SpecTagAdapter();
        specRecyclerView.setAdapter(specAdapter);
        specAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checking the tag first clears all other tags, so at most one stays checked. The
                // label then shows the skus entry at the same position.
                if (specAdapter != null) {
                    specAdapter.setChecked(position);
                    selectedSpecTv.setText(skus.get(position).getSkuDescribe());
                }
                // Any listener that is not a ShopDetailsActivity.ShopSpecListener throws
                // ClassCastException at this cast.
                if (listener != null) {
                    ((ShopDetailsActivity.ShopSpecListener) listener).onSpecSelected(dialog, adapter, view, position);
                }
            }
        });
    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * Records stock as the upper bound for the add button, then sets the button state and the
     * quantity. A kept count must not exceed stock: count 6 with stock 5 resets to 1, and
     * count 5 with stock 5 stays 5. Stock of 0 or less disables confirm and sets the count to 0.
     */
    public SpecDialog updateCount(int count, int stock, String skuDescribe) {
        // Stored first because the add button in onClick caps the count at stockCount.
        this.stockCount = stock;
        if (stock > 0) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.shape_ff561a_fd872d_r_t_b_21);
            // Set hasLeftButton before calling this method; it decides whether the left button
            // shows and which confirm background is used.
            if (hasLeftButton) {
                leftButton.setVisibility(View.VISIBLE);
                confirmButton.setBackgroundResource(R.drawable.shape_ff561a_fd872d_r_t_b_21);
            } else {
                leftButton.setVisibility(View.GONE);
                confirmButton.setBackgroundResource(com.eltatix.mobile.common.R.drawable.shape_bg_ff762b);
            }
            if (skuDescribe == null || skuDescribe.equals("")) {
                confirmButton.setText("立即购买");
            } else {
                confirmButton.setText("立即购买");
            }

            StyledTextBuilder limitText = AppUtils.spanText("购买数量 ");
            limitText.applySpans();
            buyLimitTv.setText(limitText.spannable);
        } else {
            confirmButton.setEnabled(false);
            leftButton.setVisibility(View.GONE);
            confirmButton.setText("库存不足");
            confirmButton.setBackgroundResource(com.eltatix.mobile.common.R.drawable.bg_aaaaaa_20);
            StyledTextBuilder limitText = AppUtils.spanText("购买数量 ");
            limitText.applySpans();
            limitText.text = "(商品缺货)";
            limitText.foregroundColor = Color.RED;
            limitText.applySpans();
            buyLimitTv.setText(limitText.spannable);
        }

        // This second pass settles the quantity shown and stored. It also copies the quantity into
        // the shop activity, so the order model later reads the same number.
        if (stock > 0) {
            confirmButton.setEnabled(true);
            if (skuDescribe == null || skuDescribe.equals("")) {
                confirmButton.setText("立即购买");
            } else {
                confirmButton.setText("立即购买");
            }
            if (count <= stock) {
                selectedCount = count;
                currentCountTv.setText(String.valueOf(count));
            } else {
                selectedCount = 1;
                currentCountTv.setText("1");
            }
            if (listener != null) {
                ((ShopDetailsActivity.ShopSpecListener) listener).shopActivity.quantity = selectedCount;
            }
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setText("库存不足");
            selectedCount = 0;
            currentCountTv.setText("0");
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the listener work below, so when autoDismiss is set the confirm
        // and left-button handlers run after the builder is already dismissed.
        if (autoDismiss && v != addButton && v != reduceButton) {
            dismiss();
        }
        switch (v.getId()) {
            case R.id.addCountTv:
                // The count is read back from the displayed text, so that text must stay a plain
                // integer. With stock 5, taps from 4 reach 5 and then stop.
                selectedCount = Integer.parseInt(currentCountTv.getText().toString());
                if (selectedCount < stockCount) {
                    currentCountTv.setText(String.valueOf(++selectedCount));
                }
                break;
            case R.id.reduceCountTv:
                // The floor is 1. A count of 0, as shown when there is no stock, stays 0 because
                // the decrement needs a count above 1.
                selectedCount = Integer.parseInt(currentCountTv.getText().toString());
                if (selectedCount > 1) {
                    currentCountTv.setText(String.valueOf(--selectedCount));
                }
                break;
        }
        // Without a listener nothing below runs, so the close image then closes the dialog only
        // through autoDismiss.
        if (listener != null) {
            // Count changes go to the shop activity's quantity, which the order model later uses
            // as its quantity.
            if (v == addButton || v == reduceButton) {
                ((ShopDetailsActivity.ShopSpecListener) listener).shopActivity.quantity = selectedCount;
            } else if (v == confirmButton) {
                // A spec counts as chosen if a tag here is checked or if the activity has already
                // recorded specSelected.
                boolean isSelectedSpec = specAdapter.hasChecked();
                ShopDetailsActivity activity = ((ShopDetailsActivity.ShopSpecListener) listener).shopActivity;
                // Products without SKUs skip the spec check.
                if (activity.productDetail.getProductSkus().size() > 0) {
                    if (!activity.specSelected && !isSelectedSpec) {
                        activity.showToast("请选择商品规格");
                        return;
                    }
                }
                // The stock rules depend on product type. Type 5 also needs the user's points to
                // cover the product's points. Type 2 checks product stock or the activity's SKU
                // stock, depending on getIsMulti. Other types skip the stock checks.
                if (activity.productDetail.getProductType() == 5) {
                    // Stock must be positive and at least originOrderCount; for example, stock 3
                    // with originOrderCount 5 stops here with a toast.
                    if (activity.productDetail.getStockQuantity() <= 0
                            || activity.productDetail.getStockQuantity() < activity.productDetail.getOriginOrderCount()) {
                        activity.showToast("库存不足");
                        return;
                    }
                    if (activity.productDetail.getUser_Points() < activity.productDetail.getPoints()) {
                        activity.showToast("红包不足");
                        return;
                    }
                } else if (activity.productDetail.getProductType() == 2) {
                    if (!activity.productDetail.getIsMulti()) {
                        if (activity.productDetail.getStockQuantity() <= 0
                                || activity.productDetail.getStockQuantity() < activity.productDetail.getOriginOrderCount()) {
                            activity.showToast("库存不足");
                            return;
                        }
                    } else {
                        int skuStock = activity.stockQuantity;
                        if (skuStock <= 0 || skuStock < activity.originOrderCount) {
                            activity.showToast("库存不足");
                            return;
                        }
                    }
                }
                // Cleared so the bundle carries just this one model.
                activity.orderModels.clear();
                SubmitOrderModel model = new SubmitOrderModel();
                model.setShopName(activity.productDetail.getMchName());
                model.setProductType(activity.productDetail.getProductType());
                model.setProductId(activity.goodId);
                // This value is replaced by the branch below once the multi flag and the SKU list
                // are known.
                model.setSkuId(activity.skuId);
                model.setMasterImage(activity.mainImageUrl);
                model.setProductName(activity.productTitle);
                model.setProductSpec(activity.skuDescribe);
                model.setQuantity(activity.quantity);
                model.setQuantityMax(activity.stockQuantity);
                model.setPresentPrice(activity.presentPrice);
                model.setPoints(activity.productDetail.getPoints());
                model.setSuperPacketToFee(activity.productDetail.getUser_SuperPacketToFee());
                model.setSendPacketCount(activity.productDetail.getSendPacket());
                model.setRecomment(activity.productDetail.getIsRecomment());
                model.setMulti(activity.productDetail.getIsMulti());
                model.setIntegralDeduction(activity.productDetail.getPoints());
                model.setUser_Points(activity.productDetail.getUser_Points());
                model.setUseSuperPacket(activity.productDetail.getIsUseSuperPacket());
                model.setTransport_IsDelivery(activity.productDetail.getTransport_IsDelivery());
                model.setTransport_IsPickUp(activity.productDetail.getTransport_IsPickUp());
                model.setOriginOrderCount(activity.originOrderCount);
                model.setChannel(activity.productDetail.getChannel());
                model.setStepNum(activity.stepNum);
                model.setProductMchType(activity.productDetail.getProductMchType());
                // Multi products keep the activity's chosen skuId, single products with SKUs use
                // the first SKU's id, and products without SKUs send 0.
                if (activity.productDetail.getIsMulti()) {
                    model.setSkuId(activity.skuId);
                } else if (activity.productDetail.getProductSkus().size() > 0) {
                    model.setSkuId(activity.productDetail.getProductSkus().get(0).getId());
                } else {
                    model.setSkuId(0);
                }
                // Goods go on to the order page once a spec is chosen where one is needed. A
                // non-multi product that has SKUs and no chosen spec stops here with a toast.
                if (!activity.productDetail.getIsMulti() && activity.productDetail.getProductSkus().size() > 0
                        && !activity.specSelected && !isSelectedSpec) {
                    activity.showToast("请选择规格！");
                } else {
                    activity.orderModels.add(model);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isGroup", false);
                    // The cast needs orderModels to be a Serializable list; otherwise it throws
                    // ClassCastException.
                    bundle.putSerializable("extra_order_parater", (Serializable) activity.orderModels);
                    activity.jumpActivity(SubmitOrderActivity.class, bundle, false);
                    // After navigating, this closes the dialog that the activity holds as
                    // skuDialog, whether or not it is this builder.
                    BaseDialogActivty.DialogBuilder specDialog = activity.skuDialog;
                    if (specDialog != null) {
                        specDialog.dismiss();
                    }
                }
            } else if (v == leftButton) {
                // Captured before the checks so that the submit path dismisses the dialog this
                // builder showed.
                BaseDialogActivty currentDialog = dialog;
                boolean isSelectedSpec = specAdapter.hasChecked();
                ShopDetailsActivity activity = ((ShopDetailsActivity.ShopSpecListener) listener).shopActivity;
                if (activity.productDetail.getProductSkus().size() > 0) {
                    if (!activity.specSelected && !isSelectedSpec) {
                        activity.showToast("请选择商品规格");
                        return;
                    }
                }
                // Unlike confirm, this stock check ignores the product type.
                if (!activity.productDetail.getIsMulti()) {
                    if (activity.productDetail.getStockQuantity() <= 0
                            || activity.productDetail.getStockQuantity() < activity.productDetail.getOriginOrderCount()) {
                        activity.showToast("库存不足");
                        return;
                    }
                } else {
                    int skuStock = activity.stockQuantity;
                    if (skuStock <= 0 || skuStock < activity.originOrderCount) {
                        activity.showToast("库存不足");
                        return;
                    }
                }
                // Request body with the product, the SKU and originOrderCount as num. It is sent
                // through the activity's presenter, which must be a MallPresenter for the cast.
                HashMap<String, Object> map = new HashMap<>();
                map.put("productId", activity.goodId);
                map.put("skuId", activity.skuId);
                map.put("num", activity.originOrderCount);
                // invitationRecords is read in two steps: the product id string maps to a recorded
                // time, and that time's string maps to the invitation code. The first value must
                // be a Long, or the cast throws.
                if (BaseApplication.invitationRecords.size() > 0
                        && BaseApplication.invitationRecords.containsKey(String.valueOf(activity.goodId))) {
                    long recordTime = (Long) BaseApplication.invitationRecords.get(String.valueOf(activity.goodId));
                    long currentTimeMillis = System.currentTimeMillis();
                    StringBuilder builder = TextHelper.newBuilderOf("截取结果: ");
                    // Example: a time recorded 30 minutes earlier gives 1800000 ms, which is
                    // within the 3600000 ms limit, so the code is attached if its time key is
                    // present.
                    long elapsed = currentTimeMillis - recordTime;
                    System.out.println(builder.append(elapsed).toString());
                    // only attach an invitation code recorded within the last hour
                    if (elapsed <= 3600000L && BaseApplication.invitationRecords.containsKey(String.valueOf(recordTime))) {
                        map.put("InvitationCode", BaseApplication.invitationRecords.get(String.valueOf(recordTime)).toString());
                    }
                }
                ((MallPresenter) activity.getPresenter()).submitComment(map);
                currentDialog.dismiss();
            } else if (v == closeImage) {
                dialog.dismiss();
            }
        }
    }

    /**
     * selectedCount starts at 1 and stockCount at 0 until updateCount runs; with stockCount 0, the
     * add button never raises a count of 0 or more.
     */
    public int selectedCount = 1, stockCount;
    public boolean hasLeftButton = false;

    public SpecDialog loadImage(String imageUrl) {
        // Uses the application context rather than the activity and rounds all corners.
        AppUtils.loadRoundedImage(BaseApplication.instance, imageUrl, goodsImage, RoundedCornersTransformation.CornerType.ALL);
        return this;
    }

    public SpecDialog setPrice(double price) {
        // Splits the decimal string at its first and last dot, so the string needs a dot. For
        // example, "12.50" gives integer text "12." (set with relativeSize 1.3) after the "¥ "
        // prefix, then decimal text "50". Without a dot, indexOf returns -1 and substring throws.
        String integerPart = AppUtils.toDecimal(price).toString()
                .substring(0, AppUtils.toDecimal(price).toString().indexOf("."));
        StyledTextBuilder priceText = AppUtils.spanText("¥ ");
        String integerText = integerPart + ".";
        priceText.applySpans();
        priceText.text = integerText;
        priceText.relativeSize = 1.3f;
        String decimalPart = AppUtils.toDecimal(price).toString()
                .substring(AppUtils.toDecimal(price).toString().lastIndexOf(".") + 1);
        priceText.applySpans();
        priceText.text = decimalPart;
        priceText.applySpans();
        goodsPriceTv.setText(priceText.spannable);

        return this;
    }

    public SpecDialog setStock(int stock) {
        // Shows the stock number after the label. It does not change stockCount, which only
        // updateCount sets.
        stockTv.setText(String.format("库存:%s", stock));
        return this;
    }

    /**
     * SKU tag adapter whose single-choice checked state is kept by position, apart from the data.
     * Replacing the data leaves the old positions checked until setChecked runs.
     */
    public static class SpecTagAdapter extends BaseQuickAdapter<ProductSkusDTO, BaseViewHolder> {
        public SparseBooleanArray checkedPositions = new SparseBooleanArray();//保存每个item的选中状态

        public SpecTagAdapter() {
            super(R.layout.item_tag);
        }

        /**
         * Scans only indices below the current data size, so a checked entry beyond the list does
         * not count.
         */
        public boolean hasChecked() {
            boolean isSelectedSpec = false;
            for (int i = 0; i < getData().size(); i++) {
                if (checkedPositions.get(i)) {
                    isSelectedSpec = true;
                    break;
                }
            }
            return isSelectedSpec;
        }

        public void setChecked(int position) {
            // Rewrites every position in range, true for the picked one and false for the rest,
            // then rebinds the whole list; picking 2 of 4 leaves only index 2 true.
            for (int i = 0; i < getData().size(); i++) {
                checkedPositions.put(i, position == i);
            }
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ProductSkusDTO productSkusDTO) {
            baseViewHolder.setText(R.id.label, productSkusDTO.getSkuDescribe());
            // The label view is a checkbox, so its checked state shows the selection, and the same
            // view holds the SKU text.
            AppCompatCheckBox checkBox = baseViewHolder.getView(R.id.label);
            int position = baseViewHolder.getAdapterPosition();
            boolean checked = checkedPositions.get(position);
            checkBox.setChecked(checked);
            // Out-of-stock SKUs get a different text colour but stay clickable, because the
            // dialog's item click handler does not check stock.
            if (productSkusDTO.getSkuStockQuantity() <= 0) {
                TextHelper.setHolderTextColor(mContext, R.color.tag_nospec_text_color, baseViewHolder, R.id.label);
            } else {
                TextHelper.setHolderTextColor(mContext, R.color.tag_spec_text_color, baseViewHolder, R.id.label);
            }

        }

    }

}
