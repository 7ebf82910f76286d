/*
 * Routes a tap on a home-screen navigation tile to the screen named by the tile's data. The tile
 * is read by click position from the page adapter's data, and every jump goes through the fragment
 * reached as this$0 on the navigation adapter's listener. A user who is not signed in, as
 * KvStore's isLoginApp flag tells, is sent to LoginActivity whatever the tile says. Otherwise
 * directMenu picks the kind of target: 11 and 13 go by channel number to a template screen, 12
 * goes by a short param code, and the other menus open searches, product pages or a merchant
 * detail page built from param.
 */
package app.mainhome.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.ID001TemplateActivity;
import com.eltatix.businessmember.activity.index.ID002TemplateActivity;
import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.MoreChannleActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateGoodsActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateMchActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexJGNavigationAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexJGNavigationPageAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;

import app.common.CommonHelper;
import app.common.KvStore;

public class NavigationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final IndexJGNavigationAdapter navAdapter;
    public final IndexJGNavigationPageAdapter pageAdapter;

    public NavigationItemClickListener(IndexJGNavigationAdapter adapter, IndexJGNavigationPageAdapter pageAdapter) {
        this.navAdapter = adapter;
        this.pageAdapter = pageAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, the tap is ignored. When one is set, it must be an
        // IndexFragment.NavigationClickListener, or the cast below throws ClassCastException.
        if (navAdapter.listener != null) {
            // position indexes pageAdapter's data, not the data of the adapter passed in, so it
            // relies on the page adapter holding the tapped tile at that index.
            MainThemeBean.KingKongContentsBean mBean =
                    pageAdapter.getData().get(position);
            IndexFragment.NavigationClickListener fragmentListener =
                    (IndexFragment.NavigationClickListener) navAdapter.listener;
            // The sign-in check comes first, so no menu value reaches its target for a signed-out
            // user.
            if (!KvStore.getBoolean("isLoginApp")) {
                fragmentListener.this$0.jumpActivity(LoginActivity.class, false);
            } else if (mBean.getDirectMenu() != 11 && mBean.getDirectMenu() != 13) {
                // Menu 12 matches param case-insensitively against "1" to "6". Both "3" and "5"
                // open PhonetopupActivity. Any other value does nothing, and so does an empty
                // param, as in the branches below.
                if (mBean.getDirectMenu() == 12) {
                    // TextUtils.isEmpty also catches null, so a null or empty param returns here
                    // before any equalsIgnoreCase call.
                    if (TextUtils.isEmpty(mBean.getParam())) return;
                    if (mBean.getParam().equalsIgnoreCase("4")) {
                        fragmentListener.this$0.jumpActivity(MoreChannleActivity.class, false);
                    } else if (mBean.getParam().equalsIgnoreCase("3")) {
                        fragmentListener.this$0.jumpActivity(PhonetopupActivity.class, false);
                    } else if (mBean.getParam().equalsIgnoreCase("2")) {
                        // Codes "1", "2" and "6" call CommonHelper.navigate with true and a pair
                        // of numbers (1 and 0, 1 and 2, 2 and 0) instead of opening an activity.
                        CommonHelper.navigate(true, 1, 2);
                    } else if (mBean.getParam().equalsIgnoreCase("1")) {
                        CommonHelper.navigate(true, 1, 0);
                    } else if (mBean.getParam().equalsIgnoreCase("5")) {
                        fragmentListener.this$0.jumpActivity(PhonetopupActivity.class, false);
                    } else if (mBean.getParam().equalsIgnoreCase("6")) {
                        CommonHelper.navigate(true, 2, 0);
                    }
                } else {
                    int directMenu = mBean.getDirectMenu();
                    // Used as the sub-type string when subParam is null or empty, so
                    // extra_sub_type defaults to 0.
                    String defaultSubParam = "0";
                    // Menu values not tested below, such as 3, 6 or 10, fall through every branch
                    // and the tap does nothing. Each tested menu also does nothing when param is
                    // empty.
                    if (directMenu == 1) {
                        if (!TextUtils.isEmpty(mBean.getParam())) {
                            // Menus 1 and 2 build the same search bundle and differ only in
                            // extra_model, 2 here and 1 below. For example, param "15" with an
                            // empty subParam gives extra_type 15 and extra_sub_type 0. param and
                            // any non-empty subParam must be decimal integers, or Integer.parseInt
                            // throws NumberFormatException.
                            Bundle bundle = CommonHelper.bundleWithInt("extra_model", 2);
                            bundle.putInt("extra_type", Integer.parseInt(mBean.getParam()));
                            bundle.putInt("extra_sub_type",
                                    Integer.parseInt(!TextUtils.isEmpty(mBean.getSubParam()) ? mBean.getSubParam() : defaultSubParam));
                            bundle.putString("extra_title", mBean.getParamName());
                            fragmentListener.this$0.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        }
                    } else if (mBean.getDirectMenu() == 2) {
                        if (!TextUtils.isEmpty(mBean.getParam())) {
                            Bundle bundle = CommonHelper.bundleWithInt("extra_model", 1);
                            bundle.putInt("extra_type", Integer.parseInt(mBean.getParam()));
                            bundle.putInt("extra_sub_type",
                                    Integer.parseInt(!TextUtils.isEmpty(mBean.getSubParam()) ? mBean.getSubParam() : defaultSubParam));
                            bundle.putString("extra_title", mBean.getParamName());
                            fragmentListener.this$0.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        }
                    } else if (mBean.getDirectMenu() == 4) {
                        if (!TextUtils.isEmpty(mBean.getParam())) {
                            Bundle bundle = new Bundle();
                            // Menu 4 always opens ShopDetailsActivity. Menu 5 below opens it too,
                            // but switches to ShopRechargeDetailsActivity when goodsType is
                            // anything but 0.
                            bundle.putInt("goodId", Integer.parseInt(mBean.getParam()));
                            fragmentListener.this$0.jumpActivity(ShopDetailsActivity.class, bundle, false);
                        }
                    } else if (mBean.getDirectMenu() == 5) {
                        if (!TextUtils.isEmpty(mBean.getParam())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", Integer.parseInt(mBean.getParam()));
                            if (mBean.getGoodsType() == 0) {
                                fragmentListener.this$0.jumpActivity(ShopDetailsActivity.class, bundle, false);
                            } else {
                                fragmentListener.this$0.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                            }
                        }
                    } else if (mBean.getDirectMenu() == 7) {
                        if (!TextUtils.isEmpty(mBean.getParam())) {
                            Bundle bundle = new Bundle();
                            // Menu 7 sends param, parsed as the int extra industry, along with the
                            // title to SearchTemplateMchActivity.
                            bundle.putString("extra_title", mBean.getParamName());
                            bundle.putInt("industry", Integer.parseInt(mBean.getParam()));
                            fragmentListener.this$0.jumpActivity(SearchTemplateMchActivity.class, bundle, false);
                        }
                    } else if (mBean.getDirectMenu() == 8) {
                        if (!TextUtils.isEmpty(mBean.getParam())) {
                            if (!KvStore.getBoolean("isLoginApp")) {
                                fragmentListener.this$0.jumpActivity(LoginActivity.class, false);
                            } else {
                                // Menu 8 keeps param as a string and sets it through setMchId on a
                                // fresh MachListBean. The bean is passed whole as the serializable
                                // extra machList.
                                MachListBean machListBean = new MachListBean();
                                machListBean.setMchId(mBean.getParam());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("machList", machListBean);
                                fragmentListener.this$0.jumpActivity(MchListDetailNewActivity.class, bundle, false);
                            }
                        }
                    } else if (mBean.getDirectMenu() == 9 && !TextUtils.isEmpty(mBean.getParam())) {
                        // Menu 9 folds the empty-param test into its condition. It sends
                        // extra_model 3 with extra_type and the title, but no extra_sub_type.
                        Bundle bundle = CommonHelper.bundleWithInt("extra_model", 3);
                        bundle.putInt("extra_type", Integer.parseInt(mBean.getParam()));
                        bundle.putString("extra_title", mBean.getParamName());
                        fragmentListener.this$0.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                    }
                }
            } else if (mBean.getChannel() == 1) {
                // Menus 11 and 13 open a channel template chosen by the channel number
                if (!TextUtils.isEmpty(mBean.getParam())) {
                    Bundle bundle = new Bundle();
                    // Template screens get param under the key id as an unparsed string, so no
                    // numeric format is needed here.
                    bundle.putString("id", mBean.getParam());
                    fragmentListener.this$0.jumpActivity(ID001TemplateActivity.class, bundle, false);
                }
            } else if (mBean.getChannel() != 2 && mBean.getChannel() != 3) {
                // Channels 4 to 7 each open their own template. Any channel outside 1 to 7, such
                // as 0 or 8, does nothing.
                if (mBean.getChannel() == 4) {
                    if (!TextUtils.isEmpty(mBean.getParam())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mBean.getParam());
                        fragmentListener.this$0.jumpActivity(ID004TemplateActivity.class, bundle, false);
                    }
                } else if (mBean.getChannel() == 5) {
                    if (!TextUtils.isEmpty(mBean.getParam())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mBean.getParam());
                        fragmentListener.this$0.jumpActivity(ID005TemplateActivity.class, bundle, false);
                    }
                } else if (mBean.getChannel() == 6) {
                    if (!TextUtils.isEmpty(mBean.getParam())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mBean.getParam());
                        fragmentListener.this$0.jumpActivity(ID006TemplateActivity.class, bundle, false);
                    }
                } else if (mBean.getChannel() == 7 && !TextUtils.isEmpty(mBean.getParam())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getParam());
                    fragmentListener.this$0.jumpActivity(ID007TemplateActivity.class, bundle, false);
                }
            } else if (!TextUtils.isEmpty(mBean.getParam())) {
                // Reached only for channels 2 and 3, which share ID002TemplateActivity.
                Bundle bundle = new Bundle();
                bundle.putString("id", mBean.getParam());
                fragmentListener.this$0.jumpActivity(ID002TemplateActivity.class, bundle, false);
            }
        }
    }
}
