/*
 * Opens the full-screen picture preview when a picture inside a refund negotiation history entry
 * is tapped. The picture list comes from the picture adapter. The screen that launches the preview
 * is reached through the history adapter's listener, which is cast to the activity's
 * NegotiationPicListener so its activity can call jumpActivity.
 */
package app.order.listeners.image;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.message.RefundNegotiationHistoryActivity;
import com.eltatix.businessmember.activity.message.adpater.RefundNegotiationHistroyAdapter;
import com.eltatix.businessmember.activity.message.adpater.RefundNegotiationHistroyPicAdapter;
import com.eltatix.businessmember.activity.shop.PicPreviewActivity;

import java.io.Serializable;
import java.util.List;

public class RefundHistoryPicClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final RefundNegotiationHistroyAdapter historyAdapter;
    private final RefundNegotiationHistroyPicAdapter picAdapter;

    public RefundHistoryPicClickListener(RefundNegotiationHistroyAdapter historyAdapter, RefundNegotiationHistroyPicAdapter picAdapter) {
        this.historyAdapter = historyAdapter;
        this.picAdapter = picAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RefundNegotiationHistroyAdapter.NegotiationListener negotiationListener = this.historyAdapter.listener;
        // Nothing happens while the history adapter has no listener. A listener of any other type
        // throws ClassCastException at the cast below.
        if (negotiationListener != null) {
            List<String> data = this.picAdapter.getData();
            RefundNegotiationHistoryActivity.NegotiationPicListener picListener = (RefundNegotiationHistoryActivity.NegotiationPicListener) negotiationListener;
            // Open the full-screen preview at the tapped picture
            Bundle bundle = new Bundle();
            bundle.putString("describe", "");
            // The tapped index becomes the preview's starting position, so tapping the third
            // picture passes 2.
            bundle.putInt("mPosition", i);
            // The whole picture list goes into the bundle through a Serializable cast, which
            // throws if the list's type is not Serializable.
            bundle.putSerializable("imageList", (Serializable) data);
            picListener.activity.jumpActivity(PicPreviewActivity.class, bundle, false);
        }
    }
}
