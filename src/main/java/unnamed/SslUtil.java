/*
 * Builds the SSLSocketFactory and X509TrustManager pair that ApiClient hands to OkHttp.
 * createSslConfig goes through buildSslConfig with no trust manager, no keystore and no
 * certificates. Both loaders therefore return null, and the platform's default trust store is
 * used. The two values in the returned SslConfig come from the same trust manager, which OkHttp
 * expects when it is given a socket factory and a trust manager together.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtil {

    public static HostnameVerifier trustAllHostnames = new HostnameVerifier() {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }
    };

    /**
     * Pairs the socket factory with the trust manager that the SSLContext behind it was
     * initialized with.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig createSslConfig() {
        // An empty array is passed rather than null; loadTrustManagers returns null for either.
        return buildSslConfig(null, null, null, new InputStream[0]);
    }

    private static SslConfig buildSslConfig(X509TrustManager x509TrustManager,
                                            InputStream bksFile,
                                            String password,
                                            InputStream... certificates) {
        SslConfig config = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(bksFile, password);
            TrustManager[] trustManagers = loadTrustManagers(certificates);
            // A trust manager passed in is used first. Otherwise the first X509 one built from the
            // given certificates is used, and when those yield nothing, the system default.
            if (x509TrustManager == null) {
                if (trustManagers != null) {
                    x509TrustManager = findX509TrustManager(trustManagers);
                } else {
                    // 未提供证书时使用系统默认的证书校验
                    TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory load the platform's default trusted
                    // certificates.
                    defaultFactory.init((KeyStore) null);
                    x509TrustManager = findX509TrustManager(defaultFactory.getTrustManagers());
                }
            }
            // A null key manager array means no client certificate is offered, and the null
            // SecureRandom selects the default source.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            config.socketFactory = sslContext.getSocketFactory();
            config.trustManager = x509TrustManager;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are rethrown as AssertionError, so a failure here
            // propagates out of the ApiClient constructor instead of returning a config.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return config;
    }

    private static KeyManager[] loadKeyManagers(InputStream inputStream, String password) {
        // A stream and a password are both needed; if either is missing, no client key managers
        // are built.
        if (inputStream == null || password == null) {
            return null;
        }
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            // The same password opens the BKS store and unlocks its keys. Any failure is printed
            // and yields null, which leaves the connection without a client certificate.
            clientKeyStore.load(inputStream, password.toCharArray());
            KeyManagerFactory keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] loadTrustManagers(InputStream[] certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustedKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustedKeyStore.load(null, null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Certificates are stored under the aliases "0", "1", ... in input order.
                String certificateAlias = Integer.toString(index++);
                trustedKeyStore.setCertificateEntry(certificateAlias,
                        certificateFactory.generateCertificate(certificate));

                // Each stream is closed once its certificate has been read, so callers cannot
                // reuse these streams.
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustedKeyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            // On any failure null is returned, and buildSslConfig then falls back to the system
            // default trust store.
            e.printStackTrace();
        }
        return null;
    }

    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in the array, or null when the array holds none.
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

}
