/*
 * Hostname verifier that hands every check to HttpsURLConnection's default verifier, looked up on
 * each call. The application argument is not stored.
 */
package app.startup;

import com.eltatix.businessmember.application.BaseApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {

    public TrustAllHostnameVerifier(BaseApplication application) {
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
