/*
 * Stores headers twice: in an insertion-ordered list used for iteration and printing, and in a map
 * from each lower-cased name to every field with that name, which gives case-insensitive lookup.
 * FormBodyPart.addHeader fills both.
 */
package upload.multipart;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HeaderGroup implements Iterable<HeaderField> {

    public final List<HeaderField> headerList;
    public final Map<String, List<HeaderField>> headerIndex;

    public HeaderGroup() {
        this.headerList = new LinkedList<HeaderField>();
        this.headerIndex = new HashMap<String, List<HeaderField>>();
    }

    /**
     * Returns the earliest field added under the name in any case, or null when none exists; the
     * name itself must be non-null.
     */
    public HeaderField getFirstHeader(final String name) {
        final String lowerCaseName = name.toLowerCase(Locale.US);
        List<HeaderField> headerList = this.headerIndex.get(lowerCaseName);
        if (headerList != null && !headerList.isEmpty()) {
            return headerList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public Iterator<HeaderField> iterator() {
        // Iteration is read-only: calling remove on the iterator throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(this.headerList).iterator();
    }

    @Override
    public String toString() {
        return this.headerList.toString();
    }

}
