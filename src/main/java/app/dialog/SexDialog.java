/*
 * Builds a bottom gender picker from dialog_sex and marks the current choice from the gender
 * passed in. Tapping either row dismisses the dialog. It then writes the new gender straight into
 * the hosting UserInfoActivity and asks that activity's presenter to submit it through updateSex.
 * The listener only acts as a gate: it must be set for the update to run, but its interface has no
 * methods and nothing is called on it.
 */
package app.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.activity.mine.UserInfoActivity;
import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;
import app.mainhome.presenter.MainPresenter;

public final class SexDialog
        extends BaseDialogActivty.DialogBuilder<SexDialog>
        implements View.OnClickListener {

    public final RelativeLayout manLayout;
    public final RelativeLayout womanLayout;
    public final ToggleButton manToggle;
    public final ToggleButton womanToggle;


    /** 自动取消 */
    public boolean autoDismiss = true;

    /** 事件监听 */
    public SexDialogListener listener;

    public SexDialog(FragmentActivity activity,int gender) {
        super(activity);

        setContentView(R.layout.dialog_sex);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        manLayout = findViewById(R.id.rel_manTv);
        womanLayout = findViewById(R.id.rel_womanTv);
        manToggle = findViewById(R.id.tb_manTv);
        womanToggle = findViewById(R.id.tb_womanTv);
        manLayout.setOnClickListener(this);
        womanLayout.setOnClickListener(this);


        // Gender codes: 2 highlights the woman row and 1 the man row. Any other value, for example
        // 0 for unset, shows both rows without border and unchecked.
        if (gender == 2) {
            manLayout.setBackgroundResource(R.drawable.bg_white_15);
            womanLayout.setBackgroundResource(R.drawable.bg_white_15_border);
            manToggle.setBackgroundResource(R.drawable.check_no);
            womanToggle.setBackgroundResource(R.drawable.check_yes);

        } else if (gender == 1) {
            manLayout.setBackgroundResource(R.drawable.bg_white_15_border);
            womanLayout.setBackgroundResource(R.drawable.bg_white_15);
            manToggle.setBackgroundResource(R.drawable.check_yes);
            womanToggle.setBackgroundResource(R.drawable.check_no);

        } else {
            manLayout.setBackgroundResource(R.drawable.bg_white_15);
            womanLayout.setBackgroundResource(R.drawable.bg_white_15);
            manToggle.setBackgroundResource(R.drawable.check_no);
            womanToggle.setBackgroundResource(R.drawable.check_no);
        }

    }



    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    @Override
    public void onClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        // Without a listener, a tap closes the dialog but neither changes nor submits the gender.
        if (listener == null) {
            return;
        }
        // 更新 UserInfoActivity 的性别并提交
        if (view == manLayout) {
            // The dialog must be built with a UserInfoActivity whose presenter is a MainPresenter;
            // otherwise these casts throw ClassCastException. The man row sets gender 1, the same
            // code the constructor reads.
            UserInfoActivity userInfoActivity = (UserInfoActivity) getContext();
            userInfoActivity.gender = 1;
            ((MainPresenter) userInfoActivity.getPresenter()).updateSex(userInfoActivity.gender);
        } else if (view == womanLayout) {
            UserInfoActivity userInfoActivity = (UserInfoActivity) getContext();
            userInfoActivity.gender = 2;
            ((MainPresenter) userInfoActivity.getPresenter()).updateSex(userInfoActivity.gender);
        }
    }
}
