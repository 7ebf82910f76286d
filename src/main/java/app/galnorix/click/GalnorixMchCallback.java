package app.galnorix.click;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.mine.adpater.GalnorixMchAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixMchMainAdapter;

/**
 * Bundles the main merchant adapter, nested adapter and row holder; GalnorixMchClickListener
 * reaches all three through its adapter's checkListener.
 */
public class GalnorixMchCallback implements GalnorixMchAdapter.CheckListener {
   public final MineGalnoRixMchMainAdapter mainAdapter;
   public final GalnorixMchAdapter adapter;
   public final BaseViewHolder holder;

   public GalnorixMchCallback(MineGalnoRixMchMainAdapter mainAdapter, GalnorixMchAdapter adapter, BaseViewHolder holder) {
      this.mainAdapter = mainAdapter;
      this.adapter = adapter;
      this.holder = holder;
   }
}
