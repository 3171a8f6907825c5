/*
 * Builds a TLS SSLSocketFactory together with the X509TrustManager it was set up with, and returns
 * them as one SSLParams pair. Every public overload calls getSslSocketFactoryBase, which may load
 * a client key store for mutual TLS and a trust store from certificate streams. A trust manager
 * passed in wins over certificates. When neither is usable, the platform's default trust store is
 * used. The two static verifier fields hand each check to the platform defaults.
 */
package cam.android.hp.net.core.ssl;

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
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

public class SslSocketFactory {
    /**
     * Holds the factory and the exact trust manager placed in its context, so both can be handed
     * on as a matching pair.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 使用系统默认的信任管理器对证书做检查
     */
    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            systemTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // A fresh system trust manager is built on every check, and a missing one makes the
            // check fail with CertificateException.
            systemTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // getAcceptedIssuers cannot throw a checked exception, so a lookup failure yields
                // an empty issuer list.
                return new X509Certificate[0];
            }
        }
    };
    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Looks up the process-wide default verifier at each call, so a later
            // setDefaultHostnameVerifier takes effect here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA store.
            factory.init((KeyStore) null);
            X509TrustManager manager = chooseTrustManager(factory.getTrustManagers());
            if (manager == null) throw new CertificateException("No X509TrustManager available");
            return manager;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Setup errors are wrapped as CertificateException so the check methods above can
            // throw them.
            throw new CertificateException(e);
        }
    }

    public static SSLParams getSslSocketFactory() {
        return getSslSocketFactoryBase(null, null, null);
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        return getSslSocketFactoryBase(trustManager, null, null);
    }

    /**
     * Trusts only the given certificates instead of the system CAs, unless none of them loads.
     */
    public static SSLParams getSslSocketFactory(InputStream... certificate) {
        return getSslSocketFactoryBase(null, null, null, certificate);
    }

    /**
     * Adds a BKS client key store, opened with password, so the connection can present a client
     * certificate.
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        return getSslSocketFactoryBase(null, bksFile, password, certificates);
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
        return getSslSocketFactoryBase(trustManager, bksFile, password);
    }

    /**
     * Priority is a given trust manager, then one built from certificates, then the system store.
     * If the certificate streams fail to load, prepareTrustManager returns null and the system
     * store is used.
     */
    private static SSLParams getSslSocketFactoryBase(X509TrustManager trustManager, InputStream bksFile, String password, InputStream... certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            TrustManager[] trustManagers = prepareTrustManager(certificates);
            //创建TrustManager
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = chooseTrustManager(trustManagers);
                } else {
                    //使用系统默认的信任管理器
                    TrustManagerFactory defaultFactory =
                            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    defaultFactory.init((KeyStore) null);
                    trustManager = chooseTrustManager(defaultFactory.getTrustManagers());
                }
            }
            SSLContext ctx = SSLContext.getInstance("TLS");

            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            ctx.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.trustManager = trustManager;
            sslParams.sSLSocketFactory = ctx.getSocketFactory();
            return sslParams;
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // Checked setup errors become an unchecked AssertionError, so callers handle no
            // checked exception.
            throw new AssertionError(e);
        }
    }

    //预备KeyManagers
    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        try {
            // Needs both the stream and the password; without either, no client key managers are
            // made. The same password opens the store and its private keys.
            if (bksFile == null || password == null) return null;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");//Android和java支持的密钥库类型大同小异，一般都是设置为BKS或者JKS
            clientKeyStore.load(bksFile, password.toCharArray());//绑定证书流和密码
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            // Any load failure is logged and yields null, leaving the handshake without a client
            // certificate.
            Timber.e(e);
        }
        return null;
    }

    //预备TrustManagers
    private static TrustManager[] prepareTrustManager(InputStream... certificates) {
        try {
            // Null or empty input returns null, and the caller then falls back to the system trust
            // store.
            if (certificates == null || certificates.length <= 0) return null;
            //创建X.509格式的证书
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //创建Keystore,准备添加证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);//空的keyStore，所以load函数的InputStream为null
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are 0, 1, 2 in stream order, so no two certificates share an entry.
                String certificateAlias = Integer.toString(index++);
                //生成证书并且设置别名添加进keyStore
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                try {
                    // Each stream is closed right after its certificate is read.
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
            //通过信任keyStore来确定信任谁
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            Timber.e(e);
            // Closes every non-null stream on failure too, so the method takes over the streams on
            // both paths.
            if (certificates != null) {
                for (InputStream certificate : certificates) {
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException ce) {
                        Timber.e(ce);
                    }
                }
            }
        }
        return null;
    }

    //选择信任管理器
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Returns the first X509 trust manager in array order, or null when there is none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }
}
