/*
 * Checks Message against a live broker: reading content back by kind, errors for content of
 * another kind, properties, settling in auto and client modes, an empty queue, and a Message built
 * with no delivery. Each test opens a fresh connection and channel and declares a queue named by
 * the broker. publishAndGet publishes to that queue and reads one message back with basicGet in
 * the given ack mode.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MessageTest extends BrokerTestBase {
    private ObjectValue connection;
    private ObjectValue channel;
    private String queue;

    @BeforeEach
    void open() {
        connection = newObject("Connection", connectionConfig(), true);
        channel = newObject("Channel", connection, true);
        queue = (String) call(channel, "queueDeclare", null, false);
    }

    @AfterEach
    void close() {
        // Closing the connection also closes the channel opened on it.
        call(connection, "close", null, false, null, false, null, false);
    }

    private ObjectValue publishAndGet(Object content, String ackMode) {
        assertNull(call(channel, "basicPublish", content, true, queue, true, null, false, null, false));
        // basicGet returns an error instead of a Message when the queue is empty, so this asserts
        // that the message arrived.
        return assertInstanceOf(ObjectValue.class, call(channel, "basicGet", queue, true, ackMode, true));
    }

    @Test
    void eachContentKindComesBackAsItWasSent() {
        assertEquals(42L, call(publishAndGet(42L, "auto"), "getIntContent"));
        assertEquals(2.5, call(publishAndGet(2.5, "auto"), "getFloatContent"));
        // A Java int and a boolean are read back as their text, not as their own kind.
        assertEquals("7", call(publishAndGet(7, "auto"), "getTextContent"));
        assertEquals("true", call(publishAndGet(true, "auto"), "getTextContent"));
        // Non-ASCII characters check that text goes out and comes back as UTF-8.
        assertEquals("grüße", call(publishAndGet("grüße", "auto"), "getTextContent"));

        // These bytes are not meant as text and come back unchanged through getByteArrayContent.
        byte[] bytes = {0, 1, (byte) 0xff};
        ArrayValue content = (ArrayValue) call(publishAndGet(new ArrayValueImpl(bytes), "auto"), "getByteArrayContent");
        assertArrayEquals(bytes, content.getBytes());

        MapValue<String, Object> order = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        order.put("id", 7L);
        order.put("item", "book");
        order.put("gift", false);
        MapValue<?, ?> json = (MapValue<?, ?>) call(publishAndGet(order, "auto"), "getJSONContent");
        // The JSON map comes back equal to the map that was sent.
        assertEquals(order, json);
        ArrayValue list = (ArrayValue) call(publishAndGet(new ArrayValueImpl(new Object[]{1L, "two", null},
                new BArrayType(BTypes.typeJSON, -1)), "auto"), "getJSONContent");
        assertEquals(3, list.size());
        assertEquals("two", list.get(1));

        XMLValue xml = (XMLValue) call(publishAndGet(new XMLValue("<order id=\"7\">book</order>"), "auto"),
                "getXMLContent");
        assertEquals("<order id=\"7\">book</order>", xml.toString());
    }

    @Test
    void contentOfAnotherKindIsAnError() {
        // Each getter fails with a module error instead of giving a wrong value: for text that is
        // not a number, truncated JSON, and an unclosed XML element.
        assertModuleError(call(publishAndGet("abc", "auto"), "getIntContent"));
        assertModuleError(call(publishAndGet("abc", "auto"), "getFloatContent"));
        assertModuleError(call(publishAndGet("{\"open\": ", "auto"), "getJSONContent"));
        assertModuleError(call(publishAndGet("<open>", "auto"), "getXMLContent"));
        ArrayValueImpl notUtf8 = new ArrayValueImpl(new byte[]{(byte) 0xc3, (byte) 0x28});
        // Bytes that are not valid UTF-8 make the strict decoder behind getTextContent fail.
        assertModuleError(call(publishAndGet(notUtf8, "auto"), "getTextContent"));
    }

    @Test
    void propertiesTravelWithTheMessage() {
        MapValue<String, Object> properties = module.createRecordValue("BasicProperties");
        properties.put("replyTo", "replies");
        properties.put("contentType", "text/plain");
        properties.put("contentEncoding", "UTF-8");
        properties.put("correlationId", "order-7");
        // The full form of basicPublish, where an empty string and the properties record are given
        // as well.
        assertNull(call(channel, "basicPublish", "hi", true, queue, true, "", true, properties, true));
        ObjectValue message = assertInstanceOf(ObjectValue.class, call(channel, "basicGet", queue, true, "auto", true));

        MapValue<?, ?> received = assertInstanceOf(MapValue.class, call(message, "getProperties"));
        assertEquals("replies", received.get("replyTo"));
        assertEquals("text/plain", received.get("contentType"));
        assertEquals("UTF-8", received.get("contentEncoding"));
        assertEquals("order-7", received.get("correlationId"));
        // Delivery tags on a channel start at 1.
        assertTrue((Long) call(message, "getDeliveryTag") > 0);
    }

    @Test
    void aMessageIsSettledOnceAndOnlyInClientMode() {
        ObjectValue autoAcked = publishAndGet("auto", "auto");
        // A message taken in auto mode was settled by the broker on delivery, so acking it is an
        // error.
        assertModuleError(call(autoAcked, "basicAck", false, false));

        ObjectValue acked = publishAndGet("client", "client");
        assertNull(call(acked, "basicAck", false, false));
        // After one ack, both another ack and a nack are refused.
        assertModuleError(call(acked, "basicAck", false, false));
        assertModuleError(call(acked, "basicNack", false, false, false, false));

        ObjectValue rejected = publishAndGet("again", "client");
        // requeue is given as true: the message comes back
        assertNull(call(rejected, "basicNack", false, false, true, true));
        ObjectValue redelivered = assertInstanceOf(ObjectValue.class,
                call(channel, "basicGet", queue, true, "client", true));
        assertEquals("again", call(redelivered, "getTextContent"));
        // with requeue given as false the message is dropped
        assertNull(call(redelivered, "basicNack", false, false, false, true));
        // The queue is now empty, so basicGet returns an error.
        assertModuleError(call(channel, "basicGet", queue, true, "auto", true));
    }

    @Test
    void anEmptyQueueHasNoMessageToGet() {
        // The error for an empty queue names the queue.
        assertTrue(assertModuleError(call(channel, "basicGet", queue, true, "client", true)).contains(queue));
    }

    @Test
    void anUnsetMessageHasNoDeliveryTagOrProperties() {
        // A Message made directly has no delivery behind it.
        ObjectValue message = newObject("Message");
        assertModuleError(call(message, "getProperties"));
        // getDeliveryTag throws the error, where getProperties returns it.
        assertModuleError(assertThrows(ErrorValue.class, () -> call(message, "getDeliveryTag")));
        // Its content reads as an empty byte array rather than an error.
        assertEquals(0, ((ArrayValue) call(message, "getByteArrayContent")).size());
    }
}
