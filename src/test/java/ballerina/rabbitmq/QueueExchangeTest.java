/*
 * Drives Channel methods against a live broker through the inherited newObject and call helpers.
 * Before each test, a fresh Connection and a Channel on it are created, and the connection is
 * closed after each test. Arguments to call come as pairs of a value and a flag, with false for an
 * argument left out. The tests check routing through a direct exchange, purging, deleting with the
 * if-empty condition, and queue arguments. They also check that a basicGet on an empty queue, or
 * any refused operation, gives a module error rather than nil.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QueueExchangeTest extends BrokerTestBase {
    /**
     * Replaced before every test by open, so no test sees another test's connection or channel.
     */
    private ObjectValue connection;
    private ObjectValue channel;

    @BeforeEach
    void open() {
        connection = newObject("Connection", connectionConfig(), true);
        channel = newObject("Channel", connection, true);
    }

    @AfterEach
    void close() {
        // Closing the connection with all three arguments left out runs after every test,
        // including failed ones.
        call(connection, "close", null, false, null, false, null, false);
    }

    @Test
    void boundQueueReceivesWhatTheExchangeRoutesAndIsPurged() {
        String queue = uniqueName("orders");
        String exchange = uniqueName("shop");
        // exchangeType is left at its record default, "direct". A message is routed only when its
        // routing key equals a binding key, so "order.created" reaches the queue and
        // "order.deleted" is dropped.
        MapValue<String, Object> exchangeConfig = module.createRecordValue("ExchangeConfiguration");
        exchangeConfig.put("exchangeName", exchange);
        assertNull(call(channel, "exchangeDeclare", exchangeConfig, true));
        assertNull(call(channel, "queueDeclare", queueConfig(queue), true));
        assertNull(call(channel, "queueBind", queue, true, exchange, true, "order.created", true));

        // The arguments are content, routing key and exchange, with the last argument left out.
        assertNull(call(channel, "basicPublish", "routed", true, "order.created", true, exchange, true, null, false));
        assertNull(call(channel, "basicPublish", "dropped", true, "order.deleted", true, exchange, true, null, false));
        // With ack mode "auto", the fetched message counts as acknowledged, so it will not be
        // delivered again. assertInstanceOf also returns the value cast to ObjectValue.
        ObjectValue message = assertInstanceOf(ObjectValue.class, call(channel, "basicGet", queue, true, "auto", true));
        assertEquals("routed", call(message, "getTextContent"));
        // the other routing key matched no binding, so nothing else is there
        assertModuleError(call(channel, "basicGet", queue, true, "auto", true));

        // No exchange is given, so the message goes through the broker's default exchange. That
        // exchange routes by queue name, which is why the queue name is the routing key.
        assertNull(call(channel, "basicPublish", "stale", true, queue, true, null, false, null, false));
        assertNull(call(channel, "queuePurge", queue, true));
        assertModuleError(call(channel, "basicGet", queue, true, "auto", true));

        // Both delete conditions are left out, so the queue is deleted whether or not it is empty
        // or in use.
        assertNull(call(channel, "queueDelete", queue, true, false, false, false, false));
        assertNull(call(channel, "exchangeDelete", exchange, true));
        // queueDeclare with no configuration returns the broker-generated name as a string. That
        // queue only serves as something to bind with.
        String probe = (String) call(channel, "queueDeclare", null, false);
        // the exchange is gone, so the broker refuses a binding to it
        assertModuleError(call(channel, "queueBind", probe, true, exchange, true, "order.created", true));
    }

    @Test
    void queueDeleteIfEmptyRefusesAQueueWithMessages() {
        String queue = uniqueName("busy");
        MapValue<String, Object> config = queueConfig(queue);
        config.put("autoDelete", false);
        assertNull(call(channel, "queueDeclare", config, true));
        assertNull(call(channel, "basicPublish", "waiting", true, queue, true, null, false, null, false));

        // Only ifEmpty is given, as true, while ifUnused is left out. The queue still holds
        // "waiting", so the broker refuses and the call returns a module error.
        assertModuleError(call(channel, "queueDelete", queue, true, false, false, true, true));

        // the refusal closed that channel; the queue is still there with its message
        ObjectValue another = newObject("Channel", connection, true);
        ObjectValue message = assertInstanceOf(ObjectValue.class, call(another, "basicGet", queue, true, "auto", true));
        assertEquals("waiting", call(message, "getTextContent"));
        // Cleanup for a queue that does not delete itself, since autoDelete was turned off above.
        assertNull(call(another, "queueDelete", queue, true, false, false, false, false));
    }

    @Test
    void queueArgumentsReachTheBroker() {
        String queue = uniqueName("short-lived");
        MapValue<String, Object> config = queueConfig(queue);
        // Values of the map<any> argument table are passed to the broker when the queue is
        // declared. The number is a Long, matching how Ballerina ints are held.
        MapValue<String, Object> arguments = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // A limit of one message: when "second" arrives, the broker drops the oldest message,
        // "first", from the head of the queue.
        arguments.put("x-max-length", 1L);
        config.put("arguments", arguments);
        assertNull(call(channel, "queueDeclare", config, true));
        assertNull(call(channel, "basicPublish", "first", true, queue, true, null, false, null, false));
        assertNull(call(channel, "basicPublish", "second", true, queue, true, null, false, null, false));

        // Only "second" remains, so the first basicGet returns it and the next finds the queue
        // empty.
        ObjectValue message = assertInstanceOf(ObjectValue.class, call(channel, "basicGet", queue, true, "auto", true));
        assertEquals("second", call(message, "getTextContent"));
        assertModuleError(call(channel, "basicGet", queue, true, "auto", true));
        assertNull(call(channel, "queueDelete", queue, true, false, false, false, false));
    }
}
