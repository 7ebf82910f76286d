/*
 * Downloads a file by its cloud id through the NBNet download client and turns the response into
 * return codes and messages on the result object. matches decides from config switches and request
 * data whether this downloader applies. startDownload calls requestDjangoFile, which builds a
 * request with createDownloadRequest, blocks on the client's Future and passes the response to
 * handleResponse. The request and client are kept in fields so that cancel can stop the same
 * download from another thread. Each outcome is reported from a finally block, and exceptions are
 * rethrown unchecked.
 */
package app.multimedia.download;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadProgress;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadResponse;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPCmdType;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPExtraData;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResType;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPSourceType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.MmtcConf;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ExceptUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import app.data.ImageUtils;
import app.file.task.FileTaskUtils;
import multimedia.nbnet.util.NBNetUtils;
import app.nbnet.config.ConfigProvider;
import app.text.TextHelper;
import multimedia.callback.MultimediaReporter;
import multimedia.response.DownloadRspExt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class NBNetDjangoDownloader extends BaseFileDownloader {
	/**
	 * Assigned in requestDjangoFile and read by cancel; it stays null until the first request, so
	 * cancel does nothing before then.
	 */
	public NBNetDownloadClient downloadClient;
	public NBNetDownloadRequest downloadRequest;
	public int requestId = -1;

	@Override
	public boolean matches(APFileReq fileReq, Bundle getFileReqBundle) {
		// Defaults to 0 when there is no bundle, which passes every noCacheSize <= 1 test below.
		int noCacheSize = (getFileReqBundle != null) ? getFileReqBundle.getInt("extra_no_cache_size", 0) : 0;

		// && binds tighter than ||, so noCacheSize only limits the shouldUseNBNetDownload branch:
		// with the switch on, a non-null request bundle and noCacheSize 5 still match.
		if (ConfigProvider.getDownloadSwitchConf().checkDlSwitch()
				&& (fileReq.getBundle() != null || PathUtils.checkAftId(fileReq.getCloudId()) || NBNetUtils.shouldUseNBNetDownload(fileReq.businessId)
						&& noCacheSize <= 1)) {
			return true;
		}

		// Fallback path: with the white switch on, all three conditions must hold together.
		return new MmtcConf().checkDlWhiteSwitch()
				&& PathUtils.checkAftId(fileReq.getCloudId())
				&& NBNetUtils.shouldUseNBNetDownload(fileReq.businessId)
				&& noCacheSize <= 1;
	}

	@Override
	public int priority() {
		return 70;
	}

	@Override
	public void startDownload(List<APFileReq> request, List<APFileReq> fileReqs, DownloadRspExt result) {
		result.downloadStatus = 2;
		requestDjangoFile(fileReqs, result);
	}

	@Override
	public void cancel() {
		// Cancels whichever request createDownloadRequest built last.
		if (downloadClient != null) {
			downloadClient.cancelDownload(downloadRequest);
		}
	}

	/**
	 * 通过NBNet下载Django文件，并上报下载结果
	 */
	public final void requestDjangoFile(List request, APFileDownloadRsp result) {
		try {
			logger.d("requestNBNetDjangoFile start");
			// Only the first element is used; an empty list throws here, before any reporting, and
			// the outer catch rethrows it.
			APFileReq fileReq = (APFileReq) request.get(0);
			// A malformed id fails before any request is built or reported.
			if (!PathUtils.checkDjangoId(fileReq.getCloudId())) {
				throw new Exception("django id illegal: " + fileReq.getCloudId());
			}

			// Must run before requestDownload, because it sets the downloadRequest field that both
			// the client call and cancel use.
			createDownloadRequest(fileReq);
			long firstRequestTime = System.currentTimeMillis();
			// Starts as an empty response rather than null, so the finally block can read a trace
			// id even when the client fails before returning one.
			NBNetDownloadResponse response = new NBNetDownloadResponse();
			long startSize = 0;
			// Stays -1 unless the catch below parses a code from an exception.
			int netErrorCode = -1;

			try {
				downloadClient = NBNetUtils.getDownloadClient();
				if (downloadClient == null) {
					throw new RuntimeException("downloadClient can not be null");
				}
				DownloadCallback downloadCallback = new DownloadCallback();
				Future<NBNetDownloadResponse> callback = downloadClient.requestDownload(downloadRequest, downloadCallback);
				// The request timeout is given in seconds (30 becomes 30000 ms); otherwise the
				// config value applies, and any value of 0 or less waits without a limit.
				long timeOut = new Net().dsFileDownloadTimeOut;
				if (fileReq.getTimeout() > 0) {
					timeOut = fileReq.getTimeout() * 1000;
				}
				try {
					response = (timeOut > 0) ? callback.get(timeOut, TimeUnit.MILLISECONDS) : callback.get();

				} catch (TimeoutException e) {
					// On timeout, code 14 is set and the download, which is still running, is
					// cancelled; return still passes through the finally block, so the outcome is
					// reported.
					result.setRetCode(14);
					result.setMsg(e.getMessage());
					if (downloadClient != null) {
						downloadClient.cancelDownload(downloadRequest);
					}
					return;
				} catch (InterruptedException e) {
					// Interruption and cancellation both map to code 5 and do not cancel the
					// client request.
					result.setRetCode(5);
					result.setMsg(e.getMessage());
					return;
				} catch (CancellationException cancle) {
					result.setRetCode(5);
					result.setMsg(cancle.getMessage());
					return;
				}

				long secondGetResponseTime = System.currentTimeMillis();
				long costTime = secondGetResponseTime - firstRequestTime;
				// Slow responses (over 100 ms) are always logged; fast ones are logged only in
				// debug builds.
				if (costTime > 100) {
					logger.d("requestNBNetDjangoFile get response costTime: " + costTime, costTime);
				} else if (AppUtils.isDebug()) {
					logger.p("requestNBNetDjangoFile get response costTime: " + costTime, costTime);
				}

				// startSize stays 0 unless handleResponse confirms the file and returns its data
				// length.
				startSize = handleResponse(fileReq, response, result);

			} catch (Exception e) {
				logger.e(e, "");
				result.setRetCode(1);
				result.setMsg(ExceptUtils.getExceptionMsg(e));
				netErrorCode = ImageUtils.parseNetErrorCode(e);
				result.addExtra("netcode", String.valueOf(netErrorCode));
				throw e;
			} finally {
				int timeCost = (int) (System.currentTimeMillis() - firstRequestTime);
				String prefix = response != null ? response.getTraceId() : "";
				if (MultimediaReporter.isDefaultCallGroup(fileReq)) {
					// 统计下载时间
					MultimediaReporter.reportDownloadClick(String.valueOf(result.getRetCode()), startSize, timeCost, 0, result.getMsg(),
							prefix, fileReq.getCloudId(), false, bizType, isAllowed(result.getRetCode()), "2");
				}
				// A negative response error code takes priority: the code is parsed from the
				// response's own exception instead of the caught one.
				int failBackCode = netErrorCode;
				if (response != null && response.getErrorCode() < 0) {
					failBackCode = ImageUtils.parseNetErrorCode(response.getException());
				}
				MultimediaReporter.reportFileEvent(result.getRetCode(), failBackCode, fileReq.getCallGroup(), startSize, fileReq.getCloudId(), bizType, "2", result.getMsg(), fileReq.isHttps(), isAllowed(result.getRetCode()));
				logger.d("requestNBNetDjangoFile end retcode=" + result.getRetCode() + ";size=" + startSize + ";fileid=" + fileReq.getCloudId() + ";tid=" + response);
			}
		} catch (Throwable e) {
			// sneakyThrow lets checked exceptions leave this method without a throws clause.
			throw sneakyThrow(e);
		}
	}

	/**
	 * 处理NBNet下载响应，返回下载的数据长度
	 */
	public final long handleResponse(APFileReq fileReq, NBNetDownloadResponse response, APFileDownloadRsp result) {
		// Every failure path returns 0; only a response whose md5 check passes returns its data
		// length.
		long startSize = 0;
		if (response != null) {
			boolean checkResult = true;
			if (response.isSuccess()) {
				// Verifies the file written at sdFilePath; a mismatch skips the block and reaches
				// the code-4 branch below.
				checkResult = XFileUtils.checkFileByMd5(md5,sdFilePath,true);
				if (checkResult) {
					startSize = response.getDataLength();
					logger.i(TextHelper.buildLong("savePath.length: ", startSize));

					// Defaults the save path to the download location, so transcoding, caching and
					// DownloadPathStore all act on the real file.
					if(TextUtils.isEmpty(fileReq.getSavePath())){
						fileReq.setSavePath(sdFilePath);
					}
					if (fileReq.isEncrypt()) {
						// A failed transcode sets code 13 and skips caching and the stored path,
						// but the data length is still returned.
						checkResult = FileTaskUtils.transcodeFile(fileReq);
						if (!checkResult) {
							result.setRetCode(13);
							result.setMsg("file encrypt error");
						}
					}

					if (checkResult) {
						if (fileReq.isNeedCache()) {
							FileTaskUtils.addToCache(fileReq);
						}
						DownloadPathStore.setDestPath(fileReq.getSavePath());//缓存保存路径
						result.setRetCode(0);
						result.setMsg("download file from obvivio success");
					}
					result.setFileReq(fileReq);
					result.setTraceId(response.getTraceId());
					return startSize;
				}
			}
			// checkResult stays true when the response was not a success, so those responses fall
			// to the 429 or error-copy branches.
			if (!checkResult) {
				result.setRetCode(4);
				result.setMsg("md5 not match");
			} else if (429 == response.getErrorCode()) {
				result.setRetCode(2000);
				result.setMsg("download fail for limited current");
			} else {
				result.setRetCode(response.getErrorCode());
				result.setMsg(response.getErrorMsg());
				result.addExtra("netcode", String.valueOf(response.getErrorCode()));
			}
			result.setFileReq(fileReq);
			result.setTraceId(response.getTraceId());
		} else {
			// A null response gets code 2 and no trace id.
			result.setFileReq(fileReq);
			result.setRetCode(2);
			result.setMsg("handleObviVioDownloadRsp null");
			logger.d("handleObviVioDownloadRsp null");
		}
		return startSize;
	}

	public final NBNetDownloadRequest createDownloadRequest(APFileReq req) {
		// Replaces the field on every call, so cancel always targets the latest request.
		downloadRequest = new NBNetDownloadRequest();
		downloadRequest.setCmdType(MMDPCmdType.FILE_DOWNLOAD);
		downloadRequest.setFileId(req.getCloudId());
		downloadRequest.setSavePath(sdFilePath);
		downloadRequest.setSourceType(MMDPSourceType.FILEID);
		downloadRequest.setBizType(bizType);//业务标示

		downloadRequest.setResType(MMDPResType.FILE);
		downloadRequest.setReqTimeOut(ConfigProvider.getNetConf().nbnetFileDownloadTimeOut);

		Bundle bundle = req.getBundle();
		if (bundle != null) {
			// Extras are added only for a non-empty ssid or refid, and the list is attached only
			// when at least one was added.
			List<MMDPExtraData> extList = new ArrayList<MMDPExtraData>(2);
			if (!TextUtils.isEmpty(bundle.getString("ssid"))) {
				MMDPExtraData ssid = new MMDPExtraData();
				ssid.name = "ssid";
				ssid.value = bundle.getString("ssid");
				extList.add(ssid);
			}

			if (!TextUtils.isEmpty(bundle.getString("refid"))) {
				MMDPExtraData refid = new MMDPExtraData();
				refid.name = "refid";
				refid.value = bundle.getString("refid");
				extList.add(refid);
			}

			if (extList.size() > 0) {
				downloadRequest.setExtList(extList);
			}

			logger.d("createDownReq bizSession=" + bundle.getString("ssid") + ";refID=" + bundle.getString("refid"));
		}

		// A monitor log, when present, travels with the request as ext info under a fixed key.
		String monitorLog = MonitorLogHelper.getMonitorLog();
		if (monitorLog != null) {
			logger.d(TextHelper.appendStrings("add monitor log: ", monitorLog));
			downloadRequest.setExtInfo("keyMultiLogMark", monitorLog);
		}
		return downloadRequest;
	}

	/**
	 * 不声明受检异常地重新抛出异常
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased, so the original throwable is rethrown unchanged; the
		// RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

	/**
	 * 下载回调
	 */
	@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
	public class DownloadCallback implements NBNetDownloadCallback {

		/**
		 * All callbacks are empty: requestDjangoFile reads the result only from the Future, so
		 * progress and state events have no effect here.
		 */
		@Override
		public void onDownloadSuccess(NBNetDownloadResponse response) {
		}

		@Override
		public void onDownloadFailure(NBNetDownloadResponse response) {
		}

		@Override
		public void onDownloadProgress(NBNetDownloadProgress process) {
		}

		@Override
		public void onPending(NBNetDownloadRequest request) {
		}

		@Override
		public void onBeginDownload(NBNetDownloadRequest request) {
		}

		@Override
		public void onCancel(NBNetDownloadRequest request) {
		}

		@Override
		public void onProgressing(NBNetDownloadRequest request) {
		}
	}
}
