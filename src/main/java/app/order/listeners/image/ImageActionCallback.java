/*
 * Image row callback; child clicks are optional, and onImageChildAction must be implemented.
 */
package app.order.listeners.image;

import android.view.View;

public abstract class ImageActionCallback {
    public void onImageChildClick(View view, int position) {
    }

    public abstract void onImageChildAction(View view, int i);
}
