/*
 * Supplies ViewPager pages that show one membership-level card per tip entry, marking each against
 * the level given at construction. The caller fills tipsList and must also size cardViews to the
 * same count before pages are created. instantiateItem stores each page's CardView with set at its
 * position, and destroyItem clears that slot. The first card's elevation becomes baseElevation,
 * which sets every card's maximum elevation and is exposed through getScale, with the cards
 * through getCardView, to CardPagerProvider users.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;

import app.mine.click.CardPagerProvider;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardPagerProvider{

    /**
     * Level the user holds; pages at, below and above it get different unlock tags.
     */
    public int currentLevel;

    public List<LevelIndex.UScoreOffsetTips> tipsList;
    /**
     * One slot per page, null while that page is not instantiated.
     */
    public List<CardView> cardViews;
    public float baseElevation;

    public CardPagerAdapter(int level) {
        this.currentLevel = level;
        tipsList = new ArrayList<>();
        cardViews = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Page count follows tipsList alone; cardViews must be at least this long.
        return tipsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_card, container, false);
        container.addView(view);
        LevelIndex.UScoreOffsetTips itemInfo = tipsList.get(position);
        RelativeLayout rel_bg = view.findViewById(R.id.rel_bg);
        TextView tv_unlock = view.findViewById(R.id.tv_unlock);
        ImageView ivLevelName = view.findViewById(R.id.iv_level_name);
        ImageView ivLevelIv = view.findViewById(R.id.iv_level_iv);

        TextView tvDesc =  view.findViewById(R.id.tv_u);
        TextView tvBalance =  view.findViewById(R.id.tv_balance);
        tvDesc.setText(itemInfo.getTip2());
        tvBalance.setText(itemInfo.getTip1());

        if (itemInfo.getLevel()==this.currentLevel){
            tv_unlock.setVisibility(View.VISIBLE);
            tv_unlock.setText("当前等级");
        }else if (itemInfo.getLevel()<this.currentLevel){
            tv_unlock.setVisibility(View.INVISIBLE);

        }else{
            tv_unlock.setVisibility(View.VISIBLE);
            tv_unlock.setText("未解锁");
        }


        switch (itemInfo.getLevel()){
            case 5:
                rel_bg.setBackgroundResource(R.drawable.levelbg5);
                ivLevelName.setBackgroundResource(R.drawable.level_zs);
                ivLevelIv.setBackgroundResource(R.drawable.level5);
                break;
            case 4:
                rel_bg.setBackgroundResource(R.drawable.levelbg4);
                ivLevelName.setBackgroundResource(R.drawable.level_bj);
                ivLevelIv.setBackgroundResource(R.drawable.level4);
                break;
            case 3:
                rel_bg.setBackgroundResource(R.drawable.levelbg3);
                ivLevelName.setBackgroundResource(R.drawable.level_hj);
                ivLevelIv.setBackgroundResource(R.drawable.level3);
                break;
            case 2:
                rel_bg.setBackgroundResource(R.drawable.levelbg2);
                ivLevelName.setBackgroundResource(R.drawable.level_by);
                ivLevelIv.setBackgroundResource(R.drawable.level2);
                break;
            case 1:
                rel_bg.setBackgroundResource(R.drawable.levelbg1);
                ivLevelName.setBackgroundResource(R.drawable.level_xb);
                ivLevelIv.setBackgroundResource(R.drawable.level1);
                break;
            // Level 0 reuses level 1's drawables; any level outside 0 to 5 keeps the layout's
            // default images.
            case 0:
                rel_bg.setBackgroundResource(R.drawable.levelbg1);
                ivLevelName.setBackgroundResource(R.drawable.level_xb);
                ivLevelIv.setBackgroundResource(R.drawable.level1);
                break;
                default:
                    break;
        }

      CardView cardView = view.findViewById(R.id.cardView);
      // Captured from the first inflated card and kept afterwards; it is read again only while it
      // is still 0.
      if (baseElevation == 0) {
          baseElevation = cardView.getCardElevation();
      }

      // e.g. a base of 2 gives every card a maximum elevation of 16.
      cardView.setMaxCardElevation(baseElevation * 8);
      // Throws IndexOutOfBoundsException unless cardViews already holds an entry at this position.
      cardViews.set(position, cardView);

      return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Only the slot is cleared, so getCardView returns null for a page the pager has removed.
        cardViews.set(position, null);
    }

    @Override
    public CardView getCardView(int position) {
        return cardViews.get(position);
    }

    @Override
    public float getScale(){
        // Returns 0 until the first page has been instantiated.
        return baseElevation;
    }

}
