/*
 * Shows channel navigation entries as a bundled drawable plus a title. The icon is picked by the
 * item's numeric channel code, and nothing is loaded from the network.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;

import java.util.List;

public class InsertMoreChanelNavigationAdapter extends BaseQuickAdapter<ChanelMoreBean, BaseViewHolder>
{
    
    public InsertMoreChanelNavigationAdapter(@Nullable List data)
    {
        super(R.layout.item_index_navigation1,data);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, ChanelMoreBean item)
    {
        ChanelMoreBean channelBean = item;
        ImageView imageView = helper.getView(R.id.image);
        // Channel codes 0 to 4 each map to one fixed drawable. Any other code sets no image, so a
        // recycled row keeps the drawable of the item it last showed.
        if(channelBean.getChannel()==0){
            helper.setImageResource(R.id.image,R.drawable.index_2_1);
        }else if(channelBean.getChannel()==1){
            helper.setImageResource(R.id.image,R.drawable.index_3_1);
        }else if(channelBean.getChannel()==2){
            helper.setImageResource(R.id.image,R.drawable.index_5_1);
        }else if(channelBean.getChannel()==3){
            helper.setImageResource(R.id.image,R.drawable.index_11_1);
        }else if(channelBean.getChannel()==4){
            helper.setImageResource(R.id.image,R.drawable.index_12_1);
        }
        // The title is set for every channel code, including codes that got no icon above.
        helper.setText(R.id.name,channelBean.getTitle());
    }
}
