// Stand-in for the DB sports vendor's server: its HTTPS front. DBAPI's host is written into the app
// (https://api.sports.example), so a run reaches this machine only through settings:
//   -Djdk.net.hosts.file=stubs/stubs/server/db.hosts (or hostsFile(); maps api.sports.example to 127.0.0.1;
//                                                read once at start, so pass it on the command line)
//   -Djavax.net.ssl.trustStore=<trustStore()>   (plus -Djavax.net.ssl.trustStorePassword=changeit and
//   -Djavax.net.ssl.trustStoreType=PKCS12; the app's SSL factory builds the platform trust manager
//                                                on every check, so setting them at run time also works)
// and this front listening on 127.0.0.1:443 (the URL has no port), answering with the same routes
// as the plain-HTTP server. The key pair and certificate (CN and SAN = the host) are made with the
// JDK's keytool into a temporary folder. Under Robolectric, Conscrypt may replace the JDK trust
// manager; run such a test with @ConscryptMode(Mode.OFF).
package stubs.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class DbTls {
    public static final String HOST = "api.sports.example";
    public static final String PASSWORD = "changeit";

    private final Path dir;
    private HttpsServer https;

    private DbTls(Path dir) {
        this.dir = dir;
    }

    /** Starts the HTTPS front for `server` on 127.0.0.1:port (443 for the app's URL). */
    public static DbTls start(BackendServer server, int port) throws Exception {
        DbTls tls = new DbTls(Files.createTempDirectory("db-tls"));
        tls.makeStores();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(tls.keyStore().toFile())) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        tls.https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        tls.https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        tls.https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "db-tls-stand-in");
            t.setDaemon(true);
            return t;
        }));
        tls.https.createContext("/", server::serveExchange);
        tls.https.start();
        return tls;
    }

    public void stop() {
        if (https != null) https.stop(0);
    }

    public Path keyStore() {
        return dir.resolve("db-key.p12");
    }

    /** The trust store (PKCS12, password "changeit") holding the front's certificate. */
    public Path trustStore() {
        return dir.resolve("db-trust.p12");
    }

    /** A hosts file mapping the DB host to 127.0.0.1 (for -Djdk.net.hosts.file). */
    public Path hostsFile() throws IOException {
        Path p = dir.resolve("hosts");
        if (!Files.exists(p)) Files.write(p, ("127.0.0.1 " + HOST + "\n").getBytes(StandardCharsets.UTF_8));
        return p;
    }

    /** Points this JVM's default trust store at the front's certificate. */
    public void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private void makeStores() throws IOException, InterruptedException {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        File cert = dir.resolve("db.cer").toFile();
        run(List.of(keytool, "-genkeypair", "-alias", "db", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                "-keystore", keyStore().toString(), "-storepass", PASSWORD, "-keypass", PASSWORD));
        run(List.of(keytool, "-exportcert", "-alias", "db", "-keystore", keyStore().toString(), "-storepass", PASSWORD,
                "-file", cert.toString()));
        run(List.of(keytool, "-importcert", "-noprompt", "-alias", "db", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore().toString(), "-storepass", PASSWORD));
    }

    private static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
    }
}
