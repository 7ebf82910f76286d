/*
 * Supplies the name "MultiMediaTask.db", schema version 2 and an empty schema to OrmDbProvider;
 * each instance builds its own helper lazily.
 */
package app.multimedia.db;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.persist.DbSchema;
import app.multimedia.persist.OrmDbProvider;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class TaskDb extends OrmDbProvider {
    public static TaskDb instance;
    public final String taskDbName="MultiMediaTask.db";
    @Override
    public DbSchema getSchema() {
        return new DbSchema() {
         };
    }

    @Override
    public String getDbName() {
        return taskDbName;
    }

    @Override
    public int getVersion() {
        // A higher value triggers the drop-and-recreate upgrade in OrmSqliteHelper.
        return 2;
    }
}
