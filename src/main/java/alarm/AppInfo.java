/*
 * Collects per-install app identity: the version name, two keys supplied by a subclass, and a hash
 * built from the config key, the version and the SHA-1 fingerprint of the app's signing
 * certificate. The constructor fills the fields in that order, so appVersion is already set when
 * computeAppHash reads it. If any step throws, the rest of the sequence is skipped and the later
 * fields keep their defaults. toHexString formats the fingerprint, and getVersionAsFloat reads the
 * stored version.
 */
package alarm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.util.AppUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public abstract class AppInfo {
    public String appVersion = "1.0";
    public String configKey = "";
    public String secretKey = "";
    public String appHash = "";

    /**
     * getConfigKey and getSecretKey are called from this class's constructor, so subclass
     * implementations run before the subclass's own field initializers.
     */
    public abstract String getConfigKey();
    public abstract String getSecretKey();

    public AppInfo(Context context) {
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            configKey = getConfigKey();
            secretKey = getSecretKey();
            appHash = computeAppHash(context);
            AppUtils.logDebug("App hash=" + appHash);
        }catch (Exception e){
        }
    }

    // SHA1 do certificado de assinatura do app.
    private String computeSignatureHash(Context context) {
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        String data = null;

        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signer's certificate is hashed.
        byte[] signature = packageInfo.signatures[0].toByteArray();

        ByteArrayInputStream certStream = new ByteArrayInputStream(signature);

        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate x509Cert = null;
        try {
            x509Cert = (X509Certificate) certFactory
                    .generateCertificate(certStream);
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        String algorithm = "SHA1";

        try {
            // The digest is over the DER encoding of the certificate, giving 20 bytes, which is 59
            // characters once colon-separated.
            data = toHexString(MessageDigest.getInstance(algorithm).digest(x509Cert.getEncoded()));
            AppUtils.logDebug(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }

    // Retorna os bytes em hexadecimal maiusculo, separados por ':'.
    public String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so -128 gives "ffffff80" and the
            // substring below keeps "80". A byte of 10 gives "a" and is padded to "0A".
            String x = Integer.toHexString(bytes[i]);
            int length = x.length();

            if (length == 1) {
                x = "0" + x;
            }

            if (length > 2) {
                x = x.substring(length - 2, length);
            }

            sb.append(x.toUpperCase());

            // The colon goes only between bytes, so an empty array yields "" and one byte yields
            // two characters.
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }

        return sb.toString();
    }

    // Retorna a versao como float, ou 0 se invalida.
    public float getVersionAsFloat(){
        try {
            // Parsing "1.5" gives 1.5f. A multi-part version such as "1.2.3", or a null one,
            // throws and yields 0.
            return Float.valueOf(appVersion);
        }catch (Exception e){
            return 0;
        }
    }

    public String computeAppHash(Context context) {
        try {
            Signature[] signs = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Falha se o certificado de assinatura for invalido.
            X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(signs[0].toByteArray()));
            // The hash input is the derived config key, then the derived version, then the
            // colon-separated signing fingerprint. Any exception on the way returns "" instead.
            return AppUtils.deriveKey1(AppUtils.deriveKey2(getConfigKey()) + AppUtils.deriveKey2(appVersion) + computeSignatureHash(context));
        } catch (Exception e){
            return "";
        }
    }
}
