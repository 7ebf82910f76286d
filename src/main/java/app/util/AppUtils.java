package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.base.BaseMVPActivity;
import com.eltatix.businessmember.baseUi.utils.MapNavigationRouteUtil;
import com.eltatix.mobile.common.utils.ActivityUtils;
import com.eltatix.mobile.common.utils.MD5Util;
import com.eltatix.mobile.common.utils.TextUtil;
import com.eltatix.mobile.common.utils.TimeUtils;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;

import app.common.GlideImageEngine;
import app.common.JsonUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.core.member.widget.text.SpanBuilder;
import app.dialog.MessageDialog;
import app.helper.StyledTextBuilder;
import app.permission.PermissionHelper;
import app.startup.CityListTypeToken;
import app.startup.UserSessionStore;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Shared helpers of the screens: styled text, amounts, URL checks, image loading, the event bus, toasts, the
 * session (logout), permission lists, sharing, map navigation and small conversions. Many helpers go by
 * several names; each name is the one its callers use.
 */
public class AppUtils {
    /** Opened by name so that this class does not need the login screen to compile. */
    static final String LOGIN_ACTIVITY = "com.eltatix.businessmember.activity.login.ui.LoginActivity";

    // ---------------------------------------------------------------- styled text

    public static StyledTextBuilder createStyledText(String text) { return new StyledTextBuilder(text, null); }
    public static StyledTextBuilder newStyledText(String text) { return createStyledText(text); }
    public static StyledTextBuilder styledText(String text) { return createStyledText(text); }
    public static StyledTextBuilder spanText(String text) { return createStyledText(text); }
    public static StyledTextBuilder spanBuilder(String text) { return createStyledText(text); }
    public static StyledTextBuilder buildStyledText(String text) { return createStyledText(text); }
    public static SpanBuilder newSpan(String text) { return new SpanBuilder(text); }
    public static SpanBuilder newSpanBuilder(String text) { return newSpan(text); }

    /** The first four characters (" 红包 ") become a red rounded tag. */
    public static SpannableString buildTagTitle(Context c, String text) { return TextUtil.getSpanLable(c, text); }
    public static SpannableString buildTagSpan(Context c, String text) { return buildTagTitle(c, text); }

    /** The first four characters are replaced by the drawable. */
    public static SpannableString buildIconText(Context c, Drawable icon, String text) { return TextUtil.getSpanLableBg(c, icon, text); }
    public static SpannableString buildDrawableTitle(Context c, Drawable icon, String text) { return buildIconText(c, icon, text); }
    public static SpannableString createIconText(Context c, Drawable icon, String text) { return buildIconText(c, icon, text); }

    // ---------------------------------------------------------------- amounts

    /** The amount rounded half-up to two decimals. */
    public static BigDecimal toDecimal(Object value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP);
    }
    public static BigDecimal toBigDecimal(Object value) { return toDecimal(value); }
    public static BigDecimal roundedAmount(Object value) { return toDecimal(value); }

    /** The amount with exactly two decimals, e.g. 12.5 gives "12.50". */
    public static String formatPrice(Object value) { return toDecimal(value).toPlainString(); }
    public static String formatMoney(Object value) { return formatPrice(value); }
    public static String formatAmount(Object value) { return formatPrice(value); }
    public static String formatDecimal(Object value) { return formatPrice(value); }
    public static String formatNumber(Object value) { return formatPrice(value); }
    public static String formatDouble(Object value) { return formatPrice(value); }
    public static String toAmountString(Object value) { return formatPrice(value); }

    /** Counts and points without trailing zeros, e.g. 100.0 gives "100". */
    public static String formatCount(Object value) { return MoneyFormatter.format(value); }
    public static String formatIntegral(Object value) { return MoneyFormatter.format(value); }
    public static String trimZeros(Object value) { return MoneyFormatter.format(value); }

    /** Exact decimal sum, so 0.1 + 0.2 gives 0.3. */
    public static double addAmount(double a, Object b) {
        return new BigDecimal(String.valueOf(a)).add(new BigDecimal(String.valueOf(b))).doubleValue();
    }
    public static double addDouble(double a, Object b) { return addAmount(a, b); }

    // ---------------------------------------------------------------- text checks

    public static boolean isHttpUrl(String url) { return url != null && (url.startsWith("http://") || url.startsWith("https://")); }
    public static boolean isFullUrl(String url) { return isHttpUrl(url); }
    public static boolean isAbsoluteUrl(String url) { return isHttpUrl(url); }
    public static boolean isNetworkUrl(String url) { return isHttpUrl(url); }
    public static boolean isNetUrl(String url) { return isHttpUrl(url); }
    public static boolean isUrl(String url) { return isHttpUrl(url); }

    public static boolean isEmpty(CharSequence s) { return TextUtils.isEmpty(s); }
    public static boolean isEmptyString(CharSequence s) { return TextUtils.isEmpty(s); }
    public static boolean isEmptyText(CharSequence s) { return TextUtils.isEmpty(s); }
    public static boolean isNullOrEmpty(CharSequence s) { return TextUtils.isEmpty(s); }
    public static boolean isNotEmpty(CharSequence s) { return !TextUtils.isEmpty(s); }
    public static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }
    public static boolean isNull(Object o) { return o == null; }

    /** A colour Color.parseColor accepts in the "#RRGGBB" or "#AARRGGBB" form. */
    public static boolean isColorString(String s) { return s != null && s.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})"); }
    public static boolean isColorValue(String s) { return isColorString(s); }
    public static boolean isValidColor(String s) { return isColorString(s); }

    // ---------------------------------------------------------------- dates, json, assets, lists

    /** "yyyy-MM-dd HH:mm:ss"; null when the text does not parse. */
    public static Date parseDate(String s) { return TimeUtils.parse(s, TimeUtils.TIME_FORMAT_STR1); }
    /** "yyyy-MM-dd HH:mm", as the date pickers show it. */
    public static Date getDateByString(String s) { return TimeUtils.parse(s, TimeUtils.TIME_FORMAT_STR4); }
    public static boolean isBefore(Date a, Date b) { return a.before(b); }

    public static String readAssetText(Context c, String name) {
        try (InputStream in = c.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.e("AppUtils", "asset " + name, e);
            return "";
        }
    }
    public static String readAssetFile(Context c, String name) { return readAssetText(c, name); }

    public static <T> List<T> jsonToList(String json, Class<T[]> type) {
        T[] items = JsonUtils.getInstance().fromJson(json, type);
        return items == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(items));
    }
    public static <T> List<T> parseArray(String json, Class<T[]> type) { return jsonToList(json, type); }

    /** Consecutive pages of at most size items; 23 items in pages of 10 give 10, 10 and 3. */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> pages = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i += size) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return pages;
    }

    /** Every city and district, from the asset city.json (a JSON array of CityListBean). */
    public static List<CityListBean> getCityList() {
        List<CityListBean> list = JsonUtils.getInstance().fromJsonWithType(readAssetText(BaseApplication.instance, "city.json"),
                new CityListTypeToken(null).getType());
        return list == null ? new ArrayList<CityListBean>() : list;
    }

    /** The code of the city with this name, or "" when the list has none. */
    public static String getCityCode(String cityName) {
        for (CityListBean city : getCityList()) {
            if (city.getName().equals(cityName)) return city.getCode();
        }
        return "";
    }

    /** A value of the application's manifest meta-data, or null. */
    public static Object getMetaDataValue(Context c, String name) {
        try {
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    public static Object getMetaData(Context c, String name) { return getMetaDataValue(c, name); }

    // ---------------------------------------------------------------- codecs

    /** The MD5 hex digest the server expects for payment and login passwords. */
    public static String encodePassword(String password) { return MD5Util.getMD5Str(password); }
    public static String encryptPassword(String password) { return encodePassword(password); }
    public static String encrypt(String password) { return encodePassword(password); }

    /**
     * Decrypts data the server encrypted for one request: Base64 of RSA (PKCS#1) blocks, opened with that request's
     * private key (Base64 PKCS#8). Null when it cannot be decrypted.
     */
    public static String decode(Object data, String privateKey) {
        try {
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] in = Base64.decode(String.valueOf(data), Base64.DEFAULT);
            int block = (key.getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < in.length; i += block) out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.e("AppUtils", "decode failed", e);
            return null;
        }
    }
    public static String extractField(Object data, String privateKey) { return decode(data, privateKey); }
    public static String getField(Object data, String privateKey) { return decode(data, privateKey); }

    /** The auth_code of an Alipay auth result ("success=true&auth_code=...&..."), or null. */
    public static String getAuthCode(String result) {
        if (result != null) {
            for (String pair : result.split("&")) {
                if (pair.startsWith("auth_code=")) return pair.substring("auth_code=".length());
            }
        }
        return null;
    }
    public static String parseAuthCode(String result) { return getAuthCode(result); }
    public static String extractAuthCode(String result) { return getAuthCode(result); }
    public static String parseAuthResult(String result) { return getAuthCode(result); }

    /** The message shown for a failed request. */
    public static String formatError(Throwable e) {
        if (e instanceof ConnectException) return "无法连接到网络，请检查手机网络是否畅通";
        if (e instanceof NoRouteToHostException || e instanceof UnknownHostException) return "无法连接到服务器，请检查手机网络或者联系管理员";
        if (e instanceof SocketTimeoutException) return "无法连接到服务器";
        return e.getMessage();
    }

    // ---------------------------------------------------------------- sizes and bitmaps

    public static int dpToPx(Context c, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }
    public static int adjustSize(Context c, int dp) { return dpToPx(c, dp); }

    public static Bitmap decodeBitmap(Context c, int resId) { return BitmapFactory.decodeResource(c.getResources(), resId); }
    public static Bitmap decodeResourceBitmap(Context c, int resId) { return decodeBitmap(c, resId); }
    public static Bitmap decodeDrawable(Context c, int resId) { return decodeBitmap(c, resId); }
    public static Bitmap getBitmap(Context c, int resId) { return decodeBitmap(c, resId); }
    public static Bitmap getBitmapFromDrawable(Context c, int resId) { return decodeBitmap(c, resId); }
    public static Bitmap loadBitmap(Context c, int resId) { return decodeBitmap(c, resId); }
    public static Bitmap setLogo(Context c, int resId) { return decodeBitmap(c, resId); }

    /** A new, not yet created file for a picture in the app's pictures folder. */
    public static File createImageFile(Context c) {
        return new File(c.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
    }
    /** The file a picture to share is written to. */
    public static File getShareImageFile(Context c) {
        return new File(c.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share.png");
    }

    // ---------------------------------------------------------------- image loading (Glide)

    public static void loadImage(Context c, Object model, ImageView view) { Glide.with(c).load(model).into(view); }
    public static void displayImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadImageUrl(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadUrlImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadIcon(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadIconImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadProductImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadPieceImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadBannerImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadThumbnail(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadAvatar(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadAvatarPlaceholder(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadPlaceholderImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadBackgroundImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadLocalImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadResImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadImageRes(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadResourceImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadImageResource(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    /** Raw resources here are GIFs; Glide plays them. */
    public static void loadRawImage(Context c, Object model, ImageView view) { loadImage(c, model, view); }
    public static void loadGif(Context c, Object model, ImageView view) { loadImage(c, model, view); }

    public static void loadCircleImage(Context c, Object model, ImageView view) {
        Glide.with(c).load(model).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** Rounded corners of 6 pt on the given corners. */
    public static void loadRoundedImage(Context c, Object model, ImageView view, RoundedCornersTransformation.CornerType type) {
        Glide.with(c).load(model).apply(RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(AutoSizeUtils.pt2px(c, 6), 0, type))).into(view);
    }
    public static void loadRoundImage(Context c, Object model, ImageView view, RoundedCornersTransformation.CornerType type) { loadRoundedImage(c, model, view, type); }
    public static void loadCornerImage(Context c, Object model, ImageView view, RoundedCornersTransformation.CornerType type) { loadRoundedImage(c, model, view, type); }

    // ---------------------------------------------------------------- event bus

    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }
    public static void register(Object subscriber) { registerEventBus(subscriber); }
    public static void registerBus(Object subscriber) { registerEventBus(subscriber); }
    public static void registerEvent(Object subscriber) { registerEventBus(subscriber); }
    public static void registerEvents(Object subscriber) { registerEventBus(subscriber); }
    public static void registerSubscriber(Object subscriber) { registerEventBus(subscriber); }

    public static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }
    public static void unregister(Object subscriber) { unregisterEventBus(subscriber); }
    public static void unregisterBus(Object subscriber) { unregisterEventBus(subscriber); }
    public static void unregisterEvent(Object subscriber) { unregisterEventBus(subscriber); }
    public static void unregisterEvents(Object subscriber) { unregisterEventBus(subscriber); }
    public static void unregisterSubscriber(Object subscriber) { unregisterEventBus(subscriber); }

    public static void postEvent(Object event) { EventBus.getDefault().post(event); }
    public static void post(Object event) { postEvent(event); }

    public static void postStickyEvent(Object event) { EventBus.getDefault().postSticky(event); }
    public static void postSticky(Object event) { postStickyEvent(event); }

    /** Sticky handlers call these when done, so the event is not delivered again. */
    public static void removeStickyEvent(Object event) { EventBus.getDefault().removeStickyEvent(event); }
    public static void removeSticky(Object event) { removeStickyEvent(event); }
    public static void consumeStickyEvent(Object event) { removeStickyEvent(event); }
    public static void forwardEvent(Object event) { removeStickyEvent(event); }
    public static void dispatchPayResult(Object event) { removeStickyEvent(event); }

    // ---------------------------------------------------------------- toasts and dialogs

    public static void showToast(Context c, String msg, int duration) { Toast.makeText(c, msg, duration).show(); }
    public static void showToast(Context c, String msg) { showToast(c, msg, Toast.LENGTH_SHORT); }
    public static void toast(Context c, String msg, int duration) { showToast(c, msg, duration); }
    public static void toast(Context c, String msg) { showToast(c, msg); }
    public static void toastShort(Context c, String msg) { showToast(c, msg); }
    public static void showShortToast(Context c, String msg) { showToast(c, msg); }
    public static void showToastMessage(Context c, String msg) { showToast(c, msg); }
    public static void showMessage(Context c, String msg) { showToast(c, msg); }
    public static void showNotice(Context c, String msg) { showToast(c, msg); }
    public static void showTip(Context c, String msg) { showToast(c, msg); }
    public static void showWifiToast(Context c, String msg) { showToast(c, msg); }
    public static void showSuccessToast(Context c, String msg) { showToast(c, msg); }
    public static void showErrorToast(Context c, String msg) { showToast(c, msg); }
    public static void showError(Context c, String msg) { showToast(c, msg); }
    public static void showErrorTip(Context c, String msg) { showToast(c, msg); }
    public static void showFailToast(Context c, String msg) { showToast(c, msg); }
    public static void showWarnToast(Context c, String msg) { showToast(c, msg); }
    public static void showWarningToast(Context c, String msg) { showToast(c, msg); }
    public static void showNetworkError(Context c, String msg) { showToast(c, msg); }
    public static void showLongToast(Context c, String msg) { showToast(c, msg, Toast.LENGTH_LONG); }

    /** A "提示" dialog with the message. */
    public static void showTipDialog(FragmentActivity a, String msg) {
        MessageDialog dialog = new MessageDialog(a);
        dialog.titleView.setText("提示");
        dialog.messageView.setText(msg);
        dialog.show();
    }
    public static void showMessageDialog(FragmentActivity a, String msg) { showTipDialog(a, msg); }

    public static void dismissLoading(BaseMVPActivity<?> a) { a.dismissDialog(); }
    public static void dismissLoadingDialog(BaseMVPActivity<?> a) { a.dismissDialog(); }
    public static void dismissProgress(BaseMVPActivity<?> a) { a.dismissDialog(); }

    public static void hideSoftKeyboard(Activity a) {
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void printLog(String tag, String msg) { Log.d(tag, msg); }
    public static void trackEvent(String event, String label) { Log.i("trackEvent", event + ": " + label); }

    // ---------------------------------------------------------------- activities and the session

    public static void startActivity(Activity a, Class<? extends Activity> target, android.os.Bundle extras, boolean finish) {
        ActivityUtils.jumpActivity(a, target, extras, finish);
    }
    public static void startActivityForResult(Activity a, Class<? extends Activity> target, android.os.Bundle extras, int requestCode, boolean finish) {
        ActivityUtils.jumpActivityForResult(a, target, extras, requestCode, finish);
    }
    public static void closeActivity(Activity a) { a.finish(); }
    public static void finishActivity(Activity a) { a.finish(); }

    /** Ends the session: the token and the user are cleared and the login flag is off. */
    public static void onLogout() {
        UserSessionStore store = BaseApplication.instance.chatManager;
        store.saveLoginView(null);
        store.setUserInfo(null);
        KvStore.put("isLoginApp", Boolean.FALSE);
    }

    /** Ends the session and opens the login screen; also what a request rejected as unauthorized leads to. */
    public static void logout(Context c) {
        onLogout();
        Intent intent = new Intent().setClassName(c, LOGIN_ACTIVITY);
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }
    public static void logoutToLogin(Context c) { logout(c); }
    public static void reLogin(Context c) { logout(c); }
    public static void relogin(Context c) { logout(c); }
    public static void goLogin(Context c) { logout(c); }
    public static void gotoLogin(Context c) { logout(c); }
    public static void goToLogin(Context c) { logout(c); }
    public static void toLogin(Context c) { logout(c); }
    public static void jumpToLogin(Context c) { logout(c); }
    public static void startLogin(Context c) { logout(c); }
    public static void redirectToLogin(Context c) { logout(c); }
    public static void handleError(Context c) { logout(c); }
    public static void handleErrorCode(Context c) { logout(c); }
    public static void handleRequestError(Context c) { logout(c); }
    public static void handleRequestFailure(Context c) { logout(c); }
    public static void handleFailure(Context c) { logout(c); }
    public static void handleSessionError(Context c) { logout(c); }
    public static void handleTokenError(Context c) { logout(c); }
    public static void handleLevelChange(Context c) { logout(c); }
    public static void handleActivity(Context c) { logout(c); }
    public static void onRequestError(Context c) { logout(c); }
    public static void onRequestFailed(Context c) { logout(c); }
    public static void apiLoginError(Context c) { logout(c); }

    // ---------------------------------------------------------------- system

    public static void callPhone(Context c, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }
    public static void dialPhone(Context c, String phone) { callPhone(c, phone); }

    public static void openLink(Context c, String url) { c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); }

    /** This app's page in the system settings. */
    public static void openSystemSettings(Context c) { c.startActivity(PermissionHelper.buildSettingsIntent(c)); }
    public static void openPermissionSettings(Context c) { openSystemSettings(c); }

    public static boolean isNotificationEnabled(Context c) { return NotificationManagerCompat.from(c).areNotificationsEnabled(); }
    public static boolean hasNotificationPermission(Context c) { return isNotificationEnabled(c); }

    public static boolean isWeChatInstalled(Context c) { return com.eltatix.mobile.common.utils.AppUtils.isInstallApp(c, "com.tencent.mm"); }
    public static boolean isWechatInstalled(Context c) { return isWeChatInstalled(c); }

    /** Lets the user pick an installed map app (Baidu, AMap or Tencent) and navigate to the place. */
    public static void openMapNavigation(Context c, Double lat, Double lng, Double bdLat, Double bdLng, Double txLat, Double txLng, String name) {
        MapNavigationRouteUtil.showNavDialog(c, lat, lng, bdLat, bdLng, txLat, txLng, name);
    }
    public static void openMap(Context c, Double lat, Double lng, Double bdLat, Double bdLng, Double txLat, Double txLng, String name) { openMapNavigation(c, lat, lng, bdLat, bdLng, txLat, txLng, name); }
    public static void openNavigation(Context c, Double lat, Double lng, Double bdLat, Double bdLng, Double txLat, Double txLng, String name) { openMapNavigation(c, lat, lng, bdLat, bdLng, txLat, txLng, name); }
    public static void navigateByMap(Context c, Double lat, Double lng, Double bdLat, Double bdLng, Double txLat, Double txLng, String name) { openMapNavigation(c, lat, lng, bdLat, bdLng, txLat, txLng, name); }
    public static void startNavigation(Context c, Double lat, Double lng, Double bdLat, Double bdLng, Double txLat, Double txLng, String name) { openMapNavigation(c, lat, lng, bdLat, bdLng, txLat, txLng, name); }

    // ---------------------------------------------------------------- picture picker

    /** Picks one picture (1:1 crop when crop is set); the result comes back under requestCode. */
    public static void openPictureSelector(Activity a, List<LocalMedia> selected, boolean crop, int requestCode) {
        pickPictures(a, selected, crop, requestCode, PictureConfig.SINGLE, 1);
    }
    public static void openMediaPicker(Activity a, List<LocalMedia> selected, boolean crop, int requestCode) { openPictureSelector(a, selected, crop, requestCode); }
    public static void openPhotoPicker(Activity a, List<LocalMedia> selected, boolean crop, int requestCode) { openPictureSelector(a, selected, crop, requestCode); }
    public static void pickMedia(Activity a, List<LocalMedia> selected, boolean crop, int requestCode) { openPictureSelector(a, selected, crop, requestCode); }
    /** Picks up to three pictures (the refund proof images). */
    public static void openImagePicker(Activity a, List<LocalMedia> selected, boolean crop, int requestCode) {
        pickPictures(a, selected, crop, requestCode, PictureConfig.MULTIPLE, 3);
    }

    static void pickPictures(Activity a, List<LocalMedia> selected, boolean crop, int requestCode, int mode, int max) {
        PictureSelector.create(a).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance())
                .selectionMode(mode).maxSelectNum(max).isEnableCrop(crop).withAspectRatio(1, 1).isCamera(true)
                .selectionData(selected).isCompress(true).minimumCompressSize(500).forResult(requestCode);
    }

    // ---------------------------------------------------------------- permission lists

    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String[] CAMERA = {Manifest.permission.CAMERA};
    static final String[] MEDIA = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /** Customer-service chat: photos, voice messages and files. */
    static final String[] CHAT = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String[] getStoragePermissions() { return STORAGE.clone(); }
    public static String[] storagePermissions() { return getStoragePermissions(); }
    public static String[] storagePermission() { return getStoragePermissions(); }
    public static String[] getRationalePermissions() { return getStoragePermissions(); }
    public static String[] cameraPermissions() { return CAMERA.clone(); }
    public static String[] cameraPermission() { return cameraPermissions(); }
    public static String[] getCameraPermissions() { return cameraPermissions(); }
    public static String[] getMediaPermissions() { return MEDIA.clone(); }
    public static String[] getImagePermissions() { return getMediaPermissions(); }
    public static String[] getPicturePermissions() { return getMediaPermissions(); }
    public static String[] extraPermissions() { return getMediaPermissions(); }
    public static String[] getLocationPermissions() { return LOCATION.clone(); }
    public static String[] getLocationPermission() { return getLocationPermissions(); }
    public static String[] getChatPermissions() { return CHAT.clone(); }
    public static String[] chatPermissions() { return getChatPermissions(); }
    public static String[] getKfPermissions() { return getChatPermissions(); }
    public static String[] getServicePermissions() { return getChatPermissions(); }
    public static String[] getCustomerServicePermission() { return getChatPermissions(); }
    public static String[] recordPermission() { return getChatPermissions(); }
    public static String[] requiredPermissions() { return getChatPermissions(); }
    public static String[] getRequiredPermissions() { return getChatPermissions(); }
    public static String[] getPermissions() { return getChatPermissions(); }
    public static String[] getPermissionCallback() { return getChatPermissions(); }

    // ---------------------------------------------------------------- sharing (ShareSDK, WeChat)

    /** Shares a web page (title, description, link, cover image URL) to a platform. */
    static void shareWeb(String platform, String title, String text, String url, String imageUrl, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        share(platform, params, listener);
    }

    /** Shares a picture file to a platform. */
    static void shareImage(String platform, String imagePath, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImagePath(imagePath);
        share(platform, params, listener);
    }

    static void share(String platform, Platform.ShareParams params, PlatformActionListener listener) {
        Platform p = ShareSDK.getPlatform(platform);
        p.setPlatformActionListener(listener);
        p.share(params);
    }

    // to a WeChat chat
    public static void shareToFriend(Context c, String title, String text, String url, String image) { shareWeb(Wechat.NAME, title, text, url, image, null); }
    public static void shareToSession(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareToChat(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareUrlToFriend(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareProductToFriend(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareWebToWechat(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareWebWithImageToWechat(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareWechatCard(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareWechatLink(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareWeChat(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareToWeChatSession(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareLink(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void shareLinkToChat(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }
    public static void showCouponDialog(Context c, String title, String text, String url, String image) { shareToFriend(c, title, text, url, image); }

    // to WeChat Moments
    public static void shareToMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareWeb(WechatMoments.NAME, title, text, url, image, l); }
    public static void shareToTimeline(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareUrlToMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareProductToMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareWebToMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareWebWithImageToMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareWebPage(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareMomentsCard(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareMomentsLink(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareWeChatMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareToWeChatMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareLinkWithCover(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void shareLinkToMoments(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }
    public static void showCouponDialogWithCallback(Context c, String title, String text, String url, String image, PlatformActionListener l) { shareToMoments(c, title, text, url, image, l); }

    // pictures
    public static void shareImageToWechat(Context c, String imagePath, PlatformActionListener l) { shareImage(Wechat.NAME, imagePath, l); }
    public static void shareImageToChat(Context c, String imagePath, PlatformActionListener l) { shareImageToWechat(c, imagePath, l); }
    public static void saveFileToDir(Context c, String imagePath, PlatformActionListener l) { shareImageToWechat(c, imagePath, l); }
    public static void shareImageToMoments(Context c, String imagePath, PlatformActionListener l) { shareImage(WechatMoments.NAME, imagePath, l); }
    public static void shareImageBySystem(Context c, String imagePath, PlatformActionListener l) { shareImageToMoments(c, imagePath, l); }
    public static void saveFileToGallery(Context c, String imagePath, PlatformActionListener l) { shareImageToMoments(c, imagePath, l); }
    public static void shareQq(Context c, String imagePath, PlatformActionListener l) { shareImage("QQ", imagePath, l); }
    public static void shareQzone(Context c, String imagePath, PlatformActionListener l) { shareImage("QZone", imagePath, l); }
}
