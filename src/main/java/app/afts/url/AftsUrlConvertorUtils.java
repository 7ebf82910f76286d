/*
 * Builds AFTS gateway download URLs for files and images from a file id or path. Both builders
 * decide on signing the same way: a non-public AFTS id, or a biz type that AftsLinkConf forces to
 * mass, gets an "&t=" token from getTokenParam. The whole tokened URL is then passed through
 * ExPathUtils.urlEncode. Host, app id and workspace id come from HttpDomainUtils, and an empty
 * bizType becomes "mdn-biz".
 */
package app.afts.url;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.utils.ExPathUtils;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.client.TokenUtils;
import app.client.server.NetworkEnvUtils;
import app.nbnet.config.ConfigProvider;
import app.text.TextHelper;
import multimedia.url.UrlOptions;
import multimedia.url.UrlUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AftsUrlConvertorUtils {
    public static final Logger logger = UrlUtils.createLogger("AftsUrlConvertorUtils");

    /**
     * Returns "&tid=" plus the current trace id when options is null or options.useCache is true,
     * and "" when useCache is false, so that case leaves out the tid parameter.
     */
    public static String getTidParam(UrlOptions options) {
        if (options == null || options.useCache) {
            return "&tid=" + UrlUtils.getTraceId();
        }
        return "";
    }

    /**
     * Token expiry comes from options.tokenExpireTime, or from the UrlUtils default when options
     * is null. Returns null, not "", when TokenUtils gives no token, so callers test with
     * TextUtils.isEmpty before appending.
     */
    public static String getTokenParam(String aftsid, UrlOptions options) {
        String tk = TokenUtils.generateToken(aftsid, null,
                options == null ? UrlUtils.getAftsTokenExpireTime() : options.tokenExpireTime);
        return !TextUtils.isEmpty(tk) ? TextHelper.appendStrings("&t=", tk): null;
    }

    public static String genFileDownloadUrl(String path, String bizType, UrlOptions options, boolean isDjango) {
        String tp, file;
        // A token is needed for a new-format AFTS id that is not public, or for any path whose biz
        // type config forces to mass.
        boolean needD = (PathUtils.checkAftIdNew(path) && !PathUtils.isFilePublic(path)) || ConfigProvider.getAftsLinkConf().checkForceMass(bizType);
        if (needD) {
            tp = getTokenParam(path, options);
        } else {
            tp = null;
        }
        
        // Django paths go in as they are; other paths are Base64-encoded, URL-safe, without
        // padding or line breaks, so they fit in the fileid query value.
        if (isDjango) {
            file = path;
        } else {
            file = Base64.encodeToString(path.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }

        String aftsUrl = String.format("%s/down/file?appid=%s&bz=%s&fileid=%s&tid=%s&workspaceid=%s",HttpDomainUtils.getBaseUrl(isDjango), HttpDomainUtils.getAppId(), TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType, file
                , UrlUtils.getTraceId(),HttpDomainUtils.getWorkspaceId());
        // Only a tokened URL is url-encoded; without a token the formatted string is returned as
        // built.
        if (!TextUtils.isEmpty(tp)) {
            aftsUrl = aftsUrl + tp;

            String after = ExPathUtils.urlEncode(aftsUrl);
            aftsUrl = after;
        }
        
        logger.p(TextHelper.appendFour("genFileDlAftsUrl aftsUrl=", aftsUrl, " ;original path=", path));
        return aftsUrl;
    }

    public static String genImageDownloadUrl(String path, String watermarkBizId, String bizType, APImageMarkRequest markRequest, UrlOptions options) {
        String markInfo = "";
        // After this split, markInfo holds the part from the first '&' on, so "w_100&x=1" gives
        // "&x=1", and it is spliced directly after the bz value.
        if (!TextUtils.isEmpty(watermarkBizId) && watermarkBizId.contains("&")) {
            int index = watermarkBizId.indexOf("&");
            markInfo = watermarkBizId.substring(0, index);
            markInfo = watermarkBizId.substring(index, watermarkBizId.length());
        }
        
        /* 私有图片或强制mass的业务走URL验证 */
        boolean goAftsLink = PathUtils.checkAftIdNew(path) && !PathUtils.isFilePublic(path);
        goAftsLink = goAftsLink || ConfigProvider.getAftsLinkConf().checkForceMass(bizType);
        
        if (goAftsLink) {
            if (NetworkEnvUtils.isOnlineEnv()) {
                ConfigProvider.getAftsLinkConf().getOnlineMassDomain();
            } else {
                NetworkEnvUtils.applyFallbackEnv();
            }
        } else {
            if (NetworkEnvUtils.isOnlineEnv()) {
                ConfigProvider.getAftsLinkConf().getOnlineDomain(true);
            } else {
                NetworkEnvUtils.applyFallbackEnv();
            }
        }
        
        // Token-verified links drop tid unless config asks for a trace id; public links go through
        // getTidParam.
        String tp = goAftsLink && !ConfigProvider.getAftsLinkConf().needTraceId() ? "" : getTidParam(options);
        
        String tk = null;
        if (goAftsLink) {
            tk = getTokenParam(path, options);
        }
        
        String aftsUrl;

        // With a mark request the path is used raw as fileid, and mk lists position, transparency,
        // paddingX, paddingY, percent, an empty slot and markId; no token is appended in this
        // form.
        if (markRequest != null) {
            aftsUrl = String
                    .format("%s/down/image?appid=%s&fileid=%s&workspaceid=%s&bz=%s%s%s&mk=i,%s,%s,%s,%s,%s,%s,%s", HttpDomainUtils.getBaseUrl(true), HttpDomainUtils.getAppId(), path,HttpDomainUtils.getWorkspaceId(), TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType, markInfo,tp,
                            markRequest.getPosition(), markRequest.getTransparency(), markRequest.getPaddingX(), markRequest.getPaddingY(), markRequest.getPercent(), "", markRequest.getMarkId());
            logger.d(TextHelper.appendStrings("genDlImageAftsUrl mk aftsUrl=", aftsUrl));
        } else {
            aftsUrl = String.format("%s/down/image?appid=%s&bz=%s%s%s&fileid=%s&workspaceid=%s", HttpDomainUtils.getBaseUrl(true), HttpDomainUtils.getAppId(), TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType, markInfo,tp,path, HttpDomainUtils.getWorkspaceId());

            // The token goes last, after tid, and then the whole URL is url-encoded as in
            // genFileDownloadUrl.
            if (!TextUtils.isEmpty(tk)) {
                aftsUrl = aftsUrl + tk;

                String after = ExPathUtils.urlEncode(aftsUrl);
                aftsUrl = after;
            }
            
            logger.p(TextHelper.appendStrings("genDlImageAftsUrl aftsUrl=", aftsUrl));
        }
        return aftsUrl;
    }
}
