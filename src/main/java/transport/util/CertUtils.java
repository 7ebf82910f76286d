package transport.util;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Tells whether the app is signed with the Android debug certificate.
 */
public class CertUtils {
    public static Boolean devSignPackage;

    public static boolean isDevSignature(PackageManager pm, String packageName) throws Exception {
        for (Signature s : pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(s.toByteArray()));
            if (cert.getSubjectDN().getName().contains("Android Debug")) {
                return true;
            }
        }
        return false;
    }
}
