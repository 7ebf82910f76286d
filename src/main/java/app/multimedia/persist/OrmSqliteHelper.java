/*
 * Opens a named, versioned SQLite database through ORMLite and manages the table mapped from
 * APMultimediaTaskModel. The table is created when the database is first made, and dropped and
 * rebuilt whenever the stored version is below the requested one.
 */
package app.multimedia.persist;

import android.content.Context;

import android.database.sqlite.SQLiteDatabase;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class OrmSqliteHelper extends OrmLiteSqliteOpenHelper {
    public OrmSqliteHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    /** Creates the table of the DAO class used with these databases: the task records. */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // The IfNotExists form lets this run on a database where the table is already present
            // without failing.
            TableUtils.createTableIfNotExists(connectionSource, APMultimediaTaskModel.class);
        } catch (SQLException e) {
            // The override cannot throw the checked SQLException, so it is wrapped, and opening
            // the database fails with it.
            throw new RuntimeException(e);
        }
    }

    /** The tables only cache task state, so an upgrade drops them and creates them again. */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Passing true ignores drop errors, such as an absent table, so the upgrade still
            // reaches onCreate.
            TableUtils.dropTable(connectionSource, APMultimediaTaskModel.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
