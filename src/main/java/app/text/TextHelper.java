/*
 * Collects static helpers that build strings and small Android objects, and pass values on to
 * views, dialogs, loggers and stores. Most take every input as an argument and return a new
 * String, StringBuilder, Bundle, Intent or HashMap. Helpers that take a StringBuilder append to it
 * in place, so the caller's builder keeps the added text after the call. The class has no fields
 * or shared state, so its methods can be called in any order. The block at the end defines extra
 * names that forward to the helpers above, apart from one that calls AppUtils.
 */
package app.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.ant.phone.xmedia.api.utils.TimeEvent;
import com.ant.phone.xmedia.api.utils.TrackEvents;
import com.chad.library.adapter.base.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.huawei.hms.support.log.HMSLog;
import com.eltatix.businessmember.activity.index.adapter.SearchLabelAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.shop.MineGoodShopActivity;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.requesturl.RequestUrl;
import com.tencent.android.tpush.logging.TLogger;
import com.tencent.mm.opensdk.utils.Log;
import com.vivo.push.util.p;

import app.audio.AudioFocusParams;
import app.upload.response.UploadRequestExtras;
import network.util.NetUtils;
import picker.adapter.NumericWheelAdapter;
import app.startup.UserSessionStore;
import app.common.JsonUtils;
import app.common.KvStore;
import app.request.params.PagedRefreshRequest;
import app.dialog.MessageDialog;
import app.util.AppUtils;
import kf.imageloader.GlideImageLoader;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.conscrypt.OpenSSLProvider;

import tv.danmaku.ijk.media.encode.MicrophoneEncoder;
import tv.danmaku.ijk.media.widget.FreePlayViewImpl;
import tv.danmaku.ijk.media.widget.SightPlayViewImpl;

/**
 * All members are static and keep nothing between calls. Each result depends only on the arguments
 * and on the services that method calls.
 */
public class TextHelper {

    /**
     * String concatenation calls the Uri's toString. A null Uri is written as the text null rather
     * than throwing.
     */
    public static String concatUri(String head, Uri value) {
        return head + value;
    }

    /**
     * Builds a raw HashMap from two key/value pairs. If key1 equals key2, the second put replaces
     * the first, so a→1 followed by a→2 leaves only a→2. HashMap also accepts null keys and
     * values.
     */
    public static HashMap pairsToMap(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Uses the fragment's toString for the middle text. A null fragment becomes null in the
     * output.
     */
    public static String concatFragment(String head, Fragment value, String tail) {
        return head + value + tail;
    }

    /**
     * Divides in double arithmetic, so b = 0 gives infinity or NaN instead of an exception, and
     * the DecimalFormat writes its own symbol for that value. For example, a = 1 and b = 3 with
     * pattern 0.00 store 0.33 under key in sink.
     */
    public static void sendFormattedRatio(double a, double b, DecimalFormat fmt,
                                          AudioFocusParams sink, String key) {
        sink.put(key, String.valueOf(fmt.format(a / b)));
    }

    /**
     * new StringBuilder(head) throws NullPointerException for a null head. The plus-based helpers
     * write the text null instead.
     */
    public static String concatWith(String head, UploadRequestExtras value) {
        return new StringBuilder(head).append(value).toString();
    }

    /**
     * Replaces the picker's adapter with a NumericWheelAdapter spanning min to max. Any earlier
     * adapter on the picker is dropped.
     */
    public static void setWheelAdapter(int min, int max, WheelView picker) {
        picker.setAdapter(new NumericWheelAdapter(min, max));
    }

    public static String concatClass(String head, Class value) {
        return head + value;
    }

    /**
     * Applies three settings in order: the request base chosen by urlId, the foreground-service
     * flag on IMChatManager, then a new GlideImageLoader on the helper. The first two are static
     * calls, so they affect every later use of those classes, not only this helper.
     */
    public static void configureKf(int urlId, boolean foreground,
                                   KfStartHelper helper) {
        RequestUrl.setRequestBasic(urlId);
        IMChatManager.setUSE_ForegroundService(foreground);
        helper.setImageLoader(new GlideImageLoader());
    }

    /**
     * Returns an Intent with only its action set: no component, data, extras or flags.
     */
    public static Intent newActionIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * Resolves colorRes through the context's resources to a packed color int and sets it on the
     * view with viewId inside the holder. An unknown resource id makes getColor throw.
     */
    public static void setHolderTextColor(Context context, int colorRes,
                                          BaseViewHolder vh, int viewId) {
        vh.setTextColor(viewId, context.getResources().getColor(colorRes));
    }

    public static String concatObject(String head, Object value) {
        return head + value;
    }

    /**
     * Sets the label on the TextView first, then the confirm and cancel texts on the dialog. If a
     * dialog call fails, the label has already changed.
     */
    public static void applyTextAndFields(TextView view, String label,
                                          MessageDialog dlg,
                                          String okText, String cancelText) {
        view.setText(label);
        dlg.setConfirmText(okText);
        dlg.setCancelText(cancelText);
    }

    /**
     * Builder-based twin of concatPair. A null a throws here, while concatPair writes the text
     * null.
     */
    public static String appendStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Reads the cost that src recorded for the event named from, and stores its decimal text in
     * dst as the extra event named to.
     */
    public static void putEventCost(TimeEvent src, String from,
                                    TrackEvents dst, String to) {
        dst.putExtraEvent(to, String.valueOf(src.getCost(from)));
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    /**
     * Appends the milliseconds since start to the caller's builder and returns the whole builder
     * text. If start was 1000 ms ago and buf held t=, the result is t=1000, and buf keeps the
     * digits.
     */
    public static String elapsedSince(long start, StringBuilder buf) {
        buf.append(System.currentTimeMillis() - start);
        return buf.toString();
    }

    public static String appendThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Serialises the adapter's current data list with the given JsonUtils and writes the JSON to
     * KvStore under key. Nothing is read back or printed.
     */
    public static void logAdapterData(SearchLabelAdapter adapter,
                                      JsonUtils gson, String key) {
        KvStore.put(key, gson.toJson(adapter.getData()));
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Resolves the color through the activity's resources and sets it directly on tv.
     */
    public static void setActivityTextColor(MineGoodShopActivity activity,
                                            int colorRes, AppCompatTextView tv) {
        tv.setTextColor(activity.getResources().getColor(colorRes));
    }

    public static String appendFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Appends the exception message to buf, or the text null when there is none, then sends the
     * built text to Log.e under tag. buf keeps the message afterwards.
     */
    public static void logExceptionError(Exception e, StringBuilder buf,
                                         String tag) {
        buf.append(e.getMessage());
        Log.e(tag, buf.toString());
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Same steps as logExceptionError, but the built text goes to p.a.
     */
    public static void logExceptionPush(Exception e, StringBuilder buf,
                                        String tag) {
        buf.append(e.getMessage());
        p.a(tag, buf.toString());
    }

    public static String concatFive(String a, String b, String c, String d,
                                    String e) {
        return a + b + c + d + e;
    }

    /**
     * Uses toString, which holds the exception's class name as well as its message, and sends the
     * result to NetUtils.logMynetWarn.
     */
    public static void reportExceptionString(Exception e, StringBuilder buf,
                                             String tag) {
        buf.append(e.toString());
        NetUtils.logMynetWarn(tag, buf.toString());
    }

    public static String concatThrowable(String head, Throwable value) {
        return head + value;
    }

    /**
     * msg + code writes the number straight after the message with no separator. For example,
     * failed: with code 7 gives failed:7.
     */
    public static void logHmsInfo(String msg, int code, String tag) {
        HMSLog.i(tag, msg + code);
    }

    public static String concatList(String head, ArrayList value) {
        return head + value;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for text it does not recognise. Colors are applied in order, so if
     * color2 fails, the first view already has its new color and the third is unchanged.
     */
    public static void setParsedColors(String color1, BaseViewHolder vh, int id1,
                                       String color2, int id2, String color3, int id3) {
        vh.setTextColor(id1, Color.parseColor(color1));
        vh.setTextColor(id2, Color.parseColor(color2));
        vh.setTextColor(id3, Color.parseColor(color3));
    }

    /**
     * Returns a new Bundle holding one int under key.
     */
    public static Bundle newIntBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * Joins prefix and content with no separator, then passes them to logger.info under tag.
     */
    public static void logTraceInfo(String prefix, String content,
                                    TraceLogger logger, String tag) {
        logger.info(tag, prefix + content);
    }

    public static String appendBoolean(String head, boolean value) {
        return new StringBuilder(head).append(value).toString();
    }

    /**
     * Appends n1, mid, n2 and suffix in that order, so 3, /, 10 and items give 3/10items. Nothing
     * is returned; the caller reads the builder.
     */
    public static void appendMixedValues(StringBuilder sb, int n1, String mid,
                                         int n2, String suffix) {
        sb.append(n1);
        sb.append(mid);
        sb.append(n2);
        sb.append(suffix);
    }

    public static String concatArray(String head, Object[] value) {
        return head + value;
    }

    /**
     * The char is appended as a character, not as its numeric code, so a, ':' and b give a:b.
     */
    public static void appendWithChar(StringBuilder sb, String head, char tag,
                                      String tail) {
        sb.append(head);
        sb.append(tag);
        sb.append(tail);
    }

    /**
     * Returns the full builder text, including anything the caller put in it earlier.
     */
    public static String buildIntChar(StringBuilder sb, int n, char tag) {
        sb.append(n);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * Like elapsedSince, but also appends suffix after the elapsed milliseconds before returning
     * the whole text.
     */
    public static String elapsedAppend(long start, StringBuilder sb,
                                       String suffix) {
        sb.append(System.currentTimeMillis() - start);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildIntString(StringBuilder sb, int n, String value) {
        sb.append(n);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Appends head, the decimal form of value and tail. The caller reads the builder afterwards.
     */
    public static void appendLong(StringBuilder sb, String head, long value,
                                  String tail) {
        sb.append(head);
        sb.append(value);
        sb.append(tail);
    }

    public static String buildLongChar(StringBuilder sb, long n, char tag) {
        sb.append(n);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * The TextView gets the whole builder text, not only text, so earlier content in sb is shown
     * too.
     */
    public static void setTextFromBuilder(StringBuilder sb, String text,
                                          TextView view) {
        sb.append(text);
        view.setText(sb.toString());
    }

    public static String buildLongString(StringBuilder sb, long n,
                                         String value) {
        sb.append(n);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Logs the whole accumulated builder text through NetUtils.logMynetInfo under tag.
     */
    public static void logBuilder(StringBuilder sb, String text, String tag) {
        sb.append(text);
        NetUtils.logMynetInfo(tag, sb.toString());
    }

    public static String buildStringChar(StringBuilder sb, String value,
                                         char tag) {
        sb.append(value);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * Stores the builder text, after head and tail are appended to what sb already holds, as a
     * string under key in bundle. Any existing value for key is replaced.
     */
    public static void putBuilderInBundle(StringBuilder sb, String head,
                                          String tail, Bundle bundle,
                                          String key) {
        sb.append(head);
        sb.append(tail);
        bundle.putString(key, sb.toString());
    }

    /**
     * Appends value and then the two chars in order, so x with '(' and ')' gives x().
     */
    public static String buildStringTwoChars(StringBuilder sb, String value,
                                             char a, char b) {
        sb.append(value);
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Sets msg's text to the builder's full content after head and tail are appended.
     */
    public static void setMsgFromBuilder(StringBuilder sb, String head,
                                         String tail, APImageRetMsg msg) {
        sb.append(head);
        sb.append(tail);
        msg.setMsg(sb.toString());
    }

    public static String buildStringLong(StringBuilder sb, String value,
                                         long n) {
        sb.append(value);
        sb.append(n);
        return sb.toString();
    }

    public static void appendThreeStrings(StringBuilder sb, String a, String b,
                                          String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static String buildTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b,
                                         String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Shifts coord so base becomes zero, scales it, then adds offset. For example, 10, 4, 2 and 1
     * give (10 − 4) × 2 + 1 = 13, subject to float rounding.
     */
    public static float scaleOffset(float coord, float base, float scale,
                                    float offset) {
        return (coord - base) * scale + offset;
    }

    public static Bundle newStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * OpenSSLProvider is a java.security.Provider, so put stores the built text as a provider
     * property under key.
     */
    public static void putProviderBuilder(StringBuilder sb, String head,
                                          String tail,
                                          OpenSSLProvider provider,
                                          String key) {
        sb.append(head);
        sb.append(tail);
        provider.put(key, sb.toString());
    }

    /**
     * Computes value × factor + bias + offset in int arithmetic, so large products wrap around
     * without warning. For example, 3, 4, 2 and 1 give 15.
     */
    public static int scaleIntOffset(int value, int factor, int bias,
                                     int offset) {
        return value * factor + bias + offset;
    }

    public static String buildThreeStrings(StringBuilder sb, String a,
                                           String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends t.toString() to sb and sends the whole text to NetUtils.logMynetError under tag.
     */
    public static void logThrowableDebug(Throwable t, StringBuilder sb,
                                         String tag) {
        sb.append(t.toString());
        NetUtils.logMynetError(tag, sb.toString());
    }

    /**
     * Appends the application package name from ctx and then suffix, after any text already in sb.
     */
    public static String buildPackageName(Context ctx, StringBuilder sb,
                                          String suffix) {
        sb.append(ctx.getPackageName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildFourStrings(StringBuilder sb, String a,
                                          String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Same steps as logThrowableDebug, but logs through NetUtils.logMynetWarn.
     */
    public static void reportThrowable(Throwable t, StringBuilder sb,
                                       String tag) {
        sb.append(t.toString());
        NetUtils.logMynetWarn(tag, sb.toString());
    }

    /**
     * Same steps again, with the text logged through TLogger.e.
     */
    public static void logThrowableTLog(Throwable t, StringBuilder sb,
                                         String tag) {
        sb.append(t.toString());
        TLogger.e(tag, sb.toString());
    }

    /**
     * A boolean is appended as the word true or false, so true with ';' gives true;.
     */
    public static String buildBoolChar(StringBuilder sb, boolean flag,
                                       char tag) {
        sb.append(flag);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * t supplies the text, while cause is passed separately to NetUtils.logMynetErrorDetailed. The
     * two throwables need not be the same object.
     */
    public static void logThrowableWithCause(Throwable t, StringBuilder sb,
                                             String tag, Throwable cause) {
        sb.append(t.toString());
        NetUtils.logMynetErrorDetailed(tag, sb.toString(), cause);
    }

    /**
     * A throwable without a message appends the text null.
     */
    public static String messageOfThrowable(Throwable t, StringBuilder sb) {
        sb.append(t.getMessage());
        return sb.toString();
    }

    /**
     * Shows the list's element count followed by suffix, after any text already in sb. An empty
     * list shows 0 and then suffix.
     */
    public static void setListSizeText(ArrayList list, StringBuilder sb,
                                       String suffix, AppCompatTextView tv) {
        sb.append(list.size());
        sb.append(suffix);
        tv.setText(sb.toString());
    }

    public static String stringOfThrowable(Throwable t, StringBuilder sb) {
        sb.append(t.toString());
        return sb.toString();
    }

    /**
     * Wraps the three arguments in a PagedRefreshRequest and hands it to AppUtils.postEvent.
     * Nothing is returned to the caller.
     */
    public static void enqueueTask(boolean dryRun, int from, int to) {
        PagedRefreshRequest req = new PagedRefreshRequest(dryRun, from, to);
        AppUtils.postEvent(req);
    }

    /**
     * The encoder's toString comes first and head is appended after it.
     */
    public static String concatEncoder(MicrophoneEncoder enc, String head) {
        return enc + head;
    }

    /**
     * True only when the field's text has length zero. A field holding only spaces counts as not
     * empty.
     */
    public static boolean isTextEmpty(AppCompatEditText edit) {
        return TextUtils.isEmpty(edit.getText().toString());
    }

    public static String concatFreePlay(FreePlayViewImpl v, String head) {
        return v + head;
    }

    /**
     * Calls equalsIgnoreCase on other, so other must not be null. Case differences such as OK and
     * ok compare equal.
     */
    public static boolean textEqualsIgnoreCase(AppCompatEditText edit,
                                               String other) {
        return other.equalsIgnoreCase(edit.getText().toString());
    }

    public static String concatSightPlay(SightPlayViewImpl v, String head) {
        return v + head;
    }

    /**
     * Only checks that something exists at path, so a directory also returns true.
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Starts from an empty builder and appends seed, so a null seed gives the text null rather
     * than throwing.
     */
    public static StringBuilder newBuilderOf(String seed) {
        return new StringBuilder().append(seed);
    }

    /**
     * Appends the RecyclerView's toString to sb and returns the full text.
     */
    public static String appendExceptionLabel(RecyclerView rv,
                                              StringBuilder sb) {
        sb.append(rv);
        return sb.toString();
    }

    /**
     * new StringBuilder(head) throws NullPointerException on a null head, whereas
     * newBuilderStrIntStr writes null. Otherwise both give the same text; page, 2 and / give
     * page2/.
     */
    public static StringBuilder newBuilderIntString(String head, int mid,
                                                    String tail) {
        return new StringBuilder(head).append(mid).append(tail);
    }

    /**
     * Passes the item's price to AppUtils.formatPrice and returns that result as text.
     */
    public static String formatItemPrice(MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX item) {
        return AppUtils.formatPrice(item.getPrice()).toString();
    }

    public static String concatIntString(int n, String tail) {
        return n + tail;
    }

    /**
     * Same as formatItemPrice, but for a recommended-classify product.
     */
    public static String formatProductPrice(MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean product) {
        return AppUtils.formatPrice(product.getPrice()).toString();
    }

    public static StringBuilder newBuilderStrIntStr(String head, int mid,
                                                    String tail) {
        return new StringBuilder().append(head).append(mid).append(tail);
    }

    public static String appendIoMessage(IOException ioe, StringBuilder sb) {
        sb.append(ioe.getMessage());
        return sb.toString();
    }

    /**
     * Matches newBuilderMixedB except that a null head throws here. For example, (, 1, comma, 2
     * and ) give (1,2).
     */
    public static StringBuilder newBuilderMixedA(String head, int mid,
                                                 String sep, int val,
                                                 String tail) {
        return new StringBuilder(head).append(mid).append(sep).append(val)
                .append(tail);
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static StringBuilder newBuilderMixedB(String head, int mid,
                                                 String sep, int val,
                                                 String tail) {
        return new StringBuilder().append(head).append(mid).append(sep)
                .append(val).append(tail);
    }

    public static String appendExceptionString(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    public static StringBuilder newBuilderLong(String head, long mid,
                                               String tail) {
        return new StringBuilder(head).append(mid).append(tail);
    }

    /**
     * Gives the same text as concatInt for a non-null head. A null head throws here.
     */
    public static String appendInt(String head, int value) {
        return new StringBuilder(head).append(value).toString();
    }

    public static StringBuilder newBuilderLongB(String head, long mid,
                                                String tail) {
        return new StringBuilder().append(head).append(mid).append(tail);
    }

    public static String concatInt(String head, int value) {
        return head + value;
    }

    public static StringBuilder newBuilderTwo(String head, String tail) {
        return new StringBuilder(head).append(tail);
    }

    /**
     * Takes len characters starting at start, so abcdef with 1 and 3 gives bcd. substring throws
     * StringIndexOutOfBoundsException when start or len is negative, or when start + len passes
     * the end.
     */
    public static String substringFrom(String text, int start, int len) {
        return text.substring(start, start + len);
    }

    public static StringBuilder newBuilderPair(String head, String tail) {
        return new StringBuilder().append(head).append(tail);
    }

    /**
     * Reads the AutoID of the session's current user, so getUser must return a user.
     */
    public static int autoIdOf(UserSessionStore session) {
        return session.getUser().getAutoID();
    }

    public static StringBuilder newBuilderThree(String head, String mid,
                                                String tail) {
        return new StringBuilder(head).append(mid).append(tail);
    }

    public static String concatIntStr(String head, int mid, String tail) {
        return head + mid + tail;
    }

    public static StringBuilder newBuilderThreeB(String head, String mid,
                                                 String tail) {
        return new StringBuilder().append(head).append(mid).append(tail);
    }

    public static String concatMixedFour(String head, int a, String b, int c) {
        return head + a + b + c;
    }

    public static StringBuilder newBuilderFour(String head, String mid1,
                                               String mid2, String mid3,
                                               String tail) {
        return new StringBuilder(head).append(mid1).append(mid2).append(mid3)
                .append(tail);
    }

    /**
     * Appends text from index start to its end. A start equal to text.length() appends nothing.
     */
    public static String appendSubstring(String text, int start,
                                         StringBuilder sb) {
        sb.append(text.substring(start));
        return sb.toString();
    }

    /**
     * Integer.toHexString writes the unsigned lowercase form, so 255 gives ff and −1 gives
     * ffffffff.
     */
    public static String appendHexInt(int n, StringBuilder sb) {
        sb.append(Integer.toHexString(n));
        return sb.toString();
    }

    public static String buildLong(String head, long value) {
        return new StringBuilder(head).append(value).toString();
    }

    public static StringBuilder newBuilderFive(String head, String mid1,
                                               String mid2, String mid3,
                                               String tail) {
        return new StringBuilder().append(head).append(mid1).append(mid2)
                .append(mid3).append(tail);
    }

    public static String concatLong(String head, long value) {
        return head + value;
    }

    /**
     * Puts both pairs into the provider, with the second replacing the first when k1 equals k2.
     * Returns a new empty builder that has no link to the provider.
     */
    public static StringBuilder putTwoPairs(OpenSSLProvider provider,
                                            String k1, String v1, String k2,
                                            String v2) {
        provider.put(k1, v1);
        provider.put(k2, v2);
        return new StringBuilder();
    }

    public static String buildLongStr(String head, long mid, String tail) {
        return new StringBuilder(head).append(mid).append(tail).toString();
    }

    /**
     * Single-pair version of pairsToMap.
     */
    public static HashMap pairToMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    // Other names the callers use for the helpers above.
    public static String concat(String a, String b) { return concatPair(a, b); }
    /**
     * Each alias passes its arguments unchanged to the helper it calls. Changing that helper
     * changes every alias that forwards to it.
     */
    public static String concatStrings(String a, String b, String c, String d) { return concatFour(a, b, c, d); }
    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) { return newBuilderFive(a, b, c, d, e); }
    public static StringBuilder builderOf(String seed) { return newBuilderOf(seed); }
    public static StringBuilder newBuilder(String seed) { return newBuilderOf(seed); }
    public static StringBuilder getStringBuilder(String seed) { return newBuilderOf(seed); }
    public static StringBuilder builderOfThree(String a, String b, String c) { return newBuilderThree(a, b, c); }
    public static String appendAndBuild(StringBuilder sb, String a, String b) { return buildTwoStrings(sb, a, b); }
    public static String appendTwoToString(StringBuilder sb, String a, String b) { return buildTwoStrings(sb, a, b); }
    public static String appendThreeToString(StringBuilder sb, String a, String b, String c) { return buildThreeStrings(sb, a, b, c); }
    public static String appendAndClose(StringBuilder sb, String value, char a, char b) { return buildStringTwoChars(sb, value, a, b); }
    public static String appendThrowableMessage(Throwable t, StringBuilder sb) { return messageOfThrowable(t, sb); }
    /**
     * logError and logThrowable both reach NetUtils.logMynetError through logThrowableDebug.
     */
    public static void logError(Throwable t, StringBuilder sb, String tag) { logThrowableDebug(t, sb, tag); }
    public static void logThrowable(Throwable t, StringBuilder sb, String tag) { logThrowableDebug(t, sb, tag); }
    public static void reportThrowableMessage(Throwable t, StringBuilder sb, String tag) { reportThrowable(t, sb, tag); }
    public static HashMap mapOf(String key, String value) { return pairToMap(key, value); }
    public static Bundle newBundle(String key, String value) { return newStringBundle(key, value); }
    public static Intent newIntent(String action) { return newActionIntent(action); }
    /**
     * Forwards to putBuilderInBundle, so the stored value is the whole builder text after head and
     * tail are appended.
     */
    public static void putUrlString(StringBuilder sb, String head, String tail, Bundle bundle, String key) { putBuilderInBundle(sb, head, tail, bundle, key); }
    /**
     * saveAdapterData and saveListAsJson both forward to logAdapterData, which writes the adapter
     * data as JSON into KvStore.
     */
    public static void saveAdapterData(SearchLabelAdapter adapter, JsonUtils gson, String key) { logAdapterData(adapter, gson, key); }
    public static void saveListAsJson(SearchLabelAdapter adapter, JsonUtils gson, String key) { logAdapterData(adapter, gson, key); }
    public static void setTextWithCount(ArrayList list, StringBuilder sb, String suffix, AppCompatTextView tv) { setListSizeText(list, sb, suffix, tv); }
    /**
     * Compares without regard to case, since it forwards to textEqualsIgnoreCase.
     */
    public static boolean isTextEqual(AppCompatEditText edit, String other) { return textEqualsIgnoreCase(edit, other); }
    public static void initChatRequest(int urlId, boolean foreground, KfStartHelper helper) { configureKf(urlId, foreground, helper); }
    public static void setupKfHelper(int urlId, boolean foreground, KfStartHelper helper) { configureKf(urlId, foreground, helper); }
    public static String classifyPriceText(MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX item) { return formatItemPrice(item); }
    public static String recommendPriceText(MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean product) { return formatProductPrice(product); }
    /**
     * Unlike the other aliases, this one forwards to AppUtils.decode rather than to a helper in
     * this class.
     */
    public static String decode(Object data, String key) { return AppUtils.decode(data, key); }
    /**
     * The seven names from here to the end all run applyTextAndFields. Each sets the label and
     * then both dialog button texts.
     */
    public static void applyDialogTexts(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
    public static void bindDialogTexts(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
    public static void fillDialogTexts(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
    public static void highlightText(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
    public static void setDialogTexts(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
    public static void setMessageAndButtons(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
    public static void setTextAndField(TextView v, String label, MessageDialog d, String ok, String cancel) { applyTextAndFields(v, label, d, ok, cancel); }
}
