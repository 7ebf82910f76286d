/*
 * Base class for image tasks run as Callables that hold a cache key, file path, file key and scale
 * type, and that share one loader, cache set and file service. The constructor sets up the
 * loader's cache, the multi-image cache and the query cache before any task code runs. Subclasses
 * can compress a file to WebP and drop a tag from the ImageCache singleton by id.
 */
package app.image.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.disc.QueryCacheImage;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.ImageEncoder;
import com.alipay.multimedia.img.encode.mode.MaxLenMode;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.image.upload.config.ImageConfig;
import app.cache.control.CacheTag;

import java.io.File;
import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class AbstractImageTask<V> implements Callable<V> {
    public String cacheKey;
    public String filePath;
    public String fileKey;
    /**
     * Field initializers run before the constructor body, so the loader singleton, with its
     * executors, exists before the cache is touched.
     */
    public ImageLoader loader = ImageLoader.getInstance();
    public CutScaleType cutScaleType = CutScaleType.KEEP_RATIO;
    public Context context;
    public ImageConfig config;
    public APMFileService fileService;

    public AbstractImageTask(Context context, CacheTag cacheTag) {
        this.context = context;
        // The returned cache is discarded; the call only makes sure the shared CacheImpl in
        // ServiceLocator exists.
        this.loader.getCache();
        // Every task starts with the default config; callers may replace the public field
        // afterwards.
        this.config = ImageConfig.DEFAULT_CONFIG;
        MultiImageCache.init(context, cacheTag);
        // makes sure the query cache singleton is initialized
        QueryCacheImage image = QueryCacheImage.INS;
        this.fileService = AppUtils.getService(APMFileService.class);
    }

    public EncodeResult encodeToWebp(File inputFile, String outputFile, int maxLength) {
        EncodeOptions options = new EncodeOptions();
        options.outputFile = outputFile;
        // Quality is fixed for every call; only the output path and length limit vary.
        options.quality = 1;
        options.mode = new MaxLenMode(maxLength);
        return ImageEncoder.compressToWebp(inputFile, options);
    }

    public ImageCache getImageCache() {
        return ImageCache.getInstance(this.context);
    }

    public void removeFromCache(String eid) {
        ImageCache cache = ImageCache.getInstance(this.context);
        // The empty check also keeps null away from ConcurrentHashMap.remove, which throws on a
        // null key.
        if (!TextUtils.isEmpty(eid)) {
            cache.tags.remove(eid);
        }
    }
}
