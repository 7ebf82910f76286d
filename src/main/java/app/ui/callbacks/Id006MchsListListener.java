/*
 * Holds the ID006 template activity and its merchant list adapter as a
 * TemplateId006MchsListAdapter.OnMchClickListener, and declares no methods beyond its constructor.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;

public class Id006MchsListListener implements TemplateId006MchsListAdapter.OnMchClickListener {
    public final ID006TemplateActivity activity;
    public final TemplateId006MchsListAdapter adapter;

    public Id006MchsListListener(
            ID006TemplateActivity activity, TemplateId006MchsListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
