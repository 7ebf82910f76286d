package app.mine.click;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.mine.adpater.FootMarkMchAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkMchMainAdapter;

/**
 * Bundles the main merchant adapter, nested adapter and row holder; FootMarkMchClickListener
 * reaches all three through its adapter's checkListener.
 */
public class FootMarkMchCallback implements FootMarkMchAdapter.CheckListener {
   public final MineFootMarkMchMainAdapter mainAdapter;
   public final FootMarkMchAdapter adapter;
   public final BaseViewHolder holder;

   public FootMarkMchCallback(MineFootMarkMchMainAdapter mainAdapter, FootMarkMchAdapter adapter, BaseViewHolder holder) {
      this.mainAdapter = mainAdapter;
      this.adapter = adapter;
      this.holder = holder;
   }
}
