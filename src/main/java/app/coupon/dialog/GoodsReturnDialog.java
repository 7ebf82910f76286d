/*
 * Shows a dialog where the user ticks which products of an order to return, with a per-row check,
 * a select-all toggle and a confirm button. setProducts copies the list into products and hands it
 * to GoodsReturnAdapter. Each row's check area calls RefundSelectClickListener, which invokes the
 * adapter's OnRefundSelectListener set up in the constructor; that flips the product's
 * refundChecked flag and re-syncs the select-all icon. Selection is stored on the product beans
 * themselves, so getCheckedProducts reads it straight from the adapter data. Confirm passes the
 * ticked products to GoodsReturnListener.onConfirm.
 */
package app.coupon.dialog;

import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.dialog.config.DialogConfig;
import app.helper.StyledTextBuilder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class GoodsReturnDialog extends BaseDialogActivty.DialogBuilder<GoodsReturnDialog> implements View.OnClickListener {
    /** The refund screen shows the dialog through getDialog().show(), so the first call builds it. */
    @Override
    public BaseDialogActivty getDialog() {
        return isCreated() ? super.getDialog() : create();
    }
    /*数据集合*/
    public List<OrderDetailBean.OrderProductsBean> products = new ArrayList<>();

    /*选择*/
    public final RecyclerView recyclerView;
    public final AppCompatButton confirmButton;
    /**
     * When true, a confirm click closes the dialog before the listener is told.
     */
    public boolean autoDismiss = true;

    public GoodsReturnListener listener;
    public GoodsReturnAdapter adapter;

    /*全选控件*/
    public ImageView allCheckView;
    /**
     * Mirrors the allCheck icon. It is flipped by the select-all click and recomputed after each
     * row toggle.
     */
    public boolean allChecked = false;

    public GoodsReturnDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_goods_return);
        setAnimStyle(DialogConfig.DEFAULT_ANIM);
        TextView goodsNameTv = findViewById(R.id.goodsNameTv);
        this.recyclerView = findViewById(R.id.activity_rv);
        this.confirmButton = findViewById(R.id.confirm_buy);
        this.allCheckView = findViewById(R.id.allCheck);

        confirmButton.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodsReturnAdapter();
        recyclerView.setAdapter(adapter);
        // Row toggles arrive here with the holder's adapter position, and the flag is stored on
        // the bean at that position.
        adapter.listener = new GoodsReturnAdapter.OnRefundSelectListener() {
            @Override
            public void onItemCheck(int position) {
                adapter.getData().get(position).setRefundChecked(!adapter.getData().get(position).isRefundChecked());
                adapter.notifyDataSetChanged();
                // Select-all follows from the count. With 3 rows, ticking the last unticked one
                // makes both sizes 3 and selects the icon; unticking any row makes the sizes
                // differ and clears it.
                if(adapter.getData().size()==adapter.getCheckedProducts().size()){
                    allCheckView.setBackgroundResource(R.drawable.ic_check_selected_orange_two1);
                    allChecked = true;
                }else{
                    allCheckView.setBackgroundResource(R.drawable.ic_check_normal_orange_two1);
                    allChecked = false;
                }
            }

        };

        //全选事件
        allCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag first, then writes the new value into every bean. One tap
                // therefore ticks all or clears all, whatever was ticked before; for example, 2 of
                // 3 ticked with allChecked false becomes 3 of 3.
                if(!allChecked){
                    allCheckView.setBackgroundResource(R.drawable.ic_check_selected_orange_two1);
                    allChecked = true;
                }else{
                    allCheckView.setBackgroundResource(R.drawable.ic_check_normal_orange_two1);
                    allChecked = false;
                }
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setRefundChecked(allChecked);
                }
                // Rows are redrawn so each row's check icon picks up the bean flag.
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 设置订单信息
     */
    public GoodsReturnDialog setProducts(final List<OrderDetailBean.OrderProductsBean> settleProducts) {
        // Copies the caller's elements into the dialog's own list, which the adapter then uses as
        // its data. The argument must not be null. The beans themselves are shared, so any
        // refundChecked flags already set on them remain.
        products.clear();
        products.addAll(settleProducts);
        adapter.setNewData(products);
        if (listener != null) {
            // Fires right after loading, with position 0 and the RecyclerView as the view, even
            // though nothing was tapped. The listener must be assigned before setProducts to
            // receive it.
            listener.onItemClick(dialog, adapter, recyclerView, 0);
        }
        return this;
    }

    /**
     * Binds one order product per item_goods_return row. The check icon is drawn from the bean's
     * refundChecked flag.
     */
    public static class GoodsReturnAdapter extends BaseQuickAdapter<OrderDetailBean.OrderProductsBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, OrderDetailBean.OrderProductsBean item) {
            ImageView ivIcon = helper.getView(R.id.goodsIcon);
            LinearLayout selectViewll = helper.getView(R.id.selectView);
            ImageView selectcheckView = helper.getView(R.id.selectcheckView);

            // Same URL rule as the goods list: relative paths get the configured staticUrl prefix.
            if (AppUtils.isAbsoluteUrl(item.getMainImage())) {
                AppUtils.loadImage(mContext, item.getMainImage(), ivIcon);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getMainImage(), ivIcon);
            }

            helper.setText(R.id.goodName, item.getProductTitle());
            helper.setText(R.id.goodSpec, item.getSkuDescrible());

            helper.setText(R.id.itemCountTv, "数量：" + item.getQuantity());
            helper.setText(R.id.goodsOldPriceTv, Html.fromHtml("<font></font><span style=text-decoration:line-through>\uffe5" + MoneyFormatter.formatPrice(String.valueOf(item.getUnitPrice())) + "</span>"));

            // Super-packet rows carry the 实付 label, and their crossed-out unit price is shown,
            // because setGone with true makes the view visible.
            if (item.isUserUsedSuperPacket()){
                //超级红包的价格
                StyledTextBuilder styledText = AppUtils.styledText("实付 ¥ ");
                // In both branches, the pay price is formatted by MoneyFormatter and set 1.8 times
                // larger and bold after the prefix.
                String moneyText2 = MoneyFormatter.formatAmount(AppUtils.toDecimal(item.getPayPrice()));
                styledText.appendPending();
                styledText.text = moneyText2;
                styledText.relativeSize = 1.8f;
                styledText.bold = true;
                styledText.appendPending();
                helper.setText(R.id.goodsSellPriceTv, styledText.result);
                helper.setGone(R.id.goodsOldPriceTv, true);
            }else{
                //正常的价格
                StyledTextBuilder styledText = AppUtils.styledText("¥ ");
                // In this branch relativeSize is set before the first appendPending, unlike the
                // super-packet branch. The crossed-out unit price is hidden further down.
                styledText.relativeSize = 1.2f;
                String moneyText2 = MoneyFormatter.formatAmount(AppUtils.toDecimal(item.getPayPrice()));
                styledText.appendPending();
                styledText.text = moneyText2;
                styledText.relativeSize = 1.8f;
                styledText.bold = true;

                styledText.appendPending();
                helper.setText(R.id.goodsSellPriceTv, styledText.result);
                helper.setGone(R.id.goodsOldPriceTv,false);
            }

            /*选中*/
            if(item.isRefundChecked()){
                selectcheckView.setBackgroundResource(R.drawable.ic_check_selected_orange_two1);
            }else{
                selectcheckView.setBackgroundResource(R.drawable.ic_check_normal_orange_two1);
            }

            // A new listener is attached on each bind. It keeps the holder rather than a fixed
            // position, so the position is read when the click happens.
            selectViewll.setOnClickListener(new RefundSelectClickListener(GoodsReturnAdapter.this, helper));
        }

        public GoodsReturnAdapter() {
            super(R.layout.item_goods_return);
        }

        public interface OnRefundSelectListener {
            void onItemCheck(int position);
        }
        public OnRefundSelectListener listener;

        //键为item position也就是当前item的position，值为checked状态
        public SparseBooleanArray checkedStates = new SparseBooleanArray();

        /**
         * Returns a new list in data order, empty when nothing is ticked. mData is the same list
         * that setProducts filled.
         */
        public List<OrderDetailBean.OrderProductsBean> getCheckedProducts() {
            List<OrderDetailBean.OrderProductsBean> refundCheckedProducts = new ArrayList<>();
            for (OrderDetailBean.OrderProductsBean p : mData) {
                if (p.isRefundChecked()) {
                    refundCheckedProducts.add(p);
                }
            }
            return refundCheckedProducts;
        }
    }

    /**
     * Only confirmButton is routed here. With autoDismiss set, the dialog is dismissed before
     * onConfirm, and onConfirm may receive an empty list.
     */
    @Override
    public void onClick(View v) {
        if (autoDismiss) {
            dismiss();
        }
        if (listener != null) {
            if (v == confirmButton) { //确认事项确认
                listener.onConfirm(dialog, adapter.getCheckedProducts());
            }
        }
    }
}
