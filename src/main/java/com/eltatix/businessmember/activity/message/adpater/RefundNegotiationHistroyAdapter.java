/*
 * Binds each refund negotiation record to one timeline row. The first row gets the highlighted
 * marker and no upper connector. The record's comma-separated image paths become a nested
 * three-column grid drawn by RefundNegotiationHistroyPicAdapter. The negotiation type picks the
 * heading, the goods-state text, the instruction title and which sections are shown. Taps on
 * images in the nested grid go to a RefundHistoryPicClickListener built from this adapter and the
 * nested one.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;

import app.order.listeners.image.RefundHistoryPicClickListener;
import app.core.util.common.text.StringUtil;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundNegotiationHistroyAdapter extends BaseQuickAdapter {
    public NegotiationListener listener;

    public interface NegotiationListener {
        void preview(List<String> images, int position);
    }

    public RefundNegotiationHistroyAdapter(@Nullable List data) {
        super(R.layout.item_refund_negotiation_history, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Every item in the data list must be an OrderDetailBean.NegotiationsBean; any other type
        // throws ClassCastException here.
        OrderDetailBean.NegotiationsBean item = (OrderDetailBean.NegotiationsBean) o;
        // 第一条记录高亮显示，且不显示上方连线
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setVisible(R.id.line1, false);
            baseViewHolder.setBackgroundRes(R.id.selcetview, R.drawable.ic_check_selected_orange);
        } else {
            baseViewHolder.setVisible(R.id.line1, true);
            baseViewHolder.setBackgroundRes(R.id.selcetview, R.drawable.ic_check_normal_orange_gray);
        }
        // Built fresh on each bind so a recycled row never keeps the previous record's images.
        ArrayList<String> picList = new ArrayList<>();
        RecyclerView rcyPic = baseViewHolder.getView(R.id.refundVoucherList);
        if (!StringUtil.isEmpty(item.getRefundImages())) {
            // Splits on commas: "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
            // pieces, so "a.jpg," gives one entry, but "a.jpg,,b.jpg" keeps an empty middle entry
            // that goes on to the image loader. When the string is empty the list stays empty and
            // the grid shows nothing.
            String str[] = item.getRefundImages().split(",");
            for (String mStr : str) {
                picList.add(mStr);
            }
        }

        // A new GridLayoutManager and a new nested adapter are set on every bind, replacing those
        // left by the record this row showed before.
        rcyPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        RefundNegotiationHistroyPicAdapter adapter = new RefundNegotiationHistroyPicAdapter(picList);
        rcyPic.setAdapter(adapter);
        baseViewHolder.setText(R.id.refundReason, item.getReasonDescribe());
        baseViewHolder.setText(R.id.refundInstructionsContent, item.getRefundDescribe());
        baseViewHolder.setText(R.id.refundReason, item.getReasonDescribe());
        baseViewHolder.setText(R.id.applyTime, item.getCreateTime());
        // The amount gets a leading yuan sign in front of AppUtils.formatMoney's text; the super
        // red-packet value below is shown without the sign.
        baseViewHolder.setText(R.id.refundAmount, "￥" + AppUtils.formatMoney(item.getRefundMoney()));
        baseViewHolder.setText(R.id.superRedEnvelopesReturned, AppUtils.formatMoney(item.getRefundSuperPacket()));
        // Attached only after the nested adapter exists; the listener receives both this outer
        // adapter and the nested one.
        adapter.setOnItemClickListener(new RefundHistoryPicClickListener(this, adapter));
        // Types 1 to 10 each set the heading, goods-state and instruction-title texts. Only types
        // 1 and 4 show the reason section. Type 4 shows the voucher section only when picList is
        // non-empty, and every other type hides it, type 1 included. A type outside 1 to 10 sets
        // none of these, so the row keeps whatever a recycled view last showed. In this adapter
        // library's setGone, true shows the view and false removes it from the layout.
        switch (item.getNegotiationType()) {
            case 1:
                baseViewHolder.setText(R.id.applyUser, "用户申请退款");
                baseViewHolder.setText(R.id.stateOfGoods, "待发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "退款说明：");
                baseViewHolder.setGone(R.id.refundReasonView, true);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 2:
                baseViewHolder.setText(R.id.applyUser, "平台同意退款");
                baseViewHolder.setText(R.id.stateOfGoods, "待发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "退款说明：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 3:
                baseViewHolder.setText(R.id.applyUser, "商家拒绝退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "拒绝原因：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 4:
                baseViewHolder.setText(R.id.applyUser, "用户申请退货退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "退款说明：");
                baseViewHolder.setGone(R.id.refundReasonView, true);
                if (picList.size() > 0) {
                    baseViewHolder.setGone(R.id.refundVoucherView, true);
                } else {
                    baseViewHolder.setGone(R.id.refundVoucherView, false);
                }
                break;
            case 5:
                baseViewHolder.setText(R.id.applyUser, "平台同意退货退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "退款说明：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 6:
                baseViewHolder.setText(R.id.applyUser, "平台拒绝退货退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "拒绝原因：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 7:
                baseViewHolder.setText(R.id.applyUser, "商户同意退款");
                baseViewHolder.setText(R.id.stateOfGoods, "待发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "退款说明：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 8:
                baseViewHolder.setText(R.id.applyUser, "商户拒绝退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "拒绝原因：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 9:
                baseViewHolder.setText(R.id.applyUser, "商户同意退货退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "退款说明：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
            case 10:
                baseViewHolder.setText(R.id.applyUser, "商户拒绝退货退款");
                baseViewHolder.setText(R.id.stateOfGoods, "已发货");
                baseViewHolder.setText(R.id.refundInstructionsTitle, "拒绝原因：");
                baseViewHolder.setGone(R.id.refundReasonView, false);
                baseViewHolder.setGone(R.id.refundVoucherView, false);
                break;
        }
        // Runs after the switch and does not depend on the type: the instructions section shows
        // only when refundDescribe is non-empty, and TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(item.getRefundDescribe())) {
            baseViewHolder.setGone(R.id.refundInstructionsView, false);
        } else {
            baseViewHolder.setGone(R.id.refundInstructionsView, true);
        }
    }


}
