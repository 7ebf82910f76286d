/*
 * Binds product cards for two bean shapes into the item_bussion_product layout: the four-product
 * lists under channel classifies and the ones under recommend classifies. convert checks the
 * item's runtime class, casts it and runs the same steps for either shape. It writes the title,
 * then a price built piece by piece in a StyledTextBuilder according to product type, then loads
 * the main image from an absolute URL or from AppConfig's staticUrl plus a relative path. Items of
 * any other class bind nothing.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.util.AppUtils;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.text.TextHelper;
import app.config.AppConfig;

import java.util.List;

/**
 * @explain 商品列表item
 */
public class BussionProductListTemplateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

	/**
	 * Every row inflates item_bussion_product, and the list goes straight to BaseQuickAdapter.
	 */
	public BussionProductListTemplateAdapter(@Nullable List<T> data) {
		super(R.layout.item_bussion_product, data);
	}

	/**
	 * The two instanceof branches below are copies, so a change to price or image handling has to
	 * be made in both.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void convert(@NonNull BaseViewHolder helper, T item) {
		if(item instanceof MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.FourProductsBean) {
			MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.FourProductsBean temp = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.FourProductsBean) item;
			// Prefixing "" makes a null title show as the text "null" rather than failing.
			helper.setText(R.id.name, "" + temp.getTitle());
			// Type 2 shows a "¥ " price and hides image_shop, since setGone(id, false) sets GONE.
			// Type 5 shows it. Other types get an empty price and a hidden image_shop.
			helper.setText(R.id.goodsSellPriceTv, "");
			// Resetting the price and image_shop before the type checks matters because rows are
			// recycled: a row reused from a type 5 item would otherwise keep that item's price and
			// visible image_shop.
			helper.setGone(R.id.image_shop,false);
			if(temp.getProductType() == 2){
				// The choice rests on the zero-trimmed price. If it still has a decimal point, the
				// integer and fraction parts are styled apart; otherwise the whole trimmed number
				// is shown as one segment.
				if (MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice())).contains(".")){
					// The integer part comes from the untrimmed formatted price, up to its first
					// '.'. For example, if formatPrice gives "12.50", yuan is "12".
					String yuan = AppUtils.formatPrice(temp.getPrice()).toString().substring(0,AppUtils.formatPrice(temp.getPrice()).toString().indexOf("."));
					StyledTextBuilder builder = AppUtils.newSpanBuilder("¥ ");
					// The text and style fields are set before the applySpans call that follows
					// them, and spannable is read only after the last call, so keep this order
					// when adding segments.
					builder.applySpans();
					builder.text = yuan;
					builder.relativeSize = 1.3f;
					builder.bold = true;
					// The fraction is taken after the last '.' of the trimmed price, so "12.50"
					// trimmed to "12.5" shows as "¥ " + bold "12" + ".5".
					String additional = TextHelper.newBuilderOf(".")
							.append(MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice())).toString().substring(MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice()).toString()).lastIndexOf(".") + 1))
							.toString();
					builder.applySpans();
					builder.text = additional;
					builder.applySpans();
					helper.setText(R.id.goodsSellPriceTv,builder.spannable);
				}else{
					// When no decimal point remains, for example "12.00" trimmed to "12", the
					// price is a single bold segment: "¥ 12".
					StyledTextBuilder builder = AppUtils.newSpanBuilder("¥ ");
					String price = MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice()));
					builder.applySpans();
					builder.text = price;
					builder.relativeSize = 1.3f;
					builder.bold = true;
					builder.applySpans();
					helper.setText(R.id.goodsSellPriceTv,builder.spannable);
				}

				helper.setGone(R.id.image_shop,false);
			}else if(temp.getProductType() == 5){
				// Type 5 splits the untrimmed formatted price at its first '.', so that price is
				// expected to contain one. Trailing zeros stay: "8.00" shows as " " + bold "8" +
				// ".00".
				String yuan = AppUtils.formatPrice(temp.getPrice()).toString().substring(0,AppUtils.formatPrice(temp.getPrice()).toString().indexOf("."));
				// A single space takes the place of the "¥ " prefix used for type 2.
				StyledTextBuilder builder = AppUtils.newSpanBuilder(" ");
				builder.applySpans();
				builder.text = yuan;
				builder.relativeSize = 1.3f;
				builder.bold = true;
				String additional = TextHelper.newBuilderOf(".")
						.append(AppUtils.formatPrice(temp.getPrice()).toString().substring(AppUtils.formatPrice(temp.getPrice()).toString().lastIndexOf(".") + 1))
						.toString();
				builder.applySpans();
				builder.text = additional;
				builder.applySpans();
				helper.setText(R.id.goodsSellPriceTv,builder.spannable);
				helper.setGone(R.id.image_shop,true);
			}


			AppCompatImageView iconIMV = helper.getView(R.id.icon);
			//从mainImage中获取图片URL
			if (AppUtils.isAbsoluteUrl(temp.getMainImage()) ){
				AppUtils.loadImage(mContext, temp.getMainImage(),iconIMV);
			}else {
				// A relative path is appended to staticUrl, so "img/a.png" becomes staticUrl +
				// "img/a.png".
				AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + temp.getMainImage(),iconIMV);
			}
        }else if(item instanceof MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.FourProductsBean) {
			// Recommend-classify products go through the same steps as the first branch.
			MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.FourProductsBean temp = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.FourProductsBean) item;
			helper.setText(R.id.name, "" + temp.getTitle());
			helper.setText(R.id.goodsSellPriceTv, "");
			helper.setGone(R.id.image_shop,false);
			if(temp.getProductType() == 2){
				if (MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice())).contains(".")){
					String yuan = AppUtils.formatPrice(temp.getPrice()).toString().substring(0,AppUtils.formatPrice(temp.getPrice()).toString().indexOf("."));
					StyledTextBuilder builder = AppUtils.newSpanBuilder("¥ ");
					builder.applySpans();
					builder.text = yuan;
					builder.relativeSize = 1.3f;
					builder.bold = true;
					String additional = TextHelper.newBuilderOf(".")
							.append(MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice())).toString().substring(MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice()).toString()).lastIndexOf(".") + 1))
							.toString();
					builder.applySpans();
					builder.text = additional;
					builder.applySpans();
					helper.setText(R.id.goodsSellPriceTv,builder.spannable);
				}else{
					StyledTextBuilder builder = AppUtils.newSpanBuilder("¥ ");
					String price = MoneyFormatter.removeTrailingZeros(AppUtils.formatPrice(temp.getPrice()));
					builder.applySpans();
					builder.text = price;
					builder.relativeSize = 1.3f;
					builder.bold = true;
					builder.applySpans();
					helper.setText(R.id.goodsSellPriceTv,builder.spannable);
				}
				helper.setGone(R.id.image_shop,false);
			}else if(temp.getProductType() == 5){
				String yuan = AppUtils.formatPrice(temp.getPrice()).toString().substring(0,AppUtils.formatPrice(temp.getPrice()).toString().indexOf("."));
				StyledTextBuilder builder = AppUtils.newSpanBuilder(" ");
				builder.applySpans();
				builder.text = yuan;
				builder.relativeSize = 1.3f;
				builder.bold = true;
				String additional = TextHelper.newBuilderOf(".")
						.append(AppUtils.formatPrice(temp.getPrice()).toString().substring(AppUtils.formatPrice(temp.getPrice()).toString().lastIndexOf(".") + 1))
						.toString();
				builder.applySpans();
				builder.text = additional;
				builder.applySpans();
				helper.setText(R.id.goodsSellPriceTv,builder.spannable);
				helper.setGone(R.id.image_shop,true);
			}


			AppCompatImageView iconIMV = helper.getView(R.id.icon);
			//从mainImage中获取图片URL
			if (AppUtils.isAbsoluteUrl(temp.getMainImage()) ){
				AppUtils.loadImage(mContext, temp.getMainImage(),iconIMV);
			}else {
				AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + temp.getMainImage(),iconIMV);
			}
		}


	}


}
