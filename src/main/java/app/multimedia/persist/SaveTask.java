/*
 * Callable that, when run, writes each given entity through the persistence object's DAO with
 * createOrUpdate, inserting new rows or updating matching ones, and returns the same list.
 */
package app.multimedia.persist;

import com.alipay.android.phone.mobilecommon.multimedia.api.cache.APStorageCacheInfo;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.List;
import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class SaveTask implements Callable {
    public final DaoPersistence persistence;
    public final List entities;

    public SaveTask(DaoPersistence persistence, List entities) {
        this.persistence = persistence;
        this.entities = entities;
    }

    @Override
    public Object call() throws Exception {
        for (Object entity : entities) {
            // Storage cache entries get updateStorageCacheInfo called first, so whatever it sets
            // on the entity is part of the write.
            if (entity instanceof APStorageCacheInfo) {
                ((APStorageCacheInfo) entity).updateStorageCacheInfo();
            }
            persistence.getDao().createOrUpdate(entity);
        }
        return entities;
    }

}
