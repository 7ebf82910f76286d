/*
 * Quantity dialog for a cart item: the user types a count or steps it with the add and reduce
 * buttons, and confirm passes the trimmed text on. Click handling assumes the listener is a
 * CartQuantityInputListener, whose product supplies the step and the minimum order count and whose
 * dialogCallback input receives the stepped value. Every click, stepping included, first dismisses
 * the dialog while autoDismiss is true.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;
import app.shop.callback.CartQuantityInputListener;

/**
 * 商品加减对话框
 */
public final class GoodsCountDialog extends BaseDialogActivty.DialogBuilder<GoodsCountDialog>
        implements View.OnClickListener {

    /**
     * 是否自动关闭
     */
    public boolean autoDismiss = true;

    public final View lineView;
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView knowView;

    public final TextView titleView;
    public final EditText inputView;
    public final LinearLayout contentLayout;
    public final TextView addView;
    public final TextView reduceView;

    /**
     * 点击监听器
     */
    public GoodsCountListener listener;

    /** Other names callers use for the count input and the button row. */
    public final EditText countView;
    public final LinearLayout contentView;

    public GoodsCountDialog(FragmentActivity f) {
        super(f);

        // The view lookups below depend on this layout being set first.
        setContentView(R.layout.dialog_shop_goods_count);
        setAnimStyle(DialogConfig.MESSAGE_ANIM);

        titleView = (TextView) findViewById(R.id.tv_message_title);
        inputView = (EditText) findViewById(R.id.tv_message_message);
        cancelView = (TextView) findViewById(R.id.tv_message_cancel);
        lineView = findViewById(R.id.v_message_line);
        confirmView = (TextView) findViewById(R.id.tv_message_confirm);
        knowView = (TextView) findViewById(R.id.tv_know_confirm);
        addView = (TextView) findViewById(R.id.itemAddTvOrder);
        reduceView = (TextView) findViewById(R.id.itemReduceTvOrder);
        contentLayout = (LinearLayout) findViewById(R.id.lin_view);
        countView = inputView;
        contentView = contentLayout;

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        knowView.setOnClickListener(this);
        reduceView.setOnClickListener(this);
        addView.setOnClickListener(this);
    }

    @Override
    public BaseDialogActivty create() {
        // create refuses an empty input, so callers must put a starting count in inputView before
        // building; whitespace-only text passes this check but reaches confirm trimmed to empty.
        if ("".equals(inputView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }


    @Override
    public void onClick(View v) {
        if (autoDismiss) {
            dismiss();
        }

        // Without a listener no button does anything beyond the auto dismiss, because every branch
        // works through the listener.
        if (listener != null) {
            // Confirm hands the trimmed text to the listener without parsing it here.
            if (v == confirmView) {
                ((CartQuantityInputListener) listener).onConfirm(dialog, inputView.getText().toString().trim());
            }

            if (v == cancelView) {
                inputView.getText().toString().trim();
                // Cancel closes the dialog directly, even when autoDismiss is false.
                dialog.dismiss();
            }

            // The know button confirms exactly as the confirm button does.
            if (v == knowView) {
                ((CartQuantityInputListener) listener).onConfirm(dialog, inputView.getText().toString().trim());
            }

            if (v == addView) {
                String input = inputView.getText().toString().trim();
                CartQuantityInputListener quantityListener = (CartQuantityInputListener) listener;
                int count;
                try {
                    count = Integer.parseInt(input);
                } catch (NumberFormatException e) {
                    // Empty, non-numeric or out-of-int-range input: ask for a number, as 确认 does.
                    quantityListener.owner.activity.showToast("请输入数量");
                    return;
                }
                // 按步长增加数量
                int newCount = quantityListener.product.getStepNum() + count;
                // The typed count plus one step, e.g. 3 with step 2 becomes 5, is written into the
                // listener's input view; no upper bound is applied.
                quantityListener.dialogCallback.inputView.setText(String.valueOf(newCount));
            }
            // Reduce parses the input the same way as add and gives the same prompt on bad input.
            if (v == reduceView) {
                String input = inputView.getText().toString().trim();
                CartQuantityInputListener quantityListener = (CartQuantityInputListener) listener;
                int count;
                try {
                    count = Integer.parseInt(input);
                } catch (NumberFormatException e) {
                    quantityListener.owner.activity.showToast("请输入数量");
                    return;
                }
                // 已达到起购数量时不再减少
                if (count == quantityListener.product.getOriginOrderCount()) {
                    // Only an exact match with the minimum triggers this prompt; a count below the
                    // minimum goes to the else branch and is lifted to it, e.g. 1 with minimum 2
                    // and step 1 gives max(0, 2) = 2.
                    quantityListener.owner.activity.showToast("此商品至少购买"
                            + quantityListener.product.getOriginOrderCount() + "件");
                } else {
                    // Removes one step, never below the minimum, e.g. count 5 with step 2 gives 3.
                    int newCount = Math.max(count - quantityListener.product.getStepNum(), quantityListener.product.getOriginOrderCount());
                    quantityListener.dialogCallback.inputView.setText(String.valueOf(newCount));
                }
            }

        }

    }
}
