// Stand-in for Android-PickerView's minified BasePickerView: e the options, h() shows it in e.O (else the
// activity's content), a() takes it away. The custom layout e.N (handed to e.f) or a cancel / title / confirm bar
// sits above the wheels.
package g.c.a.e;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public class BasePicker {
    public g.c.a.b.a e;
    public Object f;
    protected final LinearLayout root;
    private LinearLayout wheels;

    BasePicker(g.c.a.b.a options) {
        e = options;
        root = new LinearLayout(options.Q);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.N != 0) {
            View custom = LayoutInflater.from(options.Q).inflate(options.N, root, false);
            root.addView(custom);
            if (options.f != null) options.f.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(options.Q);
            bar.addView(text("取消", 0), new LinearLayout.LayoutParams(-2, -2));
            bar.addView(text(options.T, 1), new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(text("确定", 2), new LinearLayout.LayoutParams(-2, -2));
            root.addView(bar);
        }
    }

    private TextView text(String s, final int kind) {
        TextView tv = new TextView(e.Q);
        tv.setText(s);
        tv.setPadding(30, 30, 30, 30);
        tv.setGravity(android.view.Gravity.CENTER);
        if (kind != 1) tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kind == 2) i();
                a();
            }
        });
        return tv;
    }

    protected void addWheel(WheelView wheel) {
        if (wheels == null) root.addView(wheels = new LinearLayout(e.Q));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
    }

    /** Hands the selection to the listener (on confirm). */
    public void i() {
    }

    public void h() {
        if (root.getParent() == null) {
            ViewGroup parent = e.O != null ? e.O : (ViewGroup) ((Activity) e.Q).findViewById(android.R.id.content);
            parent.addView(root, new ViewGroup.LayoutParams(-1, -2));
        }
    }

    public void a() {
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
    }
}
