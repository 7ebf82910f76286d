/*
 * Forwards a tap on a row's add-image area to the adapter's item listener. It passes the holder's
 * addLayout view and the holder's position at tap time, so the listener can tell which child of
 * which row was tapped.
 */
package app.order.listeners.image;

import android.view.View;

import com.eltatix.businessmember.activity.message.adpater.ImageMultileAdapter;

public class AddImageClickListener implements View.OnClickListener {
    private final ImageMultileAdapter adapter;
    private final ImageMultileAdapter.BindHolder holder;

    public AddImageClickListener(ImageMultileAdapter adapter, ImageMultileAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Taps are ignored while no item listener is set on the adapter.
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onImageChildClick(this.holder.addLayout, this.holder.getAdapterPosition());
        }
    }
}
