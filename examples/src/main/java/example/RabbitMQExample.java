/*
 * Plays the host program's part: what a compiled program and its runtime would do with this
 * module. It runs the module init on the stand-in scheduler (as ___init.main does), creates records
 * and objects through the module's value creator, and then, against the broker named by
 * RABBITMQ_HOST, RABBITMQ_PORT, RABBITMQ_USERNAME and RABBITMQ_PASSWORD (default localhost:5672,
 * guest/guest), publishes and reads back messages and runs a service on a Listener.
 */
package example;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import ballerina.rabbitmq.___init;

public class RabbitMQExample {
    static final String EXCHANGE = "example.exchange";
    static final String QUEUE = "example.orders";
    static final String ROUTING_KEY = "orders";

    /**
     * One scheduler serves module init, object creation and every call, because call() builds each
     * Strand on it.
     */
    static final Scheduler scheduler = new Scheduler(false);

    public static void main(String[] args) throws Exception {
        // 1. Module init on the scheduler, as ___init.main does.
        FutureValue init = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // The init function runs only once the scheduler is started, so init.panic is read after
        // start. A failed init stops the program before any broker work.
        scheduler.start();
        if (init.panic != null) {
            throw new IllegalStateException("module init failed", init.panic);
        }
        // The value creator is looked up only after init has succeeded, so a failed init never
        // reaches record creation.
        ValueCreator module = ValueCreator.getValueCreator("ballerina", "rabbitmq", "");

        // 2. Connection and Channel; exchange and queue, bound by the routing key.
        MapValue<String, Object> connectionConfig = module.createRecordValue("ConnectionConfiguration");
        connectionConfig.put("host", env("RABBITMQ_HOST", "localhost"));
        // Ballerina ints are Java longs, hence parseLong. A non-numeric RABBITMQ_PORT throws
        // NumberFormatException here.
        connectionConfig.put("port", Long.parseLong(env("RABBITMQ_PORT", "5672")));
        connectionConfig.put("username", env("RABBITMQ_USERNAME", "guest"));
        connectionConfig.put("password", env("RABBITMQ_PASSWORD", "guest"));
        // Constructor and method arguments alternate value and was-supplied flag; true marks the
        // value as given.
        ObjectValue connection = module.createObjectValue("Connection", scheduler, null, null,
                new Object[]{connectionConfig, true});
        // Passing the Connection object makes Channel.__init reuse it instead of building a second
        // connection.
        ObjectValue channel = module.createObjectValue("Channel", scheduler, null, null,
                new Object[]{connection, true});

        MapValue<String, Object> exchangeConfig = module.createRecordValue("ExchangeConfiguration");
        exchangeConfig.put("exchangeName", EXCHANGE);
        MapValue<String, Object> queueConfig = module.createRecordValue("QueueConfiguration");
        queueConfig.put("queueName", QUEUE);
        // With autoDelete the broker may drop the queue once its last consumer goes away, for
        // example when the listener stops, before step 5 deletes it.
        queueConfig.put("autoDelete", false);
        // The exchange and the queue must exist before queueBind, and the binding must exist
        // before any publish, or the broker has no queue to route the messages to.
        call(channel, "exchangeDeclare", exchangeConfig, true);
        call(channel, "queueDeclare", queueConfig, true);
        call(channel, "queueBind", QUEUE, true, EXCHANGE, true, ROUTING_KEY, true);
        call(channel, "queuePurge", QUEUE, true); // drops anything an earlier, failed run left
        System.out.println("declared exchange " + EXCHANGE + " and queue " + QUEUE + ", bound by " + ROUTING_KEY);

        // 3. A text message with properties, a JSON message and an int message, each read back.
        MapValue<String, Object> properties = module.createRecordValue("BasicProperties");
        properties.put("contentType", "text/plain");
        properties.put("correlationId", "order-1");
        publish(channel, "Hello", properties);
        ObjectValue message = get(channel);
        MapValue<?, ?> received = (MapValue<?, ?>) call(message, "getProperties");
        System.out.println("text: " + call(message, "getTextContent")
                + " (correlationId=" + received.get("correlationId") + ")");
        // The message was fetched in client ack mode, so it is acked here. The false flag omits
        // the argument, and the method's default applies.
        call(message, "basicAck", false, false);

        MapValueImpl<String, Object> order = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        order.put("item", "book");
        // JSON ints are longs, so 2L rather than 2.
        order.put("quantity", 2L);
        publish(channel, order, null);
        message = get(channel);
        System.out.println("json: " + JSONUtils.toJSONString(call(message, "getJSONContent")));
        call(message, "basicAck", false, false);

        publish(channel, 42L, null);
        message = get(channel);
        System.out.println("int: " + call(message, "getIntContent"));
        call(message, "basicAck", false, false);

        // 4. A service with a ServiceConfig annotation, attached to a Listener that has its own
        //    connection (a graceful stop closes the listener's channel and connection).
        BObjectType serviceType = new BObjectType("OrderService", new BPackage("example", "orders", ""), 0);
        MapValue<String, Object> serviceConfig = module.createRecordValue("RabbitMQServiceConfig");
        serviceConfig.put("queueConfig", queueConfig);
        MapValueImpl<String, Object> serviceAnnotations = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        serviceAnnotations.put("ballerina/rabbitmq:ServiceConfig", serviceConfig);
        MapValueImpl<String, Object> annotationMap = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        // The outer key matches the type name given to BObjectType above. The config's queueConfig
        // names the same queue the channel publishes to.
        annotationMap.put("OrderService", serviceAnnotations);
        AnnotationUtils.processAnnotations(annotationMap, serviceType);

        // The count of 2 matches the two publishes below, and each onMessage call counts down
        // once.
        CountDownLatch delivered = new CountDownLatch(2);
        // Only onMessage is implemented. The service has no fields, so get returns null and set
        // drops its value.
        ObjectValue service = new AbstractObjectValue(serviceType) {
            @Override
            public Object call(Strand strand, String name, Object... callArgs) {
                if (!"onMessage".equals(name)) {
                    throw new IllegalArgumentException("No such method: " + name);
                }
                ObjectValue delivery = (ObjectValue) callArgs[0];
                System.out.println("onMessage: " + delivery.call(strand, "getTextContent"));
                delivered.countDown();
                return null;
            }

            @Override
            public Object get(String fieldName) {
                return null;
            }

            @Override
            public void set(String fieldName, Object value) {
            }
        };

        // Only the configuration is supplied; the two trailing pairs are omitted.
        ObjectValue listener = module.createObjectValue("Listener", scheduler, null, null,
                new Object[]{connectionConfig, true, null, false, null, false});
        call(listener, "__attach", service, true, null, false);
        call(listener, "__start");
        publish(channel, "first order", null);
        publish(channel, "second order", null);
        // A timeout throws before cleanup and leaves the queue behind. The queuePurge in step 2
        // empties it on the next run.
        if (!delivered.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the service did not receive both messages");
        }
        call(listener, "__gracefulStop");
        System.out.println("listener stopped");

        // 5. Clean up so that a rerun starts afresh, then close the channel and connection.
        call(channel, "queueDelete", QUEUE, true, false, false, false, false);
        call(channel, "exchangeDelete", EXCHANGE, true);
        call(channel, "close", null, false, null, false);
        call(connection, "close", null, false, null, false, null, false);
        System.out.println("channel and connection closed");
        // System.exit ends the JVM even if threads started by the scheduler are still alive.
        System.exit(0);
    }

    /**
     * The properties flag is set only for non-null properties, so null takes the method's nil
     * default.
     */
    static void publish(ObjectValue channel, Object content, MapValue<String, Object> properties) {
        call(channel, "basicPublish", content, true, ROUTING_KEY, true, EXCHANGE, true,
                properties, properties != null);
    }

    /** Takes the next message off the queue in "client" ack mode. */
    static ObjectValue get(ObjectValue channel) {
        // In client mode the message stays unacknowledged until basicAck, and every caller here
        // acks it.
        return (ObjectValue) call(channel, "basicGet", QUEUE, true, "client", true);
    }

    /** Calls a method on a new strand; an error value the method returns is thrown. */
    static Object call(ObjectValue object, String method, Object... args) {
        // Each call gets a new Strand on the shared scheduler. ErrorValue is unchecked, so a
        // returned error surfaces as an exception.
        Object result = object.call(new Strand(scheduler), method, args);
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return result;
    }

    static String env(String name, String defaultValue) {
        // Only an unset variable takes the default; a variable that is set but empty is used as it
        // is.
        return System.getenv().getOrDefault(name, defaultValue);
    }
}
