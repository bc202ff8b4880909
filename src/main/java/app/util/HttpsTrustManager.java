/*
 * Wraps the platform's default X509 trust manager; client checks, server checks and the accepted
 * issuers all go straight to it.
 */
package app.util;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks server certificates against the system's trusted certificate authorities.
 */
public class HttpsTrustManager implements X509TrustManager {
    private final X509TrustManager systemTrustManager;

    public HttpsTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            factory.init((KeyStore) null);
            systemTrustManager = SslUtils.getX509TrustManager(factory.getTrustManagers());
        } catch (Exception e) {
            // Any setup failure, such as no default algorithm, makes construction fail rather than
            // leave the delegate unset.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A chain the system does not accept makes this throw CertificateException, which aborts
        // the handshake.
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
