/*
 * Flushes the owner's in-memory task cache to the database as a Runnable. It snapshots the cached
 * models, saves them in one ORMLite transaction through SaveTask, and then removes from the cache
 * only the exact objects that were saved. If the save throws, the error is logged and nothing is
 * removed.
 */
package app.task;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.j256.ormlite.misc.TransactionManager;

import app.multimedia.persist.DaoPersistence;
import app.multimedia.persist.SaveTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class CacheSaver implements Runnable {

   public final TaskRecordManager owner;

   public CacheSaver(TaskRecordManager owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      TaskRecordManager.logger.d("checkAndSaveCache reach limit ，need save ");
      // Does nothing when persistence or the cache is absent or the cache is empty.
      if (this.owner.persistence != null && this.owner.taskCache != null && !this.owner.taskCache.isEmpty()) {
         // A snapshot copy, so the list handed to SaveTask does not change if other threads modify
         // the cache during the save.
         List<APMultimediaTaskModel> taskModels = new ArrayList<APMultimediaTaskModel>(this.owner.taskCache.values());

         try {
            DaoPersistence<APMultimediaTaskModel> persistence = this.owner.persistence;
            // Save all cached records in a single transaction
            TransactionManager.callInTransaction(persistence.helper.getConnectionSource(),
                  new SaveTask(persistence, taskModels));
            // The saved entries are removed only after the transaction returns; on an exception the entries
            // stay for the next run.
            Set<Object> saved = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
            // Identity matching means an entry replaced under the same key while the save ran is
            // kept, even if it is equal to the saved one.
            saved.addAll(taskModels);
            // Removing through the values view's iterator also removes the key from the map.
            for (Iterator<?> it = this.owner.taskCache.values().iterator(); it.hasNext(); ) {
               if (saved.contains(it.next())) {
                  it.remove();
               }
            }
         } catch (Exception e) {
            TaskRecordManager.logger.e(e, "saveCache error");
         }

      }
   }

}
