/*
 * Writes one task model to the owner's database with createOrUpdate, as a Runnable. Any exception
 * is logged rather than thrown, including the NullPointerException raised when the owner has no
 * persistence.
 */
package app.task;

import com.alipay.android.phone.mobilecommon.multimedia.api.cache.APStorageCacheInfo;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.persist.DaoPersistence;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class TaskRecordUpdater implements Runnable {

   public final TaskRecordManager owner;
   public final APMultimediaTaskModel model;

   public TaskRecordUpdater(TaskRecordManager owner,APMultimediaTaskModel model) {
      this.owner = owner;
      this.model = model;
   }

   @Override
   public void run() {
      try {
         DaoPersistence<APMultimediaTaskModel> persistence = this.owner.persistence;
         // Runs before the write, so any change it makes to the model is included in the saved
         // row.
         if (model instanceof APStorageCacheInfo) {
            ((APStorageCacheInfo) model).updateStorageCacheInfo();
         }
         persistence.getDao().createOrUpdate(model);
      } catch (Exception e) {
         TaskRecordManager.logger.p("updateTaskRecord err: " + e);
      }

   }

}
