package org.ballerinalang.messaging.rabbitmq.util;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.ShutdownSignalException;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Native side of Listener: services attached to a listener consume from the queue their
 * ServiceConfig names, and each delivery goes to the service's onMessage resource.
 */
public class ListenerUtils {
    private static final String SERVICE_CONFIG = "ballerina/rabbitmq:ServiceConfig";
    /**
     * Keyed weakly by the listener object, so a state goes away once its listener is unreachable.
     * The synchronized wrapper makes computeIfAbsent atomic across threads.
     */
    private static final Map<ObjectValue, ListenerState> LISTENERS = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * What one listener holds: its channel, its own prefetch limits, for each attached service its
     * ServiceConfig and, once started, its consumer tag, and for each consumer tag a latch that
     * opens once the consumer has handled its last delivery.
     */
    private static final class ListenerState {
        private Channel channel;
        private Object prefetchCount;
        private Object prefetchSize;
        /**
         * Insertion order is kept, so start consumes for services in the order they were attached.
         */
        private final Map<ObjectValue, MapValue<String, Object>> services = new LinkedHashMap<>();
        private final Map<ObjectValue, String> consumerTags = new LinkedHashMap<>();
        private final Map<String, CountDownLatch> consumersDone = new HashMap<>();
    }

    public static void init(ObjectValue listener, Channel channel) {
        // The state may already exist from setQosSettings, which runs first and keeps its stored
        // limits.
        state(listener).channel = channel;
    }

    /**
     * Applies the prefetch limits to the listener's channel, which it reaches through its Channel
     * object because this runs before init. Nothing is done when both are nil.
     */
    public static Object setQosSettings(Object prefetchCount, Object prefetchSize, ObjectValue listener) {
        // Both nil leaves the channel and any limits stored earlier unchanged.
        if (prefetchCount == null && prefetchSize == null) {
            return null;
        }
        ObjectValue channelObject = (ObjectValue) listener.get("amqpChannel");
        Channel channel = (Channel) ((HandleValue) channelObject.get("amqpChannel")).getValue();
        try {
            // The limits are stored only after the broker accepts them, so a failed call keeps the
            // earlier ones.
            applyQos(channel, prefetchCount, prefetchSize);
            ListenerState state = state(listener);
            state.prefetchCount = prefetchCount;
            state.prefetchSize = prefetchSize;
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while setting the QoS settings", e);
        }
    }

    /**
     * Attaches a service; its type must carry the ServiceConfig annotation.
     */
    public static Object registerListener(ObjectValue listener, ObjectValue service) {
        MapValue<String, Object> serviceConfig = (MapValue<String, Object>) service.getType().getAnnotation(SERVICE_CONFIG);
        if (serviceConfig == null) {
            return RabbitMQUtils.createError("The service " + service.getType().getName()
                    + " has no ServiceConfig annotation");
        }
        // Attaching a service again replaces its ServiceConfig. A service that already consumes
        // keeps its old settings, since start skips it.
        state(listener).services.put(service, serviceConfig);
        return null;
    }

    /**
     * Starts consuming for each attached service that is not consuming yet.
     */
    public static Object start(ObjectValue listener) {
        ListenerState state = state(listener);
        try {
            for (Map.Entry<ObjectValue, MapValue<String, Object>> service : state.services.entrySet()) {
                // Services that already consume are skipped, so start can run again after more
                // services attach.
                if (!state.consumerTags.containsKey(service.getKey())) {
                    // queueDeclare returns its failure instead of throwing it. The first failure
                    // ends start, and services handled before it stay consuming.
                    Object declared = ChannelUtils.queueDeclare(service.getValue().get("queueConfig"), state.channel);
                    if (declared instanceof ErrorValue) {
                        return declared;
                    }
                    state.consumerTags.put(service.getKey(), consume(state, service.getKey(), service.getValue()));
                }
            }
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while starting the listener", e);
        }
    }

    public static Object detach(ObjectValue listener, ObjectValue service) {
        ListenerState state = state(listener);
        state.services.remove(service);
        // The service leaves both maps before the cancel, so even when the cancel fails, start
        // will not consume for it again.
        String consumerTag = state.consumerTags.remove(service);
        try {
            if (consumerTag != null) {
                state.channel.basicCancel(consumerTag);
            }
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while detaching the service", e);
        }
    }

    /**
     * Graceful stop: cancels the consumers and waits until each has handled the deliveries it
     * already has, then closes the channel and its connection. When that fails, the connection is
     * aborted, so that it does not stay open.
     */
    public static Object stop(ObjectValue listener) {
        ListenerState state = state(listener);
        try {
            for (String consumerTag : state.consumerTags.values()) {
                state.channel.basicCancel(consumerTag);
                // The wait has no timeout. It ends when the broker confirms the cancel or when the
                // channel shuts down.
                state.consumersDone.get(consumerTag).await();
            }
            // The tags are cleared only after every wait, and the loop stops at the first failure.
            state.consumerTags.clear();
            state.channel.close();
            state.channel.getConnection().close();
            return null;
        } catch (Exception e) {
            // An abort discards its own failures, so the error returned is the one from the
            // cancel, wait or close.
            state.channel.getConnection().abort();
            return RabbitMQUtils.createError("Error occurred while stopping the listener", e);
        }
    }

    public static Object abortConnection(ObjectValue listener) {
        state(listener).channel.getConnection().abort();
        return null;
    }

    private static ListenerState state(ObjectValue listener) {
        // Every entry point creates the state on first use, so init, setQosSettings and
        // registerListener can run in any order.
        return LISTENERS.computeIfAbsent(listener, key -> new ListenerState());
    }

    private static void applyQos(Channel channel, Object prefetchCount, Object prefetchSize) throws IOException {
        // The client takes the size before the count, and 0 means no limit. With global false the
        // limits bind each consumer started later on this channel, not the ones already running.
        channel.basicQos(prefetchSize == null ? 0 : ((Long) prefetchSize).intValue(),
                prefetchCount == null ? 0 : ((Long) prefetchCount).intValue(), false);
    }

    /**
     * Consumes from the service's queue with its prefetch limits, or else the listener's, and its
     * ack mode, and returns the consumer tag.
     */
    private static String consume(ListenerState state, ObjectValue service, MapValue<String, Object> serviceConfig)
            throws IOException {
        Channel channel = state.channel;
        Object prefetchCount = serviceConfig.get("prefetchCount");
        Object prefetchSize = serviceConfig.get("prefetchSize");
        // Each limit comes from the service, or else from the listener. For example, a service
        // prefetchCount of 10 with no prefetchSize uses 10 and the listener's size. This must run
        // before basicConsume to reach this consumer.
        applyQos(channel, prefetchCount != null ? prefetchCount : state.prefetchCount,
                prefetchSize != null ? prefetchSize : state.prefetchSize);
        CountDownLatch done = new CountDownLatch(1);
        // Any ackMode other than "client", nil included, means the broker treats a message as
        // acked when it delivers it.
        boolean autoAck = !"client".equals(serviceConfig.get("ackMode"));
        String queueName = (String) ((MapValue<String, Object>) serviceConfig.get("queueConfig")).get("queueName");
        String consumerTag = channel.basicConsume(queueName, autoAck, new DefaultConsumer(channel) {
            @Override
            public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties,
                                       byte[] body) {
                // The client hands one channel's deliveries to this method one at a time and in
                // order.
                dispatch(service, RabbitMQUtils.createMessage(channel, envelope.getDeliveryTag(), properties, body,
                        autoAck));
            }

            @Override
            public void handleCancelOk(String consumerTag) {
                // The latch opens on a confirmed cancel or on a shutdown, so stop's wait also ends
                // when the channel closes.
                done.countDown();
            }

            @Override
            public void handleShutdownSignal(String consumerTag, ShutdownSignalException signal) {
                done.countDown();
            }
        });
        state.consumersDone.put(consumerTag, done);
        return consumerTag;
    }

    /**
     * Calls the service's onMessage resource with the message on a new strand, and logs a panic
     * or an error it returns.
     */
    private static void dispatch(ObjectValue service, ObjectValue message) {
        Scheduler scheduler = new Scheduler(false);
        // The lambda reads the strand from args[0], the one slot of this array.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                args -> service.call((Strand) args[0], "onMessage", message, true), null, false), null, BTypes.typeNull);
        scheduler.start();
        // A panic wins over a returned error. A nil or any other result logs nothing.
        Throwable failure = future.panic != null ? future.panic
                : future.result instanceof ErrorValue ? (ErrorValue) future.result : null;
        if (failure != null) {
            RuntimeUtils.silentlyLogBadSad(failure);
        }
    }
}
