/*
 * Holds a View through a WeakReference together with an arbitrary tag, so keeping the wrapper does
 * not keep the view alive; getView returns null once the view is collected.
 */
package image.cdnopt;

import android.view.View;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.ref.WeakReference;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ViewWrapper<T extends View> {
    public WeakReference<T> view;
    public Object           tag = null;

    public ViewWrapper(T v) {
        view = new WeakReference<T>(v);
        tag = null;
    }

    public ViewWrapper(T v, Object t) {
        view = new WeakReference<T>(v);
        tag = t;
    }

    public T getView() {
        return view.get();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ViewWrapper{");
        // Prints the view's hash code, or null when the view is gone.
        sb.append(view.get() == null ? null : view.get().hashCode());
        sb.append(", tag=").append(tag);
        sb.append('}');
        return sb.toString();
    }
}
