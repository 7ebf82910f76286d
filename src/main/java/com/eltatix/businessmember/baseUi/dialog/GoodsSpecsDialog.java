/*
 * Builds a bottom-sliding picker for a product's SKU, quantity and purchase confirmation, and
 * reports the user's choices through OnListener. The constructor inflates the layout, finds every
 * view once and sets up a wrapping tag list backed by SpecAdapter. The setters then fill the
 * image, name, price, stock, SKU tags and quantity limits. Tag taps, the plus and minus controls,
 * the buy button and the close image all report to the listener. setSpecsData and setBuyCount fire
 * listener callbacks only when a listener is already set, so call setListener before them if those
 * initial callbacks are wanted; setSpecTagType and setSpecsDefaultPos read the SKU list, so call
 * them after setSpecsData.
 */
package com.eltatix.businessmember.baseUi.dialog;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.utils.SpannableStringUtil;
import com.eltatix.mobile.common.utils.DecimalFormatUtil;
import com.eltatix.mobile.common.utils.GlideUtils;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.action.AnimAction;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择对话框
 */
public final class GoodsSpecsDialog {

    public static final class Builder
            extends BaseDialogActivty.Builder<Builder>
            implements View.OnClickListener {
        /**
         * When true, every click handled by onClick closes the dialog before anything else runs,
         * including taps on plus and minus.
         */
        private boolean mAutoDismiss = true;

        private final ImageView mCloseImage;
        private final ImageView mGoodsImage;


        private final TextView mGoodsNameTv;
        private final TextView mGoodsSellPriceTv;
        private final TextView mGoodsStockTv;
        private final LinearLayout mllNum;
        private final TextView mSpecTagTypeTv;
        private final RecyclerView mSpecRv;
        private final TextView mBuyCountLimitTv;
        private final TextView mReduceCountTv;
        private final TextView mCurrentCountTv;
        private final TextView mAddCountTv;

        private final AppCompatButton mBuyBtn;
        private OnListener mListener;

        /**
         * 规格模型集合
         */
        private List<ProductSkusDTO> specsModelList = new ArrayList<>();

        /**
         * Quantity passed to the listener; onClick re-reads it from mCurrentCountTv before
         * changing it, so the shown text is what counts.
         */
        private int currentCount = 1;
        /**
         * Upper bound for the plus control, set only by setBuyCount; until then it is 0, so plus
         * never raises the count.
         */
        private int maxBugCount;
        /**
         * Holds the selection state that onBuy reports through isSelectedBean.
         */
        private SpecAdapter adapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            //设置布局
            setContentView(R.layout.dialog_goods_specs);
            setAnimStyle(AnimAction.BOTTOM);

            mCloseImage = findViewById(R.id.closeImage);
            mGoodsImage = findViewById(R.id.goodsImage);
            mGoodsNameTv = findViewById(R.id.goodsNameTv);
            mGoodsSellPriceTv = findViewById(R.id.goodsSellPriceTv);
            mGoodsStockTv = findViewById(R.id.goodsCountTv);
            mllNum = findViewById(R.id.ll_num);

            mSpecTagTypeTv = findViewById(R.id.spec_tag_type_tv);
            mSpecRv = findViewById(R.id.spec_rv);

            mBuyCountLimitTv = findViewById(R.id.buyCountLimitTv);
            mReduceCountTv = findViewById(R.id.reduceCountTv);
            mCurrentCountTv = findViewById(R.id.currentCountTv);
            mAddCountTv = findViewById(R.id.addCountTv);

            mBuyBtn = findViewById(R.id.confirm_buy);

            mCloseImage.setOnClickListener(this);
            mReduceCountTv.setOnClickListener(this);
            mAddCountTv.setOnClickListener(this);
            mBuyBtn.setOnClickListener(this);

            // Row direction with wrapping and start alignment lets the SKU tags flow left to right
            // and break onto new lines like chips.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mSpecRv.setLayoutManager(flexboxLayoutManager);
            adapter = new SpecAdapter();
            mSpecRv.setAdapter(adapter);
            // The selection is updated first, so a listener that inspects the adapter sees the
            // tapped position already checked.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(Builder.this.adapter!=null){
                        Builder.this.adapter.setSelectPos(position);
                    }
                    if (mListener!=null) {
                        mListener.onItemTagClickListener(getDialog(), adapter, view, position);
                    }
                }
            });
        }

        /**
         * 设置图片
         */
        public Builder setGoodsImage(String goodsImageUrl) {
            //注意：现在只是针对ImageView进行设置
            GlideUtils.loadRoundedCorners(BaseApplication.getInstance(), goodsImageUrl, mGoodsImage, RoundedCornersTransformation.CornerType.ALL);
            return this;
        }

        /**
         * 设置商品名称
         */
        public Builder setGoodsName(@StringRes int id) {
            return setGoodsName(getString(id));
        }

        public Builder setGoodsName(CharSequence text) {
            mGoodsNameTv.setText(text);
            return this;
        }

        /**
         * 设置商品售价
         */
        public Builder setGoodsPrice(double goodsPrice) {
            // Bold yen prefix followed by the price as formatted by DecimalFormatUtil.
            mGoodsSellPriceTv.setText(SpannableStringUtil.getBuilder("¥").setBold().append(DecimalFormatUtil.format(goodsPrice).toString()).setBold().create());
            return this;
        }

        public Builder setGoodsIntegral(double goodsPrice) {
            // The raw double is printed by String.valueOf, so 12.5 shows as "12.5" and 12 shows as
            // "12.0", followed by the yen sign.
            mGoodsSellPriceTv.setText(SpannableStringUtil.getBuilder(String.valueOf(goodsPrice)).append("¥").setBold().create());
            return this;
        }

        public Builder setGoodsPriceOrIntegral(double goodsPrice,Double goodsIntegral) {
            // goodsIntegral is a boxed Double, so String.valueOf picks the Object overload and a
            // null value is shown as the text "null".
            mGoodsSellPriceTv.setText(SpannableStringUtil.getBuilder(String .valueOf(goodsIntegral)).append("¥").append(DecimalFormatUtil.format(goodsPrice).toString()).setBold().create());
            return this;
        }

        /**
         * 设置商品库存
         */
        public Builder setStockTv(int goodsStock) {
            // With a stock of 20 the label reads "库存：20".
            mGoodsStockTv.setText(String.format("库存：%s", goodsStock));
            return this;
        }

        /**
         * 是否显示增加、减少商品数量按钮
         */
        public Builder isShowAddCount(boolean show) {
            // INVISIBLE, unlike GONE, keeps the space of both controls, so the count text does not
            // shift when they are hidden.
            mAddCountTv.setVisibility(show ? (View.VISIBLE) : (View.INVISIBLE));
            mReduceCountTv.setVisibility(show ? (View.VISIBLE) : (View.INVISIBLE));
            return this;
        }

        /**
         * 设置规格栏标题
         */
        public Builder setSpecTagType(CharSequence text) {
            mSpecTagTypeTv.setText(text);
            // Visibility follows the SKU list as it is now, so a call made before setSpecsData
            // hides the title until setSpecsData shows it again.
            if (specsModelList.size() > 0) {
                mSpecTagTypeTv.setVisibility(View.VISIBLE);
            } else {
                mSpecTagTypeTv.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * 设置规格数据
         */
        public Builder setSpecsData(List<ProductSkusDTO> dataList) {
            // The caller's items are copied into the builder's own list, so later changes to
            // dataList do not reach the adapter; a null dataList makes addAll throw.
            specsModelList.clear();
            specsModelList.addAll(dataList);
            // The adapter is handed specsModelList itself, so the adapter and the builder share
            // one list.
            adapter.setNewData(specsModelList);
            if (specsModelList.size() > 0) {
                mSpecTagTypeTv.setVisibility(View.VISIBLE);
            } else {
                mSpecTagTypeTv.setVisibility(View.GONE);
            }
            // Position 0 is selected by default; with an empty list the loop in setSelectPos runs
            // zero times, nothing is selected, and isSelectedBean later returns false.
            if(adapter!=null){
                adapter.setSelectPos(0);

            }
            // Reports position 0 as if the first tag had been tapped, passing the RecyclerView as
            // the view.
            if(mListener!=null){
                mListener.onItemTagClickListener(getDialog(), adapter, mSpecRv, 0);
            }
            return this;
        }

        /**
         * 设置规格默认选中第几个
         */
        public Builder setSpecsDefaultPos(int goodsSpecsPos) {
            // Negative, out-of-range and zero positions leave the selection unchanged; after
            // setSpecsData that selection is position 0.
            if (goodsSpecsPos < 0) {
                return this;
            }
            if (specsModelList.size() > goodsSpecsPos) {
                if(goodsSpecsPos>0){
                    adapter.setSelectPos(goodsSpecsPos);
                }

            }
            return this;
        }

        /**
         * 设置当前购买数量和最大可购买数量
         */
        public Builder setBuyCount(int goodsNumber, int number) {
            // number becomes the maximum buy count; a value above zero enables the button and
            // shows the plain quantity label, while zero or less disables it and adds a red
            // out-of-stock note.
            maxBugCount = number;
            if (maxBugCount > 0) {
                mBuyBtn.setEnabled(true);
                mBuyBtn.setText("确定");
                mBuyCountLimitTv.setText(SpannableStringUtil.getBuilder("购买数量 ").create());
            } else {
                mBuyBtn.setEnabled(false);
                mBuyBtn.setText("补货中...");
                mBuyCountLimitTv.setText(SpannableStringUtil.getBuilder("购买数量 ").append("(商品缺货)").setForegroundColor(Color.RED).create());
            }

            if (maxBugCount > 0) {
                mBuyBtn.setEnabled(true);
                mBuyBtn.setText("确定");
                // goodsNumber is kept only if it is at most the maximum; otherwise the count resets
                // to 1. With a maximum of 5: 3 stays 3 and 5 stays 5, while 8 becomes 1.
                if(goodsNumber<=maxBugCount){
                    currentCount = goodsNumber;
                    mCurrentCountTv.setText(String.valueOf(goodsNumber));
                }else{
                    currentCount=1;
                    mCurrentCountTv.setText("1");
                }
                if(mListener!=null){
                    mListener.onAddOrReduceCount(getDialog(), currentCount);
                }
            } else {
                // With no stock the count is forced to 0 and, unlike the in-stock branch, the
                // listener gets no onAddOrReduceCount call.
                mBuyBtn.setEnabled(false);
                mBuyBtn.setText("补货中...");
                currentCount = 0;
                mCurrentCountTv.setText("0");
            }
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialogActivty create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismissal happens before the count is changed or the listener is called, for
            // whichever view was tapped.
            if (mAutoDismiss) {
                dismiss();
            }
            if (v.getId() == R.id.addCountTv) {
                // The shown text is always written by this class as a whole number, so parseInt
                // can read it back.
                currentCount = Integer.parseInt(mCurrentCountTv.getText().toString());
                // With a maximum of 3 and a count of 3, plus leaves the count at 3 but
                // onAddOrReduceCount is still called with 3.
                if (currentCount < maxBugCount) {
                    currentCount += 1;
                    mCurrentCountTv.setText(String.valueOf(currentCount));
                }
            } else if (v.getId() == R.id.reduceCountTv) {
                currentCount = Integer.parseInt(mCurrentCountTv.getText().toString());
                // The count never drops below 1 through minus; from 1 it stays 1, and the listener
                // still gets the call.
                if (currentCount > 1) {
                    currentCount -= 1;
                    mCurrentCountTv.setText(String.valueOf(currentCount));
                }
            }

            if (mListener != null) {
                // Views are matched by identity against the fields found in the constructor.
                if (v == mAddCountTv || v == mReduceCountTv) {
                    mListener.onAddOrReduceCount(getDialog(), currentCount);
                } else if (v == mBuyBtn) {
                    // The third argument tells the listener whether any SKU tag is currently
                    // selected.
                    mListener.onBuy(getDialog(), currentCount,adapter.isSelectedBean());
                }
                else if(v==mCloseImage ){
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 规格栏适配器
         */
        private static class SpecAdapter extends BaseQuickAdapter<ProductSkusDTO, BaseViewHolder> {

            /**
             * Maps an adapter position to its selected state; a position with no entry reads as
             * false.
             */
            SparseBooleanArray booleanArray = new SparseBooleanArray();
            public SpecAdapter() {
                super(R.layout.item_tag);

            }

            /**
             * Marks only selcetPos as selected and every other loaded position as unselected, then
             * redraws all rows; a position beyond the data leaves nothing selected.
             */
            public void setSelectPos(int selcetPos){
                for (int i = 0; i <getData().size(); i++) {
                    booleanArray.put(i,selcetPos==i);
                }
                notifyDataSetChanged();
            }
            private boolean isSelectedPos(int position){
                return booleanArray.get(position);
            }

            /**
             * Returns true as soon as any loaded position is marked selected.
             */
            public boolean isSelectedBean(){
               boolean isSelect=false;
                for (int i = 0; i <getData().size(); i++) {
                    if(booleanArray.get(i)){
                        isSelect=true;
                        break;
                    }
                }
                return isSelect;
            }


            @Override
            protected void convert(BaseViewHolder holder, ProductSkusDTO item) {
                // The label view is an AppCompatCheckBox, so its checked state shows whether this
                // row's position is the selected one.
                holder.setText(R.id.label, item.getSkuDescribe());
                AppCompatCheckBox appCompatCheckedTextView = holder.getView(R.id.label);
                appCompatCheckedTextView.setChecked(isSelectedPos(holder.getAdapterPosition()));
            }
        }
    }

    /**
     * 商品规格选择监听
     */
    public interface OnListener {

        /**
         * 加或减号监听
         */
        void onAddOrReduceCount(BaseDialogActivty dialog, int number);

        /**
         * 点击规格栏具体选项监听
         */
        void onItemTagClickListener(BaseDialogActivty dialog, BaseQuickAdapter adapter, View view, int position);

        /**
         * 点击购买
         * @param dialog
         * @param shoppingGoodNumber 增加后的数量
         * @param isSelect 购买的商品规格是否已选择
         */
        void onBuy(BaseDialogActivty dialog, int shoppingGoodNumber,boolean isSelect);
        /**
         * Called only when the close image is tapped.
         */
        void onCancel(BaseDialogActivty dialog);
    }
}
