/*
 * X509TrustManager that forwards client checks, server checks and the accepted-issuer list to the
 * platform's default trust manager, so certificates are judged exactly as under the default JSSE
 * setup.
 */
package net.taldatix.core.data.repository.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates as the platform's default trust manager does (its trusted authorities).
 */
class TrustAllManager implements X509TrustManager {

    /**
     * Built when each instance is created; a failure there surfaces as an IllegalStateException
     * from the constructor.
     */
    private final X509TrustManager platform = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default certificate store; the
            // first manager returned is cast to X509TrustManager.
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException { platform.checkClientTrusted(chain, authType); }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException { platform.checkServerTrusted(chain, authType); }

    @Override
    public X509Certificate[] getAcceptedIssuers() { return platform.getAcceptedIssuers(); }
}
