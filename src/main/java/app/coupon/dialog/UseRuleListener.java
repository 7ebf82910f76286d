package app.coupon.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 使用规则弹窗的Listener
 */
public interface UseRuleListener {

    //关闭规则弹窗
    void onDismissRule(BaseDialogActivty dialog);

}
