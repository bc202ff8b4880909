/*
 * Builds a TLSv1.2 SSLContext from a fixed trust manager array. It returns the context's socket
 * factory together with the matching X509TrustManager, packaged in SslConfig.
 */
package app.util;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    public static final String TAG = "q";

    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * createSslConfig uses this one array both to initialise the SSLContext and to pick the trust
     * manager it reports, so the two stay consistent.
     */
    public static final TrustManager[] TRUST_MANAGERS = new TrustManager[] { new HttpsTrustManager() };

    public static SslConfig createSslConfig() {
        SslConfig sslConfig = new SslConfig();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // A null key manager array means no client certificate is offered.
            sslContext.init(null, TRUST_MANAGERS, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            sslConfig.socketFactory = sslSocketFactory;
            sslConfig.trustManager = getX509TrustManager(TRUST_MANAGERS);
        } catch (Exception e) {
            AppLog.error(TAG, "getHttpsSslSocketFactory()" + e.toString());
        }
        return sslConfig;
    }

    public static X509TrustManager getX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null when there is none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager)
                return (X509TrustManager) trustManager;
        }
        return null;
    }

}
