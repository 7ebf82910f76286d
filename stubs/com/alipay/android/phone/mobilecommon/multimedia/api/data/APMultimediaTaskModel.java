// Stand-in for mPaaS multimedia's APMultimediaTaskModel (an upload/download task record, kept in the task database); only the members the code uses.
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "multimedia_task")
public class APMultimediaTaskModel {
    @DatabaseField(id = true)
    public String taskId;
    @DatabaseField
    public long creatTime;
    @DatabaseField
    public long updateTime;
    /** Set when the record was read back from the database rather than the memory cache. */
    public boolean loadTaskStatusFromDb;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public void setCreatTime(long time) { creatTime = time; }
    public void setUpdateTime(long time) { updateTime = time; }

    @Override
    public String toString() {
        return "APMultimediaTaskModel{taskId=" + taskId + ", updateTime=" + updateTime + "}";
    }
}
