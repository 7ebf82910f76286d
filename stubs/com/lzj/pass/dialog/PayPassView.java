// Stand-in for lzj PayPass's PayPassView: a 6-digit password pad. g_3 is the hint line, h the amount line; b(boolean)
// shows "forget password", c(boolean) asks for shuffled keys (the app always passes false: keys stay in order).
// The listener (PayPassView.b, or OnPayClickListener under its public names) gets a() / onPayClose on close,
// b(pwd) / onPassFinish once 6 digits are in, c() / onPayForget on "forget password".
package com.lzj.pass.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    public interface b {
        void a();

        void b(String pwd);

        void c();
    }

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    public TextView g_3;
    public TextView h;
    private final TextView dots;
    private final TextView forget;
    private final StringBuilder pwd = new StringBuilder();
    private b listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        addView(text("×", 1));
        addView(g_3 = text("", 0));
        addView(h = text("", 0));
        addView(dots = text("", 0));
        addView(forget = text("忘记密码?", 3));
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        LinearLayout row = null;
        for (int n = 0; n < keys.length; n++) {
            if (n % 3 == 0) addView(row = new LinearLayout(context));
            row.addView(text(keys[n], 2), new LayoutParams(0, -2, 1));
        }
    }

    private TextView text(final String s, final int kind) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(20, 20, 20, 20);
        if (kind != 0) tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kind == 2) key(s);
                else if (listener != null && kind == 1) listener.a();
                else if (listener != null) listener.c();
            }
        });
        return tv;
    }

    private void key(String s) {
        if (s.equals("⌫")) {
            if (pwd.length() > 0) pwd.setLength(pwd.length() - 1);
        } else if (!s.isEmpty() && pwd.length() < 6) {
            pwd.append(s);
        }
        dots.setText(new String(new char[pwd.length()]).replace('\0', '●'));
        if (pwd.length() == 6 && listener != null) listener.b(pwd.toString());
    }

    public void b(boolean forgetVisible) {
        forget.setVisibility(forgetVisible ? VISIBLE : GONE);
    }

    public void c(boolean randomNumber) {
    }

    public PayPassView setRandomNumber(boolean randomNumber) {
        c(randomNumber);
        return this;
    }

    public PayPassView setHintText(String text) {
        g_3.setText(text);
        return this;
    }

    public PayPassView setTvMoney(String text) {
        h.setText(text);
        return this;
    }

    public PayPassView setForgetVisible(boolean visible) {
        b(visible);
        return this;
    }

    public PayPassView setPayClickListener(b listener) {
        this.listener = listener;
        return this;
    }

    public PayPassView setPayClickListener(final OnPayClickListener l) {
        return setPayClickListener(new b() {
            public void a() {
                l.onPayClose();
            }

            public void b(String pwd) {
                l.onPassFinish(pwd);
            }

            public void c() {
                l.onPayForget();
            }
        });
    }
}
