/*
 * Builds one multipart/form-data part. The constructor null-checks name and body, then records
 * Content-Disposition, Content-Type and Content-Transfer-Encoding headers in a HeaderGroup, in
 * that order. addHeader appends to the group's ordered list and to its lower-cased name index,
 * which MultipartWriter reads through getFirstHeader when serialising.
 */
package upload.multipart;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.apache.entity.ContentType;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.data.ImageUtils;
import app.text.TextHelper;
import upload.multipart.body.MimeContentBody;
import upload.multipart.body.PartBody;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FormBodyPart
{
    public final String partName;
    public final PartBody body;
    public final HeaderGroup headers;

    public FormBodyPart(String str, PartBody partBody) {
        ImageUtils.requireNonNull(str, "Name");
        ImageUtils.requireNonNull(partBody, "Body");
        this.partName = str;
        this.body = partBody;
        this.headers = new HeaderGroup();

        // Example: name "file" with filename "a.jpg" gives form-data; name="file";
        // filename="a.jpg". Without a filename, only the name parameter is written.
        StringBuilder append = TextHelper.newBuilderOf("form-data; name=\"");
        append.append(this.partName);
        append.append("\"");
        if (partBody.getFilename() != null) {
            append.append("; filename=\"");
            append.append(partBody.getFilename());
            append.append("\"");
        }
        this.addHeader("Content-Disposition", append.toString());
        ContentType contentType = null;
        if( partBody instanceof MimeContentBody){
            contentType = ((MimeContentBody)partBody).contentType;
        }

        // An explicit ContentType on a MimeContentBody wins; otherwise the value is the body's
        // MIME type plus an optional charset, such as text/plain; charset=UTF-8.
        if (contentType != null) {
            this.addHeader("Content-Type", contentType.toString());
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(partBody.getMimeType());
            if (partBody.getCharset() != null) {
                sb.append("; charset=");
                sb.append(partBody.getCharset());
            }
            this.addHeader("Content-Type", sb.toString());
        }
        this.addHeader("Content-Transfer-Encoding", partBody.getTransferEncoding());
    }

    /**
     * Only the name is null-checked; duplicates are kept, and getFirstHeader returns the earliest
     * one added.
     */
    public void addHeader(String str, String obj) {
        ImageUtils.requireNonNull(str, "Field name");
        HeaderGroup headers = this.headers;
        HeaderField headerField = new HeaderField(str, obj);
        // Locale.US keeps the index key independent of the device locale, so lookups match
        // case-insensitively on every device.
        String lowerCase = headerField.name.toLowerCase(Locale.US);
        List<HeaderField> headerList = headers.headerIndex.get(lowerCase);
        if (headerList == null) {
            headerList = new LinkedList<HeaderField>();
            headers.headerIndex.put(lowerCase, headerList);
        }
        headerList.add(headerField);
        headers.headerList.add(headerField);
    }
}
