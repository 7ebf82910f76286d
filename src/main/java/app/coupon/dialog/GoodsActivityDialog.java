/*
 * Builds a bottom card that lists a product's merchant activities in a RecyclerView and lets the
 * user pick one. A row tap marks just that row in the adapter's checkedStates and reports the
 * choice to the GoodsActivityListener along with the built dialog. The confirm and close buttons
 * only close the card. The constructor installs an empty adapter, so rows appear only once data is
 * given to it.
 */
package app.coupon.dialog;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品活动弹窗
 */
public final class GoodsActivityDialog extends BaseDialogActivty.DialogBuilder<GoodsActivityDialog> implements  View.OnClickListener{

    public final ImageView closeImage;
    public final TextView goodsNameText;
    public final RecyclerView activityRecycler;
    public final AppCompatButton confirmButton;
    public GoodsActivityListener listener;

    /**
     * The dismiss runs before the listener check, so it applies even when no listener is set.
     */
    public boolean dismissOnClick = true;  // 点击按钮后是否自动销毁对话框

    public List<ProductDetailView.mchActivitiesBean> activities = new ArrayList<>();
    public ActivityAdapter adapter;
    public int selectedIndex = 1;
    public GoodsActivityDialog(FragmentActivity activity) {
        super(activity);
        this.setContentView(R.layout.dialog_goods_activity);
        this.setAnimStyle(DialogConfig.ANIM_PURCHASE);
        closeImage = (ImageView) findViewById(R.id.closeImage);
        goodsNameText = (TextView) findViewById(R.id.goodsNameTv);
        activityRecycler = (RecyclerView) findViewById(R.id.activity_rv);
        confirmButton = (AppCompatButton) findViewById(R.id.confirm_buy);
        closeImage.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        activityRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ActivityAdapter();
        activityRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, which is why the field is
                // reached through GoodsActivityDialog.this.
                ActivityAdapter activityAdapter = GoodsActivityDialog.this.adapter;
                if (activityAdapter!=null){
                    // 单选：只勾选被点击的一项
                    for (int i=0;i<activityAdapter.getData().size();i++){
                        // Every row index is rewritten. With three rows and a tap on position 1,
                        // the states become 0 false, 1 true, 2 false, and the whole list is then
                        // redrawn.
                        activityAdapter.checkedStates.put(i,position == i);
                    }
                    activityAdapter.notifyDataSetChanged();
                }
                if (listener!=null){
                    // Passes the dialog built by create() along with the adapter, the tapped row
                    // view and its position.
                    listener.onActivitySelected(created,adapter,view,position);
                }
            }
        });
    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }


    @Override
    public void onClick(View v) {
        if (dismissOnClick) dismiss();
        if (listener == null) return;
        if (v == confirmButton ){
            // Scans for the first checked row. SparseBooleanArray.get returns false for keys never
            // set, so if no row was tapped, position ends equal to the list size.
            int position = 0;
            for (;position < adapter.getData().size(); position++) {
                if (adapter.checkedStates.get(position)) {
                    break;
                }
            }
            // Closes the built dialog whether or not dismissOnClick already did.
            created.dismiss();
        } else if (v == closeImage ) {
            created.dismiss();
        }
    }
    /**
     * Binds each activity's title into a row; checkedStates is keyed by row position and is
     * written by the dialog's item click handler.
     */
    public static class ActivityAdapter extends BaseQuickAdapter<ProductDetailView.mchActivitiesBean,BaseViewHolder> {

        public SparseBooleanArray checkedStates = new SparseBooleanArray();

        public ActivityAdapter() {
            super(R.layout.item_activity);
        }

        @Override
        public void convert(BaseViewHolder helper, ProductDetailView.mchActivitiesBean item) {
            helper.setText(R.id.item_label_tv,item.getTitle());
        }
    }

}
