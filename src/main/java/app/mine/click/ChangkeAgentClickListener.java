/*
 * Click handler for an agent level card that builds an explicit intent to the share screen and
 * starts it through the pager adapter's context; that context is read when the card is tapped, not
 * when the listener is made.
 */
package app.mine.click;

import android.content.Intent;
import android.view.View;

import com.eltatix.businessmember.activity.mine.ChangkeLevelShareActivity;
import com.eltatix.businessmember.activity.mine.adpater.ChangkePagerAdapter;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;

/**
 * Opens the level share screen from the adapter's context, passing this level's invite code in the
 * "invitationCode" extra.
 */
public class ChangkeAgentClickListener implements View.OnClickListener {
    /**
     * The bean is held rather than its invite code, so the code sent is whatever the bean returns
     * at click time.
     */
    public final ChangkePagerAdapter adapter;
    public final CkLevelBean.AgentlevBean bean;

    public ChangkeAgentClickListener(ChangkePagerAdapter adapter, CkLevelBean.AgentlevBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ChangkeLevelShareActivity.class);
        intent.putExtra("invitationCode", bean.getInviteCode());
        adapter.context.startActivity(intent);
    }
}
