/*
 * Takes the parameter string from the data passed to a and stores its inviteCode value in KvStore
 * under appInviteCode.
 */
package app.startup;

import android.text.TextUtils;

import app.common.KvStore;

public class InviteCodeReceiver implements f.b.a.a.c_2 {

    public final AppInitializer initializer;

    public InviteCodeReceiver(AppInitializer appInitializer) {
        this.initializer = appInitializer;
    }

    @Override
    public void a(f.b.a.a.a data) {
        String params = TextUtils.isEmpty(data.a_4) ? "" : data.a_4;
        if (params.isEmpty())
            return;

        String[] param = params.split("&");
        //有参数的情况下
        if (param != null && param.length > 0) {
            String inviteCode = "";
            for (String s2 : param) {
                // The last inviteCode= pair wins, and its value is everything after the first "=".
                // For example, "from=x&inviteCode=AB12" stores "AB12". A non-empty string with no
                // such pair still stores "".
                if (s2.startsWith("inviteCode=")) {
                    inviteCode = s2.substring(s2.indexOf("=") + 1);
                }
            }
            KvStore.put("appInviteCode", inviteCode);
        } else {
            if (params.contains("inviteCode=")) {
                String inviteCode = "";
                inviteCode = params.substring(params.indexOf("=") + 1);
                KvStore.put("appInviteCode", inviteCode);
            } else {
                return;
            }


        }


    }

    /**
     * Errors are ignored and nothing is stored.
     */
    @Override
    public void onError(int code, String msg) {

    }

}
