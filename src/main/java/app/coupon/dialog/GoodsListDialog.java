/*
 * Shows a dialog listing the products being settled. Each row has an image, a title, an "x" count,
 * an optional spec line and a price drawn as integer and fraction parts. The constructor inflates
 * the layout and routes clicks on the close image and the confirm button to onClick. It also
 * installs GoodsListAdapter with a row listener that marks only the tapped position in
 * checkedStates and then forwards the tap to OnGoodsItemClickListener. Callers fill the rows
 * through the public adapter, and can clear autoDismiss to keep the dialog open on button clicks.
 */
package app.coupon.dialog;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;
import app.helper.StyledTextBuilder;
import app.config.AppConfig;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Built as a DialogBuilder, so layout, animation and views are all set up in the constructor.
 */
public final class GoodsListDialog extends BaseDialogActivty.DialogBuilder<GoodsListDialog>
        implements View.OnClickListener {
    /**
     * Only delegates to the builder base and does not create the dialog. GoodsReturnDialog's
     * override creates it when needed.
     */
    @Override
    public BaseDialogActivty getDialog() {
        return super.getDialog();
    }

    public final ImageView closeImage;
    public final RecyclerView goodsList;
    public final AppCompatButton confirmButton;
    /**
     * When false, onClick leaves the dialog open on both the close and the confirm click.
     */
    public boolean autoDismiss = true;

    public OnGoodsItemClickListener listener;
    public GoodsListAdapter adapter;

    public List<ConfirmOrderBean.ShopsBean.SettleProductsBean> settleProducts = new ArrayList<>();
    public int quantity = 1;

    public GoodsListDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_goods_list);
        setAnimStyle(DialogConfig.DEFAULT_ANIM);
        closeImage = findViewById(R.id.closeImage);
        TextView goodsNameTv = findViewById(R.id.goodsNameTv);
        goodsList = findViewById(R.id.activity_rv);
        confirmButton = findViewById(R.id.confirm_buy);
        closeImage.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        goodsList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodsListAdapter();
        goodsList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, so the dialog's own adapter
                // is reached through GoodsListDialog.this.
                GoodsListAdapter listAdapter = GoodsListDialog.this.adapter;
                // Single-select: every index gets an entry, true only at the tapped one. For
                // example, tapping row 2 of 4 gives false, false, true, false.
                if (listAdapter != null) {
                    // 只选中当前点击的条目
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        listAdapter.checkedStates.put(i, (position == i));
                    }
                    // A full rebind is needed because any row's state may have changed, not just
                    // the tapped one.
                    listAdapter.notifyDataSetChanged();
                }
                if (listener != null) {
                    // Hands over the dialog held by the builder base and the adapter that raised
                    // the tap, so the listener can dismiss the dialog or read the row data.
                    listener.onItemClick(dialog, adapter, view, position);
                }
            }
        });
    }

    /**
     * Binds one settle product per item_shop_goods row. The selection in checkedStates is written
     * by the dialog's row listener, keyed by adapter position.
     */
    public static class GoodsListAdapter extends BaseQuickAdapter<ConfirmOrderBean.ShopsBean.SettleProductsBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, ConfirmOrderBean.ShopsBean.SettleProductsBean item) {
            ImageView ivIcon = helper.getView(R.id.goodsIcon);
            // Absolute URLs load as they are. A relative path such as img/a.png is prefixed with
            // the configured staticUrl first.
            if (AppUtils.isAbsoluteUrl(item.getMainImage())) {
                AppUtils.loadImage(mContext, item.getMainImage(), ivIcon);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getMainImage(), ivIcon);
            }

            helper.setText(R.id.goodName, item.getTitle());
            helper.setText(R.id.count, "x" + item.getCount());

            // With this helper, setGone(id, true) makes the view visible and false hides it, so a
            // product whose skuId is 0 shows no spec line.
            if (item.getSkuId() == 0) {
                helper.setGone(R.id.goodSpec, false);
            } else {
                helper.setGone(R.id.goodSpec, true);
            }

            // The spec text is written on every bind, even when hidden, because holders are reused
            // across rows.
            helper.setText(R.id.goodSpec, TextHelper.newBuilderOf("产品规格：").append(item.getSkuDescrible()).toString());
            // Takes the text before the first point of the decimal price, so that text must
            // contain a point. For 12.50, s1 is 12 and s2 below is 50.
            String s1 = AppUtils.toDecimal(item.getPrice()).toString().substring(0,AppUtils.toDecimal(item.getPrice()).toString().indexOf("."));
            // The builder starts with the "¥" sign. Its text, relativeSize and bold fields are set
            // between appendPending calls, and result is read only after the last call.
            StyledTextBuilder baseBuilder = AppUtils.styledText("¥");
            baseBuilder.appendPending();
            baseBuilder.text = s1+"."; // 设置文本内容
            baseBuilder.relativeSize = 1.1f; // 设置相对大小
            baseBuilder.bold = true; // 设置加粗
            String s2 = AppUtils.toDecimal(item.getPrice()).toString().substring(AppUtils.toDecimal(item.getPrice()).toString().lastIndexOf(".") + 1);

            baseBuilder.appendPending();
            baseBuilder.text = s2; // 设置文本内容
            baseBuilder.appendPending();

            // 应用到TextView
            helper.setText(R.id.money, baseBuilder.result);

        }

        //键为item position也就是当前item的position，值为checked状态
        public SparseBooleanArray checkedStates = new SparseBooleanArray();

        public GoodsListAdapter() {
            super(R.layout.item_shop_goods);
        }
    }

    /**
     * Reached only from closeImage and confirmButton. The click only dismisses, and only while
     * autoDismiss is true; listener is not called here.
     */
    @Override
    public void onClick(View v) {
        if (autoDismiss) {
            dismiss();
        }
    }
}
