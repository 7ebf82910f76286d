/*
 * Reports cache-directory statistics. Callers add paths to dirSet and set fileCount. reportDefault
 * derives dirCount from the set size and joins the paths into dirPath, which fillArgs sends.
 */
package stats.cachedir;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.report.BaseReporter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class CacheDirStatistics extends BaseReporter {

    public int fileCount = 0;
    public int dirCount = 0;
    public String dirPath;
    /**
     * A HashSet drops repeated paths, so dirCount counts distinct directories.
     */
    public Set<String> dirSet = new HashSet<>();

    @Override
    public void fillArgs(Map<String, String> args) {
        args.put("dir", dirPath);
    }

    @Override
    public String getCaseId() {
        return "UC-MM-C40";
    }

    @Override
    public String getSeedId() {
        return "CacheDirStatistics";
    }

    @Override
    public String getParam1() {
        return String.valueOf(fileCount);
    }

    @Override
    public String getParam2() {
        return String.valueOf(dirCount);
    }

    @Override
    public String getParam3() {
        // No third parameter is reported.
        return "";
    }

    // Only reports when at least one directory was collected
    @Override
    public void reportDefault() {
        dirCount = dirSet.size();
        if(dirCount > 0) {
            // Arrays.toString produces a bracketed list in set iteration order; paths a and b give
            // "[a, b]".
            dirPath = Arrays.toString(dirSet.toArray());
            super.reportDefault();
        }
    }
}
