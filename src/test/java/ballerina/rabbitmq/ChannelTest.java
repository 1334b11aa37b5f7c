/*
 * Checks Channel against a live broker, both when it is built on an existing Connection and when
 * it is built from a connection config, and checks that getConnection returns the connection it
 * runs on. Optional arguments are passed as a value followed by a flag that is true when the value
 * is given and false with null.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class ChannelTest extends BrokerTestBase {

    @Test
    void channelFromConnectionCarriesAServerNamedQueueRoundTrip() {
        ObjectValue connection = newObject("Connection", connectionConfig(), true);
        ObjectValue channel = newObject("Channel", connection, true);

        // With no queue config, queueDeclare returns the name the broker chose for the new queue.
        String queue = assertInstanceOf(String.class, call(channel, "queueDeclare", null, false));
        assertFalse(queue.isEmpty());
        assertNull(call(channel, "basicPublish", "hello", true, queue, true, null, false, null, false));
        ObjectValue message = assertInstanceOf(ObjectValue.class, call(channel, "basicGet", queue, true, "auto", true));
        assertEquals("hello", call(message, "getTextContent"));

        // The returned connection reports closed once the Connection the channel was built on is
        // closed below, so both refer to the same connection.
        ObjectValue sameConnection = assertInstanceOf(ObjectValue.class, call(channel, "getConnection"));
        assertFalse((Boolean) call(sameConnection, "isClosed"));
        assertNull(call(channel, "close", null, false, null, false));
        assertNull(call(connection, "close", null, false, null, false, null, false));
        assertTrue((Boolean) call(sameConnection, "isClosed"));
    }

    @Test
    void channelFromConfigurationOpensItsOwnConnection() {
        ObjectValue channel = newObject("Channel", connectionConfig(), true);
        ObjectValue connection = assertInstanceOf(ObjectValue.class, call(channel, "getConnection"));
        assertFalse((Boolean) call(connection, "isClosed"));

        // The connection close below returning null shows that aborting the channel left its
        // connection open.
        assertNull(call(channel, "abortChannel", 200L, true, "done", true));
        // a closed channel refuses further work with an error value
        assertModuleError(call(channel, "queueDeclare", null, false));
        assertNull(call(connection, "close", null, false, null, false, null, false));
    }
}
