package app.data;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.legacy.app.FragmentCompat;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APCropOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APProcessOption;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APProcessResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.effect.APCalcColorResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APCenterCropMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMaxLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMinLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APSpecificCropMode;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.report.CacheMonitorImpl;
import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.multimedia.adjuster.api.APMSandboxProcessor;
import com.alipay.multimedia.img.ImageInfo;
import com.alipay.multimedia.img.ImageSize;
import com.alipay.multimedia.img.decode.CropOptions;
import com.alipay.multimedia.img.decode.DecodeOptions;
import com.alipay.multimedia.img.decode.DecodeResult;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.ImageEncoder;
import com.alipay.multimedia.img.encode.mode.CenterCropMode;
import com.alipay.multimedia.img.encode.mode.NoneScaleMode;
import com.alipay.multimedia.img.encode.mode.SpecificCropMode;
import com.alipay.multimedia.img.utils.ConfigUtils;
import com.alipay.multimedia.img.utils.ImageAssist;
import com.alipay.multimedia.img.utils.ImageFileType;
import com.alipay.streammedia.mmengine.MMNativeEngineApi;
import com.alipay.streammedia.mmengine.MMNativeException;
import com.alipay.streammedia.mmengine.filter.CalcColorResult;
import com.alipay.streammedia.mmengine.filter.CompositeConfig;
import com.alipay.streammedia.mmengine.picture.jpg.PictureCompressResult;
import com.alipay.xmedia.apmutils.net.ExceptUtils;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.basicmodule.configloader.config.APMConfigService;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.common.biz.utils.AESUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.CompareUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.PermissionHelper;
import com.alipay.xmedia.common.biz.utils.ReflectUtils;
import com.alipay.xmedia.common.biz.utils.StringUtils;
import com.alipay.xmedia.serviceapi.download.APMDownloader;
import com.alipay.xmedia.serviceapi.report.ReportItem;

import app.afts.url.AftsUrlHelper;
import app.afts.url.HttpDomainUtils;
import app.cache.twoqueues.CacheKeyResolver;
import app.cache.twoqueues.ServiceLocator;
import app.common.download.DownloadRequest;
import app.common.util.AppInfoHelper;
import app.common.util.EnvChecker;
import app.image.mark.ImageMarkParams;
import app.image.upload.AdjustRequest;
import app.image.upload.config.ImageConfig;
import app.multimedia.cache.api.ImageQueryService;
import app.multimedia.config.GlobalConfig;
import app.multimedia.download.MultimediaDownloader;
import app.nbnet.config.ConfigProvider;
import app.text.TextHelper;
import app.upload.util.DjangoUtils;
import app.upload.util.UploadConstants;
import audio.focus.BitmapUtils;
import media.config.CacheConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicHeader;

public class ImageUtils {
    public static Field cachedField;
    /**
     * Declared volatile, so a write from one thread becomes visible to reads on other threads
     * without locking.
     */
    public static volatile boolean enabled;
    public static Field networkEnvField;

    /**
     * Stores seven integers as decimal strings under fixed "apm_" keys. postProcess passes them in
     * this order: whether a conversion ran (0 or 1), a status (0 on success, -1 on failure), the
     * input and output byte lengths, the input and output format codes, and the elapsed
     * milliseconds.
     */
    public static void putProcessExtras(APProcessResult result, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        result.putExtra("apm_co", String.valueOf(i));
        result.putExtra("apm_sc", String.valueOf(i2));
        result.putExtra("apm_ol", String.valueOf(i3));
        result.putExtra("apm_hl", String.valueOf(i4));
        result.putExtra("apm_of", String.valueOf(i5));
        result.putExtra("apm_hf", String.valueOf(i6));
        result.putExtra("apm_ct", String.valueOf(i7));
    }

    /**
     * Keeps the same decimal-string convention as putProcessExtras, but the status key is always
     * written as "0". The bz value goes under "apm_bz", which has no "p" like the other keys.
     */
    public static void putProcessPartExtras(APProcessResult result, int co, String ou, String cu, String bz, int ct) {
        result.putExtra("apm_pco", String.valueOf(co));
        result.putExtra("apm_psc", "0");
        result.putExtra("apm_pct", String.valueOf(ct));
        result.putExtra("apm_pou", ou);
        result.putExtra("apm_pcu", cu);
        result.putExtra("apm_bz", bz);
    }

    /**
     * Returns the bytes unchanged unless the convert switch is 1 and the data is at least 16 bytes
     * long; very short input is tagged with status -1 without being inspected. Otherwise at most
     * one branch runs, in this priority: AYUV decode for the option's original path, pass-through
     * when the caller supports HEVC, decode to JPEG or BMP for format 5 data, and plain
     * pass-through for any other format. When no branch replaces the result, the caller receives
     * the input array.
     */
    public static APProcessResult postProcess(byte[] data, APProcessOption option) {
        APProcessResult encodeResult = new APProcessResult();
        // Setting the input first means every early return and every failed decode still hands
        // back the original bytes.
        encodeResult.setResult(data);
        // With the switch off, no extras are written at all, so readers of the result must cope
        // with the "apm_" keys being absent.
        if (1 != GlobalConfig.getInstance().getConvertConf().convertSwitch) {
            return encodeResult;
        }
        // A null array is reported with length 0 in both length slots.
        if (data == null || data.length < 16) {
            int resultLen = data == null ? 0 : data.length;
            putProcessExtras(encodeResult, 0, -1, resultLen, resultLen, 6, 6, 0);
            return encodeResult;
        }
        long processTime = SystemClock.elapsedRealtime();
        int originFormat = ImageFileType.detectImageDataType(data);
        // A null option skips this branch and the supportHevc branch, so such data can only reach
        // the format-5 decode or the final pass-through.
        if (option != null && GlobalConfig.getInstance().getConvertConf().useAyuvDecode(option.originalPath())) {
            try {
                PictureCompressResult hevcResult = MMNativeEngineApi.decompressHevcFileAhp3ToAYUV(data, 0, 0);
                // A non-zero retCode leaves the original bytes, format and code untouched and
                // writes no extras. Only MMNativeException is caught here, so any other exception
                // propagates to the caller.
                if (hevcResult != null && hevcResult.retCode == 0) {
                    encodeResult.setResult(hevcResult.data);
                    originFormat = ImageFileType.detectImageDataType(hevcResult.data);
                    encodeResult.setFormat(originFormat);
                    encodeResult.code = 0;
                    putProcessExtras(encodeResult, 1, 0, data.length, hevcResult.data == null ? 0 : hevcResult.data.length, 5, originFormat, (int) (SystemClock.elapsedRealtime() - processTime));
                }
            } catch (MMNativeException e) {
                Logger.E("ConvertProcessor", e, "postProcess decompressHevcFileAhp3ToAYUV exp, format: " + originFormat + "; option=" + option);
            }
        } else if (option != null && option.supportHevc()) {
            encodeResult.setFormat(originFormat);
            encodeResult.code = 0;
            putProcessExtras(encodeResult, 0, 0, data.length, 0, 5, originFormat, (int) (SystemClock.elapsedRealtime() - processTime));
        } else if (5 == originFormat) {
            // format reported when the conversion fails
            int afterConvFormat = originFormat;
            // Format 5 is the same code compressToHevc stamps on its own HEVC output.
            try {
                // When HEVC decoding is switched off, the data is still marked as converted (1)
                // with status 0, but it is returned unchanged.
                if (1 != GlobalConfig.getInstance().getConvertConf().hevcDecodeSwitch) {
                    encodeResult.setFormat(originFormat);
                    encodeResult.code = 0;
                    putProcessExtras(encodeResult, 1, 0, data.length, 0, 5, originFormat, (int) (SystemClock.elapsedRealtime() - processTime));
                    return encodeResult;
                }
                PictureCompressResult hevcResult;
                // JPEG output is only chosen when the data has no alpha, because JPEG cannot carry
                // transparency; data with alpha always goes to BMP.
                if (1 == GlobalConfig.getInstance().getConvertConf().jpgOutputSwitch && !ImageFileType.detectHevcAlpha(data)) {
                    hevcResult = MMNativeEngineApi.decompressHevcFileAhp2ToJpg(data, ConfigUtils.hevcColorSpace);
                } else {
                    hevcResult = MMNativeEngineApi.decompressHevcFileAhp2ToBmp(data, ConfigUtils.hevcColorSpace);
                }
                // On a non-zero retCode, code and extras stay unset and afterConvFormat keeps its
                // starting value, so the debug log below reports the original format.
                if (hevcResult != null && hevcResult.retCode == 0) {
                    encodeResult.setResult(hevcResult.data);
                    afterConvFormat = ImageFileType.detectImageDataType(hevcResult.data);
                    encodeResult.setFormat(afterConvFormat);
                    encodeResult.code = 0;
                    int convLen = hevcResult.data == null ? 0 : hevcResult.data.length;
                    putProcessExtras(encodeResult, 1, 0, data.length, convLen, 5, afterConvFormat, (int) (SystemClock.elapsedRealtime() - processTime));
                }
                originFormat = afterConvFormat;
            } catch (Exception e) {
                Logger.E("ConvertProcessor", e, "postProcess error, format: " + afterConvFormat + "; option=" + option);
                putProcessExtras(encodeResult, 1, -1, data.length, 0, 5, afterConvFormat, (int) (SystemClock.elapsedRealtime() - processTime));
                return encodeResult;
            }
        } else {
            // Formats other than 5 are reported with equal input and output length and format, and
            // code is left at whatever APProcessResult starts with.
            encodeResult.setFormat(originFormat);
            putProcessExtras(encodeResult, 0, 0, data.length, data.length, originFormat, originFormat, (int) (SystemClock.elapsedRealtime() - processTime));
        }
        // The elapsed time is measured again here, so it can differ slightly from the value stored
        // in the extras.
        if (AppUtils.isDebug()) {
            Logger.P("ConvertProcessor", "postProcess ret=" + encodeResult.code + " ;format=" + originFormat + " ;time=" + (SystemClock.elapsedRealtime() - processTime));
        }
        return encodeResult;
    }

    /**
     * The "apm_w" and "apm_h" query parameters override the option's size only when both are
     * present; if either is missing, the size comes from the option, or stays at the builder
     * default when option is null. For example, "?apm_w=200&apm_h=100&apm_scale=1" gives 200x100
     * with CENTER_CROP. A non-numeric value throws NumberFormatException out of parseInt.
     */
    public static APProcessOption buildProcessOption(String url, APProcessOption option) {
        Uri uri = Uri.parse(url);
        String w = uri.getQueryParameter("apm_w");
        String h = uri.getQueryParameter("apm_h");
        String scaleType = uri.getQueryParameter("apm_scale");
        APProcessOption.Builder builder = new APProcessOption.Builder();
        if (TextUtils.isEmpty(w) || TextUtils.isEmpty(h)) {
            if (option != null) {
                builder.width(option.getWidth());
                builder.height(option.getHeight());
            }
        } else {
            builder.width(Integer.parseInt(w));
            builder.height(Integer.parseInt(h));
        }
        if (!TextUtils.isEmpty(scaleType)) {
            // Only 1 selects CENTER_CROP; 0 and every other number fall back to KEEP_RATIO.
            int scaleTypeValue = Integer.parseInt(scaleType);
            if (scaleTypeValue == 0) {
                builder.cutScaleType(CutScaleType.KEEP_RATIO);
            } else if (1 == scaleTypeValue) {
                builder.cutScaleType(CutScaleType.CENTER_CROP);
            } else {
                builder.cutScaleType(CutScaleType.KEEP_RATIO);
            }
        } else if (option != null) {
            builder.cutScaleType(option.getCutScaleType());
        }
        // HEVC support is never read from the URL; it is copied from option and is false when
        // option is null.
        boolean z = false;
        if (option != null && option.supportHevc()) {
            z = true;
        }
        builder.supportHevc(z);
        return builder.build();
    }

    /**
     * Copies the option fields one by one into the engine type. cutSize is rebuilt as a new
     * ImageSize, so options.cutSize must be non-null. Any new field added to APCropOptions has to
     * be added here by hand.
     */
    public static CropOptions toCropOptions(APCropOptions options) {
        CropOptions cropOptions = new CropOptions();
        cropOptions.cutSize = new ImageSize(options.cutSize.getWidth(), options.cutSize.getHeight());
        cropOptions.autoUseAshmem = options.autoUseAshmem;
        cropOptions.startPoint = options.startPoint;
        cropOptions.autoRotate = options.autoRotate;
        cropOptions.inPreferredConfig = options.inPreferredConfig;
        cropOptions.smartFaceCut = options.smartFaceCut;
        cropOptions.usePreferSizeInstead = options.usePreferSizeInstead;
        cropOptions.inPreferQualityOverSpeed = options.inPreferQualityOverSpeed;
        cropOptions.scaleType = options.scaleType;
        cropOptions.inPerformance = options.inPerformance;
        cropOptions.forceRotate = options.forceRotate;
        cropOptions.canUseJpgThumbnailData = options.canUseJpgThumbnailData;
        return cropOptions;
    }

    /**
     * Only MaxLenMode and MinLenMode are translated, each carrying its len value. Any other mode,
     * or a null mode, leaves decodeOptions.mode at the DecodeOptions default.
     */
    public static DecodeOptions toDecodeOptions(APDecodeOptions options) {
        DecodeOptions decodeOptions = new DecodeOptions();
        decodeOptions.inPreferQualityOverSpeed = options.inPreferQualityOverSpeed;
        decodeOptions.inPreferredConfig = options.inPreferredConfig;
        decodeOptions.autoUseAshmem = options.autoUseAshmem;
        decodeOptions.autoRotate = options.autoRotate;
        decodeOptions.forceRotate = options.forceRotate;
        if (options.mode instanceof APDecodeOptions.MaxLenMode) {
            decodeOptions.mode = new DecodeOptions.MaxLenMode(((APDecodeOptions.MaxLenMode) options.mode).len);
        } else if (options.mode instanceof APDecodeOptions.MinLenMode) {
            decodeOptions.mode = new DecodeOptions.MinLenMode(((APDecodeOptions.MinLenMode) options.mode).len);
        }
        return decodeOptions;
    }

    /**
     * The mode's numeric type chooses both the cast and the engine mode class, so a type value
     * that disagrees with the mode's real class throws ClassCastException. A type outside 0 to 4
     * leaves the EncodeOptions default mode in place. options.mode must be non-null.
     */
    public static EncodeOptions toEncodeOptions(APEncodeOptions options) {
        EncodeOptions encodeOptions = new EncodeOptions();
        encodeOptions.quality = options.quality;
        encodeOptions.requireOutputInfo = options.requireOutputInfo;
        encodeOptions.outFormat = options.outFormat;
        encodeOptions.outputFile = options.outputFile;
        encodeOptions.autoRotate = options.autoRotate;
        encodeOptions.forceRotate = options.forceRotate;
        switch (options.mode.type) {
            case 0:
                encodeOptions.mode = new com.alipay.multimedia.img.encode.mode.MaxLenMode(((APMaxLenMode) options.mode).len);
                break;
            case 1:
                encodeOptions.mode = new com.alipay.multimedia.img.encode.mode.MinLenMode(((APMinLenMode) options.mode).len);
                break;
            case 2:
                APCenterCropMode cropMode = (APCenterCropMode) options.mode;
                encodeOptions.mode = new CenterCropMode(cropMode.width, cropMode.height);
                break;
            case 3:
                APSpecificCropMode specificCropMode = (APSpecificCropMode) options.mode;
                encodeOptions.mode = new SpecificCropMode(specificCropMode.x, specificCropMode.y, specificCropMode.width, specificCropMode.height);
                break;
            case 4:
                encodeOptions.mode = new NoneScaleMode();
                break;
        }
        return encodeOptions;
    }

    /**
     * Copies the result fields as they are. Image info is rebuilt from width, height and
     * orientation only, and a missing info stays null.
     */
    public static APEncodeResult toApEncodeResult(EncodeResult encodeResult) {
        APEncodeResult result = new APEncodeResult();
        result.code = encodeResult.code;
        result.encodeData = encodeResult.encodeData;
        result.extra = encodeResult.extra;
        result.encodeFilePath = encodeResult.encodeFilePath;
        if (encodeResult.imageInfo != null) {
            result.imageInfo = new APImageInfo(encodeResult.imageInfo.width, encodeResult.imageInfo.height, encodeResult.imageInfo.orientation);
        }
        return result;
    }

    /**
     * Mirrors toApEncodeResult for decode results: the source info is rebuilt only when it is
     * present, and the bitmap is passed through as the same object.
     */
    public static APDecodeResult toApDecodeResult(DecodeResult decodeResult) {
        APDecodeResult result = new APDecodeResult();
        result.bitmap = decodeResult.bitmap;
        result.code = decodeResult.code;
        result.extra = decodeResult.extra;
        if (decodeResult.srcInfo != null) {
            result.srcInfo = new APImageInfo(decodeResult.srcInfo.width, decodeResult.srcInfo.height, decodeResult.srcInfo.orientation);
        }
        return result;
    }

    /**
     * A null input gives a null output instead of an empty result.
     */
    public static APCalcColorResult toApCalcColorResult(CalcColorResult calcColorResult) {
        APCalcColorResult apCalcColorResult = null;
        if (calcColorResult != null) {
            apCalcColorResult = new APCalcColorResult();
            apCalcColorResult.black = calcColorResult.black;
            apCalcColorResult.blue = calcColorResult.blue;
            apCalcColorResult.green = calcColorResult.green;
            apCalcColorResult.red = calcColorResult.red;
        }
        return apCalcColorResult;
    }

    public static String getImageMarkUrl() {
        // When envType is 2, the second host is used over plain HTTP; every other value gives the
        // HTTPS host.
        if (AftsUrlHelper.envType != 2) {
            return String.format("%s%s%s", new Object[]{"https://", "media.example", "/rest/imagemark"});
        }
        return String.format("%s%s%s", new Object[]{"http://", "media-dev.example", "/rest/imagemark"});
    }

    public static String getDjTokenUrl() {
        // Uses the same envType rule as getImageMarkUrl.
        if (AftsUrlHelper.envType != 2) {
            return String.format("%s%s%s", new Object[]{"https://", "token.example", "/rest/djtoken"});
        }
        return String.format("%s%s%s", new Object[]{"http://", "token-dev.example", "/rest/djtoken"});
    }

    /**
     * Builds a six-byte header: two bytes taken from the min version (its low byte, then the value
     * shifted right by 4), the minor version, the main version, the network type mapped through
     * DjangoUtils, and a constant 2. Each byte cast keeps only the low 8 bits, so a value above
     * 255 wraps.
     */
    public static byte[] getVersionHeader() {
        int iCode = DjangoUtils.mapErrorCode(AppInfoHelper.getNetType(AppUtils.getApplicationContext()));
        int minorVersion = AppUtils.getMinorVersion(AppUtils.getApplicationContext());
        int mainVersion = AppUtils.getMainVersion(AppUtils.getApplicationContext());
        short minVersion = (short) AppUtils.getMinVersion(AppUtils.getApplicationContext());
        return new byte[]{(byte) minVersion, (byte) (minVersion >> 4), (byte) minorVersion, (byte) mainVersion, (byte) iCode, 2};
    }

    /**
     * Size = max(minSize, min(limit × maxRatio, min(limit × presetMaxRatio, presetMaxSize))). For
     * example, with a 256 MB limit, presetMaxRatio 0.25 and presetMaxSize 48 MB, presetMax is 48
     * MB. With maxRatio 0.125, the limit term is 32 MB, so presetMin is 32 MB. A 16 MB minSize
     * then leaves 32 MB.
     */
    public static int getCommonMemCacheSize() {
        CacheConfig item = GlobalConfig.getInstance().getCacheConf().commonConf;
        int growthLimit = getHeapGrowthLimit();
        float f = (float) growthLimit;
        int presetMax = (int) Math.min(item.presetMaxRatio * f, item.presetMaxSize);
        int presetMin = (int) Math.min(f * item.maxRatio, presetMax);
        int size = (int) Math.max(item.minSize, presetMin);
        StringBuilder append = new StringBuilder("getCommonMemCacheSize size: ").append(size).append(", cacheConf: ").append(item).append(", growthLimit: ");
        TextHelper.appendMixedValues(append, growthLimit, ", presetMax: ", presetMax, ", max: ");
        Logger.D("CacheCommonUtils", append.append(presetMin).toString());
        return size;
    }

    public static APMConfigService getConfigService() {
        return AppUtils.getMediaService(APMConfigService.class, null);
    }

    public static DiskCache getDiskCache() {
        return CacheService.getIns().getDiskCache();
    }

    public static String getExceptionMsg(Exception exception) {
        return ExceptUtils.getExceptionMsg(exception);
    }

    public static Logger getFgbgLogger(String tag) {
        return Logger.getLogger().setLogModule("FgbgMonitor").setLogLevel(1).setTag(tag);
    }

    /**
     * Returns -1 for an empty path, and for a content URI whose descriptor cannot be opened. Plain
     * paths use File.length(), which gives 0 for a missing file rather than -1.
     */
    public static long getFileLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        if (!APMSandboxProcessor.isContentUriPath(path)) {
            return new File(path).length();
        }
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = openDescriptor(Uri.parse(path));
            long length;
            if (parcelFileDescriptor == null) {
                length = -1;
                return length;
            }
            // getStatSize reports -1 when the provider does not know the size, so -1 can also come
            // from here.
            length = parcelFileDescriptor.getStatSize();
            return length;
        } finally {
            // The finally block closes the descriptor on every path, including the null case.
            IOUtils.closeQuietly(parcelFileDescriptor);
        }
    }

    /**
     * Reads the dalvik.vm.heapgrowthlimit system property through reflection, defaulting to "96m".
     * The last character is dropped as a unit suffix and the number is taken as megabytes: "256m"
     * gives 256 × 1024 × 1024 = 268435456. Any failure, such as reflection being blocked or a
     * value that does not parse, gives 96 MB.
     */
    public static int getHeapGrowthLimit() {
        try {
            Class<?> SystemProperties = ReflectUtils.getClass("android.os.SystemProperties");
            String value = (String) ReflectUtils.invoke(SystemProperties, ReflectUtils.getMethod(SystemProperties, "get", String.class, String.class), "dalvik.vm.heapgrowthlimit", "96m");
            return Integer.parseInt(value.substring(0, value.length() - 1)) * 1024 * 1024;
        } catch (Exception e) {
            return 96 * 1024 * 1024;
        }
    }

    public static Logger getImageDownloadLogger() {
        return Logger.getLogger().setLogModule("ImageDownloadLog").setLogLevel(1);
    }

    /**
     * Takes 3/8 of the heap growth limit and clamps it to between 48 MB and 96 MB. A 96 MB limit
     * gives 36 MB, which is raised to 48 MB; a 256 MB limit gives 96 MB. When nativeLimitSwitch is
     * 1, nativeMaxSize can then push the result below the 48 MB floor.
     */
    public static int getNativeMemCacheSize() {
        CacheConfig commonConfig = GlobalConfig.getInstance().getCacheConf().commonConf;
        int size = Math.max(50331648, Math.min(getHeapGrowthLimit() * 3 / 8, 100663296));
        if (commonConfig.nativeLimitSwitch == 1) {
            size = Math.min(size, (int) commonConfig.nativeMaxSize);
        }
        Logger.P("CacheCommonUtils", TextHelper.appendInt("getNativeMemCacheSize size: ", size));
        return size;
    }

    /**
     * Looks up a public queryImageFor whose parameter type exactly matches the query's runtime
     * class. A subclass of the declared parameter type therefore fails the lookup. Every failure
     * is logged and returns null.
     */
    public static <T extends APImageQuery> APImageQueryResult<?> getQueryImageResult(T apImageQuery, ImageQueryService imageQueryService) {
        APImageQueryResult<?> resultCase = null;
        try {
            resultCase = (APImageQueryResult) imageQueryService.getClass().getMethod("queryImageFor", new Class[]{apImageQuery.getClass()}).invoke(imageQueryService, new Object[]{apImageQuery});
        } catch (Exception e) {
            Logger.E("Utils", (Throwable) e, "getQueryImageResult exp!!!");
        }
        return resultCase;
    }

    /**
     * A null bitmap is reported as Integer.MAX_VALUE, so it never looks smaller than a real bitmap
     * in size comparisons.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap != null ? BitmapUtils.getSize(bitmap) : Integer.MAX_VALUE;
    }

    /**
     * Returns true for null, for an empty sequence, and for a sequence made only of whitespace
     * characters.
     */
    public static boolean isBlankText(CharSequence data) {
        if (data == null) {
            return true;
        }
        for (int index = 0; index < data.length(); index++) {
            if (!Character.isWhitespace(data.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyText(CharSequence data) {
        if (data == null) {
            return true;
        }
        return data.length() == 0;
    }

    /**
     * Checks the request fields in a fixed order and keeps only the first failure message.
     * Position must be 1 to 9 and transparency 1 to 100. Width and height may be null or at least
     * 0, both paddings are required, and percent may be null or 1 to 100. Either percent, or both
     * width and height, must be set. The method never returns false: it logs, then throws a
     * RuntimeException that carries the message. For example, width 50 with no height and no
     * percent throws the "percent or width&height" error.
     */
    public static boolean isValidMarkRequest(APImageMarkRequest request) {
        String error = "";
        boolean result = false;
        if (request == null) {
            error = "APImageMarkRequest cannot be null";
        } else if (TextUtils.isEmpty(request.getMarkId())) {
            error = "mark id cannot be null";
        } else if (request.getPosition() == null || request.getPosition().intValue() <= 0 || request.getPosition().intValue() > 9) {
            error = "position must between 1 and 9";
        } else if (request.getTransparency() == null || request.getTransparency().intValue() <= 0 || request.getTransparency().intValue() > 100) {
            error = "transparency must between 1 and 100";
        } else if (request.getMarkWidth() != null && request.getMarkWidth().intValue() < 0) {
            error = "mark width must big or equal to 0";
        } else if (request.getMarkHeight() != null && request.getMarkHeight().intValue() < 0) {
            error = "mark height must big or equal to 0";
        } else if (request.getPaddingX() == null) {
            error = "mark padding x must be set value";
        } else if (request.getPaddingY() == null) {
            error = "mark padding y must be set value";
        } else if (request.getPercent() != null && (request.getPercent().intValue() <= 0 || request.getPercent().intValue() > 100)) {
            error = "mark percent must be null or (0,100]";
        } else if (request.getPercent() != null || (request.getMarkWidth() != null && request.getMarkHeight() != null)) {
            result = true;
        } else {
            error = "mark must have percent or width&height";
        }
        Logger.P("MarkUtil", "isValidMarkRequest " + result + " " + error);
        if (result) {
            return result;
        }
        throw new RuntimeException(TextHelper.appendStrings("isValidMarkRequest ", error));
    }

    /**
     * With a custom decoder, the file is streamed through it; any failure is logged and gives
     * null, and the stream is closed in every case. Without a decoder, BitmapUtils decodes the
     * file directly.
     */
    public static Drawable loadDrawable(File file, DisplayImageOptions.DrawableDecoder decoder) {
        Drawable drawable = null;
        if (decoder != null) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                drawable = decoder.decode(inputStream);
            } catch (Exception e) {
                Logger.E("CustomLoadHelper", "loadDrawable custom decode fail: " + file);
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
        } else {
            drawable = BitmapUtils.decodeDrawable(file);
        }
        return drawable;
    }

    /**
     * Produces url##w##h##type, where type is the cut type's string form: ("a.jpg", 100, 200,
     * type) gives "a.jpg##100##200##" followed by the type. resolveCacheKey depends on the url
     * coming first, before the first "##".
     */
    public static String buildCacheKey(ImageWorkerPlugin imagePlugin, String realUrl, int w, int h, CutScaleType cutScaleType, APImageMarkRequest markRequest) {
        return realUrl + "##" + w + "##" + h + "##" + cutScaleType;
    }

    /**
     * Uses KEEP_RATIO, so the result equals the key of a KEEP_RATIO request with the same url and
     * size.
     */
    public static String buildDefaultCacheKey(String realUrl, int w, int h) {
        return buildCacheKey(null, realUrl, w, h, CutScaleType.KEEP_RATIO, null);
    }

    /**
     * Returns the argument so that calls can be chained. A null value raises
     * IllegalArgumentException rather than NullPointerException.
     */
    public static <T> T requireNonNull(T param, String name) {
        if (param != null) {
            return param;
        }
        throw new IllegalArgumentException(TextHelper.concatPair(name, " may not be null"));
    }

    /**
     * A null uri and any IOException, which includes a missing file, both give null. The caller
     * owns the stream and must close it.
     */
    public static InputStream openInputStream(Uri uri) {
        InputStream inputStream = null;
        if (uri == null) {
            return inputStream;
        }
        try {
            inputStream = getContentResolver().openInputStream(uri);
        } catch (IOException e) {
            Logger.E("SandboxWrapper", "openContentResolverInputStream exp: " + e.toString());
        }
        return inputStream;
    }

    /**
     * Opened read-only with the same null rules as openInputStream; the caller must close the
     * descriptor.
     */
    public static ParcelFileDescriptor openDescriptor(Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        if (uri == null) {
            return parcelFileDescriptor;
        }
        try {
            parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        } catch (IOException e) {
            Logger.E("SandboxWrapper", "openContentResolverInputStream exp: " + e.toString());
        }
        return parcelFileDescriptor;
    }

    /**
     * Behaves like openDescriptor, returning directly from the try block; the caller closes the
     * descriptor.
     */
    public static ParcelFileDescriptor openDescriptorOrNull(Uri contentUriPath) {
        if (contentUriPath != null) {
            try {
                return getContentResolver().openFileDescriptor(contentUriPath, "r");
            } catch (IOException e) {
                Logger.E("SandboxWrapper", "openContentResolverInputStream exp: " + e.toString());
            }
        }
        return null;
    }

    public static void reportNetTimeout(int error, int timeout, String url, String exception) {
        // param2 is always empty and param3 carries the timeout. The uri and exception arguments
        // are attached only when they are non-empty.
        ReportItem item = ReportItem.create().caseId("UC-MM-C20").seedId("NetTimeOut").param1(error == 0 ? "0" : String.valueOf(error)).param2("").param3(String.valueOf(timeout));
        if (!TextUtils.isEmpty(url)) {
            item.putArgs("uri", url);
        }
        if (!TextUtils.isEmpty(exception)) {
            item.putArgs("exp", exception);
        }
        XMediaLog.reportEvent(item);
    }

    /**
     * After normalization, the top row maps to 1, the center row to 0 and the bottom row to 2; any
     * other type also gives 0. For example, CENTER_CROP normalizes to REGION_CROP_CENTER_TOP and
     * gives 1.
     */
    public static int getRegionCropVertical(CutScaleType scaleType) {
        scaleType = normalizeCutType(scaleType);
        if (CompareUtils.in(scaleType, CutScaleType.REGION_CROP_LEFT_TOP, CutScaleType.REGION_CROP_CENTER_TOP, CutScaleType.REGION_CROP_RIGHT_TOP)) {
            return 1;
        }
        if (CompareUtils.in(scaleType, CutScaleType.REGION_CROP_LEFT_CENTER, CutScaleType.REGION_CROP_CENTER_CENTER, CutScaleType.REGION_CROP_RIGHT_CENTER)) {
            return 0;
        }
        if (CompareUtils.in(scaleType, CutScaleType.REGION_CROP_LEFT_BOTTOM, CutScaleType.REGION_CROP_CENTER_BOTTOM, CutScaleType.REGION_CROP_RIGHT_BOTTOM)) {
            return 2;
        }
        return 0;
    }

    /**
     * After normalization, the left column maps to 3, the center column to 0 and the right column
     * to 4, and any other type gives 0. CENTER_CROP becomes CENTER_TOP here, which gives 0.
     */
    public static int getRegionCropType(CutScaleType scaleType) {
        scaleType = normalizeCutType(scaleType);
        if (CompareUtils.in(scaleType, CutScaleType.REGION_CROP_LEFT_TOP, CutScaleType.REGION_CROP_LEFT_CENTER, CutScaleType.REGION_CROP_LEFT_BOTTOM)) {
            return 3;
        }
        if (CompareUtils.in(scaleType, CutScaleType.REGION_CROP_CENTER_TOP, CutScaleType.REGION_CROP_CENTER_CENTER, CutScaleType.REGION_CROP_CENTER_BOTTOM)) {
            return 0;
        }
        return CompareUtils.in(scaleType, CutScaleType.REGION_CROP_RIGHT_TOP, CutScaleType.REGION_CROP_RIGHT_CENTER, CutScaleType.REGION_CROP_RIGHT_BOTTOM) ? 4 : 0;
    }

    /**
     * Smart crops, AUTO_CUT_EXACTLY and CENTER_CROP are all treated as REGION_CROP_CENTER_TOP. A
     * null scaleType throws here, and so does a null passed to either region-crop helper.
     */
    public static CutScaleType normalizeCutType(CutScaleType scaleType) {
        if (scaleType.isSmartCrop() || CompareUtils.in(scaleType, CutScaleType.AUTO_CUT_EXACTLY, CutScaleType.CENTER_CROP)) {
            return CutScaleType.REGION_CROP_CENTER_TOP;
        }
        return scaleType;
    }

    /**
     * Folds a failure into one report code. HTTP status codes pass through as they are. Transport
     * codes from HttpException map into the 2200 and 2100 ranges. Disk-full and permission
     * IOExceptions map to 2100 and 2102, and everything else maps to 888. error must be non-null.
     */
    public static int parseNetErrorCode(Throwable error) {
        int port = UploadConstants.port;
        // Only one level of cause is unwrapped, and only when that cause is an HttpException.
        Throwable cause = error.getCause();
        if (cause != null && cause instanceof HttpException) {
            error = cause;
        }
        if (error instanceof HttpException) {
            int code = ((HttpException) error).getCode();
            port = UploadConstants.port;
            // A code of 0 means the status has to be recovered from the message text, which is cut
            // to its first 150 characters. The first "code=NNN" match in the order listed wins,
            // and no match or an empty message gives 2200.
            if (code == 0) {
                String eMsg = error.getMessage();
                if (TextUtils.isEmpty(eMsg)) {
                    code = -1;
                } else {
                    String msg;
                    if (eMsg.length() > 150) {
                        eMsg = eMsg.substring(0, 150);
                    }
                    if (eMsg.contains("code=400")) {
                        code = 400;
                    } else if (eMsg.contains("code=401")) {
                        code = 401;
                    } else if (eMsg.contains("code=403")) {
                        code = 403;
                    } else if (eMsg.contains("code=404")) {
                        code = 404;
                    } else if (eMsg.contains("code=416")) {
                        code = 416;
                    } else if (eMsg.contains("code=500")) {
                        code = 500;
                    } else if (eMsg.contains("code=502")) {
                        code = 502;
                    } else if (eMsg.contains("code=503")) {
                        code = 503;
                    } else {
                        code = -1;
                    }
                    msg = "parseNetExceptionMsg code=" + code + " ;msg=" + eMsg;
                    Logger.D("DiskExpUtils", msg);
                }
                if (code == -1) {
                    return 2200;
                }
                return code;
            }
            // Only the listed transport codes are mapped. Codes such as 6, 12, 19 or 20 fall to
            // the default branch and, being below 300, give 888.
            switch (code) {
                case 1:
                    return 2201;
                case 2:
                    return 2202;
                case 3:
                    return 2203;
                case 4:
                    return 2204;
                case 5:
                    return 2205;
                case 7:
                    return 2207;
                case 8:
                    return 2208;
                case 9:
                    return 2209;
                case 10:
                    return 2210;
                case 11:
                    return 2211;
                case 13:
                    return 2213;
                case 14:
                    int bufferSize = UploadConstants.bufferSize;
                    return 32;
                // Codes 15 to 18 share 2100, the same value the IOException branch uses for a full
                // disk.
                case 15:
                case 16:
                case 17:
                case 18:
                    return 2100;
                case 21:
                    return 2101;
                case 429:
                    return code;
                default:
                    // other HTTP status codes are reported as they are
                    if (code >= 300 && code < 600) {
                        return code;
                    }
                    return 888;
            }
        } else if (!(error instanceof IOException)) {
            return 888;
        } else {
            // The message is taken from the root of the cause chain, not from the top-level
            // exception.
            String eMsg = EnvChecker.getRootCause(error).getMessage();
            port = UploadConstants.port;
            if (TextUtils.isEmpty(eMsg)) {
                return 888;
            }
            if (eMsg.contains("No space left on device")) {
                return 2100;
            }
            if (eMsg.contains("Permission denied")) {
                return 2102;
            }
            return 888;
        }
    }

    public static String resolveCacheKey(String key) {
        // Splits on the first "##" only, so "k##100##200##X" becomes "k" and "100##200##X". The
        // resolver maps "k" to a url and the rebuilt key is url##100##200##X. An unknown key gives
        // null.
        String[] items = StringUtils.split(key, "##", 2);
        String realkey = items[0];
        String url = ((CacheKeyResolver) ServiceLocator.getKeyResolver()).getUrl(realkey);
        if (url != null) {
            return TextHelper.newBuilderPair(url, "##").append(items[1]).toString();
        }
        return null;
    }

    /**
     * Sends a hit or a miss for the given cache level to the shared cache monitor.
     */
    public static void recordCacheHit(boolean hit, int level) {
        if (hit) {
            ((CacheMonitorImpl) ServiceLocator.getCacheMonitor()).hitCache(level);
        } else {
            ((CacheMonitorImpl) ServiceLocator.getCacheMonitor()).missedCache(level);
        }
    }

    /**
     * The application context's resolver, used by openInputStream, openDescriptor and
     * openDescriptorOrNull.
     */
    public static ContentResolver getContentResolver() {
        return AppUtils.getApplicationContext().getContentResolver();
    }

    /**
     * Collects the camera and record-audio permissions that are not yet granted, skipping audio
     * when mediaType is 1. Nothing is requested when none are missing. Only an Activity or a
     * framework Fragment target leads to a request; any other target silently does nothing.
     */
    public static void requestMediaPermissions(Object target, int mediaType, int requestCode) {
        List<String> needPermissions = new ArrayList<>();
        for (String permission : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}) {
            if (!PermissionHelper.hasPermission(permission)) {
                if (mediaType != 1 || !permission.equals("android.permission.RECORD_AUDIO")) {
                    needPermissions.add(permission);
                }
            }
        }
        if (!needPermissions.isEmpty()) {
            String[] permissions = new String[needPermissions.size()];
            needPermissions.toArray(permissions);
            if (target instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) target, permissions, requestCode);
            } else if (target instanceof Fragment) {
                FragmentCompat.requestPermissions((Fragment) target, permissions, requestCode);
            }
        }
    }

    /**
     * Camera permission is always required. Record-audio permission is additionally required only
     * when mediaType is 0, audio is needed and the recording is not muted.
     */
    public static boolean hasCameraPermission(int mediaType, boolean muted, boolean needAudio) {
        if (!PermissionHelper.hasPermission("android.permission.CAMERA")) {
            return false;
        }
        if (mediaType == 0 && needAudio && !muted && !PermissionHelper.hasPermission("android.permission.RECORD_AUDIO")) {
            return false;
        }
        return true;
    }

    /**
     * Places the overlap bitmap at the rect's left and top, with the rect's width and height. The
     * bytes returned are the encoding of src taken after the native call, and the call's own
     * return value is not used. Any Throwable, native errors included, is logged and gives null.
     * encodeBitmap reads the extra bundle.
     */
    public static byte[] compositeImage(Bitmap src, Bitmap overlap, Rect rect, Bundle extra) {
        CompositeConfig config = new CompositeConfig();
        config.setSrc(src);
        config.setSuperimosed(overlap);
        config.setX(rect.left);
        config.setY(rect.top);
        config.setSuperimosed_w(rect.width());
        config.setSuperimosed_h(rect.height());
        byte[] result;
        try {
            MMNativeEngineApi.composite(config);
            result = encodeBitmap(src, extra);
        } catch (Throwable e) {
            Logger.E("CompositeImage", e, "compositeImage error");
            result = null;
        }
        Logger.D("CompositeImage", "compositeImage src: " + BitmapUtils.describe(src) + ", overlap: " + BitmapUtils.describe(overlap) + ", rect: " + rect + ", extra: " + extra + ", result: " + result);
        return result;
    }

    /**
     * A switched-off encoder, a null bitmap or a recycled bitmap all return a fresh EncodeResult
     * with nothing filled in. A quality outside 1 to 100 is replaced by the configured default. On
     * success, the data, an info block with format 5 and the source size, and the three native
     * quality metrics joined as "a:b:c" in object are filled in. options must be non-null once a
     * usable bitmap is passed.
     */
    public static EncodeResult compressToHevc(Bitmap bitmap, APEncodeOptions options) {
        EncodeResult result = new EncodeResult();
        if (1 != GlobalConfig.getInstance().getHevcConf().encodeSwitch) {
            return result;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            long startTime = SystemClock.elapsedRealtime();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int quality = options.quality;
            if (quality <= 0 || quality > 100) {
                quality = GlobalConfig.getInstance().getHevcConf().defaultQuality;
            }
            int size = 0;
            try {
                double[] metrics = new double[3];
                PictureCompressResult compressResult;
                // encode8x8Switch chooses between the two native encoders; both take the same
                // arguments and fill the same metrics array.
                if (1 == GlobalConfig.getInstance().getHevcConf().encode8x8Switch) {
                    compressResult = MMNativeEngineApi.compressHevcFile_8x8(bitmap, width, height, quality, metrics);
                } else {
                    compressResult = MMNativeEngineApi.compressHevcFile(bitmap, width, height, quality, metrics);
                }
                if (compressResult == null || compressResult.retCode != 0) {
                    Logger.D("ConvertProcessor", "compressToHevc convRet=" + (compressResult != null ? compressResult.retCode : -1) + " ;size=0 ;time=" + (SystemClock.elapsedRealtime() - startTime) + " ;quality=" + quality);
                    return result;
                }
                byte[] encoded = compressResult.data;
                result.encodeData = encoded;
                size = encoded != null ? encoded.length : 0;
                result.code = 0;
                ImageInfo info = new ImageInfo();
                info.format = 5;
                info.width = width;
                info.height = height;
                info.correctWidth = width;
                info.correctHeight = height;
                result.imageInfo = info;
                result.object = metrics[0] + ":" + metrics[1] + ":" + metrics[2];
            } catch (Exception e) {
                Logger.E("ConvertProcessor", e, TextHelper.appendThrowableMessage(e, new StringBuilder("compressToHevc error: ")));
            }
            Logger.D("ConvertProcessor", "compressToHevc ret=" + result.code + " ;size=" + size + " ;time=" + (SystemClock.elapsedRealtime() - startTime) + " ;quality=" + quality);
        }
        return result;
    }

    /**
     * Calls the public (Class, Object) constructor with the query's runtime class and the query
     * itself. Any reflection failure is logged and gives null.
     */
    public static <T extends APImageQuery> APImageQueryResult<?> createQueryResult(T apImageQuery) {
        APImageQueryResult<?> resultCase = null;
        try {
            resultCase = APImageQueryResult.class.getConstructor(Class.class, Object.class).newInstance(apImageQuery.getClass(), apImageQuery);
        } catch (Exception e) {
            Logger.E("Utils", (Throwable) e, "createAPImageQueryResult exp!!!");
        }
        return resultCase;
    }

    /**
     * Copies the eight mark fields as they are, without checking them; isValidMarkRequest enforces
     * the value rules.
     */
    public static void applyMarkRequest(ImageMarkParams params, APImageMarkRequest request) {
        params.markId = request.getMarkId();
        params.markHeight = request.getMarkHeight();
        params.markWidth = request.getMarkWidth();
        params.position = request.getPosition();
        params.transparency = request.getTransparency();
        params.paddingX = request.getPaddingX();
        params.paddingY = request.getPaddingY();
        params.percent = request.getPercent();
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable passes Java's
     * checked-exception rule without being declared, and it is rethrown unchanged. The method
     * never returns; the RuntimeException return type lets callers write "throw
     * rethrowUnchecked(...)" so that the path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The utility library's DecryptException is swapped for the same-named type from the
     * multimediabiz package. The outer catch then rethrows that exception, or any other throwable,
     * unchecked and unwrapped, so callers see the multimediabiz type.
     */
    public static byte[] decryptFile(String key, File file) {
        try {
            try {
                return AESUtils.decryptFile(key, file);
            } catch (AESUtils.DecryptException e) {
                throw new com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.AESUtils.DecryptException();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Always appends "?", so empty params leave a trailing "?". URLEncodedUtils joins the pairs
     * with "&" and form-encodes them in UTF-8, turning spaces into "+".
     */
    public static String buildUrlWithParams(String url, List<NameValuePair> params) {
        return TextHelper.concatThree(url, "?", URLEncodedUtils.format(params, "UTF-8"));
    }

    /**
     * True for every primitive class (void.class included, since isPrimitive accepts it), for
     * String, for the eight wrapper classes and for Void.
     */
    public static boolean isPrimitiveOrWrapper(Class<?> type) {
        if (type.isPrimitive() || type.equals(String.class) || type.equals(Integer.class) || type.equals(Long.class)) {
            return true;
        }
        if (type.equals(Double.class)) {
            return true;
        }
        if (type.equals(Float.class)) {
            return true;
        }
        if (type.equals(Boolean.class)) {
            return true;
        }
        if (type.equals(Short.class)) {
            return true;
        }
        if (type.equals(Character.class)) {
            return true;
        }
        if (type.equals(Byte.class)) {
            return true;
        }
        return type.equals(Void.class);
    }

    /**
     * Unwraps ParameterizedType values until it reaches a Class: List<String> gives List.class.
     * Wildcards, type variables and generic array types throw IllegalArgumentException.
     */
    public static Class<?> getRawClass(Type type) {
        while (!(type instanceof Class<?>)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) type;
    }

    /**
     * Compares the short side divided by the long side with floorRatio: 1000x100 with a floorRatio
     * of 0.2 gives 0.1, so the image is narrow. With both sides 0 the ratio is NaN and the result
     * is false.
     */
    public static boolean isNarrowImage(ImageInfo srcInfo, float floorRatio) {
        int maxAxis = Math.max(srcInfo.width, srcInfo.height);
        return ((float) Math.min(srcInfo.width, srcInfo.height)) / ((float) maxAxis) < floorRatio;
    }

    /**
     * Fits the source, with its rotation, into a square bound of targetLen, using ImageAssist's
     * placeholder calculation.
     */
    public static ImageAssist.ImagePlaceHolderRect calcPlaceHolderRect(ImageInfo srcInfo, int targetLen) {
        ImageAssist.ImagePlaceHolderOptions options = new ImageAssist.ImagePlaceHolderOptions();
        options.srcWidth = srcInfo.width;
        options.srcHeight = srcInfo.height;
        options.maxDimension = targetLen;
        options.rotate = srcInfo.rotation;
        return ImageAssist.calculateImageRect(options);
    }

    /**
     * Same as calcPlaceHolderRect, but with an explicit w by h target box instead of a single
     * maximum dimension.
     */
    public static ImageAssist.ImagePlaceHolderRect calcSizedPlaceHolderRect(ImageInfo srcInfo, int w, int h) {
        ImageAssist.ImagePlaceHolderOptions options = new ImageAssist.ImagePlaceHolderOptions();
        options.srcWidth = srcInfo.width;
        options.srcHeight = srcInfo.height;
        options.dstWidth = w;
        options.dstHeight = h;
        options.rotate = srcInfo.rotation;
        return ImageAssist.calculateImageRect(options);
    }

    /**
     * "compress" and "imageType" both default to 1, also when params is null. imageType 0 with
     * compress 0 or 1 goes through ImageEncoder without scaling, with the quality equal to
     * compress. Every other combination uses BitmapUtils.compress at quality 100, with its flag
     * true only when imageType is 0. A failed encode returns null.
     */
    public static byte[] encodeBitmap(Bitmap bitmap, Bundle params) {
        boolean z = true;
        byte[] result = null;
        int quality = 1;
        if (params != null) {
            quality = params.getInt("compress", 1);
        }
        int imageType = 1;
        if (params != null) {
            imageType = params.getInt("imageType", 1);
        }
        // z starts true and is cleared only when quality is 0, so the quality set below always
        // equals compress.
        if (imageType == 0 && CompareUtils.in(quality, 0, 1)) {
            EncodeOptions options = new EncodeOptions();
            options.requireOutputInfo = false;
            if (quality == 0) {
                z = false;
            }
            options.quality = z ? 1 : 0;
            options.mode = new NoneScaleMode();
            EncodeResult encodeResult = ImageEncoder.compress(bitmap, options);
            if (encodeResult.isSuccess()) {
                result = encodeResult.encodeData;
            }
        } else {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // z is reset here, so its value in this branch depends only on imageType.
            if (imageType != 0) {
                z = false;
            }
            if (BitmapUtils.compress(bitmap, os, 100, z)) {
                result = os.toByteArray();
            }
        }
        return result;
    }

    /**
     * The target size comes from the request's display options; both values must be non-null
     * Integers. Region cropping is used when it is enabled and the source's size is known and at
     * most 32768 on each side; its failure gives null with no fallback. Otherwise the file is
     * center-cropped, and any failure there also gives null.
     */
    public static Bitmap cropFile(AdjustRequest req, File file, CutScaleType cutScaleType) {
        DisplayImageOptions dstSize = req.options;
        ImageInfo srcInfo = ImageInfo.getImageInfo(file.getAbsolutePath());
        float f = (float) dstSize.getWidth().intValue();
        float f2 = (float) dstSize.getHeight().intValue();
        int[] sizeInfo = new int[]{(int) f, (int) f2};
        if (GlobalConfig.getInstance().isRegionCropEnabled() && srcInfo != null && srcInfo.width <= 32768 && srcInfo.height <= 32768) {
            int regionCropType;
            // The oriented size (correctWidth and correctHeight) is compared with the target
            // ratio. A source wider than the target, such as 4000x1000 against 200x200, uses the
            // horizontal crop type; otherwise the vertical one is used.
            if (((float) srcInfo.correctWidth) / ((float) srcInfo.correctHeight) > f / f2) {
                regionCropType = getRegionCropType(cutScaleType);
            } else {
                regionCropType = getRegionCropVertical(cutScaleType);
            }
            try {
                return ImageConfig.instance.getCropper().regionCropFile(file, null, sizeInfo[0], sizeInfo[1], regionCropType);
            } catch (Exception e) {
                Logger.E("RegionCrop", e, "processRegionCrop error, req: " + req);
                return null;
            }
        }
        try {
            // h holds the longer target side and w the shorter, so the ratio passed is never above
            // 1: a 300x600 target gives 600, 300 and 0.5.
            int h = Math.max(sizeInfo[0], sizeInfo[1]);
            int w = Math.min(sizeInfo[0], sizeInfo[1]);
            Bitmap bitmap = ImageConfig.instance.getCropper().centerCropFile(file, h, w, ((float) w) / ((float) h));
            Logger.D("RegionCrop", "processRegionCrop centerCrop, width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight() + ", req: " + req.key);
            return bitmap;
        } catch (Exception e2) {
            Logger.E("RegionCrop", e2, "processRegionCrop centerCrop err, info: " + req);
            return null;
        }
    }

    /**
     * Follows the same flow as cropFile, but on in-memory bytes. The center crop goes through
     * ImageConfig.instance.centerCropBytes rather than the cropper, so a change to one path has to
     * be mirrored in the other.
     */
    public static Bitmap cropBytes(AdjustRequest req, byte[] data, CutScaleType cutScaleType) {
        DisplayImageOptions dstSize = req.options;
        ImageInfo srcInfo = ImageInfo.getImageInfo(data);
        float f = (float) dstSize.getWidth().intValue();
        float f2 = (float) dstSize.getHeight().intValue();
        int[] sizeInfo = new int[]{(int) f, (int) f2};
        if (GlobalConfig.getInstance().isRegionCropEnabled() && srcInfo != null && srcInfo.width <= 32768 && srcInfo.height <= 32768) {
            int regionCropType;
            if (((float) srcInfo.correctWidth) / ((float) srcInfo.correctHeight) > f / f2) {
                regionCropType = getRegionCropType(cutScaleType);
            } else {
                regionCropType = getRegionCropVertical(cutScaleType);
            }
            try {
                return ImageConfig.instance.getCropper().regionCropBytes(data, null, sizeInfo[0], sizeInfo[1], regionCropType);
            } catch (Exception e) {
                Logger.E("RegionCrop", e, "processRegionCrop error, req: " + req);
                return null;
            }
        }
        try {
            int h = Math.max(sizeInfo[0], sizeInfo[1]);
            int w = Math.min(sizeInfo[0], sizeInfo[1]);
            Bitmap bitmap = ImageConfig.instance.centerCropBytes(data, h, w, ((float) w) / ((float) h));
            Logger.D("RegionCrop", "processRegionCrop centerCrop, width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight() + ", req: " + req.key);
            return bitmap;
        } catch (Exception e2) {
            Logger.E("RegionCrop", e2, "processRegionCrop centerCrop err, info: " + req);
            return null;
        }
    }

    /**
     * Writes the computed width and height into calcSizes[0] and calcSizes[1] and returns true; a
     * non-zero retCode returns false and leaves the array untouched. With no file, the requested
     * size itself stands in as the source size.
     */
    public static boolean calcDstSize(File file, int dstWidth, int dstHeight, int minSize, float floorRatio, int[] calcSizes) {
        int narrowLen = (int) (((float) minSize) * floorRatio);
        ImageInfo srcInfo;
        if (file != null) {
            srcInfo = ImageInfo.getImageInfo(file.getAbsolutePath());
        } else {
            srcInfo = new ImageInfo();
            srcInfo.width = dstWidth;
            srcInfo.height = dstHeight;
        }
        int imagePlaceHolderRect;
        ImageAssist.ImagePlaceHolderRect rect;
        // For a narrow source, the box is minSize by minSize×floorRatio. The long side follows the
        // requested orientation: with minSize 400 and ratio 0.25, an 800x100 request gives a box
        // 400 wide and 100 high, and a portrait request gives 100 by 400.
        if (isNarrowImage(srcInfo, floorRatio)) {
            if (dstWidth > dstHeight) {
                imagePlaceHolderRect = narrowLen;
                narrowLen = minSize;
            } else {
                imagePlaceHolderRect = minSize;
            }
            rect = calcSizedPlaceHolderRect(srcInfo, narrowLen, imagePlaceHolderRect);
        } else {
            rect = calcPlaceHolderRect(srcInfo, minSize);
        }
        if (rect.retCode != 0) {
            return false;
        }
        calcSizes[0] = rect.dstWidth;
        calcSizes[1] = rect.dstHeight;
        return true;
    }

    /**
     * Returns false only when the check switch is 1, the entity reports a length of 0 or less (-1
     * means unknown), and the first Content-Type header contains the configured key. Every other
     * case, including a null response, returns true. The response must have an entity.
     */
    public static boolean checkContentSize(HttpResponse response) {
        if (!(response == null || ConfigProvider.getNetConf().checkContentSwitch != 1)) {
            long contentSize = response.getEntity().getContentLength();
            if (contentSize > 0) {
                return true;
            }
            boolean notMatch;
            String contentTypeKey = ConfigProvider.getNetConf().contentTypeKey;
            Header header = null;
            Header[] headers = response.getHeaders("Content-Type");
            if (!(headers == null || headers.length <= 0)) {
                // getHeaders already filters by name; the loop takes the first header whose name
                // matches Content-Type ignoring case.
                for (Header item : headers) {
                    if (item.getName().equalsIgnoreCase("Content-Type")) {
                        header = item;
                        break;
                    }
                }
            }
            if (header == null) {
                notMatch = false;
            } else {
                String contentType = header.getValue();
                Logger.D("HttpClientUtils", "checkRspContentSizeAndType value=" + contentType + ";size=" + contentSize);
                if (TextUtils.isEmpty(contentType) || !contentType.contains(contentTypeKey)) {
                    notMatch = false;
                } else {
                    notMatch = true;
                }
            }
            if (notMatch) {
                return false;
            }
        }
        return true;
    }

    public static Future<?> addDownload(DownloadRequest request) {
        // When signing is enabled, the app id, workspace id, timestamp in milliseconds and a
        // signature over the token, the URL's path and query, and that timestamp are added as
        // headers. A failure, such as a malformed URL, is logged, and the download is still queued
        // with whichever headers were added before it.
        if (HttpDomainUtils.isSignEnabled()) {
            try {
                long time = System.currentTimeMillis();
                String requestFile = new URL(request.url).getFile();
                request.headers.add(new BasicHeader("appid", HttpDomainUtils.getAppId()));
                request.headers.add(new BasicHeader("workspaceid", HttpDomainUtils.getWorkspaceId()));
                request.headers.add(new BasicHeader("x-mmtc-timestamp", String.valueOf(time)));
                request.headers.add(new BasicHeader("x-mmtc-sign", HttpDomainUtils.sign(request.signToken, requestFile, time)));
            } catch (Throwable th) {
                Logger.E("HttpDomainUtils", "addRequestHeader");
            }
        }
        // A registered downloader service takes the request; otherwise a shared
        // MultimediaDownloader is created on first use under a class lock with a second null
        // check, so concurrent callers create only one.
        APMDownloader mediaService = AppUtils.getMediaService(APMDownloader.class, null);
        if (mediaService == null) {
            if (MultimediaDownloader.instance == null) {
                synchronized (MultimediaDownloader.class) {
                    if (MultimediaDownloader.instance == null) {
                        MultimediaDownloader.instance = new MultimediaDownloader();
                    }
                }
            }
            return MultimediaDownloader.instance.addDownload(request);
        }
        return mediaService.addDownload(request);
    }

    /**
     * Each call sets the TransferModule module and level 1 on the logger that Logger.getLogger()
     * returns.
     */
    public static Logger getTransferLogger() {
        return Logger.getLogger().setLogModule("TransferModule").setLogLevel(1);
    }
}
