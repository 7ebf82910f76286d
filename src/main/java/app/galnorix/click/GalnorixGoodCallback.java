package app.galnorix.click;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.mine.adpater.GalnorixGoodAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixGoodMainAdapter;

/**
 * Holds the main adapter, the nested goods adapter and the row holder a goods-galnorix selection
 * callback needs; all are fixed at construction.
 */
public class GalnorixGoodCallback implements GalnorixGoodAdapter.SelectListener {
   public final MineGalnoRixGoodMainAdapter mainAdapter;
   public final GalnorixGoodAdapter adapter;
   public final BaseViewHolder holder;

   public GalnorixGoodCallback(MineGalnoRixGoodMainAdapter mainAdapter, GalnorixGoodAdapter adapter, BaseViewHolder holder) {
      this.mainAdapter = mainAdapter;
      this.adapter = adapter;
      this.holder = holder;
   }
}
