/*
 * Checks Listener against a live broker: attaching services, starting, detaching, graceful and
 * immediate stops, prefetch limits, and errors from attach, start and QoS settings. Before each
 * test a fresh connection and publisher channel declare a named queue, which is deleted
 * afterwards. Services are object values built here; their type carries the ServiceConfig
 * annotation, and each call records the message text in a blocking queue. Deliveries arrive on
 * other threads, so the test thread polls that queue with timeouts.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListenerTest extends BrokerTestBase {
    /**
     * The service writes to this on delivery threads and the test thread reads it, so it has to be
     * a thread-safe queue.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private ObjectValue connection;
    private ObjectValue publisher;
    private String queue;
    private MapValue<String, Object> queueConfig;

    @BeforeEach
    void open() {
        connection = newObject("Connection", connectionConfig(), true);
        publisher = newObject("Channel", connection, true);
        queue = uniqueName("listened");
        queueConfig = queueConfig(queue);
        // Not auto-delete, so the queue outlives a consumer that is cancelled on detach or stop
        // and can still be read with basicGet afterwards.
        queueConfig.put("autoDelete", false);
        assertNull(call(publisher, "queueDeclare", queueConfig, true));
    }

    @AfterEach
    void close() {
        // Results are not checked, so cleanup goes on after a failed test.
        call(publisher, "queueDelete", queue, true, false, false, false, false);
        call(connection, "close", null, false, null, false, null, false);
    }

    private ObjectValue service(String ackMode) {
        // No ack mode gives a service without the annotation. Otherwise prefetch 1 is set, and the
        // service acks only in client mode, since an auto-acked message would refuse the ack.
        return ackMode == null ? service(null, false)
                : service(serviceConfig(ackMode, queueConfig, 1L), "client".equals(ackMode));
    }

    private MapValue<String, Object> serviceConfig(String ackMode, MapValue<String, Object> queueConfig,
                                                   Long prefetchCount) {
        MapValue<String, Object> serviceConfig = module.createRecordValue("RabbitMQServiceConfig");
        serviceConfig.put("queueConfig", queueConfig);
        serviceConfig.put("ackMode", ackMode);
        // When null, prefetchCount stays unset, so the service falls back to the listener's
        // prefetch, as the last prefetch test expects.
        if (prefetchCount != null) {
            serviceConfig.put("prefetchCount", prefetchCount);
        }
        return serviceConfig;
    }

    /**
     * A service as a compiled program makes it: an object whose type carries the ServiceConfig
     * annotation, with an onMessage resource that takes a few milliseconds, records the text and,
     * when asked, acks.
     */
    private ObjectValue service(MapValue<String, Object> serviceConfig, boolean acks) {
        BObjectType serviceType = new BObjectType(uniqueName("OrderService"), new BPackage("test", "orders", ""), 0);
        if (serviceConfig != null) {
            // The annotation data is keyed first by type name, then by the annotation's qualified
            // name, and processAnnotations attaches it to serviceType for the listener to read.
            MapValue<String, Object> annotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            annotations.put("ballerina/rabbitmq:ServiceConfig", serviceConfig);
            MapValue<String, Object> annotationData = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            annotationData.put(serviceType.getName(), annotations);
            AnnotationUtils.processAnnotations(annotationData, serviceType);
        }
        // funcName is ignored, so every call is handled as onMessage with the Message as its first
        // argument.
        return new AbstractObjectValue(serviceType) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                ObjectValue message = (ObjectValue) args[0];
                try {
                    // Handling each message slowly leaves deliveries still outstanding when a stop
                    // is called.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                received.add((String) message.call(strand, "getTextContent"));
                // The ack result, null or an error, becomes the resource's return value.
                return acks ? message.call(strand, "basicAck", false, false) : null;
            }

            // The service has no fields: reads give null and writes are dropped.
            @Override
            public Object get(String fieldName) {
                return null;
            }

            @Override
            public void set(String fieldName, Object value) {
            }
        };
    }

    private void publish(String text) {
        assertNull(call(publisher, "basicPublish", text, true, queue, true, null, false, null, false));
    }

    @Test
    void startedListenerDeliversToTheServiceInOrderUntilStopped() throws Exception {
        // The listener is built from a config, with its other two optional arguments absent.
        ObjectValue listener = newObject("Listener", connectionConfig(), true, null, false, null, false);
        ObjectValue service = service("client");
        assertNull(call(listener, "__attach", service, true, null, false));
        assertNull(call(listener, "__start"));

        publish("first");
        publish("second");
        assertEquals("first", received.poll(10, TimeUnit.SECONDS));
        assertEquals("second", received.poll(10, TimeUnit.SECONDS));
        // both were acknowledged by the service, so the queue is empty
        Thread.sleep(200);
        // The pause above lets the broker process both acks, and basicGet on the then empty queue
        // returns an error.
        assertModuleError(call(publisher, "basicGet", queue, true, "auto", true));

        // Detaching cancels the service's consumer, so the next message is not delivered and stays
        // in the queue for basicGet.
        assertNull(call(listener, "__detach", service, true));
        publish("after detach");
        assertNull(received.poll(1, TimeUnit.SECONDS));
        ObjectValue left = assertInstanceOf(ObjectValue.class, call(publisher, "basicGet", queue, true, "auto", true));
        assertEquals("after detach", call(left, "getTextContent"));

        ObjectValue listenerChannel = (ObjectValue) call(listener, "getChannel");
        ObjectValue listenerConnection = (ObjectValue) call(listenerChannel, "getConnection");
        // A listener built from a config owns its connection, and a graceful stop closes it.
        assertNull(call(listener, "__gracefulStop"));
        assertTrue((Boolean) call(listenerConnection, "isClosed"));
    }

    @Test
    void listenerOnAConnectionWithPrefetchAbortsImmediately() throws Exception {
        ObjectValue ownConnection = newObject("Connection", connectionConfig(), true);
        // Prefetch 5 is given here, and the connection passed in is still closed by the immediate
        // stop.
        ObjectValue listener = newObject("Listener", ownConnection, true, 5L, true, null, false);
        assertNull(call(listener, "__attach", service("auto"), true, null, false));
        assertNull(call(listener, "__start"));
        publish("auto acked");
        assertEquals("auto acked", received.poll(10, TimeUnit.SECONDS));

        assertNull(call(listener, "__immediateStop"));
        assertTrue((Boolean) call(ownConnection, "isClosed"));
    }

    @Test
    void gracefulStopHandsOnWhatWasAlreadyDelivered() throws Exception {
        for (int i = 0; i < 20; i++) {
            publish("order " + i);
        }
        ObjectValue listener = newObject("Listener", connectionConfig(), true, null, false, null, false);
        ObjectValue service = service(serviceConfig("auto", queueConfig, null), false);
        assertNull(call(listener, "__attach", service, true, null, false));
        assertNull(call(listener, "__start"));
        assertEquals("order 0", received.poll(10, TimeUnit.SECONDS));
        // Checking the count right after gracefulStop returns shows that the stop waited until the
        // remaining 19 deliveries were handed to the service.
        assertNull(call(listener, "__gracefulStop"));
        // in auto-ack mode the broker let go of all 20 at delivery
        assertEquals(19, received.size());
    }

    @Test
    void aServiceWithoutItsOwnPrefetchGetsTheListenersNotAnotherServices() throws Exception {
        // The listener's prefetch is 2, while the first service sets its own prefetch of 1.
        ObjectValue listener = newObject("Listener", connectionConfig(), true, 2L, true, null, false);
        assertNull(call(listener, "__attach", service("client"), true, null, false));
        MapValue<String, Object> otherQueue = queueConfig(uniqueName("unacked"));
        // This service never acks, so at most its prefetch count of deliveries reach it. Two
        // arriving and a third not arriving shows it got the listener's 2, not the other service's
        // 1.
        ObjectValue unacking = service(serviceConfig("client", otherQueue, null), false);
        assertNull(call(listener, "__attach", unacking, true, null, false));
        assertNull(call(listener, "__start"));
        for (int i = 0; i < 3; i++) {
            assertNull(call(publisher, "basicPublish", "unacked " + i, true, otherQueue.get("queueName"), true, null,
                    false, null, false));
        }
        assertEquals("unacked 0", received.poll(10, TimeUnit.SECONDS));
        assertEquals("unacked 1", received.poll(10, TimeUnit.SECONDS));
        assertNull(received.poll(500, TimeUnit.MILLISECONDS));
        assertNull(call(listener, "__gracefulStop"));
    }

    @Test
    void attachAndStartErrorsAreReturnedAndStopStillClosesTheConnection() {
        ObjectValue listener = newObject("Listener", connectionConfig(), true, null, false, null, false);
        // A service without the ServiceConfig annotation is refused at attach.
        assertModuleError(call(listener, "__attach", service(null), true, null, false));
        // the queue exists and is not durable, so the broker refuses to declare it durable
        MapValue<String, Object> durable = queueConfig(queue);
        durable.put("durable", true);
        durable.put("autoDelete", false);
        // Attach accepts the conflicting queue config, and the broker refuses the durable
        // declaration only when the listener starts.
        assertNull(call(listener, "__attach", service(serviceConfig("auto", durable, null), false), true, null, false));
        assertModuleError(call(listener, "__start"));

        ObjectValue listenerChannel = (ObjectValue) call(listener, "getChannel");
        ObjectValue listenerConnection = (ObjectValue) call(listenerChannel, "getConnection");
        // The stop result is not checked, since the point is that the connection closes even after
        // a failed start.
        call(listener, "__gracefulStop");
        assertTrue((Boolean) call(listenerConnection, "isClosed"));
    }

    @Test
    void qosTheBrokerRefusesIsAnErrorFromSetQosSettings() {
        ObjectValue listener = newObject("Listener", connectionConfig(), true, null, false, null, false);
        // Prefetch count 10 is given and prefetch size is absent.
        assertNull(call(listener, "setQosSettings", 10L, true, null, false));
        // RabbitMQ does not implement a prefetch size
        assertModuleError(call(listener, "setQosSettings", null, false, 1024L, true));
    }
}
