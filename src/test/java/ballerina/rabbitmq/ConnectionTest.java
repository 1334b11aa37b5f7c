/*
 * Checks Connection against a live broker: opening with explicit timeouts and heartbeat, closing,
 * aborting, failures during construction, and hostname verification over TLS. Construction
 * failures come out as an ErrorValue thrown from newObject, while a failed close comes back as a
 * returned error. The TLS test runs a local TLS endpoint that forwards plain traffic to the
 * broker, so only the presented certificate differs from a direct connection.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class ConnectionTest extends BrokerTestBase {

    @Test
    void connectsWithTheGivenSettingsAndCloses() {
        MapValue<String, Object> config = connectionConfig();
        config.put("connectionTimeoutInMillis", 5000L);
        config.put("handshakeTimeoutMillis", 5000L);
        config.put("shutdownTimeoutInMillis", 5000L);
        config.put("heartbeatInSeconds", 30L);
        ObjectValue connection = newObject("Connection", config, true);

        assertFalse((Boolean) call(connection, "isClosed"));
        // Close code 200, reason "bye" and a 5000 ms timeout, each followed by a flag saying it is
        // given, where absent ones go as null and false.
        assertNull(call(connection, "close", 200L, true, "bye", true, 5000L, true));
        assertTrue((Boolean) call(connection, "isClosed"));
        // closing twice is reported, not ignored
        assertModuleError(call(connection, "close", null, false, null, false, null, false));
    }

    @Test
    void abortClosesAtOnce() {
        ObjectValue connection = newObject("Connection", connectionConfig(), true);
        assertNull(call(connection, "abortConnection", null, false, null, false, null, false));
        assertTrue((Boolean) call(connection, "isClosed"));
    }

    @Test
    void initFailuresAreThrownAsModuleErrors() throws Exception {
        // Binding port 0 and then closing the socket gives a local port that most likely has
        // nothing listening, so the connection attempt is refused.
        int freePort;
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        MapValue<String, Object> noBroker = connectionConfig();
        noBroker.put("port", (long) freePort);
        assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Connection", noBroker, true)));

        MapValue<String, Object> wrongPassword = connectionConfig();
        wrongPassword.put("password", "not-the-password");
        // A Channel built from a config opens its own connection, so a rejected login makes its
        // construction fail too.
        assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Channel", wrongPassword, true)));

        MapValue<String, Object> trustStore = new MapValueImpl<>(ballerina.crypto.___init.$type$TrustStore);
        trustStore.put("path", "/nonexistent/truststore.p12");
        trustStore.put("password", "secret");
        MapValue<String, Object> secureSocket = module.createRecordValue("SecureSocket");
        secureSocket.put("trustStore", trustStore);
        MapValue<String, Object> tls = connectionConfig();
        tls.put("secureSocket", secureSocket);
        // The error message names the trust store file that could not be read.
        assertTrue(assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Connection", tls, true)))
                .contains("truststore.p12"));
    }

    /**
     * A TLS endpoint in front of the broker whose certificate names another host: it is refused
     * when the hostname is verified, and accepted by its trust store alone when it is not.
     */
    @Test
    void verifyHostnameDecidesWhetherACertificateForAnotherHostIsAccepted() throws Exception {
        // keytool makes a self-signed key pair whose certificate names only the host elsewhere,
        // stored in a PKCS12 file with password secret.
        File keyStoreFile = new File(Files.createTempDirectory("tls").toFile(), "elsewhere.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "elsewhere", "-keyalg", "RSA", "-dname", "CN=elsewhere", "-ext", "SAN=dns:elsewhere",
                "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(), "-storepass", "secret").start();
        assertEquals(0, keytool.waitFor());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(KeyStore.getInstance(keyStoreFile, "secret".toCharArray()), "secret".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        // No trust managers are given, because the endpoint does not ask the client for a
        // certificate.
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        try (SSLServerSocket endpoint = (SSLServerSocket) serverContext.getServerSocketFactory()
                .createServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // For each accepted TLS client the proxy opens a plain socket to the broker and pipes
            // bytes both ways on two threads. TLS therefore ends at the endpoint, and the broker
            // sees ordinary AMQP.
            Thread proxy = new Thread(() -> {
                try {
                    while (true) {
                        Socket client = endpoint.accept();
                        Socket broker = new Socket(HOST, (int) PORT);
                        new Thread(() -> pipe(broker, client)).start();
                        new Thread(() -> pipe(client, broker)).start();
                    }
                } catch (IOException closed) {
                    // the endpoint is closed at the end of the test
                }
            });
            // As a daemon thread, the accept loop does not keep the JVM alive, and closing the
            // endpoint at the end of the try block makes accept throw so the loop exits.
            proxy.setDaemon(true);
            proxy.start();

            // The trust store is the same file as the endpoint's key store, so its self-signed
            // certificate is trusted and only the host name can make the handshake fail.
            MapValue<String, Object> trustStore = new MapValueImpl<>(ballerina.crypto.___init.$type$TrustStore);
            trustStore.put("path", keyStoreFile.getPath());
            trustStore.put("password", "secret");
            MapValue<String, Object> secureSocket = module.createRecordValue("SecureSocket");
            secureSocket.put("trustStore", trustStore);
            MapValue<String, Object> tls = connectionConfig();
            // localhost does not match the name elsewhere in the certificate, so this first
            // attempt must fail.
            tls.put("host", "localhost");
            tls.put("port", (long) endpoint.getLocalPort());
            tls.put("secureSocket", secureSocket);
            assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Connection", tls, true)));

            // secureSocket is the same map that tls holds, so this change reaches the next
            // attempt.
            secureSocket.put("verifyHostname", false);
            ObjectValue connection = newObject("Connection", tls, true);
            assertNull(call(connection, "close", null, false, null, false, null, false));
        }
    }

    private static void pipe(Socket from, Socket to) {
        // Both sockets close when either direction ends, which also ends the pipe thread that runs
        // the other direction.
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException closed) {
            // either side closed the connection
        }
    }
}
