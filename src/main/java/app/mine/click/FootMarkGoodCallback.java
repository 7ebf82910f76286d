package app.mine.click;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.mine.adpater.FootMarkGoodAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkGoodMainAdapter;

/**
 * Holds the main adapter, the nested goods adapter and the row holder a goods-footmark selection
 * callback needs; all are fixed at construction.
 */
public class FootMarkGoodCallback implements FootMarkGoodAdapter.SelectListener {
   public final MineFootMarkGoodMainAdapter mainAdapter;
   public final FootMarkGoodAdapter adapter;
   public final BaseViewHolder holder;

   public FootMarkGoodCallback(MineFootMarkGoodMainAdapter mainAdapter, FootMarkGoodAdapter adapter, BaseViewHolder holder) {
      this.mainAdapter = mainAdapter;
      this.adapter = adapter;
      this.holder = holder;
   }
}
