/*
 * A DAO for APMultimediaTaskModel records, built on the database helper of a shared TaskDb that is
 * created on first use.
 */
package app.task;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.db.TaskDb;
import app.multimedia.persist.DaoPersistence;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class TaskRecordDao extends DaoPersistence<APMultimediaTaskModel> {

    public TaskRecordDao(Context ctx) {
        super(ctx, getTaskDb().getHelper(ctx), APMultimediaTaskModel.class);
    }

    private static TaskDb getTaskDb() {
        // Double-checked under the class lock, so concurrent constructors create at most one
        // TaskDb here.
        if (TaskDb.instance == null) {
            synchronized (TaskDb.class) {
                if (TaskDb.instance == null) {
                    TaskDb.instance = new TaskDb();
                }
            }
        }
        return TaskDb.instance;
    }
}
