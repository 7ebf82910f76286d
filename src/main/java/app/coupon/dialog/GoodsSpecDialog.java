/*
 * Lets the user pick a spec for a cart product: a wrapping row of SKU tags, stock text, a quantity
 * stepper, and buttons for confirm, details and close. Tapping a tag makes it the only checked
 * position in SpecTagAdapter, shows its description from skus, and reports the tap to the
 * listener. setStock switches the confirm button between enabled and sold out. On confirm, the
 * first checked position selects a SKU from the cart row that the listener points at. The cart id
 * and SKU id are then posted through updateCartSku, with the presenter's loading view shown and a
 * StringNoteCallback handling the reply.
 */
package app.coupon.dialog;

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
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;
import app.http.ApiManager;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.StringNoteCallback;
import app.member.view.MemberView;
import app.network.ResultObserver;
import app.shop.callback.MineGoodShopItemListener;
import app.text.TextHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public final class GoodsSpecDialog extends BaseDialogActivty.DialogBuilder<GoodsSpecDialog> implements View.OnClickListener {
    @Override
    public BaseDialogActivty getDialog() {
        return super.getDialog();
    }

    public final ImageView closeImage, goodsImage;
    public final TextView goodsNameTv, goodsPriceTv, specTypeTv, reduceButton, addButton, countTv, stockTv, selectedSpecTv;
    public final RecyclerView specRecycler;
    public final AppCompatButton confirmButton, leftButton;
    public final LinearLayout  toDetailView;
    public boolean autoDismiss = true;
    /**
     * Must hold a MineGoodShopItemListener, since every use casts it to that type to reach the
     * cart rows and callbacks.
     */
    public SpecSelectListener listener;
    public SpecTagAdapter adapter;
    /**
     * Read by tag position when a tag is tapped, so it must list SKUs in the same order as the
     * adapter data.
     */
    public List<ShopCarBean.ShopsBean.ProductsBean.SkusBean> skus = new ArrayList<>();

    public GoodsSpecDialog(FragmentActivity context) {
        super(context);
        setContentView(R.layout.dialog_goods_specs);
        setAnimStyle(DialogConfig.DEFAULT_ANIM);
        this.closeImage = findViewById(R.id.closeImage);
        this.goodsImage = findViewById(R.id.goodsImage);
        this.goodsNameTv = findViewById(R.id.goodsNameTv);
        this.goodsPriceTv = findViewById(R.id.goodsSellPriceTv);
        this.stockTv = findViewById(R.id.goodsCountTv);
        LinearLayout llNum = findViewById(R.id.ll_num);
        this.specTypeTv = findViewById(R.id.spec_tag_type_tv);
        this.specRecycler = findViewById(R.id.spec_rv);
        TextView buyCountLimitTv = findViewById(R.id.buyCountLimitTv);
        this.reduceButton = findViewById(R.id.reduceCountTv);
        this.countTv = findViewById(R.id.currentCountTv);
        this.addButton = findViewById(R.id.addCountTv);
        this.selectedSpecTv = findViewById(com.m7.imkfsdk.R.id.selected);
        this.confirmButton = findViewById(R.id.confirm_buy);
        this.leftButton = findViewById(R.id.left_button);
        this.toDetailView = findViewById(R.id.toDetailView);

        closeImage.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        toDetailView.setOnClickListener(this);

        // Row direction with wrapping places tags left to right and starts a new line when the
        // width runs out.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        specRecycler.setLayoutManager(flexboxLayoutManager);
        adapter = new SpecTagAdapter();
        specRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks only the tapped tag and shows its description. skus must hold at least
                // position + 1 entries.
                if (GoodsSpecDialog.this.adapter != null) {
                    GoodsSpecDialog.this.adapter.selectPosition(position);
                    selectedSpecTv.setText(skus.get(position).getSkuDescribe());
                }
                // Forwards the builder's dialog, the adapter that raised the tap and its position.
                if (listener != null) {
                    ((MineGoodShopItemListener) listener).onStockSelect(dialog, adapter, view, position);
                }
            }
        });
    }



    /**
     * 设置库存数量
     */
    public GoodsSpecDialog setStock(final int stockCount) {
        // A stock of 0 disables confirm and shows sold out on a grey background. Any other count,
        // negative ones included, enables confirm and prints the number, so 5 gives 库存:5.
        // leftButton is hidden in both branches.
        if (stockCount == 0) {
            confirmButton.setEnabled(false);
            stockTv.setText(String.format("库存:已售空"));
            confirmButton.setText("库存不足");
            leftButton.setVisibility(View.GONE);
            confirmButton.setBackgroundResource(com.eltatix.mobile.common.R.drawable.bg_aaaaaa_20);
        } else {
            leftButton.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
            stockTv.setText(String.format("库存:%s", stockCount));
            confirmButton.setText("确定");
            confirmButton.setBackgroundResource(R.drawable.shape_ff762b_20);
        }
        return this;
    }

   /**
    * Mirrors countTv after each stepper click, and is passed to onDetailClick as its position
    * argument.
    */
   public int quantity = 1;

    @Override
    public void onClick(View v) {
        // Runs before the switch, so every click except count changes dismisses when
        // autoDismiss is set.
        if (autoDismiss && v != addButton && v != reduceButton) {
            dismiss();
        }
        int viewID = v.getId();
        int originCount;
        switch (viewID) {
            case R.id.addCountTv:
                // The count is read back from countTv, which must hold an integer. For example, 3
                // becomes 4, and quantity follows. There is no upper limit.
                originCount = Integer.parseInt(countTv.getText().toString());
                quantity = originCount;
                if (originCount >= 0) {
                    countTv.setText(++originCount + "");
                    quantity = originCount;
                }
                break;
            case R.id.reduceCountTv:
                originCount = Integer.parseInt(countTv.getText().toString());
                quantity = originCount;
                // The count stops at 1: 2 goes to 1, while 1 stays 1 and quantity is still set to
                // 1.
                if (originCount > 1) {
                    countTv.setText(--originCount + "");
                    quantity = originCount;
                }
                break;
            default:
                break;
        }
        // Everything below runs only when a listener is set. Stepper clicks only update the count
        // above.
        if (listener != null) {
            if (v == addButton || v == reduceButton) {
                // 数量已在上方更新
            } else if (v == confirmButton) { //确认事项确认
                // 找到选中的规格位置
                int selectedPosition = 0;
                // Picks the first checked tag. When none is checked, position 0 is used, so
                // confirming without a pick sends the first SKU.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.checkedStates.get(i)) {
                        selectedPosition = i;
                        break;
                    }
                }
                adapter.hasChecked();
                // Finds the cart row through the listener's owner activity, indexing its
                // groupAdapter by the listener's group and child positions.
                MineGoodShopItemListener itemListener = (MineGoodShopItemListener) listener;
                int cartId = itemListener.owner.activity.groupAdapter.getData()
                        .get(itemListener.groupPosition).getProducts().get(itemListener.childPosition).getCartId();
                // The SKU comes from the cart row's own skus list at the chosen tag index, so that
                // list must follow the same order as the tags.
                int skuId = itemListener.owner.activity.groupAdapter.getData()
                        .get(itemListener.groupPosition).getProducts().get(itemListener.childPosition).getSkus().get(selectedPosition).getSkuId();
                // The request body carries the cart id under the key carId, alongside skuId.
                HashMap<String, Object> map = new HashMap<>();
                map.put("carId", cartId);
                map.put("skuId", skuId);
                MemberPresenter presenter = (MemberPresenter) itemListener.owner.activity.getPresenter();
                // The presenter's view shows a loading state before the request goes out, and
                // StringNoteCallback receives the outcome through ResultObserver.
                presenter.view.showLoading();
                RequestBody body = ApiManager.toRequestBody(map);
                StringNoteCallback callback = new StringNoteCallback(presenter);
                // The call runs on the io scheduler and delivers on the main thread, so the
                // callback's UI work happens on the UI thread.
                ApiManager.getInstance().getApi().updateCartSku(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
                // Dismisses even when autoDismiss is false, and returns so that none of the later
                // branches run.
                dialog.dismiss();
                return;
            } else if (v == leftButton) {
                ((MineGoodShopItemListener) listener).onDetailClick(dialog, quantity, adapter.hasChecked());
            } else if (v == closeImage) { //关闭
                // The close image also dismisses here, so it closes the dialog even with
                // autoDismiss off.
                dialog.dismiss();
            }else if (v == toDetailView) { //去宝贝页面
                ((MineGoodShopItemListener) listener).onDetailClick(dialog, quantity, adapter.hasChecked());
            }
        }
    }


    /**
     * Binds each SKU to a checkbox label from item_tag. Checked state is kept by position in
     * checkedStates, not on the beans.
     */
    public static class SpecTagAdapter extends BaseQuickAdapter<ShopCarBean.ShopsBean.ProductsBean.SkusBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, ShopCarBean.ShopsBean.ProductsBean.SkusBean item) {
            // Tags with zero or negative stock get the no-spec colour but can still be tapped,
            // since the row click does not check stock.
            if (item.getStockQuantity() <= 0) {
                TextHelper.setHolderTextColor(mContext, R.color.tag_nospec_text_color, helper, R.id.label);
            } else {
                TextHelper.setHolderTextColor(mContext, R.color.tag_spec_text_color, helper, R.id.label);
            }
            helper.setText(R.id.label, item.getSkuDescribe());

            AppCompatCheckBox checkBox = helper.getView(R.id.label);
            // Looks up checkedStates by the holder's adapter position; a key that was never
            // written reads as false.
            int position = helper.getAdapterPosition();
            //根据状态设置控件
            checkBox.setChecked(checkedStates.get(position));
        }

        public SpecTagAdapter() {
            super(R.layout.item_tag);
        }

        //键为item position也就是当前item的position，值为checked状态
        public SparseBooleanArray checkedStates = new SparseBooleanArray();

        /**
         * Returns true as soon as any index below the data size is true, and false for an empty
         * list.
         */
        public boolean hasChecked() {
            for (int i = 0; i < getData().size(); i++) {
                if (checkedStates.get(i) == true) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Writes an entry for every index; for example, position 1 of 3 gives false, true, false.
         * A position outside the range leaves all entries false.
         */
        public void selectPosition(int position) {
            for (int i = 0; i < getData().size(); i++) {
                checkedStates.put(i, (position == i));
            }
            notifyDataSetChanged();
        }
    }
}
