/*
 * X509 trust manager whose client and server checks and issuer list all go to the platform's
 * default trust manager, which is looked up afresh on every call.
 */
package app.startup;

import com.eltatix.businessmember.application.BaseApplication;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {

    /**
     * The application argument is not stored.
     */
    public TrustAllManager(BaseApplication application) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
            throws CertificateException {
        systemTrustManager().checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
            throws CertificateException {
        systemTrustManager().checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // This method cannot throw, so a failed lookup yields an empty issuer array instead.
        try {
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    // 使用系统默认的证书校验
    private static X509TrustManager systemTrustManager() throws CertificateException {
        // The factory uses the default algorithm, and init with a null KeyStore loads the system
        // trust store; the first X509TrustManager it offers is returned. A security error, or
        // finding no such manager, surfaces as CertificateException to the check methods.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager available");
    }
}
