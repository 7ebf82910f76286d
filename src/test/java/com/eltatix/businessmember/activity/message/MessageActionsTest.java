package com.eltatix.businessmember.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.NicknameActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MessageFragment;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.SwitchButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.common.KvStore;
import backend.Backend;
import backend.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tapping an unread message marks it read at the backend; the push switch named 交易物流 turns that push off; a member-card message whose card fails says why; a split order's message lists its parcels; the pick-up order names its receiver; a submitted refund shows in the refund centre with its reason; the goods picked for a refund are listed; a picture deleted before a refund is not sent with it; a refund-centre tab filters its list; the sent code sets the exchange password; the onboarding nickname is saved. */
@RunWith(RobolectricTestRunner.class)
public class MessageActionsTest {
    static JsonObject member;

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    @Before
    public void login() {
        app.common.ClickThrottle.lastClickTime = 0; // shared by every test in the run
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        member = Backend.store().members.get("13800138000"); // the seeded member, logged in
        Backend.store().tokens.put("message-test", member);
        LoginView login = new LoginView();
        login.setToken("message-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(new Gson().fromJson(member, UserInfo.class));
    }

    static int unread() {
        int n = 0;
        for (Object m : Backend.store().list("messages", member)) if (!((JsonObject) m).get("isRead").getAsBoolean()) n++;
        return n;
    }

    static ViewGroup laidOut(View rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return (ViewGroup) rv;
    }

    static boolean shows(View rv, String part) {
        for (String t : Screens.texts(laidOut(rv))) if (t.contains(part)) return true;
        return false;
    }

    @Test
    public void tappedMessageIsReadAtTheBackend() {
        Backend.store().list("messages", member).get(0).getAsJsonObject().addProperty("isRead", false); // a screen row may have read it
        int before = unread();
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertTrue(Screens.waitFor(() -> shows(a.mMessageRV, "订单已发货")));
        laidOut(a.mMessageRV).getChildAt(0).performClick();
        assertTrue(Screens.waitFor(() -> unread() == before - 1));
    }

    /** Runs a tap on a member-card message (type 16) while the card lookup fails, and waits for the failure's toast. */
    static void memberCardMessageFails(Runnable tap) {
        JsonObject m = new Gson().fromJson("{\"id\": \"9016\", \"messageType\": 1, \"title\": \"会员卡提醒\", \"content\": \"您已成为川味小馆会员\","
                + "\"sendTime\": \"2024-01-13 09:00:00\", \"isRead\": false, \"pushNoticeType\": 16, \"extend\": \"M1001\"}", JsonObject.class);
        Backend.store().list("messages", member).add(m);
        Backend.Handler h = Backend.ROUTES.get("GET UserCard/CardInfo");
        Backend.ROUTES.put("GET UserCard/CardInfo", r -> Backend.error(400, "会员卡不存在"));
        try {
            tap.run();
            assertTrue(Screens.waitFor(() -> "会员卡不存在".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            Backend.ROUTES.put("GET UserCard/CardInfo", h);
            Backend.store().list("messages", member).remove(m);
        }
    }

    /** In the messages tab, a member-card message whose card can't be loaded says why. */
    @Test
    public void messagesTabShowsAFailedMemberCard() {
        memberCardMessageFails(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.mTabHost.getTabAt(3).select();
            MessageFragment f = (MessageFragment) main.fragmentAdapter.getItem(3);
            assertTrue(Screens.waitFor(() -> shows(f.msgTypeRecyclerView, "会员卡提醒")));
            ViewGroup rv = laidOut(f.msgTypeRecyclerView);
            for (int i = 0; i < rv.getChildCount(); i++)
                if (Screens.texts(rv.getChildAt(i)).contains("会员卡提醒")) rv.getChildAt(i).findViewById(R.id.leftLayout).performClick();
        });
    }

    /** In the messages tab, 全部已读 marks the messages read at the backend even when the message count fails to load. */
    @Test
    public void messagesTabClearsAllWhenTheCountFails() {
        Backend.store().list("messages", member).get(0).getAsJsonObject().addProperty("isRead", false);
        Backend.Handler h = Backend.ROUTES.get("GET msg/index");
        Backend.ROUTES.put("GET msg/index", r -> Backend.error(500, "服务繁忙"));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.mTabHost.getTabAt(3).select();
            MessageFragment f = (MessageFragment) main.fragmentAdapter.getItem(3);
            assertTrue(Screens.waitFor(() -> shows(f.msgTypeRecyclerView, "订单已发货")));
            f.clearButton.performClick();
            assertTrue(Screens.waitFor(() -> unread() == 0));
        } finally {
            Backend.ROUTES.put("GET msg/index", h);
        }
    }

    /** In a message list, a member-card message whose card can't be loaded says why. */
    @Test
    public void messageListShowsAFailedMemberCard() {
        memberCardMessageFails(() -> {
            MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 1)).setup().get();
            assertTrue(Screens.waitFor(() -> shows(a.mMessageRV, "会员卡提醒")));
            ViewGroup rv = laidOut(a.mMessageRV);
            for (int i = 0; i < rv.getChildCount(); i++) if (Screens.texts(rv.getChildAt(i)).contains("会员卡提醒")) rv.getChildAt(i).performClick();
        });
    }

    /** A refund with the reason picked in the dialog shows in the refund centre; its detail and history show that reason. */
    @Test
    public void submittedRefundShowsWithItsReason() throws Exception {
        OrderDetailBean.OrderProductsBean p = new Gson().fromJson(Backend.store().seed.getAsJsonArray("orders").get(1)
                .getAsJsonObject().getAsJsonArray("prodInfos").get(0), OrderDetailBean.OrderProductsBean.class);
        ArrayList<OrderDetailBean.OrderProductsBean> products = new ArrayList<>();
        products.add(p);
        Intent i = new Intent().putExtra("extra_order_bean", products).putExtra("orderNo", "O202401100002")
                .putExtra("extra_type", 4).putExtra("extra_enter_type", 1);
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, i).setup().get();
        assertTrue(Screens.waitFor(() -> apply.refundReasons.size() > 1));
        apply.findViewById(R.id.reason_layout).performClick();
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.info_rv)).getChildAt(1).performClick();
        assertEquals("商品信息拍错", apply.mReasonTv.getText().toString());
        apply.mSubmitBtn.performClick();
        assertTrue(Screens.waitFor(() -> {
            for (Object o : Backend.store().list("orders", member))
                if (((JsonObject) o).get("orderNo").getAsString().equals("O202401100002")) return ((JsonObject) o).has("refundNo");
            return false;
        }));

        RefundCenterActivity centre = Robolectric.buildActivity(RefundCenterActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> shows(centre.mRefundRv, "原木抽纸")));
        laidOut(centre.mRefundRv).getChildAt(0).performClick();
        RefundDetailsActivity detail = Robolectric.buildActivity(RefundDetailsActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> shows(detail.getWindow().getDecorView(), "退款原因：商品信息拍错")));
        detail.findViewById(R.id.refund_history_tv).performClick();
        RefundNegotiationHistoryActivity history = Robolectric.buildActivity(RefundNegotiationHistoryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(shows(history.negotiationList, "商品信息拍错"));
    }

    /** For an order of two goods (extra_type 4), the goods picked in the dialog are the ones the refund lists. */
    @Test
    public void refundListsTheGoodsPickedInTheDialog() {
        ArrayList<OrderDetailBean.OrderProductsBean> products = new ArrayList<>();
        for (int n = 0; n < 2; n++) products.add(new Gson().fromJson(Backend.store().seed.getAsJsonArray("orders").get(n)
                .getAsJsonObject().getAsJsonArray("prodInfos").get(0), OrderDetailBean.OrderProductsBean.class));
        Intent i = new Intent().putExtra("extra_order_bean", products).putExtra("orderNo", "O202401100002")
                .putExtra("extra_type", 4).putExtra("extra_enter_type", 1);
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, i).setup().get();
        android.app.Dialog goods = ShadowDialog.getLatestDialog();
        laidOut(goods.findViewById(R.id.activity_rv)).getChildAt(1).findViewById(R.id.selectView).performClick();
        goods.findViewById(R.id.confirm_buy).performClick();
        assertEquals(1, apply.refundAdapter.getData().size());
        assertEquals("原木抽纸 12包", apply.refundAdapter.getData().get(0).getProductTitle());
    }

    /** Once goods are picked, reopening the goods dialog and closing it with back leaves the refund form open as filled. */
    @Test
    public void reopenedGoodsDialogClosesAloneKeepingTheForm() {
        ArrayList<OrderDetailBean.OrderProductsBean> products = new ArrayList<>();
        for (int n = 0; n < 2; n++) products.add(new Gson().fromJson(Backend.store().seed.getAsJsonArray("orders").get(n)
                .getAsJsonObject().getAsJsonArray("prodInfos").get(0), OrderDetailBean.OrderProductsBean.class));
        Intent i = new Intent().putExtra("extra_order_bean", products).putExtra("orderNo", "O202401100002")
                .putExtra("extra_type", 4).putExtra("extra_enter_type", 1);
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, i).setup().get();
        android.app.Dialog goods = goodsDialog();
        laidOut(goods.findViewById(R.id.activity_rv)).getChildAt(1).findViewById(R.id.selectView).performClick();
        goods.findViewById(R.id.confirm_buy).performClick();
        apply.mRemarkEt.setText("纸巾包装破了");
        apply.findViewById(R.id.selectProduct).performClick();
        android.app.Dialog again = goodsDialog();
        assertTrue(again != goods);
        again.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertFalse(apply.isFinishing());
        assertEquals("纸巾包装破了", apply.mRemarkEt.getText().toString());
        assertEquals("原木抽纸 12包", apply.refundAdapter.getData().get(0).getProductTitle());
    }

    /** The goods dialog on show (a loading dialog may have come up after it). */
    static android.app.Dialog goodsDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.activity_rv) != null) return d;
        return null;
    }

    /** Of two pictures picked for a refund, the one deleted before submitting is not sent with it. */
    @Test
    public void deletedRefundPictureIsNotSubmitted() throws Exception {
        ArrayList<OrderDetailBean.OrderProductsBean> products = new ArrayList<>();
        products.add(new Gson().fromJson(Backend.store().seed.getAsJsonArray("orders").get(1)
                .getAsJsonObject().getAsJsonArray("prodInfos").get(0), OrderDetailBean.OrderProductsBean.class));
        Intent i = new Intent().putExtra("extra_order_bean", products).putExtra("orderNo", "O202401100002")
                .putExtra("extra_type", 4).putExtra("extra_enter_type", 1);
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, i).setup().get();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int n = 0; n < 2; n++) {
            File png = File.createTempFile("refund", ".png");
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
            LocalMedia media = new LocalMedia(); // what the picture picker hands back
            media.setPath(png.getPath());
            media.setAndroidQToPath(png.getPath());
            picked.add(media);
        }
        apply.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertTrue(Screens.waitFor(() -> apply.imagePaths.toString().split(",").length == 2));
        String kept = apply.imagePaths.toString().split(",")[1];
        app.common.ClickThrottle.lastClickTime = 0;
        laidOut(apply.mPicRv).getChildAt(0).findViewById(R.id.deleteImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertTrue(Screens.waitFor(() -> apply.refundReasons.size() > 1));
        apply.findViewById(R.id.reason_layout).performClick();
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.info_rv)).getChildAt(1).performClick();
        String[] sent = {null};
        Backend.Handler h = Backend.ROUTES.get("POST shoppingcar/order/applyrefund");
        Backend.ROUTES.put("POST shoppingcar/order/applyrefund", r -> { sent[0] = r.bs("refundImages", ""); return "退款申请已提交"; });
        try {
            apply.mSubmitBtn.performClick();
            assertTrue(Screens.waitFor(() -> sent[0] != null));
        } finally {
            Backend.ROUTES.put("POST shoppingcar/order/applyrefund", h);
        }
        assertEquals(kept, sent[0]);
    }

    /** In the refund centre, the 退款成功 tab hides the pending refund and the 待退款 tab shows it again. */
    @Test
    public void refundCentreTabFiltersTheList() {
        RefundCenterActivity centre = Robolectric.buildActivity(RefundCenterActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> shows(centre.mRefundRv, "赣南脐橙")));
        tapTab(centre, "退款成功");
        assertTrue(Screens.waitFor(() -> shows(centre.mRefundRv, "暂无相关订单") && !shows(centre.mRefundRv, "赣南脐橙"))); // the tab's own answer
        tapTab(centre, "待退款");
        assertTrue(Screens.waitFor(() -> shows(centre.mRefundRv, "赣南脐橙")));
    }

    static void tapTab(RefundCenterActivity centre, String name) {
        ViewGroup tabs = laidOut(centre.mTablayout);
        for (int i = 0; i < tabs.getChildCount(); i++) if (Screens.texts(tabs.getChildAt(i)).contains(name)) tabs.getChildAt(i).performClick();
    }

    @Test
    public void exchangePasswordIsSetWithTheSentCode() {
        SetPasswordActivity a = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        a.mSetpassword.performClick();
        assertTrue(Screens.waitFor(() -> a.countDownTimer != null)); // the code was sent
        a.mPswEtCode.setText(Backend.lastCode("13800138000"));
        a.mPswEtNew.setText("135790");
        a.mPswEtAgain.setText("135790");
        a.mLoginBtn.performClick();
        try {
            assertTrue(Screens.waitFor(() -> member.has("PayPwd") && a.isFinishing()));
        } finally {
            member.remove("PayPwd"); // the seed member has none
        }
    }

    @Test
    public void onboardingNicknameIsSavedTrimmed() {
        NicknameActivity a = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        a.et_nickname.setText(" 小满 ");
        a.btn_next.performClick();
        try {
            assertTrue(Screens.waitFor(() -> member.get("NickName").getAsString().equals("小满") && a.isFinishing()));
        } finally {
            member.addProperty("NickName", "林小满");
        }
    }

    /** The switch on the row named 交易物流 turns logistics push off at the backend. */
    @Test
    public void namedPushSwitchSetsItsCategory() {
        MessageSettingActivity a = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.messageLogistics.opened)); // the stored setting arrived
        ArrayList<View> named = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(named, "交易物流", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) named.get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i) instanceof SwitchButton) row.getChildAt(i).performClick();
        try {
            assertTrue(Screens.waitFor(() -> !member.get("EnablePushLogistic").getAsBoolean()));
        } finally {
            member.addProperty("EnablePushLogistic", true);
        }
    }

    /** The pick-up order, opened from 我的 > 全部订单, names its receiver with the phone. */
    @Test
    public void pickUpOrderNamesItsReceiver() {
        JsonObject o = Store.find(Backend.store().list("orders", member), "orderNo", "O202312200003");
        String title = o.getAsJsonArray("prodInfos").get(0).getAsJsonObject().get("productTitle").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTabHost.getTabAt(4).select();
        main.fragmentAdapter.getItem(4).getView().findViewById(R.id.order_all).performClick();
        MineOrderActivity orders = Robolectric.buildActivity(MineOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> shows(orders.mOrderRv, title)));
        ViewGroup rv = laidOut(orders.mOrderRv);
        for (int i = 0; i < rv.getChildCount(); i++) if (Screens.texts(rv.getChildAt(i)).contains(title)) rv.getChildAt(i).performClick();
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        String name = o.get("receiveName").getAsString() + "   " + o.get("receiverPhone").getAsString();
        assertTrue(Screens.waitFor(() -> name.equals(d.mNamePhoneTv.getText().toString())));
    }

    /** The type-42 message of the order shipped in two parcels opens the parcel list with both. */
    @Test
    public void splitOrderMessageOpensItsParcels() {
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertTrue(Screens.waitFor(() -> shows(a.mMessageRV, "订单已拆分发货")));
        ViewGroup rv = laidOut(a.mMessageRV);
        for (int i = 0; i < rv.getChildCount(); i++) if (Screens.texts(rv.getChildAt(i)).contains("订单已拆分发货")) rv.getChildAt(i).performClick();
        assertTrue(Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        ParcelListActivity p = Robolectric.buildActivity(ParcelListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("当前订单已拆分成2个包裹", p.tv_parcenum.getText().toString());
        assertTrue(shows(p.parceRV, "SF202401100002") && shows(p.parceRV, "YT202401100002"));
    }
}
