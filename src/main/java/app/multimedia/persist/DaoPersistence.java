/*
 * Base for entity stores: holds an OrmSqliteHelper and an entity class and hands out that entity's
 * ORMLite DAO, which SaveTask and DeleteTask use for their writes.
 */
package app.multimedia.persist;

import android.content.Context;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.ParamChecker;
import com.j256.ormlite.dao.Dao;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class DaoPersistence<T> {
    public static final Logger logger = Logger.getLogger("DbPersistence");
    public OrmSqliteHelper helper;
    public Dao dao;
    public Class entityClass;

    public DaoPersistence(Context context, OrmSqliteHelper helper, Class entityClass) {
        this.helper = helper;
        this.entityClass = entityClass;
        ParamChecker.pmdCheck(context);
    }

    /**
     * The DAO is fetched once and cached. If the helper throws, the error is logged, null is
     * returned, and the next call tries again.
     */
    public Dao getDao() {
        if (dao == null) {
            try {
                dao = helper.getDao(entityClass);
            } catch (Throwable e) {
                logger.e(e, "getDao error");
            }
        }
        return dao;
    }

}
