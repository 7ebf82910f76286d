package app.mainhome.listener;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.PanicBuyFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

/**
 * 弹窗选项监听：取消时关闭弹窗，选中某项时交给
 * {@link PanicBuyFragment#handleShareAction(PanicBuyFragment, String, int, int)} 处理。
 */
public class PanicBuyDialogListener implements SaveShareDialogListener {

    /**
     * Fragment handed to the static handler when an item is chosen.
     */
    public final PanicBuyFragment fragment;
    public final String message;
    /**
     * Index fixed when the listener is built; it goes to the handler as the last argument, apart
     * from the clicked position.
     */
    public final int index;

    public PanicBuyDialogListener(PanicBuyFragment fragment, String message, int index) {
        this.fragment = fragment;
        this.message = message;
        this.index = index;
    }

    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        baseDialogActivty.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty baseDialogActivty, int index) {
        // The clicked position goes third and the stored index fourth, so swapping them changes
        // what the handler receives. The dialog is not dismissed here.
        PanicBuyFragment.handleShareAction(this.fragment, this.message, index, this.index);
    }
}
