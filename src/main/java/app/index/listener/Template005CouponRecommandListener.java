/*
 * Implements the coupon banner listener interface while keeping a reference to the
 * TemplateId005RecommandAdapter it was created for; it declares no methods of its own.
 */
package app.index.listener;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerCouponsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;

public class Template005CouponRecommandListener implements TemplateId005BannerCouponsRecommandAdapter.CouponBannerListener {
    public final TemplateId005RecommandAdapter adapter;

    public Template005CouponRecommandListener(TemplateId005RecommandAdapter adapter) {
        this.adapter = adapter;
    }

}
