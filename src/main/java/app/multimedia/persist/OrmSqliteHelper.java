package app.multimedia.persist;

import android.content.Context;

import com.alibaba.sqlcrypto.sqlite.SQLiteDatabase;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class OrmSqliteHelper extends OrmLiteSqliteOpenHelper {
    /**
     * The factory argument is ignored, and null is always passed to the superclass.
     */
    public OrmSqliteHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }
}
