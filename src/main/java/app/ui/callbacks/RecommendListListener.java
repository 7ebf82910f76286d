/*
 * Keeps the ID007 template activity as a TemplateId007RecommandAdapter.RecommandListener, and
 * declares no methods beyond its constructor.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007RecommandAdapter;

public class RecommendListListener implements TemplateId007RecommandAdapter.RecommandListener {
    public final ID007TemplateActivity activity;

    public RecommendListListener(ID007TemplateActivity activity) {
        this.activity = activity;
    }
}
