/*
 * Template for database providers: subclasses give the name, version and schema, and getHelper
 * builds one OrmSqliteHelper from them on first use.
 */
package app.multimedia.persist;

import android.content.Context;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class OrmDbProvider {

    public OrmSqliteHelper helper;

    /**
     * Only the first call's context is used; later calls return the cached helper.
     */
    public OrmSqliteHelper getHelper(Context context) {
        if (helper == null) {
            String dbName = getDbName();
            int version = getVersion();
            getSchema();
            helper = new OrmSqliteHelper(context, dbName, null, version);
        }
        return helper;
    }

    public abstract DbSchema getSchema();

    public abstract String getDbName();

    public abstract int getVersion();
}
