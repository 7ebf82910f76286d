/*
 * Extends the image query result with a GifInfo field. Its string form prints the inherited
 * success flag, query, path, width and height, followed by that field.
 */
package app.multimedia.cache.query;

import app.multimedia.cache.data.GifInfo;
import app.text.TextHelper;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CachedImageQueryResult<Q extends APImageQuery> extends APImageQueryResult<Q> {
    
    public GifInfo cacheKey;
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageQueryResult{success=");
        sb.append(success);
        sb.append(", query=").append(query);
        sb.append(", path='");
        // The path goes through the text helper together with its closing quote and the following
        // width label, so the label is not appended separately.
        TextHelper.appendWithChar(sb, path, '\'', ", width=");
        sb.append(width);
        sb.append(", height=").append(height);
        // Appended last, after the inherited fields.
        sb.append(", cacheKey=").append(cacheKey);
        sb.append('}');
        return sb.toString();
    }
}
