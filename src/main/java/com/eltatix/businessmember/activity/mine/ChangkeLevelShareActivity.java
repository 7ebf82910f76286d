/*
 * Shows an invitation poster whose QR code encodes a download page address built from the
 * invitation code passed in the starting intent and, when the login flag is set, the user's id,
 * and offers four actions from one click handler. The actions are sharing a link card to WeChat
 * through ShareSDK, drawing the poster view into a bitmap for a background runnable, copying a
 * three-part invitation text to the clipboard, and copying the bare code. Storage-permission
 * outcomes are written into KvStore under each permission's name. On the next poster tap those
 * flags decide which of two permission dialogs appears. Every MemberView callback is handed on
 * unchanged to MemberViewUpdater together with this activity.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.helper.ShareCallback;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.mine.callback.ChangkeLevelShareDialogListener;
import app.mine.callback.ShareBitmapRunnable;
import app.permission.PermissionHelper;
import app.presenter.Presenter;
import app.common.qrcode.QrCodeUtils;
import app.ui.statusbar.StatusBarHelper;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as three things at once: the MVP view that MemberPresenter reports to, the click listener
 * for the four action views, and the receiver of EasyPermissions grant and deny results.
 */
public class ChangkeLevelShareActivity extends JYKMVPActivity implements MemberView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.share_card)//微信分享
    public LinearLayout share_card;

    @BindView(R.id.share_html)//复制链接
    public LinearLayout share_html;

    @BindView(R.id.share_haibao)//保存海报
    public LinearLayout share_haibao;

    /**
     * The view drawn into the poster bitmap. It must be laid out with a nonzero width and height
     * when the poster is saved, because Bitmap.createBitmap rejects zero sizes.
     */
    @BindView(R.id.haibaoView)//海报
    public LinearLayout haibaoView;

    /**
     * Receives the QR bitmap produced in initData. If generation fails it is left unchanged and a
     * toast is shown instead.
     */
    @BindView(R.id.iamge)
    public ImageView iamge;//二维码

    /**
     * Shows the invitation code as it is, while invitationCodeCard shows the same code after a
     * label prefix.
     */
    @BindView(R.id.invitationCode)
    public TextView invitationCodeView;

    @BindView(R.id.copy)
    public TextView copy;

    @BindView(R.id.invitationCodeCard)
    public TextView invitationCodeCard;

    /**
     * Read from the "invitationCode" extra in initData and reused by the clipboard actions. It
     * stays null when the intent has no extras, and Java string concatenation then writes the text
     * null into the QR address.
     */
    public String invitationCode;

    /**
     * Builds a Handler bound to the Looper of the thread creating the activity. Its only job is to
     * turn a file path delivered as message.obj into a media-scanner broadcast.
     */
    public ChangkeLevelShareActivity() {
        // 通知媒体库扫描指定路径的文件
        new Handler() {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                // The cast means any sender must put a String path in obj; any other type throws
                // ClassCastException here.
                String path = (String) message.obj;
                String[] parts = path.split("/");
                // Takes the last slash-separated segment, so "/storage/Pictures/p1.png" gives
                // "p1.png".
                String fileName = parts[parts.length - 1];
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
            }
        };
    }

    /**
     * The presenter gets this activity as its MemberView, so its loading state, errors and results
     * come back through onShow, onHide, onError and the callbacks below.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Fills the bound text views and the QR image. It therefore relies on the views having been
     * bound before it runs.
     */
    @Override
    public void initData() {
        // Without extras the code is never read, and the views then receive a null code.
        if(getIntent().getExtras()!=null) {
            invitationCode = getIntent().getExtras().getString("invitationCode");
        }
        invitationCodeView.setText(invitationCode);
        invitationCodeCard.setText(TextHelper.newBuilderOf("邀请码：").append(invitationCode).toString());
        // With the login flag set, user id 42 and code K7 give base +
        // "/pages/h5Sub/download/index?userId=42&code=K7". Without the flag the address ends in
        // "?userId=" with no code parameter, and the user info is never touched.
        String contentUrl = AppConfig.getInstance().userH5Url +"/pages/h5Sub/download/index?userId="+(KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getUserInfo().getAutoID()+"&code="+invitationCode  :"");
        Bitmap headImage = AppUtils.getBitmap(this, R.drawable.login_logo);
        // The 70 pt size is converted to pixels for the current screen before encoding, and the
        // app logo bitmap is passed in as the logo.
        Bitmap bitmap = QrCodeUtils.createWithLogo(contentUrl, AutoSizeUtils.pt2px(this, 70f), Color.BLACK, headImage);
        // A null result means the QR encoder could not produce an image, which is reported with a
        // toast.
        if (bitmap!=null){
            iamge.setImageBitmap(bitmap);
        }else {
            AppUtils.showToast(ChangkeLevelShareActivity.this,"二维码创建失败！");
        }
    }

    @Override
    public void initViews() {

        // Sets the page title with a dark back icon, a white bar colour and the dark text colour
        // #333333.
        setTitleBarStyle("邀请分享", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.white), Color.parseColor("#333333"));

    }

    /**
     * Only the four action views get click handling. The poster and the labelled code card are
     * display only.
     */
    @Override
    public void initListeners() {
        share_card.setOnClickListener(this);
        share_html.setOnClickListener(this);
        share_haibao.setOnClickListener(this);
        copy.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // The title bar's back action closes the activity without any other cleanup.
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Shows the server message first, then lets AppUtils.handleRequestError apply its shared
        // handling for failed requests.
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuang_ke_share;
    }

    // 在子线程中处理海报图片
    public final void saveBitmap(Bitmap bm) {

        new Thread(new ShareBitmapRunnable(this,bm)).start();
    }


    //发微信、发截图,复制链接
    @Override
    public void onClick(View v) {
        // Checks the shared click throttle before any branch runs, so a burst of taps starts at
        // most one share, one render or one clipboard write.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        Bitmap bitmap = null;
        final String contentUrl;
        Platform platform;
        switch (v.getId()) {
            case R.id.share_card://分享到微信
                // The shared link uses the same download page as the QR code but adds only the
                // user id, not the invitation code.
                contentUrl = AppConfig.getInstance().userH5Url +"/pages/h5Sub/download/index";//链接地址
                final Platform.ShareParams shareParams = new Platform.ShareParams();
                // The card image is decoded from the bundled poster drawable, not from the
                // rendered poster view.
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.haibao);//分享图标
                shareParams.setShareType(4);
                if (TextUtils.isEmpty("")) {
                    shareParams.setImageData(bitmap);
                } else {
                    shareParams.setImageUrl("");
                }
                shareParams.setTitle("邀请您成为创客，瓜分平台百亿补");//标题
                shareParams.setText("全网百万家实体店百亿补贴\n全网平台购物消费升级补贴");//内容
                // When the login flag is off, the link ends in "?userId=" with an empty value.
                // When it is on, the user id comes from the chat manager's user info.
                shareParams.setUrl(contentUrl +"?userId="+(KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getUserInfo().getAutoID()  :""));//url
                platform = ShareSDK.getPlatform(Wechat.NAME);
                // ShareCallback receives the platform's completion, error and cancel events for
                // this share.
                platform.setPlatformActionListener(new ShareCallback()
);
                platform.share(shareParams);
                break;
            case R.id.share_haibao:
                //权限申请
                if(!PermissionHelper.hasPermissions(this,AppUtils.storagePermissions())){
                    // Both flags default to true when no result has been stored. Only
                    // onPermissionsDenied writes false, so true here means that permission has not
                    // been denied before.
                    Boolean readStatus = KvStore.getBooleanWithDefault("android.permission.READ_EXTERNAL_STORAGE",true);
                    Boolean writeStatus = KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE",true);
                    // If neither permission was denied before, the confirm button goes to
                    // ChangkeLevelShareDialogListener. If either was denied, the confirm button
                    // opens the system settings page for this app instead.
                    if (readStatus&&writeStatus){
                        final  MessageDialog messageDialog = new MessageDialog(this);
                        messageDialog.titleView.setText("提示");
                        TextHelper.setMessageAndButtons(messageDialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                                messageDialog, "立刻授权", "取消授权");
                        // Back presses and outside touches cannot dismiss the dialog, so it closes
                        // only through its confirm or cancel button.
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new ChangkeLevelShareDialogListener(this);
                        messageDialog.show();
                    }else {
                        final  MessageDialog messageDialog = new MessageDialog(this);
                        messageDialog.titleView.setText("提示");
                        TextHelper.setMessageAndButtons(messageDialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                                messageDialog, "立刻授权", "取消授权");
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty baseDialogActivty) {
                                Intent intentlocat = TextHelper.newActionIntent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme plus this app's package name makes the
                                // settings intent open this app's own details page.
                                intentlocat.setData(Uri.fromParts( "package",getPackageName(), null));
                                startActivity(intentlocat);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty baseDialogActivty) {

                            }
                        };
                        messageDialog.show();
                    }
                    // Returning here means no bitmap is drawn on this tap. After granting, the
                    // user must tap the save button again.
                    return;
                }
                View inflate = this.haibaoView;
                // 创建对应大小的bitmap
                bitmap = Bitmap.createBitmap(inflate.getWidth(), inflate.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Draws the poster view as it currently looks, including the QR image set in
                // initData, onto the new bitmap.
                inflate.draw(canvas);
                saveBitmap(bitmap);
                break;
            case R.id.share_html://复制链接
                // The same download address as the QR code, but without the code parameter, since
                // the code is added as its own clipboard item below.
                String contentUrl3 = AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId="+(KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getUserInfo().getAutoID()  :"") ;
                String b = TextHelper.concatThree("下载链接：", contentUrl3, "\n\n￣￣￣￣￣￣￣￣");
                // The invitation code line, built after the same label prefix that initData uses
                // for invitationCodeCard.
                String c = TextHelper.newBuilderOf("邀请码：").append(invitationCode).toString();
                ClipData.Item item = new ClipData.Item(b);
                ClipData.Item item2 = new ClipData.Item(c);
                ClipData clipData;
                // The first clip item is a headline with the user's nickname. Unlike the address,
                // it reads getUserInfo() without checking the login flag, so user info must be
                // present when this button is tapped.
                clipData = ClipData.newPlainText("chuangke", BaseApplication.instance.chatManager.getUserInfo().getNickName() + "邀请您瓜分平台百亿补贴，购物享权益升级！\n￣￣￣￣￣￣￣￣");
                // Clip items keep the order they are added in: headline first, then download link,
                // then invitation code.
                clipData.addItem(item);
                clipData.addItem(item2);
                ClipboardManager cm = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(clipData);
                showToast("已复制到剪切板~");
                break;
            case R.id.copy://复制邀请码
                // Copies only the code under the label "Label", replacing whatever the clipboard
                // held before.
                ClipData clipData2 = ClipData.newPlainText("Label", invitationCode);
                ClipboardManager cm2 = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
                cm2.setPrimaryClip(clipData2);
                showToast("已复制到剪切板~");
                break;
        }
    }

    @Override
    public void initStatusBar(){
        super.initStatusBar();
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.navigationBarDarkIcon(false, 0.2F);
        statusBarHelper.init();

    }

    //权限申请
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to PermissionHelper along with this activity, so it can reach
        // onPermissionsGranted and onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class, so the poster is not redrawn and the QR code is not
        // rebuilt when the activity resumes.
        super.onResume();
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        showToast("设置里面设置权限成功");
        for (String key:list) {
            KvStore.put(key,true);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String key:perms) {
            KvStore.put(key,false);
        }
    }


    /**
     * Called when the presenter starts a request, and shows the shared loading dialog until onHide
     * dismisses it.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * This callback, and every MemberView callback after it to the end of the class, only forwards
     * its arguments, with this activity first, to the matching MemberViewUpdater method. This
     * screen adds no handling of its own.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.onPickupPoints(this, list);
    }

    @Override
    public void onPickupPointsTip(String msg) {
        MemberViewUpdater.onPickupPointsTip(this, msg);
    }

    @Override
    public void onNicknameTip(String msg) {
        MemberViewUpdater.onNicknameTip(this, msg);
    }

    @Override
    public void onAddressResult(ResultWrapper result) {
        // The ResultWrapper is passed on as received, so any check of its status belongs to
        // MemberViewUpdater.
        MemberViewUpdater.onAddressResult(this, result);
    }

    @Override
    public void onNicknameNote(String msg) {
        MemberViewUpdater.onNicknameNote(this, msg);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {
        MemberViewUpdater.onRoundOrders(this, roundOrders);
    }

    @Override
    public void onNicknameStatus(String msg) {
        MemberViewUpdater.onNicknameStatus(this, msg);
    }

    @Override
    public void onFeedbackTip(String msg) {
        MemberViewUpdater.onFeedbackTip(this, msg);
    }

    @Override
    public void onParcelLoaded(ParceBean bean) {
        MemberViewUpdater.onParcelLoaded(this, bean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean bean) {
        MemberViewUpdater.onMemberCardLoaded(this, bean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> list) {
        MemberViewUpdater.onCollectGoods(this, list);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCarBean) {
        MemberViewUpdater.onShopCartLoaded(this, shopCarBean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.onAgentRevenues(this, list);
    }

    /**
     * The int stamp is passed through untouched along with the text, so its meaning is set by the
     * presenter and by MemberViewUpdater.
     */
    @Override
    public void onRecordTextChanged(int stamp, String text) {
        MemberViewUpdater.onRecordTextChanged(this, stamp, text);
    }

    @Override
    public void onFeedbackNote(String msg) {
        MemberViewUpdater.onFeedbackNote(this, msg);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams orderInfo) {
        // The chat order details are passed on, so any chat session they are meant for is opened
        // by MemberViewUpdater, not here.
        MemberViewUpdater.onChatOrderReady(this, orderInfo);
    }

    @Override
    public void onPhoneTip(String msg) {
        MemberViewUpdater.onPhoneTip(this, msg);
    }

    @Override
    public void onPhoneNote(String msg) {
        MemberViewUpdater.onPhoneNote(this, msg);
    }

    @Override
    public void onPhoneStatus(String msg) {
        MemberViewUpdater.onPhoneStatus(this, msg);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter entity) {
        // The payment parameters are handed on without any check, so starting a payment from them
        // happens in MemberViewUpdater.
        MemberViewUpdater.onPayParameter(this, entity);
    }

    @Override
    public void onLevelTip(String msg) {
        MemberViewUpdater.onLevelTip(this, msg);
    }

    @Override
    public void onLevelNote(String msg) {
        MemberViewUpdater.onLevelNote(this, msg);
    }

    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.onRecordResult(this, result);
    }

    @Override
    public void onLevelName(String msg) {
        MemberViewUpdater.onLevelName(this, msg);
    }

    @Override
    public void onLevelStatus(String msg) {
        MemberViewUpdater.onLevelStatus(this, msg);
    }

    @Override
    public void onCodeVerified(String msg) {
        MemberViewUpdater.onCodeVerified(this, msg);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.onPointsRecords(this, list);
    }

    @Override
    public void onCodeSent(String msg) {
        MemberViewUpdater.onCodeSent(this, msg);
    }

    //等级查询接口
    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevelBean) {
        MemberViewUpdater.onCkLevelLoaded(this, ckLevelBean);
    }

    @Override
    public void onNameTip(String msg) {
        MemberViewUpdater.onNameTip(this, msg);
    }

    @Override
    public void onNameNote(String msg) {
        MemberViewUpdater.onNameNote(this, msg);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> list) {
        MemberViewUpdater.onInviteMaps(this, list);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        MemberViewUpdater.onInviteDetails(this, map);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> helpinfoBeans) {
        MemberViewUpdater.onHelpItems(this, helpinfoBeans);
    }

    @Override
    public void onNameStatus(String msg) {
        MemberViewUpdater.onNameStatus(this, msg);
    }

    @Override
    public void onBalanceNote(String msg) {
        MemberViewUpdater.onBalanceNote(this, msg);
    }

    @Override
    public void onInviteTip(String msg) {
        MemberViewUpdater.onInviteTip(this, msg);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.onFootprintMerchants(this, list);
    }

    @Override
    public void onRecordTip(String msg) {
        MemberViewUpdater.onRecordTip(this, msg);
    }

    @Override
    public void onRecordNote(String msg) {
        MemberViewUpdater.onRecordNote(this, msg);
    }

    @Override
    public void onRecordName(String msg) {
        MemberViewUpdater.onRecordName(this, msg);
    }

    @Override
    public void onInviteCodeLoaded(String inviteCode) {
        // The invitation code delivered here is not stored in invitationCode, so it does not
        // change the QR code or the clipboard text built from that field.
        MemberViewUpdater.onInviteCodeLoaded(this, inviteCode);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> map) {
        MemberViewUpdater.onLoginDetails(this, map);
    }

    @Override
    public void onBankName(String msg) {
        MemberViewUpdater.onBankName(this, msg);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.onOrderList(this, list);
    }

    @Override
    public void onAgreementStatus(String msg) {
        MemberViewUpdater.onAgreementStatus(this, msg);
    }

    @Override
    public void onAddressUpdated(String msg) {
        MemberViewUpdater.onAddressUpdated(this, msg);
    }

    @Override
    public void onAddressTip(String msg) {
        MemberViewUpdater.onAddressTip(this, msg);
    }

    @Override
    public void onAddressNote(String msg) {
        MemberViewUpdater.onAddressNote(this, msg);
    }

    @Override
    public void onAddressDeleted(String msg) {
        MemberViewUpdater.onAddressDeleted(this, msg);
    }

    @Override
    public void onPayResult(ResultWrapper result) {
        // The payment result is forwarded without looking at its status, so success and failure
        // are handled alike at this point.
        MemberViewUpdater.onPayResult(this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> map) {
        MemberViewUpdater.onBankDetails(this, map);
    }

    @Override
    public void onRecordFlag(Boolean flag) {
        MemberViewUpdater.onRecordFlag(this, flag);
    }

    @Override
    public void onUserTip(String msg) {
        MemberViewUpdater.onUserTip(this, msg);
    }

    @Override
    public void onCouponCodeLoaded(String code) {
        MemberViewUpdater.onCouponCodeLoaded(this, code);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bean) {
        MemberViewUpdater.onWechatDetail(this, bean);
    }

    @Override
    public void onUserNote(String msg) {
        MemberViewUpdater.onUserNote(this, msg);
    }

    @Override
    public void onLoginMessage(String msg) {
        MemberViewUpdater.onLoginMessage(this, msg);
    }

    @Override
    public void onBindList(BindListBean bean) {
        MemberViewUpdater.onBindList(this, bean);
    }

    @Override
    public void onLoginTip(String msg) {
        MemberViewUpdater.onLoginTip(this, msg);
    }

    @Override
    public void onCouponTip(String txt) {
        MemberViewUpdater.onCouponTip(this, txt);
    }

    @Override
    public void onCouponNote(String txt) {
        MemberViewUpdater.onCouponNote(this, txt);
    }

    @Override
    public void onTopupName(String txt) {
        MemberViewUpdater.onTopupName(this, txt);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> list) {
        MemberViewUpdater.onFootprintGoods(this, list);
    }

    @Override
    public void onLoginNote(String msg) {
        MemberViewUpdater.onLoginNote(this, msg);
    }

    @Override
    public void onBalanceStatus(String sts) {
        MemberViewUpdater.onBalanceStatus(this, sts);
    }

    @Override
    public void onLevelNameLoaded(String code) {
        MemberViewUpdater.onLevelNameLoaded(this, code);
    }

    @Override
    public void onAgreementTip(String msg) {
        MemberViewUpdater.onAgreementTip(this, msg);
    }

    @Override
    public void onAgreementNote(String msg) {
        MemberViewUpdater.onAgreementNote(this, msg);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> obj) {
        MemberViewUpdater.onWithdrawDetails(this, obj);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> list, int pageNo) {
        // The page number travels with the list, letting MemberViewUpdater tell the first page
        // from later ones.
        MemberViewUpdater.onOrderPage(this, list, pageNo);
    }

    @Override
    public void onPayTip(String msg) {
        MemberViewUpdater.onPayTip(this, msg);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onLoginObjectMap(this, obj);
    }

    @Override
    public void onPayNote(String msg) {
        MemberViewUpdater.onPayNote(this, msg);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.onWxIndexLoaded(this, wxIndex);
    }

    @Override
    public void onRefreshed(String code) {
        MemberViewUpdater.onRefreshed(this, code);
    }

    @Override
    public void onPayFlag(Boolean flag) {
        MemberViewUpdater.onPayFlag(this, flag);
    }

    @Override
    public void onBindTip(String msg) {
        MemberViewUpdater.onBindTip(this, msg);
    }

    @Override
    public void onTopupTip(String code) {
        MemberViewUpdater.onTopupTip(this, code);
    }

    @Override
    public void onWechatDetailTip(String msg) {
        MemberViewUpdater.onWechatDetailTip(this, msg);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        // The share data reaches MemberViewUpdater, and this screen's share link is still built
        // locally in onClick.
        MemberViewUpdater.onUserShareLoaded(this, userShare);
    }

    @Override
    public void onBankNameLoaded(String name) {
        MemberViewUpdater.onBankNameLoaded(this, name);
    }

    @Override
    public void onTeamNote(String msg) {
        MemberViewUpdater.onTeamNote(this, msg);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> roundOrders) {
        MemberViewUpdater.onRoundOrderList(this, roundOrders);
    }

    @Override
    public void onTeamStatus(String msg) {
        MemberViewUpdater.onTeamStatus(this, msg);
    }

    @Override
    public void onTeamTip(String msg) {
        MemberViewUpdater.onTeamTip(this, msg);
    }

    @Override
    public void onCardDetails(HashMap<String, String> obj) {
        MemberViewUpdater.onCardDetails(this, obj);
    }

    @Override
    public void onLevelTextChanged(int stamp, String text) {
        MemberViewUpdater.onLevelTextChanged(this, stamp, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.onCouponsLoaded(this, list);
    }

    @Override
    public void onShareUrl(String url) {
        // The URL received here is only forwarded. The WeChat share branch in onClick uses its own
        // locally built address.
        MemberViewUpdater.onShareUrl(this, url);
    }

    @Override
    public void onTeamName(String msg) {
        MemberViewUpdater.onTeamName(this, msg);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int pageNo) {
        MemberViewUpdater.onRushOrderPage(this, list, pageNo);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        MemberViewUpdater.onUserInfoLoaded(this, info);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean bean) {
        MemberViewUpdater.onOrderCountLoaded(this, bean);
    }

    @Override
    public void onCardList(List list) {
        // Receives an untyped List and passes it on as is, so element types are checked only where
        // MemberViewUpdater reads them.
        MemberViewUpdater.onCardList(this, list);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> list) {
        MemberViewUpdater.onMemberRecords(this, list);
    }

    @Override
    public void onWithdrawStatus(String msg) {
        MemberViewUpdater.onWithdrawStatus(this, msg);
    }

    @Override
    public void onShopTip(String msg) {
        MemberViewUpdater.onShopTip(this, msg);
    }

    @Override
    public void onShopNote(String msg) {
        MemberViewUpdater.onShopNote(this, msg);
    }

    @Override
    public void onShopStatus(String msg) {
        MemberViewUpdater.onShopStatus(this, msg);
    }

    @Override
    public void onWithdrawTip(String msg) {
        MemberViewUpdater.onWithdrawTip(this, msg);
    }

    @Override
    public void onOrderPayLoaded(OrderPay entity) {
        MemberViewUpdater.onOrderPayLoaded(this, entity);
    }

    @Override
    public void onSignTextChanged(int i, String msg) {
        MemberViewUpdater.onSignTextChanged(this, i, msg);
    }

    @Override
    public void onCardTip(String msg) {
        MemberViewUpdater.onCardTip(this, msg);
    }

    //获取分享信息
    @Override
    public void onShareInfoLoaded(ShareInfoBean info) {
        MemberViewUpdater.onShareInfoLoaded(this, info);
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        MemberViewUpdater.onAddressList(this, list);
    }

    @Override
    public void onCardNote(String msg) {
        MemberViewUpdater.onCardNote(this, msg);
    }

    @Override
    public void onCardStatus(String msg) {
        MemberViewUpdater.onCardStatus(this, msg);
    }

    @Override
    public void onSetSendCodeTextChanged(int i, String msg) {
        MemberViewUpdater.onSetSendCodeTextChanged(this, i, msg);
    }

    @Override
    public void onCouponResult(ResultWrapper result) {
        MemberViewUpdater.onCouponResult(this, result);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        MemberViewUpdater.onAgreementFlag(this, flag);
    }

    @Override
    public void onSignTip(String msg) {
        MemberViewUpdater.onSignTip(this, msg);
    }

    @Override
    public void onIdentityStatus(String msg) {
        MemberViewUpdater.onIdentityStatus(this, msg);
    }

    @Override
    public void onIdentityNote(String msg) {
        MemberViewUpdater.onIdentityNote(this, msg);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.onMemberCardList(this, list);
    }

    @Override
    public void onSignName(String msg) {
        MemberViewUpdater.onSignName(this, msg);
    }

    @Override
    public void onParcelTip(String msg) {
        MemberViewUpdater.onParcelTip(this, msg);
    }

    @Override
    public void onLevelObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onLevelObjectMap(this, obj);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onTeamObjectMap(this, obj);
    }

    @Override
    public void onParcelNote(String msg) {
        MemberViewUpdater.onParcelNote(this, msg);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.onParcelList(this, list);
    }

    @Override
    public void onWithdrawDetailsCode(String msg) {
        MemberViewUpdater.onWithdrawDetailsCode(this, msg);
    }

    @Override
    public void onReceiveExperienceTip(String msg) {
        MemberViewUpdater.onReceiveExperienceTip(this, msg);
    }

    @Override
    public void onLockTip(String msg) {
        MemberViewUpdater.onLockTip(this, msg);
    }

    @Override
    public void onBalanceTip(String msg) {
        MemberViewUpdater.onBalanceTip(this, msg);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onCardObjectMap(this, obj);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.onSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onPayMessage(String msg) {
        MemberViewUpdater.onPayMessage(this, msg);
    }

    @Override
    public void onAccountTip(String msg) {
        MemberViewUpdater.onAccountTip(this, msg);
    }

    @Override
    public void onAccountNote(String msg) {
        MemberViewUpdater.onAccountNote(this, msg);
    }

    @Override
    public void onAccountName(String msg) {
        MemberViewUpdater.onAccountName(this, msg);
    }

    @Override
    public void onWithdrawBalance(String msg) {
        MemberViewUpdater.onWithdrawBalance(this, msg);
    }

    @Override
    public void onPayAppUrl(String url) {
        // The payment app address is forwarded, so opening it happens only in MemberViewUpdater.
        MemberViewUpdater.onPayAppUrl(this, url);
    }

    @Override
    public void onPaySuccess(String msg) {
        MemberViewUpdater.onPaySuccess(this, msg);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        MemberViewUpdater.onEquityCarLoaded(this, equityCarInfo);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onIdentityObjectMap(this, obj);
    }

    @Override
    public void onBindResult(String msg) {
        MemberViewUpdater.onBindResult(this, msg);
    }

    @Override
    public void onHelpTitle(String msg) {
        MemberViewUpdater.onHelpTitle(this, msg);
    }

    @Override
    public void onPayInfo(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onPayInfo(this, parameter);
    }

    @Override
    public void onHelpNote(String msg) {
        MemberViewUpdater.onHelpNote(this, msg);
    }

    @Override
    public void onHelpTip(String msg) {
        MemberViewUpdater.onHelpTip(this, msg);
    }

    @Override
    public void onSetSendCode(String msg) {
        MemberViewUpdater.onSetSendCode(this, msg);
    }

    @Override
    public void onSetSendCodeNote(String msg) {
        MemberViewUpdater.onSetSendCodeNote(this, msg);
    }

    @Override
    public void onSetSendCodeTip(String msg) {
        MemberViewUpdater.onSetSendCodeTip(this, msg);
    }

    @Override
    public void onFootprintTip(String msg) {
        MemberViewUpdater.onFootprintTip(this, msg);
    }

    @Override
    public void onFootprintNote(String msg) {
        MemberViewUpdater.onFootprintNote(this, msg);
    }

    @Override
    public void onTopupTelephone(TopupTelephone entity) {
        MemberViewUpdater.onTopupTelephone(this, entity);
    }

    @Override
    public void onCountdownChanged(String msg, int sec) {
        // The text comes first and the seconds count second here, unlike the int-first text
        // callbacks such as onCodeTextChanged, and both are passed on in this order.
        MemberViewUpdater.onCountdownChanged(this, msg, sec);
    }

    @Override
    public void onCodeTextChanged(int i, String msg) {
        MemberViewUpdater.onCodeTextChanged(this, i, msg);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.onMchMemberRecords(this, list);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean detail) {
        MemberViewUpdater.onLockDetailLoaded(this, detail);
    }

    @Override
    public void onSignDateTip(String msg) {
        MemberViewUpdater.onSignDateTip(this, msg);
    }

    @Override
    public void onPhoneFlag(Boolean flag) {
        MemberViewUpdater.onPhoneFlag(this, flag);
    }

    @Override
    public void onFootprintTime(String time) {
        MemberViewUpdater.onFootprintTime(this, time);
    }

    @Override
    public void onFootprintName(String msg) {
        MemberViewUpdater.onFootprintName(this, msg);
    }

    @Override
    public void onSignStatus(String status) {
        MemberViewUpdater.onSignStatus(this, status);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onEquityPayParameter(this, parameter);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onPanicObjectMap(this, obj);
    }

    @Override
    public void onSignRecordTip(String msg) {
        MemberViewUpdater.onSignRecordTip(this, msg);
    }

    @Override
    public void onDeliveryNote(String msg) {
        MemberViewUpdater.onDeliveryNote(this, msg);
    }

    @Override
    public void onCouponTime(String time) {
        MemberViewUpdater.onCouponTime(this, time);
    }

    @Override
    public void onDeliveryTip(String msg) {
        MemberViewUpdater.onDeliveryTip(this, msg);
    }

    @Override
    public void onCountdownTextChanged(int i, String msg) {
        MemberViewUpdater.onCountdownTextChanged(this, i, msg);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.onOrderDetails(this, map);
    }

    @Override
    public void onLevelHint(String hint) {
        MemberViewUpdater.onLevelHint(this, hint);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView view) {
        // The withdrawal rule object is passed on as received, without reading any of its fields.
        MemberViewUpdater.onWithdrawRule(this, view);
    }

    @Override
    public void onEquityTip(String status) {
        MemberViewUpdater.onEquityTip(this, status);
    }

    //会员等级说明回调
    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        // The level explanation data is forwarded as a whole, and this screen shows none of it
        // itself.
        MemberViewUpdater.onLevelIndexLoaded(this, levelIndex);
    }

    //签到日期赋值回调
    @Override
    public void onSignDateLoaded(SignDate signDate) {
        // The sign-in date data is handed on for MemberViewUpdater to place.
        MemberViewUpdater.onSignDateLoaded(this, signDate);
    }

    @Override
    public void onPointsTip(String msg) {
        MemberViewUpdater.onPointsTip(this, msg);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean bean) {
        MemberViewUpdater.onDeliveryLoaded(this, bean);
    }

    @Override
    public void onEquityNote(String msg) {
        MemberViewUpdater.onEquityNote(this, msg);
    }

    @Override
    public void onMemberTip(String msg) {
        MemberViewUpdater.onMemberTip(this, msg);
    }

    @Override
    public void onMemberNote(String msg) {
        MemberViewUpdater.onMemberNote(this, msg);
    }

    @Override
    public void onUserDetails(HashMap<String, String> map) {
        MemberViewUpdater.onUserDetails(this, map);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean bean) {
        MemberViewUpdater.onPanicOrderLoaded(this, bean);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> obj) {
        MemberViewUpdater.onEquityObjectMap(this, obj);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.onRecordClassify(this, bean);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean bean) {
        // The last forwarding callback. Like the others, it keeps no state in this activity, so
        // adding a MemberView method only needs one more one-line forwarder here.
        MemberViewUpdater.onIdentityNumberLoaded(this, bean);
    }
}
