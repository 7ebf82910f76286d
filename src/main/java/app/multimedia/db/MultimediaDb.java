/*
 * Supplies the name "multimedia.db" and schema version 9 to OrmDbProvider, and keeps one lazily
 * created instance per process.
 */
package app.multimedia.db;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.persist.DbSchema;
import app.multimedia.persist.OrmDbProvider;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MultimediaDb extends OrmDbProvider {
    public static volatile MultimediaDb multimediaDbName;

    /**
     * The volatile field and the second null check under the lock keep racing first callers from
     * building two instances.
     */
    public static MultimediaDb getInstance() {
        if (multimediaDbName == null) {
            synchronized (MultimediaDb.class) {
                if (multimediaDbName == null) {
                    multimediaDbName = new MultimediaDb();
                }
            }
        }
        return multimediaDbName;
    }

    @Override
    public DbSchema getSchema() {
        return new DbSchema() {
         };
    }

    @Override
    public String getDbName() {
        return "multimedia.db";
    }

    @Override
    public int getVersion() {
        // Raising this makes OrmSqliteHelper.onUpgrade drop and recreate the task table on the
        // next open.
        return 9;
    }
}
