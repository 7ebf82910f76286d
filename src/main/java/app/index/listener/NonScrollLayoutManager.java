/*
 * A LinearLayoutManager with the default vertical orientation whose canScrollVertically always
 * returns false, so the list it lays out never scrolls vertically itself.
 */
package app.index.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005MchsRecommandListAdapter;

public class NonScrollLayoutManager extends LinearLayoutManager {

    public NonScrollLayoutManager(TemplateId005MchsRecommandListAdapter listAdapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
