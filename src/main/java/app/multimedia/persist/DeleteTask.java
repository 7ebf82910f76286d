/*
 * Callable that, when run, deletes each given item through the persistence object's DAO in list
 * order and returns the same list.
 */
package app.multimedia.persist;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.List;
import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DeleteTask implements Callable {

    public final DaoPersistence persistence;
    public final List items;

    public DeleteTask(DaoPersistence persistence, List items) {
        this.persistence = persistence;
        this.items = items;
    }

    @Override
    public Object call() throws Exception {
        // An exception from any delete leaves call at once, and the items after it are skipped.
        for (Object item : items) {
            persistence.getDao().delete(item);
        }
        return items;
    }
}
