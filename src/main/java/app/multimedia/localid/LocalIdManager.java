/*
 * Translates file paths to ids carrying the "apml" prefix and back. pathByLocalId maps id to path,
 * encodeCache maps path to id, and LocalIdCache receives the same id-to-path pairs and owns the
 * DAO of persisted CacheEntry rows. encodeToLocalId and decodeToPath answer from memory first, and
 * query the database only in the tiny process or when a config switch is on. A path with no known
 * id gets one derived from its MD5.
 */
package app.multimedia.localid;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.utils.VideoFileManager;
import com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;
import com.alipay.xmedia.serviceapi.local.APMLocalId;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.multimedia.localid.cache.CacheEntry;
import app.multimedia.localid.cache.LocalIdCache;
import app.multimedia.localid.config.LocalIdConfig;
import app.text.TextHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class LocalIdManager implements APMLocalId {
    private static final String TAG = "LocalIdTool";
    public LocalIdCache cache;

    /**
     * 保存本地的id和文件地址的索引
     */
    public Map<String, String> pathByLocalId;
    /**
     * Reverse index, path to local id, bounded at 1000 entries with the least recently used paths
     * evicted first.
     */
    public LruCache<String, String> encodeCache;

    public static LocalIdManager instance;

    public LocalIdManager() {
        long startTime = System.currentTimeMillis();
        pathByLocalId = new HashMap<>();
        encodeCache = new LruCache<>(1000);
        cache = new LocalIdCache(pathByLocalId);
        ConfigLoader.getIns().registerConfig(LocalIdConfig.class);

        Logger.D(TAG, TextHelper.elapsedSince(startTime, new StringBuilder("LocalIdTool init time=")));
    }

    /**
     * Synchronized so concurrent first callers share one manager; LocalIdFacade obtains it through
     * here.
     */
    public static synchronized LocalIdManager getInstance() {
        if (instance == null) {
            instance = new LocalIdManager();
        }
        return instance;
    }

    /**
     * 同步clientID
     */
    public final void syncPathLocalId(String path, String clientId) {
        // Only acts when syncSwitch is 1 and both values are non-empty; it then makes
        // encodeToLocalId of this path return this id instead of an MD5-derived one.
        boolean localCacheSwitchStatus = LocalIdConfig.getInstance().syncSwitch == 1;
        if (!localCacheSwitchStatus || TextUtils.isEmpty(path) || TextUtils.isEmpty(clientId)) {
            Logger.D(TAG, "syncPathLocalId path=" + path + " localid=" + clientId + " empty");
            return;
        }
        LruCache localIdCache = this.encodeCache;
        if (localIdCache == null) {
            Logger.D(TAG, " syncPathLocalId encodeCache = null");
            return;
        }
        Object temp = localIdCache.get(path);
        // Writing only on change skips a redundant put; a missing entry also counts as a change,
        // because clientId is non-null and equals(null) is false.
        if (!clientId.equals(temp)) {
            Logger.D(TAG, TextHelper.appendFour(">>>syncPathLocalId>path=", path, ",localId=", clientId));
            encodeCache.put(path, clientId);
        }
    }

    @Override
    public void clean() {
        try {
            if (pathByLocalId != null) {
                pathByLocalId.clear();
            }
            if (encodeCache != null) {
                // resize(1) trims encodeCache to at most one entry, and its capacity stays one for
                // later puts.
                encodeCache.resize(1);
            }
        } catch (Exception e1) {
            Logger.D(TAG, TextHelper.appendExceptionString(e1, new StringBuilder("clean exp= ")));
        }
    }

    @Override
    public String decodeToPath(String localId) {
        if (localId == null) {
            return null;
        }
        String path = localId;
        int fromType = 1;
        Logger.D(TAG, TextHelper.appendStrings("decodeToPath>localId = ", localId));
        if (isLocalIdRes(localId)) {
            // On a memory hit the pair is also handed to LocalIdCache and, when syncing is on, to
            // encodeCache, so both directions agree; fromType stays 1.
            String cachedPath = pathByLocalId.get(localId);
            if (cachedPath != null) {
                cache.put(localId, cachedPath);
                syncPathLocalId(cachedPath, localId);
                path = cachedPath;
            } else if (AppUtils.isInTinyProcess() && (LocalIdConfig.getInstance().tinyQuerySwitch == 1)){
                //save localId in map if in tiny process
                String queriedPath = queryPathByLocalId(localId);
                // The lookup reads LocalIdCache's in-memory entries, then the database. A hit is
                // logged with fromType 3; a miss returns the id itself with fromType 1.
                if (!TextUtils.isEmpty(queriedPath)) {
                    fromType = 3;
                    pathByLocalId.put(localId, queriedPath);
                    syncPathLocalId(queriedPath, localId);
                    path = queriedPath;
                }
            } else {
                // Outside the tiny lookup an unknown id is returned as its own path with fromType
                // 2, so decodeToPath("apmlabc") with no entry gives "apmlabc". Input without the
                // prefix skips all of this and comes back unchanged with fromType 1.
                fromType = 2;
            }
        }
        Logger.D(TAG, "decodeToPath>path = " + path + "  fromType = " + fromType);
        return path;
    }


    @Override
    public String encodeToLocalId(String path) {
        if (path == null) {
            return null;
        }
        Logger.D(TAG, TextHelper.appendStrings(">encodeToLocalId path:", path));
        boolean fromCache = false;
        String localId = null;
        // Empty paths and strings already carrying the "apml" prefix come back as they are, so
        // encoding an id a second time changes nothing.
        if (!TextUtils.isEmpty(path) && !path.startsWith("apml")) {
            localId = encodeCache.get(path);
            // fromCache is set before the lookup and reset only when a new id is generated, so a
            // database hit is also logged as fromCache=true.
            fromCache = true;
            //缓存中不存在， 去数据库中查询
            if (localId == null) {
                boolean localCacheSwitchStatus = LocalIdConfig.getInstance().queryByPathSwitch == 1;
                // The path query always runs in the tiny process and elsewhere only when
                // queryByPathSwitch is 1; an id it finds is written to both maps.
                if (AppUtils.isInTinyProcess() || localCacheSwitchStatus) {
                    long startTime = System.currentTimeMillis();
                    localId = queryLocalIdByPath(path);
                    if (!TextUtils.isEmpty(localId)) {
                        pathByLocalId.put(localId, path);
                        encodeCache.put(path, localId);
                    }
                    Logger.D(TAG, (new StringBuilder()).append(" queryLocalId >(local==null)?").append(localId == null).append(", costtime=").
                        append(System.currentTimeMillis() - startTime).toString());
                }
            }
            if (localId == null) {
                // The fallback is deterministic: the same path always yields "apml" followed by
                // the same MD5 string, so the id survives the loss of every cache.
                localId = "apml" + MD5Utils.getMD5String(path);
                pathByLocalId.put(localId, path);
                encodeCache.put(path, localId);
                fromCache = false;
            }
            Logger.D(TAG, "encodeToLocalId>localId = " + localId + " fromCache=" + fromCache);
            // Each successful encode reaches LocalIdCache, whichever source supplied the id.
            cache.put(localId, path);
            path = localId;
        }
        return path;
    }

    @Override
    public boolean isLocalIdRes(String originPath) {
        // Only the prefix is checked: any non-empty string starting with "apml" qualifies, mapped
        // or not.
        return !TextUtils.isEmpty(originPath) && originPath.startsWith("apml");
    }

    @Override
    public void saveIdWithPath(String path, String localId) {
        // Ids lacking the prefix are rejected, since isLocalIdRes would report them as plain paths
        // and decodeToPath would never look them up.
        if (TextUtils.isEmpty(localId) || !localId.startsWith("apml")) {
            throw new IllegalArgumentException("localId is error");
        }
        boolean isEmptyPath = TextUtils.isEmpty(path);
        if (isEmptyPath) {
            // An empty path is replaced by one that VideoFileManager generates from the id, so the
            // id still resolves to a file location.
            path = VideoFileManager.getInstance().generateVideoPath(localId);
        }
        Logger.D(TAG, TextHelper.concatToBuilder("saveIdWithPath localId=", localId, ", path=",
                path, " isEmptyPath=").append(isEmptyPath).toString());
        // All three stores are written, so both directions resolve at once without a query.
        encodeCache.put(path, localId);
        pathByLocalId.put(localId, path);
        cache.put(localId, path);
    }

    private String queryLocalIdByPath(String path){
        String localId = null;
        // Locks on cache, as queryPathByLocalId does, so the two lookups never overlap on the DAO
        // and entries.
        synchronized (cache) {
            if (!TextUtils.isEmpty(path)) {
                try {
                    long startTime = System.currentTimeMillis();
                    // The query needs a DAO whose table exists. Otherwise null is returned, as it
                    // is on any exception, which is logged.
                    if (cache.getDao() != null && cache.getDao().isTableExists()) {
                        QueryBuilder<CacheEntry, String> builder = cache.getDao().queryBuilder();
                        builder.where().eq("path", path);
                        // Ascending last_access_time puts the earliest-accessed row first, and
                        // only that row's id is used when several ids share the path.
                        builder.orderBy("last_access_time", true);
                        List<CacheEntry> list = builder.query();
                        if (list != null && !list.isEmpty()) {
                            Iterator<CacheEntry> iterator = list.iterator();
                            if (iterator.hasNext()) {
                                localId = iterator.next().localId;
                            }
                        }
                        LocalIdCache.logger.d("queryLocalIdByPath localId: " + localId + ", cost: "
                                + (System.currentTimeMillis() - startTime));
                    }
                } catch (Exception e) {
                    LocalIdCache.logger.e(e, "queryLocalIdByPath error");
                }
            }
        }
        return localId;
    }

    private String queryPathByLocalId(String localId){
        String path = null;
        synchronized (cache) {
            if (!TextUtils.isEmpty(localId)) {
                try {
                    long startTime = System.currentTimeMillis();
                    // In-memory entries are consulted first; the database is read only when the id
                    // is absent there or its entry has an empty path.
                    CacheEntry entry = cache.entries.get(localId);
                    if (entry != null && !TextUtils.isEmpty(entry.path)) {
                        path = entry.path;
                    } else if (cache.getDao() != null && cache.getDao().isTableExists()) {
                        QueryBuilder<CacheEntry, String> builder = cache.getDao().queryBuilder();
                        builder.where().eq("local_id", localId);
                        builder.orderBy("last_access_time", true);
                        List<CacheEntry> list = builder.query();
                        if (list != null && !list.isEmpty()) {
                            Iterator<CacheEntry> iterator = list.iterator();
                            if (iterator.hasNext()) {
                                CacheEntry first = iterator.next();
                                // The database hit is stored in entries and counted in
                                // loadedCount, so the next lookup of this id is served from
                                // memory.
                                cache.entries.put(first.localId, first);
                                cache.loadedCount.addAndGet(1);
                                path = first.path;
                            }
                        }
                        LocalIdCache.logger.d("queryPathByLocalId localId: " + localId + ", cost: "
                                + (System.currentTimeMillis() - startTime));
                    }
                } catch (Exception e) {
                    LocalIdCache.logger.e(e, "loadAll error");
                }
            }
        }
        return path;
    }

}
