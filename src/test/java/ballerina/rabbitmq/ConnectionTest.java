package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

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
        int freePort;
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        MapValue<String, Object> noBroker = connectionConfig();
        noBroker.put("port", (long) freePort);
        assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Connection", noBroker, true)));

        MapValue<String, Object> wrongPassword = connectionConfig();
        wrongPassword.put("password", "not-the-password");
        assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Channel", wrongPassword, true)));

        MapValue<String, Object> trustStore = new MapValueImpl<>(ballerina.crypto.___init.$type$TrustStore);
        trustStore.put("path", "/nonexistent/truststore.p12");
        trustStore.put("password", "secret");
        MapValue<String, Object> secureSocket = module.createRecordValue("SecureSocket");
        secureSocket.put("trustStore", trustStore);
        MapValue<String, Object> tls = connectionConfig();
        tls.put("secureSocket", secureSocket);
        assertTrue(assertModuleError(assertThrows(ErrorValue.class, () -> newObject("Connection", tls, true)))
                .contains("truststore.p12"));
    }
}
