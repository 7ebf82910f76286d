/*
 * Binds equity-center products into item_equity_center, each an EqProductsBean holding a product
 * and a SKU. The main picture loads from an absolute URL or from AppConfig's staticUrl plus a
 * relative path. Then the SKU's full name, face value and points price are written, the price as a
 * StyledTextBuilder sequence of an enlarged amount followed by 红包.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.application.BaseApplication;

import app.util.AppUtils;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.config.AppConfig;

import java.util.List;

public class EquityCenterAdapter extends BaseQuickAdapter {

	public EquityCenterAdapter(@Nullable List data) {
		super(R.layout.item_equity_center, null);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Object item) {
		EquityCenterBean.EqProductsBean bean = (EquityCenterBean.EqProductsBean) item;

		//商品主图
		ImageView mainPictureIMV = helper.getView(R.id.mainPicture);
		if (AppUtils.isAbsoluteUrl(bean.getProduct().getMainPicture())){
			// Images load with the application instance rather than the adapter's mContext.
			AppUtils.loadImage(BaseApplication.instance, bean.getProduct().getMainPicture(), mainPictureIMV);
		}else{
			String picUrl= AppConfig.getInstance().staticUrl+bean.getProduct().getMainPicture();
			AppUtils.loadImage(BaseApplication.instance,picUrl, mainPictureIMV);
		}
		//商品名称
		helper.setText(R.id.name,bean.getSku().getFullName());
		//商品面值
		helper.setText(R.id.faceValue,"面值￥" + MoneyFormatter.formatAmount(String.valueOf(bean.getSku().getParValue())));
		//商品售价
		StyledTextBuilder builder = AppUtils.newSpanBuilder("");
		// Points go through the same formatAmount call as the face value, then show at 1.3 times
		// size before the 红包 suffix.
		String priceYuan = MoneyFormatter.formatAmount(String.valueOf(bean.getSku().getPoints()));

		builder.applySpans();
		builder.text = priceYuan;
		builder.relativeSize = 1.3f;
		builder.applySpans();
		builder.text = "红包";
		builder.applySpans();

		helper.setText(R.id.packet,builder.spannable);
	}
}
