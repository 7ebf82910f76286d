/*
 * Supplies ViewPager pages, one per agent level in agentLevels, each showing the level's mark,
 * standard, name, invite code, icon and contract button. As with the other card adapter, cardViews
 * must hold a slot per page before instantiateItem stores the page's CardView there, and
 * destroyItem nulls that slot. baseElevation is taken from the first card and sets the maximum
 * elevation of every card. Share and contract taps are handed to listener objects that receive
 * this adapter and the page's level bean.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;

import app.mine.click.CardPagerProvider;
import app.mine.click.ChangkeAgentClickListener;
import app.mine.click.ChangkeContractClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChangkePagerAdapter extends PagerAdapter implements CardPagerProvider{

    public List<CkLevelBean.AgentlevBean> agentLevels;
    public List<CardView> cardViews;
    public float baseElevation;
    public Context context;
    public String extraText;


    public ChangkePagerAdapter(Context context) {
      this.context = context;
      agentLevels = new ArrayList<>();
      cardViews = new ArrayList<>();
    }

  @Override
  public int getCount() {
    return agentLevels.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return super.getPageTitle(position);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_chuangke_level, container, false);
    container.addView(view);
    CkLevelBean.AgentlevBean itemInfo = agentLevels.get(position);
    TextView mark = view.findViewById(R.id.tag);
    TextView levName = view.findViewById(R.id.ckName);
    TextView standard = view.findViewById(R.id.standard);
    TextView inviteCode = view.findViewById(R.id.invitationCode);
    TextView contractStatus = view.findViewById(R.id.contractStatus);
    LinearLayout inviteToShare = view.findViewById(R.id.inviteToShare);
    ImageView levelIcon = view.findViewById(R.id.levelIcon);

    mark.setText(itemInfo.getMark());
    standard.setText(itemInfo.getMsg());
    // Only the first page shows the contract button; later pages still get its text and colour set
    // below but keep it hidden.
    if (position == 0){
      contractStatus.setVisibility(View.VISIBLE);
    }else{
      contractStatus.setVisibility(View.GONE);
    }

    // statuses 20 and 30 offer to view the contract, all others to sign one
    if(itemInfo.getContractStatus() == 20 || itemInfo.getContractStatus() == 30){
      contractStatus.setText("查看合同");
      contractStatus.setTextColor(Color.parseColor("#3C7C1F"));
      contractStatus.setBackgroundResource(R.drawable.contractstatus_yes);
    }else {
      contractStatus.setText("去签约");
      contractStatus.setTextColor(Color.parseColor("#B95118"));
      contractStatus.setBackgroundResource(R.drawable.contractstatus_no);
    }

    // Levels 1 and 3 map to the type_3 and type_1 drawables respectively; a level outside 1 to 4
    // keeps the layout's default icon.
    if (itemInfo.getAgentLevel() == 1){
      levelIcon.setBackgroundResource(R.drawable.chuangke_detail_type_3);
    }else if(itemInfo.getAgentLevel() == 2){
      levelIcon.setBackgroundResource(R.drawable.chuangke_detail_type_2);
    }else if(itemInfo.getAgentLevel() == 3){
      levelIcon.setBackgroundResource(R.drawable.chuangke_detail_type_1);
    }else if(itemInfo.getAgentLevel() == 4){
      levelIcon.setBackgroundResource(R.drawable.chuangke_detail_type_4);
    }

    levName.setText(itemInfo.getLevName());
    inviteCode.setText(itemInfo.getInviteCode());
    // A fresh listener per page binds the click to that page's bean, so taps on different pages
    // act on their own level.
    inviteToShare.setOnClickListener(new ChangkeAgentClickListener(this,itemInfo));
    contractStatus.setOnClickListener(new ChangkeContractClickListener(this,itemInfo));

    CardView cardView = view.findViewById(R.id.cardView);
    // Read only while still 0, so the first card with a non-zero elevation sets it for all pages.
    if (baseElevation == 0) {
      baseElevation = cardView.getCardElevation();
    }
    cardView.setMaxCardElevation(baseElevation * 8);
    // Throws unless cardViews already has an entry at this position.
    cardViews.set(position, cardView);

    return view;

  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
    cardViews.set(position, null);
  }

  @Override
  public CardView getCardView(int position) {
    // With no slots allocated this returns null rather than throwing; otherwise position must be
    // in range, and a destroyed page yields null.
    if(cardViews.size()==0){
      return null;
    }else{
      return cardViews.get(position);
    }
  }

  @Override
  public float getScale(){
    return baseElevation;
  }


}
