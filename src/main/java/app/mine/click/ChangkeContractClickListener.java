/*
 * Opens signing for a level card in the Changke pager. A user whose card is bound goes to the web
 * signing page. Any other user goes to real-name certification first, carrying the card's invite
 * code.
 */
package app.mine.click;

import android.content.Intent;
import android.view.View;

import com.eltatix.businessmember.activity.mine.RealNameCertifyActivity;
import com.eltatix.businessmember.activity.mine.adpater.ChangkePagerAdapter;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;

import app.config.AppConfig;

public class ChangkeContractClickListener implements View.OnClickListener {

    public final ChangkePagerAdapter adapter;
    public final CkLevelBean.AgentlevBean bean;

    public ChangkeContractClickListener(ChangkePagerAdapter adapter, CkLevelBean.AgentlevBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Reads the bind flag from the current user info held by
        // BaseApplication.instance.chatManager.
        boolean isSign = BaseApplication.instance.chatManager.getUserInfo().isCardBind();
        if (isSign) {
            Intent toWeb = new Intent(adapter.context, WebCommonActivity.class);
            toWeb.putExtra("web-title", "签约");
            // The URL is appHtmlUrl followed by "/signUser?UserId=" and the user's auto ID, so ID
            // 42 ends the URL with "/signUser?UserId=42".
            toWeb.putExtra("web-url", AppConfig.getInstance().appHtmlUrl + "/signUser?UserId=" +
                    BaseApplication.instance.chatManager.getUserInfo().getAutoID());
            adapter.context.startActivity(toWeb);
        } else {
            Intent intent = new Intent(adapter.context, RealNameCertifyActivity.class);
            // EnterPage 2 and the card's invite code go to RealNameCertifyActivity as extras.
            intent.putExtra("EnterPage", 2);
            intent.putExtra("code", bean.getInviteCode());
            adapter.context.startActivity(intent);
        }
    }
}
