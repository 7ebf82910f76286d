/*
 * Static helpers that send content out of the app. The intent helpers open the system chooser,
 * mail, SMS or dialer screens directly from the given context. The ShareSDK helpers either show
 * the one-key share panel or fill Platform.ShareParams and call share on the WeChat or WeChat
 * Moments platform. Share results go to the PlatformActionListener the caller passes in.
 */
package com.eltatix.businessmember.baseUi.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eltatix.businessmember.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SharedUtil {
    private String EMAIL_ADDRESS = "contact@mail.example";

    /**
     * 分享文字到微信或QQ等通信工具
     */
    public static void shareText(Context context, String contentToSend, String title) {
        // The title is shown as the heading of the system chooser.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, contentToSend);

        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * 分享圖片到微信或QQ等通信工具
     */
    public static void shareImage(Context context, Uri stream, String title) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The intent is declared image/png whatever format the stream actually holds.
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, stream);

        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * 发送邮件
     */
    public static void sendEmail(Context context, String subject, String contentToSend) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle mail.
        shareIntent.setType("message/rfc822");
        shareIntent.putExtra(Intent.EXTRA_EMAIL, "");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, contentToSend);

        context.startActivity(Intent.createChooser(shareIntent, "选择邮箱"));
    }

    /**
     * 同时分享多张圖片到微信或QQ等通信工具
     */
    public static void sendMoreImage(Context context, ArrayList<Uri> imageUris, String title) {
        // Every Uri goes in one EXTRA_STREAM list, declared as image/jpeg.
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.setType("image/jpeg");

        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * 发送短信
     */
    public static Boolean sendSms(Context context, String number, String body) {
        // Opens the compose screen prefilled with the number and the sms_body text; the user still
        // has to send it.
        Uri smsToUri = Uri.parse("smsto:" + number);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
        return null;
    }

    public static void callPhone(Context mContext, String mobile) {
        // ACTION_DIAL only fills in the dialer, so no call is placed without the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobile));
        mContext.startActivity(intent);
    }

    /**
     * 一键分享框
     */

    public static void showShareshowShare(Context context, String platform, String title, String titleUrl, String text,
                                          PlatformActionListener shareListener) {
        // With a null platform the panel offers every platform; otherwise OnekeyShare shares
        // straight to the one named.
        final OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(titleUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // The app logo is the image attached on every platform.
        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(titleUrl);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getResources().getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(titleUrl);

        oks.setCallback(shareListener);

        // 启动分享GUI
        oks.show(context);

    }

    /**
     * 分享到微信朋友圈
     * 内容地址
     */
    public static void showShareWechatMoments(Context context, String title, String text, String url, String imgaeUrl, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_share_coupon);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // When imgaeUrl is empty the bundled bg_share_coupon bitmap is attached; otherwise the
        // remote image URL is used. The bitmap is decoded either way.
        if (TextUtils.isEmpty(imgaeUrl)) {
            sp.setImageData(bitmap);
        } else {
            sp.setImageUrl(imgaeUrl);
        }
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);

        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(platformActionListener);
        wechatMoments.share(sp);
    }

    /**
     * 分享到微信朋友圈
     * 图片地址
     */
    public static void showShareWechatMoments(Context context, String imgPath, PlatformActionListener platformActionListener) {
        // Shares a local image file to WeChat Moments; imgPath must point to a readable file.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imgPath);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(platformActionListener);
        wechatMoments.share(sp);
    }


    /**
     * 分享网页到微信
     */
    public static void showShareWechat(Context context, String title, String text, String url, String imgaeUrl, final PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_share_coupon);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Same image choice as the Moments webpage share, but sent to WeChat friends.
        if (TextUtils.isEmpty(imgaeUrl)) {
            sp.setImageData(bitmap);
        } else {
            sp.setImageUrl(imgaeUrl);
        }
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);

        // Share results from this call are written to the log and passed on to the given listener.
        Platform wechatFavoriteMoments = ShareSDK.getPlatform(Wechat.NAME);
        // Logs each outcome, then forwards it only if a listener was given, so null is accepted
        // here.
        wechatFavoriteMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("WDW++++", "onComplete");
                if (platformActionListener != null) {
                    platformActionListener.onComplete(platform, i, hashMap);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // String.valueOf turns a null message into "null", so the log call is not handed a
                // null message.
                Log.d("WDW++++", String.valueOf(throwable.getMessage()));
                if (platformActionListener != null) {
                    platformActionListener.onError(platform, i, throwable);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("WDW++++", "onCancel");
                if (platformActionListener != null) {
                    platformActionListener.onCancel(platform, i);
                }
            }
        });
        wechatFavoriteMoments.share(sp);
    }

    /**
     * 分享到微信
     */
    public static void showShareWechat(Context context, String imgPath, PlatformActionListener platformActionListener) {
        // Shares a local image file to WeChat friends, passing the caller's listener straight
        // through.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imgPath);
        Platform wechatFavoriteMoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatFavoriteMoments.setPlatformActionListener(platformActionListener);
        wechatFavoriteMoments.share(sp);
    }
}
