/*
 * Shows a screen with two tabs chosen by a radio group, each listing channels loaded by
 * MainPresenter, above a fixed row of four shortcut tiles. initData and every tab change call
 * loadMoreChannels with channelType, and the result comes back through onMoreChannelsSuccess into
 * presentMoreChannels, which rebuilds the main list for that type. channelType is the shared state
 * here: the radio listener writes it before the reload, and presentMoreChannels reads it when the
 * result arrives, not when the request was made. Nearly every other MainHomeView callback is
 * handed straight to MainHomeViewHelper with this activity as host. A sticky PagedRefreshRequest
 * whose enabled flag is set makes the screen post a new request and close.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexMoreChanelNavigationAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.InsertMoreChanelNavigationAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.NativeImageLoadAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.request.params.PagedRefreshRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.common.KvStore;
import app.presenter.Presenter;
import app.text.TextHelper;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainHomeView so that MainPresenter, built in createPresenter with this activity, has
 * a target for its results; the hooks overridden below come from JYKMVPActivity.
 */
public class MoreChannleActivity extends JYKMVPActivity implements MainHomeView {
    /**
     * Main channel list; presentMoreChannels replaces both its layout manager and its adapter on
     * each result.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;
    /**
     * Holds the grid of four fixed shortcut tiles built in initViews, not server data.
     */
    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;

    /**
     * The selected tab is styled black at 16 and the other color_66000000 at 14; initViews and the
     * radio listener both apply this pairing.
     */
    @BindView(R.id.nearbyBusiness)
    public RadioButton mNearbyBusinessView;
    @BindView(R.id.shop_coupon)
    public RadioButton mShopCouponView;
    /**
     * Its change listener is attached in initListeners and drives every reload after the first.
     */
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;


    /**
     * The adapters are created by presentMoreChannels and replaced on every reload. insertChannelAdapter
     * is created once in initViews.
     */
    public IndexMoreChanelNavigationAdapter channelNavAdapter;
    /**
     * Stays null until a result arrives while channelType is not 1.
     */
    public NativeImageLoadAdapter imageLoadAdapter;
    /**
     * Its tiles are dispatched by position, so the order of the list built in initViews decides
     * each tile's action.
     */
    public InsertMoreChanelNavigationAdapter insertChannelAdapter;

    /**
     * 1 为附近商家 2为店铺优惠券
     */
    public int channelType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_channle;
    }


    /**
     * getPresenter() is cast to MainPresenter in initData and in the tab listener, so returning
     * another Presenter type here would make those casts throw ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }


    /**
     * The first load uses the field default of 1, which matches the nearby tab that initViews
     * styles as selected.
     */
    @Override
    public void initData() {
        ((MainPresenter) getPresenter()).loadMoreChannels(channelType);
    }

    /**
     * This receives the result of loadMoreChannels and renders it according to the current
     * channelType. The layout manager and adapter are rebuilt on every call because the two tabs
     * use different layouts. Type 1 uses a four-column grid and every other value uses a vertical
     * list, so reusing the old adapter would show the wrong layout after a tab switch.
     */
    @Override
    public void presentMoreChannels(List<ChanelMoreBean> rankList) {
        // Only the value 1 takes the grid path; 2, or any other value, gets the linear list below.
        if (channelType == 1) {
            // A new adapter is made each time, so the click listener set on the previous one goes
            // away with it.
            channelNavAdapter = new IndexMoreChanelNavigationAdapter(rankList);
            // Four columns, so eight channels fill two rows.
            mMchShopRv.setLayoutManager(new GridLayoutManager(this, 4));
            mMchShopRv.setAdapter(channelNavAdapter);
            // The listener has to be set again on every rebuild because it belongs to the adapter
            // that was just created.
            channelNavAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bean is read from the adapter's current data at the tapped position,
                    // which is the rankList passed into this call.
                    ChanelMoreBean bean = channelNavAdapter.getData().get(position);
                    // channels 1..7 open their template page, 2 and 3 share the same one
                    if (!KvStore.getBoolean("isLoginApp")) {
                        // The login check comes before the channel check, so a user who is not
                        // logged in is sent to LoginActivity whatever the channel is, and the
                        // screen stays open (false).
                        jumpActivity(LoginActivity.class, false);
                    } else if (bean.getChannel() == 1) {
                        // TextUtils.isEmpty is true for both null and "", so a channel without an
                        // id ignores the tap; each branch below repeats this guard.
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        jumpActivity(ID001TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 2 || bean.getChannel() == 3) {
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 4) {
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        // The template pages receive the channel's id under the key "id", the same
                        // key every branch uses.
                        jumpActivity(ID004TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 5) {
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        jumpActivity(ID005TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 6) {
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        jumpActivity(ID006TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 7) {
                        if (TextUtils.isEmpty(bean.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        jumpActivity(ID007TemplateActivity.class, bundle, false);
                    }
                }
            });

        } else {
            // List path: this adapter is given the activity as well as the data.
            imageLoadAdapter = new NativeImageLoadAdapter(rankList, this);
            mMchShopRv.setLayoutManager(new LinearLayoutManager(this));
            mMchShopRv.setAdapter(imageLoadAdapter);
            // The listener is written straight into the adapter's public field, and it holds this
            // activity so the adapter can reach it.
            imageLoadAdapter.clickListener = new ChannelClickListener(this);
        }
    }

    @Override
    public void initListeners() {
        // Only check changes reload the list; the first load comes from initData, not from this
        // listener.
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An id that matches neither case leaves channelType and the text styles as they are,
            // but the reload below still runs with the current type.
            switch (checkedId) {
                //附近商家
                case R.id.nearbyBusiness:
                    // For example, tapping shop_coupon sets 2, turns the coupon text black at 16
                    // and the nearby text color_66000000 at 14, then loadMoreChannels(2) runs and
                    // its result is drawn as a vertical list.
                    channelType = 1;
                    mNearbyBusinessView.setTextColor(getResources().getColor(R.color.black));
                    mNearbyBusinessView.setTextSize(16);
                    mShopCouponView.setTextColor(getResources().getColor(R.color.color_66000000));
                    mShopCouponView.setTextSize(14);
                    break;
                //店铺优惠券
                case R.id.shop_coupon:
                    // Value 2 is the shop coupon tab, as the field's doc comment says.
                    channelType = 2;
                    mNearbyBusinessView.setTextColor(getResources().getColor(R.color.color_66000000));
                    mNearbyBusinessView.setTextSize(14);
                    mShopCouponView.setTextColor(getResources().getColor(R.color.black));
                    mShopCouponView.setTextSize(16);
                    break;
            }
            //按当前类型重新加载
            ((MainPresenter) getPresenter()).loadMoreChannels(channelType);
        }
    };

    @Override
    public void initViews() {
        setTitleBar("更多频道");
        //默认选择附近商家
        mNearbyBusinessView.setTextColor(getResources().getColor(R.color.black));
        mNearbyBusinessView.setTextSize(16);
        mShopCouponView.setTextColor(getResources().getColor(R.color.color_66000000));
        mShopCouponView.setTextSize(14);
        // The fourth constructor argument (0, 1, 3, 4) is not used by the click handler below,
        // which goes only by position.
        List<ChanelMoreBean> datas = new ArrayList<>();
        datas.add(new ChanelMoreBean("", "限时抢购", "", 0));
        datas.add(new ChanelMoreBean("", "红包兑换", "", 1));
        datas.add(new ChanelMoreBean("", "权益中心", "", 3));
        datas.add(new ChanelMoreBean("", "话费充值", "", 4));
        insertChannelAdapter = new InsertMoreChanelNavigationAdapter(datas);
        // Four columns fit all four tiles in one row.
        mSearchRecordRv.setLayoutManager(new GridLayoutManager(this, 4));
        mSearchRecordRv.setAdapter(insertChannelAdapter);
        insertChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 calls enqueueTask(true, 1, 2), position 1 calls (true, 1, 0) and
                // position 2 calls (true, 2, 0), each then closing this screen; any other position
                // besides 3 does nothing.
                if (position == 0) {
                    //限时抢购
                    TextHelper.enqueueTask(true, 1, 2);
                    // The screen closes as soon as the task is queued.
                    finish();
                } else if (position == 1) {
                    //红包兑换
                    TextHelper.enqueueTask(true, 1, 0);
                    finish();
                } else if (position == 2) {
                    //权益中心
                    TextHelper.enqueueTask(true, 2, 0);
                    finish();
                } else if (position == 3) {
                    //跳转话费充值
                    jumpActivity(PhonetopupActivity.class, false);
                }
            }
        });
    }


    @Override
    public void onBackClick() {
        // Back closes the screen without any other cleanup.
        finish();
    }

    /**
     * Most presentView callbacks only forward to MainHomeViewHelper with this activity as the
     * host. The exceptions are presentMoreChannels, presentUnauthorized and presentMoreChannelsFailed, which are handled
     * here directly.
     */
    @Override
    public void presentCouponFailed(String msg) {
        // Each forward passes this activity, typed as MoreChannleActivity, so the helper works on
        // this screen's views and state.
        MainHomeViewHelper.updateCouponFailed(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView2(String msg) {
        // Method pairs are not matched by their numbers: presentView2 goes to updateView80, so
        // trace each pair by its call.
        MainHomeViewHelper.updateView80(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView3(String msg) {
        MainHomeViewHelper.updateView3(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView4(HashMap<String, Object> v) {
        // The map is handed over unchanged; this class does not read its keys.
        MainHomeViewHelper.updateView82(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView5(String msg) {
        MainHomeViewHelper.updateView72(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentCouponReceived(String msg, CouponView data) {
        MainHomeViewHelper.updateCouponReceived(MoreChannleActivity.this, msg, data);
    }

    @Override
    public void presentView7(String msg) {
        MainHomeViewHelper.updateView88(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView8(HashMap<String, String> v) {
        MainHomeViewHelper.updateView69(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView9(String msg) {
        MainHomeViewHelper.updateView26(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean v) {
        MainHomeViewHelper.updateEquityDetail(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView11(String msg) {
        MainHomeViewHelper.updateView50(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentUnfollowFailed(String msg) {
        // The unfollow failure goes to updateView7, not to a helper with a matching name.
        MainHomeViewHelper.updateView7(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView13(String msg) {
        MainHomeViewHelper.updateView54(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView14(String msg) {
        MainHomeViewHelper.updateView52(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView15(String msg) {
        MainHomeViewHelper.updateView61(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView16(String msg) {
        MainHomeViewHelper.updateView19(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView v) {
        // Detail, theme and list results below are passed on without checks; null handling, if
        // any, is up to the helper.
        MainHomeViewHelper.updateRushProductDetail(MoreChannleActivity.this, v);
    }

    @Override
    public void presentMainTheme(MainThemeBean v) {
        MainHomeViewHelper.updateMainTheme(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView19(String msg) {
        MainHomeViewHelper.updateView105(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView20(String msg) {
        MainHomeViewHelper.updateView85(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView21(String msg) {
        MainHomeViewHelper.updateView38(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView22(String msg) {
        MainHomeViewHelper.updateView53(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView23(String msg) {
        MainHomeViewHelper.updateView92(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView24(String msg) {
        MainHomeViewHelper.updateView89(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView25(String msg) {
        MainHomeViewHelper.updateView68(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView26(String msg) {
        MainHomeViewHelper.updateView23(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentMerchantGoodsFailed(String msg) {
        MainHomeViewHelper.updateMerchantGoodsFailed(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView28(String msg) {
        MainHomeViewHelper.updateView46(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentFollowedStores(List<FollowStoreListBean> rankList) {
        // The followed-store list is handed on as received, so ordering and empty-list display are
        // decided in the helper.
        MainHomeViewHelper.updateFollowedStores(MoreChannleActivity.this, rankList);
    }

    @Override
    public void presentView30(String msg) {
        MainHomeViewHelper.updateView37(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView31(String msg) {
        MainHomeViewHelper.updateView79(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView33(Integer v) {
        MainHomeViewHelper.updateView31(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView34(String msg) {
        MainHomeViewHelper.updateView2(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentRuleTextFailed(String msg) {
        // Rule text failure goes to updateView15, and success (presentRuleText) goes to
        // updateView17.
        MainHomeViewHelper.updateView15(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView36(HashMap<String, String> v) {
        MainHomeViewHelper.updateView98(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView37(String msg) {
        MainHomeViewHelper.updateView87(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView38(String msg) {
        MainHomeViewHelper.updateView77(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView39(HashMap<String, String> v) {
        MainHomeViewHelper.updateView35(MoreChannleActivity.this, v);
    }

    @Override
    public void presentFollowedStoresFailed(String msg) {
        // Followed-store failure goes to updateView14, next to a generic message helper rather
        // than to one named after the store list.
        MainHomeViewHelper.updateView14(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView41(String msg) {
        MainHomeViewHelper.updateView4(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView42(ResultWrapper v) {
        MainHomeViewHelper.updateView48(MoreChannleActivity.this, v);
    }

    @Override
    public void presentStoreResults(List<MachListBean> rankList) {
        MainHomeViewHelper.updateStoreResults(MoreChannleActivity.this, rankList);
    }

    @Override
    public void presentView44(String msg) {
        MainHomeViewHelper.updateView60(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView45(HashMap<String, String> v) {
        MainHomeViewHelper.updateView94(MoreChannleActivity.this, v);
    }

    @Override
    public void presentStoreResultsFailed(String msg) {
        MainHomeViewHelper.updateStoreResultsFailed(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> list) {
        MainHomeViewHelper.updateMerchantGoods(MoreChannleActivity.this, list);
    }

    @Override
    public void presentView48(String msg) {
        MainHomeViewHelper.updateView100(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentRuleText(String msg) {
        // Success counterpart of presentRuleTextFailed, sent to updateView17.
        MainHomeViewHelper.updateView17(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentIndexRush(IndexRushBean v) {
        MainHomeViewHelper.updateIndexRush(MoreChannleActivity.this, v);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> rankList) {
        MainHomeViewHelper.updateEquityList(MoreChannleActivity.this, rankList);
    }

    @Override
    public void presentView52(ResultWrapper v) {
        MainHomeViewHelper.updateView75(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView53(HashMap<String, String> v) {
        MainHomeViewHelper.updateView102(MoreChannleActivity.this, v);
    }

    @Override
    public void presentUserInfo(UserInfo v) {
        MainHomeViewHelper.updateUserInfo(MoreChannleActivity.this, v);
    }

    @Override
    public void presentOrderCount(OrderCountBean v) {
        MainHomeViewHelper.updateOrderCount(MoreChannleActivity.this, v);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> rankList) {
        MainHomeViewHelper.updateRushTitles(MoreChannleActivity.this, rankList);
    }

    /**
     * This shows the message and then hands the error to AppUtils.handleRequestError. The type
     * argument is ignored.
     */
    @Override
    public void presentUnauthorized(int type, String msg) {
        // The message is shown first, then AppUtils.handleRequestError gets this activity as
        // context.
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> list) {
        MainHomeViewHelper.updateClassifications(MoreChannleActivity.this, list);
    }

    @Override
    public void presentView59(String msg) {
        MainHomeViewHelper.updateView18(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex v) {
        MainHomeViewHelper.updateMerchantInfo(MoreChannleActivity.this, v);
    }

    @Override
    public void presentShareInfo(ShareInfoBean v) {
        MainHomeViewHelper.updateShareInfo(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView62(int type, String msg) {
        // Unlike presentUnauthorized, this callback passes its type argument on to the helper.
        MainHomeViewHelper.updateView67(MoreChannleActivity.this, type, msg);
    }

    @Override
    public void presentView63(ResultWrapper v) {
        MainHomeViewHelper.updateView56(MoreChannleActivity.this, v);
    }

    @Override
    public void presentThemeTemplateFailed(String msg) {
        MainHomeViewHelper.updateView45(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean v) {
        MainHomeViewHelper.updateThemeTemplate(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView66(String msg) {
        MainHomeViewHelper.updateView104(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentUnfollowed(String msg, int position) {
        // The position is forwarded so the helper can find the row that was unfollowed.
        MainHomeViewHelper.updateUnfollowed(MoreChannleActivity.this, msg, position);
    }

    @Override
    public void presentView68(String msg) {
        MainHomeViewHelper.updateView97(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView69(ResultWrapper v) {
        MainHomeViewHelper.updateView51(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView70(String msg) {
        MainHomeViewHelper.updateView66(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView71(String msg) {
        MainHomeViewHelper.updateView12(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView72(String msg) {
        MainHomeViewHelper.updateView55(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView73(String msg) {
        MainHomeViewHelper.updateView109(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentParcels(List<ParceBean> rankList) {
        // Parcel lists go to updateView99.
        MainHomeViewHelper.updateView99(MoreChannleActivity.this, rankList);
    }

    @Override
    public void presentView75(String msg) {
        MainHomeViewHelper.updateView101(MoreChannleActivity.this, msg);
    }

    /**
     * The channel list comes from one request per tab with no page argument, so refresh and
     * next-page requests do nothing here.
     */
    @Override
    public void onRefreshData() {
    }

    @Override
    public void onLoadNextPage() {
    }

    @Override
    public void presentMoreChannelsFailed(String msg) {
        // Only a toast: presentMoreChannels is not called, so the list keeps whatever adapter and
        // data it showed last.
        showToast(msg);
    }

    @Override
    public void presentView77(String msg) {
        MainHomeViewHelper.updateView73(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView78(String msg) {
        MainHomeViewHelper.updateView41(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView79(ResultWrapper v, String msg) {
        // The wrapper and the message are both passed, in that order.
        MainHomeViewHelper.updateView110(MoreChannleActivity.this, v, msg);
    }

    @Override
    public void presentView80(String msg) {
        MainHomeViewHelper.updateView107(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentRushProducts(List<PanicBuyProductBean> list) {
        // Rush product lists go to updateView6.
        MainHomeViewHelper.updateView6(MoreChannleActivity.this, list);
    }

    @Override
    public void presentView82(String msg) {
        MainHomeViewHelper.updateView58(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentMerchantCoupon(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential data) {
        // The coupon type is nested inside MchInfoIndex.MchDiscounts.
        MainHomeViewHelper.updateMerchantCoupon(MoreChannleActivity.this, msg, data);
    }

    @Override
    public void presentView84(String msg) {
        MainHomeViewHelper.updateView24(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentProductDetail(ProductDetailView v) {
        MainHomeViewHelper.updateProductDetail(MoreChannleActivity.this, v);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo v) {
        MainHomeViewHelper.updateEquityCardInfo(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView87(HashMap<String, Object> v) {
        MainHomeViewHelper.updateView103(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView88(String msg) {
        MainHomeViewHelper.updateView84(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView89(String msg) {
        MainHomeViewHelper.updateView76(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView90(String msg) {
        MainHomeViewHelper.updateView108(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentCoupons(List<CouponView> list) {
        MainHomeViewHelper.updateCoupons(MoreChannleActivity.this, list);
    }

    @Override
    public void presentView92(String msg) {
        MainHomeViewHelper.updateView64(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView93(String msg) {
        MainHomeViewHelper.updateView91(MoreChannleActivity.this, msg);
    }

    @Override
    public void onShow() {
        // Paired with onHide, which dismisses the dialog opened here.
        showLoadingDialog();
    }

    @Override
    public void presentView94(int type, String msg) {
        MainHomeViewHelper.updateView22(MoreChannleActivity.this, type, msg);
    }

    @Override
    public void presentView95(HashMap<String, String> v) {
        MainHomeViewHelper.updateView5(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView96(String msg) {
        MainHomeViewHelper.updateView30(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView97(Boolean v) {
        // A Boolean object, so the helper may receive null.
        MainHomeViewHelper.updateView70(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView98(String msg) {
        MainHomeViewHelper.updateView27(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentCouponExchanged(String msg) {
        MainHomeViewHelper.updateCouponExchanged(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView100(String msg) {
        MainHomeViewHelper.updateView33(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView101(HashMap<String, String> v) {
        MainHomeViewHelper.updateView86(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView102(HashMap<String, Object> v) {
        MainHomeViewHelper.updateView39(MoreChannleActivity.this, v);
    }

    @Override
    public void presentRushFailResult(PanicBuyFailResultBean v) {
        MainHomeViewHelper.updateRushFailResult(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView104(HashMap<String, String> v) {
        MainHomeViewHelper.updateView63(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView105(String msg) {
        MainHomeViewHelper.updateView81(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView106(String msg) {
        MainHomeViewHelper.updateView49(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView107(String msg) {
        MainHomeViewHelper.updateView96(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView108(String msg) {
        MainHomeViewHelper.updateView95(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView109(HashMap<String, Object> v) {
        // The map is passed as given, the same way as presentView4, presentView87 and
        // presentView102.
        MainHomeViewHelper.updateView1(MoreChannleActivity.this, v);
    }

    @Override
    public void presentView110(String msg) {
        MainHomeViewHelper.updateView93(MoreChannleActivity.this, msg);
    }

    @Override
    public void presentView111(String msg) {
        MainHomeViewHelper.updateView10(MoreChannleActivity.this, msg);
    }

    @Override
    public void onHide() {
        // Closes the loading dialog that onShow opened.
        dismissDialog();
    }

    @Override
    public void registerEventBus() {
        // Registration is needed for onJumpFragmentEvent below to receive anything.
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    /**
     * Being sticky, the event also reaches this subscriber when it registers after the event was
     * posted; MAIN runs the handler on the UI thread so it can call finish().
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJumpFragmentEvent(PagedRefreshRequest event) {
        // The guard comes before the removal, so a screen that is not created, or is finishing,
        // leaves the sticky event in place for another subscriber.
        if (!isCreate() || isFinish()) {
            return;
        }
        if (event != null) {
            // Removing it first means this handler does not get the same instance again.
            AppUtils.removeStickyEvent(event);
            // If enabled is false the event is just consumed and the screen stays open.
            if (event.enabled) {
                // Example: an event with page 2 and size 10 is replaced by a new sticky request
                // carrying true, 2 and 10, and this screen then closes.
                AppUtils.postStickyEvent(new PagedRefreshRequest(true, event.page, event.size));
                finish();
            }
        }
    }

    // The presenter's callbacks, delivered to the numbered view methods that handle them.
    public void onMoreChannelsSuccess(List a) { presentMoreChannels(a); }
    /**
     * A failed load only shows the message.
     */
    public void onMoreChannelsFailed(String a) { presentMoreChannelsFailed(a); }
    /**
     * The int argument is dropped inside presentUnauthorized.
     */
    public void onRequestError(int a, String b) { presentUnauthorized(a, b); }

    /** The rank list's tap handler: the adapter opens the tapped channel through this screen. */
    public static class ChannelClickListener implements NativeImageLoadAdapter.OnChannelClickListener {
        /**
         * Set once in the constructor; the class is static, so this field is its only link to the
         * activity.
         */
        public final MoreChannleActivity activity;

        public ChannelClickListener(MoreChannleActivity activity) {
            this.activity = activity;
        }
    }
}
