// Stand-in for lzj PayPass's PayPassDialog under its minified name (g.o.a.a.a): b() is the pad, a() closes.
package g.o.a.a;

import android.content.Context;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

public class a extends PayPassDialog {
    public a(Context context) {
        super(context);
    }

    public PayPassView b() {
        return getPayViewPass();
    }

    public void a() {
        dismiss();
    }
}
