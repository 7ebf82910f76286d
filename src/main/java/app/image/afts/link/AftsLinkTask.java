/*
 * Chooses which URL download task handles an image request and installs it. startNetTask derives a
 * numeric task type from the request's origin URL, its extracted domain, the business type and
 * several GlobalConfig switches. It then builds the matching UrlTask and passes it to setTask.
 * resolveConvergeDomain maps a domain to its configured converge target before the host and CDN
 * support checks. When the request is already finished, or the AFTS image switch is off for its
 * business type, the decision falls back to the parent's startNetTask.
 */
package app.image.afts.link;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.image.afts.task.AftsUrlTask;
import app.image.afts.task.AliCompositeUrlTask;
import app.image.afts.task.AliUrlTask;
import app.image.afts.task.BaseUrlTask;
import app.image.afts.task.CutScaleUrlTask;
import app.image.afts.task.DjangoUrlTask;
import app.image.afts.task.LocalUrlTask;
import app.image.afts.task.OriginalUrlTask;
import app.image.afts.task.UrlTask;
import app.image.upload.AdjustRequest;
import app.multimedia.config.GlobalConfig;
import audio.focus.FocusHelper;
import image.cdnopt.AdjusterHelper;
import image.cdnopt.ViewWrapper;

/**
 * Request, view wrapper and image options all come from BaseLinkTask, so this class only overrides
 * how the network step is chosen.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AftsLinkTask extends BaseLinkTask {
    public AftsLinkTask(AdjustRequest adjustRequest, ViewWrapper viewWrapper) {
        super(adjustRequest, viewWrapper);
    }

    /**
     * Returns the converge target configured for the domain, or the domain itself when there is no
     * ConvergeDomainConf or the target is null or empty; for example, with no config, the input
     * domain comes back unchanged.
     */
    public static String resolveConvergeDomain(final String originalDomain) {
        ConvergeDomainConf conf = GlobalConfig.getInstance().convergeDomainConf;
        String newConverDomainName = null;
        if (null != conf) {
            newConverDomainName = conf.getConvergeTargetDomain(originalDomain);
        }
        return (TextUtils.isEmpty(newConverDomainName)) ? originalDomain : newConverDomainName;
    }

    @Override // app.image.afts.link.BaseLinkTask
    public boolean startNetTask() {
        // Both conditions must hold to take the AFTS path; otherwise the parent decides and its
        // result is returned.
        if (!this.request.isFinished() && GlobalConfig.getInstance().getAftsLinkConf().isAftsImageSwitchOn(this.request.bizInfo.getBizType())) {
            // Type 1 (BaseUrlTask) is kept when an AFTS origin URL matches none of the rules
            // below.
            int taskType = 1;
            // The labeled block lets an early match jump straight to building the task, skipping
            // the later checks.
            resolveTaskType:
            {
                if (FocusHelper.isAftsUri(Uri.parse(this.request.originUrl))) {
                    String domian = PathUtils.extractDomain(this.request.url);
                    // A known AFTS domain or an extractable AFTS id settles the task type right away
                    if (!TextUtils.isEmpty(domian)) {
                        if (GlobalConfig.getInstance().isAftsDomain(domian)) {
                            taskType = 2;
                            break resolveTaskType;
                        } else if (GlobalConfig.getInstance().getAftsLinkConf().checkExtractAftsId(this.request.url, this.request.bizInfo.getBizType())) {
                            taskType = 2;
                            break resolveTaskType;
                        }
                    }
                    // An empty domain still reaches these checks. They run in order and the first
                    // match wins: a supported AFTS host gives aftsMode 1 and type 2, a CDN host
                    // gives 7, an adjustable URL gives 8, and a composite key gives aftsMode 2 and
                    // type 2.
                    if (GlobalConfig.getInstance().getAftsLinkConf().checkAftsSupportHost(resolveConvergeDomain(domian), this.request.bizInfo.getBizType(), this.request.url)) {
                        this.request.aftsMode = 1;
                        taskType = 2;
                    } else if (GlobalConfig.getInstance().getCdnConf().isCdnSupported(resolveConvergeDomain(domian), this.request.bizInfo.getBizType(), this.request.url)) {
                        taskType = 7;
                    } else if (AdjusterHelper.shouldAdjust(this.request.url, this.request.bizInfo.getBizType(), this.request)) {
                        taskType = 8;
                    } else if (GlobalConfig.getInstance().getAftsLinkConf().checkAftsCompositeKey(this.request.url, this.request.bizInfo.getBizType())) {
                        this.request.aftsMode = 2;
                        taskType = 2;
                    }
                } else if (!isHandledLocally()) {
                    if (CutScaleType.NONE.equals(this.imageOptions.getCutScaleType())) {
                        if (!GlobalConfig.getInstance().getAftsLinkConf().checkDjangoOriginalTaskOpt(this.request.bizInfo.getBizType())) {
                            taskType = 5;
                        } else {
                            taskType = 2;
                        }
                    } else if (isCutScaleNeeded()) {
                        taskType = 3;
                    } else {
                        taskType = 2;
                    }
                } else {
                    // A locally handled request returns true at once, and no URL task is set.
                    return true;
                }
            }
            UrlTask urlTask = null;
            AdjustRequest adjustRequest = this.request;
            ViewWrapper viewWrapper = this.viewWrapper;
            // Maps each numeric type to its task class; every constructor receives the same
            // request and view wrapper.
            switch (taskType) {
                case 1:
                    urlTask = new BaseUrlTask(adjustRequest, viewWrapper);
                    break;
                case 2:
                    urlTask = new AftsUrlTask(adjustRequest, viewWrapper);
                    break;
                case 3:
                    urlTask = new CutScaleUrlTask(adjustRequest, viewWrapper);
                    break;
                case 4:
                    urlTask = new LocalUrlTask(adjustRequest, viewWrapper);
                    break;
                case 5:
                    urlTask = new OriginalUrlTask(adjustRequest, viewWrapper);
                    break;
                case 6:
                    urlTask = new DjangoUrlTask(adjustRequest, viewWrapper);
                    break;
                case 7:
                    urlTask = new AliUrlTask(adjustRequest, viewWrapper);
                    break;
                case 8:
                    urlTask = new AliCompositeUrlTask(adjustRequest, viewWrapper);
                    break;
            }
            // The chosen task is handed to the base class before false is returned.
            setTask(urlTask);
            Logger.D("ImageUniLinkLocalTask", "startAftsLinkNetTask cachekey=" + this.request.cacheKey + " ;netType=" + taskType);
            return false;
        }
        return super.startNetTask();
    }
}
