/*
 * Turns an image URL plus a requested size and cut mode into a resized CDN URL, and decides when
 * resizing, HEVC and optimized formats apply. buildUrl takes one of three paths: for an unbounded
 * size it formats the URL as is; for an empty or "original" URL it computes a target size and
 * builds a crop URL; otherwise it rewrites the width and height tokens already in the URL. Every
 * path ends in SizeUrlUtil.formatUrl. The switches and limits are read from GlobalConfig's
 * UrlRuleConf on each call.
 */
package image.url;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APProcessOption;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.multimedia.config.GlobalConfig;
import media.config.UrlRuleConf;
import image.cdnopt.CdnUrlHelper;
import audio.focus.SizeUrlUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片URL构造器基类
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageUrlBuilder {
	// 是否强制使用hevc
	public boolean forceHevc = false;
	
	/**
	 * 是否为合法的option 目的是：前置检查，明显不符合处理规则的，直接fail掉
	 */
	public boolean isValidOption(APProcessOption option) {
		return option != null && option.getWidth() > 0 && option.getHeight() > 0;
	}

	/**
	 * 是否为可处理的URL
	 */
	public boolean isResizableUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}

		//apng和gif等不进行放大缩小处理
		if (url.contains(".apng") || url.contains("contentapng.png") || url.contains(".gif")
				|| !getConfig().shouldProcessUrl(url)) {
			// These are plain substring tests anywhere in the URL, so ".gif" in a query string
			// also blocks resizing.
			return false;
		}

		return true;
	}
	
	public boolean shouldUseHevc(APProcessOption option) {
		// HEVC is chosen when any one of the global switch, the option or the forceHevc flag asks
		// for it.
		return (1 == getConfig().eahpSwitch)
			|| (option != null && option.supportHevc()) || this.forceHevc;
	}

    public boolean isOptimizeEnabled() {
        return  1 == getConfig().ewebpSwitch;
    }

	/**
	 * 构建url的具体实现
	 * 1、区域裁剪
	 * 2、缩放裁剪
	 * 3、原大图case
	 */
	public String buildUrl(APProcessOption option, String url, String bizType) {
		// A null option gives -1 for both sides, which sends it down the unbounded path.
		int optionWidth = option != null ? option.getWidth() : -1;
		int optionHeight = option != null ? option.getHeight() : -1;
		//大于16000的最大值做下处理
		if ((optionWidth > 16000 || optionHeight > 16000)
				&& optionWidth != Integer.MAX_VALUE && optionHeight != Integer.MAX_VALUE) {
			// When either side exceeds 16000, both sides become 16000, so 20000x300 turns into
			// 16000x16000. Integer.MAX_VALUE is left alone so that it reaches the unbounded branch
			// below.
			optionWidth = optionHeight = 16000;
		}
		CutScaleType cutScaleType = option != null ? option.getCutScaleType() : CutScaleType.KEEP_RATIO;
		if (cutScaleType == CutScaleType.SCALE_AUTO_LIMIT
				|| optionWidth == 0 || optionHeight == 0 || optionWidth == -1 || optionHeight == -1 || optionWidth == Integer.MAX_VALUE
				|| optionHeight == Integer.MAX_VALUE) {
			if (TextUtils.isEmpty(url) || "original".equals(url)) {
				url = GlobalConfig.getInstance().getSwitches().getOriginalSaveFlow();
			}
			return SizeUrlUtil.formatUrl(url, bizType, isOptimizeEnabled(), shouldUseHevc(option));
		}

		Size size;
		if (cutScaleType.isRegionCrop() || cutScaleType.isSmartCrop()) {
			//区域裁剪
			size = CdnUrlHelper.cropSize(optionWidth, optionHeight, bizType);
		} else {
			//需要计算图片参与计算的宽高
			//按照通用规则，计算最终缩略图的宽高
			size = SizeUrlUtil.computeSize(optionWidth, optionHeight, bizType);
		}

		if (TextUtils.isEmpty(url) || "original".equals(url)) {//原大图case
			//特殊case处理
			if (cutScaleType == CutScaleType.KEEP_RATIO) {
				int orientation = 1;
				// A computed size of 200x100 yields "200w_100h_1l".
				url = String.format("%dw_%dh_" + orientation + "l", size.getWidth(), size.getHeight());
			} else  if (Math.abs(1 - (float) optionWidth / (float) optionHeight) > getConfig().whrdRatio) {
				// 如果是图窄和图长的case，放大1.5
				int tmpW = 3 * optionWidth / 2;
				int tmpH = 3 * optionHeight / 2;
				// For a long image of 300x100, |1 - 3| = 2. If that exceeds whrdRatio, the crop
				// grows to 450x150 by integer math, and it falls back to 300x100 when either side
				// passes mssSize.
				if (tmpW > getConfig().mssSize || tmpH > getConfig().mssSize) {
					tmpW = optionWidth;
					tmpH = optionHeight;
				}
				url = CdnUrlHelper.buildCropUrl(tmpW, tmpH, CutScaleType.KEEP_RATIO, bizType, isOptimizeEnabled(), shouldUseHevc(option));
			} else {
				url = CdnUrlHelper.buildCropUrl(optionWidth, optionHeight, cutScaleType, bizType, isOptimizeEnabled(), shouldUseHevc(option));
			}
		} else {
			//url替换
			if (GlobalConfig.getInstance().getSwitches().checkZoomReplace()) {

				//根据下面的正则分别替换宽高
				String sizeParam = CdnUrlHelper.widthParam;
				// The width token is replaced on its own: only the first run of digits followed by
				// "w" changes, and a URL without one stays as it is.
				Pattern p = Pattern.compile("([0-9]+w)");
				Matcher m = p.matcher(url);
				String newValue = String.format("%dw", size.getWidth());
				if (m.find())
					url = m.replaceFirst(newValue);
				sizeParam = CdnUrlHelper.heightParam;
				p = Pattern.compile("([0-9]+h)");
				m = p.matcher(url);
				newValue = String.format("%dh", size.getHeight());
				if (m.find())
					url = m.replaceFirst(newValue);
			} else {
				//根据下面的正则替换宽高
				String sizeParam = CdnUrlHelper.sizeParam;
				// Either order of the pair matches, but the replacement is always written width
				// first, so "100h_200w" becomes "200w_100h" for a 200x100 size.
				Pattern p = Pattern.compile("([0-9]+w_[0-9]+h)|([0-9]+h_[0-9]+w)");
				Matcher m = p.matcher(url);
				String newValue = String.format("%dw_%dh", size.getWidth(), size.getHeight());
				if (m.find())
					url = m.replaceFirst(newValue);
			}
		}

		// Any path that left the URL empty or "original" falls back to the configured
		// original-save value.
		if (TextUtils.isEmpty(url) || "original".equals(url)) {
			//说明走到原大图case
			url = GlobalConfig.getInstance().getSwitches().getOriginalSaveFlow();
		}
		return SizeUrlUtil.formatUrl(url, bizType, isOptimizeEnabled(), shouldUseHevc(option));
	}

	/**
	 * 获取UrlRuleConf，方便使用
	 */
	public UrlRuleConf getConfig() {
		return GlobalConfig.getInstance().getUrlRuleConf();
	}

	/**
	 * 判断是否需要cdn域名替换
	 */
	public String replaceDomain(String url) {
		// The replacement needs hctSwitch 1 and findDomainIndex at most 0. Only the first
		// occurrence of the domain text, the host, is swapped.
		if ((1 == getConfig().hctSwitch) && SizeUrlUtil.findDomainIndex(url) <= 0) {
			String domain = PathUtils.extractDomain(url);
			String newDomain = GlobalConfig.getInstance().getDomainReplacement(domain);
			// Pattern.quote and Matcher.quoteReplacement make both domains literal text, so dots
			// or dollar signs in them are not read as regex syntax. An empty replacement leaves
			// the URL unchanged.
			if (!TextUtils.isEmpty(newDomain)) {
				//需要替换
				url = url.replaceFirst(Pattern.quote(domain), Matcher.quoteReplacement(newDomain));
			}
		}
		return url;
	}
}
