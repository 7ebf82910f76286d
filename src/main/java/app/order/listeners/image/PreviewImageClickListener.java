/*
 * Forwards a tap on a row's image to the adapter's item listener. It passes the holder's imageView
 * and the holder's position at tap time, so the listener can tell a preview tap apart from add or
 * delete.
 */
package app.order.listeners.image;

import android.view.View;

import com.eltatix.businessmember.activity.message.adpater.ImageMultileAdapter;

public class PreviewImageClickListener implements View.OnClickListener {
    private final ImageMultileAdapter adapter;
    private final ImageMultileAdapter.BindHolder holder;

    public PreviewImageClickListener(ImageMultileAdapter adapter, ImageMultileAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Taps are ignored while no item listener is set on the adapter.
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onImageChildClick(this.holder.imageView, this.holder.getAdapterPosition());
        }
    }
}
