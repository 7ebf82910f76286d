/*
 * Shows category names with icons picked by row position from bundled drawables. Only each item's
 * name is read, so the icon depends on where a row sits, not on its data.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;

import java.util.List;

public class IndexNavigationAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {

    public IndexNavigationAdapter(@Nullable List data) {
        super(R.layout.item_index_navigation, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClassificationBean item) {
        ClassificationBean type = item;
        ImageView imageView = helper.getView(R.id.image);
        helper.setText(R.id.name, type.getName());
        // Positions 0 to 6 map to index_1 through index_7, position 7 uses index_9 and position 8
        // uses index_8. Position 9 shows index_10 when the name equals 更多频道 ignoring case,
        // otherwise index_11. Any other position, including 10 and up or a holder with no
        // position, falls back to index_10. Reordering the data therefore changes the names but
        // not the icons.
        switch (helper.getAdapterPosition()) {
            case 0: {
                helper.setImageResource(R.id.image, R.drawable.index_1);
                break;
            }case 1: {
                helper.setImageResource(R.id.image, R.drawable.index_2);
                break;
            }case 2: {
                helper.setImageResource(R.id.image, R.drawable.index_3);
                break;
            }case 3: {
                helper.setImageResource(R.id.image, R.drawable.index_4);
                break;
            }case 4: {
                helper.setImageResource(R.id.image, R.drawable.index_5);
                break;
            }case 5: {
                helper.setImageResource(R.id.image, R.drawable.index_6);
                break;
            }case 6: {
                helper.setImageResource(R.id.image, R.drawable.index_7);
                break;
            }case 7: {
                helper.setImageResource(R.id.image, R.drawable.index_9);
                break;
            }case 8: {
                helper.setImageResource(R.id.image, R.drawable.index_8);
                break;
            }case 9: {
                if (type.getName().equalsIgnoreCase("更多频道")){
                    helper.setImageResource(R.id.image, R.drawable.index_10);
                }else {
                    helper.setImageResource(R.id.image, R.drawable.index_11);
                }
                break;
            }
            default: {
                helper.setImageResource(R.id.image, R.drawable.index_10);
                break;
            }
        }

        return;
    }
}
