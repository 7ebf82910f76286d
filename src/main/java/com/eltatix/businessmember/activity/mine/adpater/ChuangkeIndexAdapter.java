/*
 * Renders agent revenue records into item_chuangke_detail rows with the same fifteen type labels
 * as the income list, except that code 33 reads 分享直推收益 here. Each row also shows the remark,
 * creation time and a plus-prefixed formatted fee.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;

import app.common.MoneyFormatter;

public class ChuangkeIndexAdapter extends BaseQuickAdapter<CkLevelBean.AgentRevenuesBean, BaseViewHolder> {
  public ChuangkeIndexAdapter() {
    // Starts empty; records are supplied later through the base adapter.
    super(R.layout.item_chuangke_detail);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, CkLevelBean.AgentRevenuesBean item) {
      // Codes 9, 11 to 29 and any other unmapped value show an empty label.
      if(item.getAgentRevenueType() == 1){
          helper.setText(R.id.agentRevenueType,"广告收益");
      }else if(item.getAgentRevenueType() == 2){
          helper.setText(R.id.agentRevenueType,"信用商家");
      }else if(item.getAgentRevenueType() == 3){
          helper.setText(R.id.agentRevenueType,"硬件收益");
      }else if(item.getAgentRevenueType() == 4){
          helper.setText(R.id.agentRevenueType,"广告支出");
      }else if(item.getAgentRevenueType() == 5){
          helper.setText(R.id.agentRevenueType,"服务商推服务商");
      }else if(item.getAgentRevenueType() == 6){
          helper.setText(R.id.agentRevenueType,"流水分润直接到账");
      }else if(item.getAgentRevenueType() == 7){
          helper.setText(R.id.agentRevenueType,"流水分润释放金额");
      }else if(item.getAgentRevenueType() == 8){
          helper.setText(R.id.agentRevenueType,"代理商提现");
      }else if(item.getAgentRevenueType() == 10){
          helper.setText(R.id.agentRevenueType,"抢购商品分润");
      }else if(item.getAgentRevenueType() == 30){
          helper.setText(R.id.agentRevenueType,"股东分红");
      }else if(item.getAgentRevenueType() == 31){
          helper.setText(R.id.agentRevenueType,"创客流水收益");
      }else if(item.getAgentRevenueType() == 32){
          helper.setText(R.id.agentRevenueType,"平级奖励");
      }else if(item.getAgentRevenueType() == 33){
          helper.setText(R.id.agentRevenueType,"分享直推收益");
      }else if(item.getAgentRevenueType() == 34){
          helper.setText(R.id.agentRevenueType,"推荐奖励");
      }else if(item.getAgentRevenueType() == 35){
          helper.setText(R.id.agentRevenueType,"优商流水收益");
      }else{
          // Rows are recycled, so this explicit empty text keeps an unmapped row from showing the
          // last label its holder displayed.
          helper.setText(R.id.agentRevenueType,"");
      }
      helper.setText(R.id.remark,item.getRemark());
      helper.setText(R.id.createTime,item.getCreateTime());
      // Prefixed with + regardless of the fee's value; formatAmount receives the fee's
      // String.valueOf text.
      helper.setText(R.id.agentFee,"+"+MoneyFormatter.formatAmount(String.valueOf(item.getAgentFee())));
  }
}
