/*
 * Renders address entries into item_address_list rows, showing name, phone, the joined address and
 * a default-address checkbox whose check state, label and colour all come from isDefaultAt.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_address_list,data);
    }

    /**
     * Position must be a valid index into the adapter's data list; convert passes the holder's
     * current adapter position.
     */
    public final boolean isDefaultAt(int position){
        return mData.get(position).isIsDefault();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
        // The four parts are joined with no separator, e.g. parts A, B, C and D give ABCD.
        helper.setText(R.id.tv_address,item.getProvince() + item.getCity() + item.getArea() + item.getDetail());
        helper.setChecked(R.id.checkbox,isDefaultAt(helper.getAdapterPosition()));
        helper.setText(R.id.checkbox,isDefaultAt(helper.getAdapterPosition())?"  已设为默认":"  设为默认");
        helper.setTextColor(R.id.checkbox, Color.parseColor(isDefaultAt(helper.getAdapterPosition()) ? "#FF5519" : "#89857B"));
        // Taps on these three views go to the base adapter's child-click callback rather than to
        // the row click.
        helper.addOnClickListener(R.id.checkbox,R.id.tv_edit,R.id.tv_del);
    }
}
