/*
 * Builds and manages AMQP connections for the Ballerina Connection object through the RabbitMQ
 * Java client. createConnection copies the configuration record onto a fresh ConnectionFactory,
 * setting optional fields only when present so the factory keeps its defaults otherwise. For a
 * secureSocket record it builds an SSLContext from the key and trust stores before connecting. The
 * close and abort methods turn nil codes, messages and timeouts into client values through
 * RabbitMQUtils and closeTimeout; close returns an error value, while abort has nothing to report.
 */
package org.ballerinalang.messaging.rabbitmq.util;

import java.io.File;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.SocketConfigurators;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Native side of Connection: opening, querying, closing and aborting an AMQP connection.
 */
public class ConnectionUtils {

    /**
     * Opens a connection as the ConnectionConfiguration record says. A failure is thrown, because
     * the wrapper only takes a connection.
     */
    public static Connection createConnection(MapValue<String, Object> config) {
        // The factory is local to this call, so settings from one connection cannot carry into
        // another.
        ConnectionFactory factory = new ConnectionFactory();
        try {
            factory.setHost((String) config.get("host"));
            // Ballerina ints arrive as Long and are narrowed with intValue; a nil port fails the
            // unboxing and is thrown as a connection error.
            factory.setPort(((Long) config.get("port")).intValue());
            // Username and password are set only when given; otherwise the factory's defaults
            // apply.
            if (config.get("username") != null) {
                factory.setUsername((String) config.get("username"));
            }
            if (config.get("password") != null) {
                factory.setPassword((String) config.get("password"));
            }
            if (config.get("connectionTimeoutInMillis") != null) {
                factory.setConnectionTimeout(((Long) config.get("connectionTimeoutInMillis")).intValue());
            }
            if (config.get("handshakeTimeoutMillis") != null) {
                factory.setHandshakeTimeout(((Long) config.get("handshakeTimeoutMillis")).intValue());
            }
            if (config.get("shutdownTimeoutInMillis") != null) {
                factory.setShutdownTimeout(((Long) config.get("shutdownTimeoutInMillis")).intValue());
            }
            if (config.get("heartbeatInSeconds") != null) {
                // The requested heartbeat is in seconds, unlike the millisecond timeouts above;
                // client and broker negotiate the value actually used.
                factory.setRequestedHeartbeat(((Long) config.get("heartbeatInSeconds")).intValue());
            }
            MapValue<String, Object> secureSocket = (MapValue<String, Object>) config.get("secureSocket");
            if (secureSocket != null) {
                // useSslProtocol turns the hostname check on; without verifyHostname the plain socket setup replaces it
                factory.useSslProtocol(createSSLContext(secureSocket));
                // verifyHostname is unboxed, so the secureSocket record must carry it as a
                // boolean.
                if (!(Boolean) secureSocket.get("verifyHostname")) {
                    factory.setSocketConfigurator(SocketConfigurators.defaultConfigurator());
                }
            }
            // Any failure, whether from a setting, the TLS setup or the broker connection, is
            // thrown with its cause rather than returned.
            return factory.newConnection();
        } catch (Exception e) {
            throw RabbitMQUtils.createError("Error occurred while connecting to the broker", e);
        }
    }

    public static boolean isClosed(Connection connection) {
        // Reports the current state only; a connection closed by the broker or by a network
        // failure also counts as closed.
        return !connection.isOpen();
    }

    /**
     * Closes the connection; a nil code, message or timeout takes the client's default.
     */
    public static Object handleCloseConnection(Object closeCode, Object closeMessage, Object timeout,
                                               Connection connection) {
        try {
            connection.close(RabbitMQUtils.closeCode(closeCode), RabbitMQUtils.closeMessage(closeMessage),
                    closeTimeout(timeout));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while closing the connection", e);
        }
    }

    /**
     * Aborts the connection at once; the client ignores any failure of an abort.
     */
    public static void handleAbortConnection(Object closeCode, Object closeMessage, Object timeout,
                                             Connection connection) {
        connection.abort(RabbitMQUtils.closeCode(closeCode), RabbitMQUtils.closeMessage(closeMessage),
                closeTimeout(timeout));
    }

    /**
     * The close timeout in milliseconds; nil waits as long as it takes (-1), as the client does.
     */
    private static int closeTimeout(Object timeout) {
        // A timeout of 5000 lets the close wait up to 5000 ms for the broker's reply.
        return timeout == null ? -1 : ((Long) timeout).intValue();
    }

    private static SSLContext createSSLContext(MapValue<String, Object> secureSocket) throws Exception {
        // Null key or trust managers make SSLContext.init fall back to the installed defaults, so
        // each store is optional.
        KeyManager[] keyManagers = null;
        TrustManager[] trustManagers = null;
        MapValue<String, Object> keyStore = (MapValue<String, Object>) secureSocket.get("keyStore");
        if (keyStore != null) {
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The key store's password also unlocks the private keys inside it.
            keyManagerFactory.init(loadStore(keyStore), ((String) keyStore.get("password")).toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        }
        MapValue<String, Object> trustStore = (MapValue<String, Object>) secureSocket.get("trustStore");
        if (trustStore != null) {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(loadStore(trustStore));
            trustManagers = trustManagerFactory.getTrustManagers();
        }
        // tlsVersion must be a protocol name that SSLContext.getInstance accepts, such as TLSv1.2;
        // an unknown name throws and fails the connection.
        SSLContext sslContext = SSLContext.getInstance((String) secureSocket.get("tlsVersion"));
        sslContext.init(keyManagers, trustManagers, null);
        return sslContext;
    }

    private static KeyStore loadStore(MapValue<String, Object> store) throws Exception {
        // KeyStore.getInstance with a File detects the store type from the file's contents and
        // loads it with the password; a wrong password or unreadable file throws.
        return KeyStore.getInstance(new File((String) store.get("path")), ((String) store.get("password")).toCharArray());
    }
}
