/*
 * Wraps one AMQP channel of the RabbitMQ Java client for the Ballerina Channel object. Each public
 * method takes the Java Channel as its last argument, makes one client call, and maps Ballerina
 * values (records as MapValue, byte arrays as ArrayValue) to the client's Java types. Apart from
 * createChannel, which throws, and getConnection, which has no try, a failure does not leave a
 * method as an exception: the catch turns it into an error value from RabbitMQUtils.createError
 * that keeps the cause. No state is kept between calls, so order matters only as the broker
 * requires, such as declaring a queue and an exchange before binding them.
 */
package org.ballerinalang.messaging.rabbitmq.util;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.GetResponse;

import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

import ballerina.rabbitmq.$value$Connection;
import ballerina.rabbitmq.___init;

/**
 * Native side of Channel: each call runs one AMQP operation and returns nil, a result, or an error
 * value that says what failed.
 */
public class ChannelUtils {

    /**
     * Opens a channel on the connection. A failure is thrown, because the wrapper only takes a
     * channel.
     */
    public static Channel createChannel(Connection connection) {
        try {
            // The client returns null rather than throwing when every channel number on the
            // connection is in use, so the null check is what turns that case into an error.
            Channel channel = connection.createChannel();
            if (channel == null) {
                throw RabbitMQUtils.createError("Error occurred while creating the channel: no channel number is free");
            }
            return channel;
        } catch (Exception e) {
            throw RabbitMQUtils.createError("Error occurred while creating the channel", e);
        }
    }

    /**
     * Declares the queue of a QueueConfiguration and returns nil, or with nil declares a
     * server-named queue and returns its name.
     */
    public static Object queueDeclare(Object queueConfig, Channel channel) {
        try {
            if (queueConfig == null) {
                return channel.queueDeclare().getQueue();
            }
            // A non-nil config is read as a QueueConfiguration map; durable, exclusive and
            // autoDelete are unboxed into the client's boolean parameters, so a nil one fails here
            // with a NullPointerException that the catch returns as an error.
            MapValue<String, Object> config = (MapValue<String, Object>) queueConfig;
            channel.queueDeclare((String) config.get("queueName"), (Boolean) config.get("durable"),
                    (Boolean) config.get("exclusive"), (Boolean) config.get("autoDelete"),
                    toArguments(config.get("arguments")));
            // Unlike the nil case, a named queue returns nil, not its name.
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while declaring the queue", e);
        }
    }

    public static Object exchangeDeclare(MapValue<String, Object> config, Channel channel) {
        try {
            // Redeclaring an existing exchange with the same settings succeeds; the broker rejects
            // one with different settings, which the client raises as an exception and this method
            // returns as an error.
            channel.exchangeDeclare((String) config.get("exchangeName"), (String) config.get("exchangeType"),
                    (Boolean) config.get("durable"), (Boolean) config.get("autoDelete"),
                    toArguments(config.get("arguments")));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while declaring the exchange", e);
        }
    }

    public static Object queueBind(String queueName, String exchangeName, String bindingKey, Channel channel) {
        try {
            // The binding key is matched against routing keys as the exchange type defines, for
            // example by exact match on a direct exchange.
            channel.queueBind(queueName, exchangeName, bindingKey);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while binding the queue", e);
        }
    }

    /**
     * Publishes the content as bytes: a string as UTF-8, a byte[] as it is, an int, float, byte or
     * boolean as its text, xml as its text, and a map or other json as JSON text.
     */
    public static Object basicPublish(Object messageContent, String routingKey, String exchangeName,
                                      Object properties, Channel channel) {
        try {
            byte[] body;
            if (messageContent instanceof String) {
                body = ((String) messageContent).getBytes(StandardCharsets.UTF_8);
            } else if (messageContent instanceof ArrayValue && ((ArrayValue) messageContent).getBytes() != null) {
                body = ((ArrayValue) messageContent).getBytes();
            } else if (messageContent instanceof Number || messageContent instanceof Boolean
                    || messageContent instanceof XMLValue) {
                // An int 42 becomes the bytes of the text "42", and true becomes the bytes of
                // "true".
                body = messageContent.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                body = JSONUtils.toJSONString(messageContent).getBytes(StandardCharsets.UTF_8);
            }
            // Without properties the client publishes with null BasicProperties; a field left nil
            // in the map leaves that property unset, and only these four properties are copied.
            AMQP.BasicProperties amqpProperties = null;
            if (properties != null) {
                MapValue<String, Object> props = (MapValue<String, Object>) properties;
                amqpProperties = new AMQP.BasicProperties.Builder()
                        .replyTo((String) props.get("replyTo"))
                        .contentType((String) props.get("contentType"))
                        .contentEncoding((String) props.get("contentEncoding"))
                        .correlationId((String) props.get("correlationId"))
                        .build();
            }
            // The client takes the exchange first and the routing key second, the reverse of this
            // method's parameter order.
            channel.basicPublish(exchangeName, routingKey, amqpProperties, body);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while publishing the message", e);
        }
    }

    public static Object queueDelete(String queueName, boolean ifUnused, boolean ifEmpty, Channel channel) {
        try {
            // With ifUnused or ifEmpty set, the broker refuses to delete a queue that has
            // consumers or messages, and that refusal comes back as an error value.
            channel.queueDelete(queueName, ifUnused, ifEmpty);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while deleting the queue", e);
        }
    }

    public static Object exchangeDelete(String exchangeName, Channel channel) {
        try {
            channel.exchangeDelete(exchangeName);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while deleting the exchange", e);
        }
    }

    public static Object queuePurge(String queueName, Channel channel) {
        try {
            // Purging removes only messages waiting in the queue; messages already delivered and
            // not yet acknowledged stay.
            channel.queuePurge(queueName);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while purging the queue", e);
        }
    }

    /**
     * Closes the channel; a nil code or message takes the client's default.
     */
    public static Object close(Object closeCode, Object closeMessage, Channel channel) {
        try {
            channel.close(RabbitMQUtils.closeCode(closeCode), RabbitMQUtils.closeMessage(closeMessage));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while closing the channel", e);
        }
    }

    public static Object abort(Object closeCode, Object closeMessage, Channel channel) {
        try {
            // The client discards exceptions raised while aborting, so an error here can come from
            // converting the code or message.
            channel.abort(RabbitMQUtils.closeCode(closeCode), RabbitMQUtils.closeMessage(closeMessage));
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while aborting the channel", e);
        }
    }

    /**
     * A Connection object of this module that holds the channel's connection.
     */
    public static Object getConnection(Channel channel) {
        // Each call builds a new Connection object around the same client connection, so two calls
        // give distinct objects that share one AMQP connection.
        ObjectValue connection = new $value$Connection((BObjectType) ___init.$type$Connection);
        connection.set("amqpConnection", new HandleValue(channel.getConnection()));
        return connection;
    }

    /**
     * Takes one message off the queue, or returns an error when the queue has none.
     */
    public static Object basicGet(String queueName, boolean autoAck, Channel channel) {
        try {
            GetResponse response = channel.basicGet(queueName, autoAck);
            // The client's basicGet returns null when the queue is empty, which is reported as an
            // error rather than as nil.
            if (response == null) {
                return RabbitMQUtils.createError("No messages are found in the queue " + queueName);
            }
            // The message is built with this channel, its delivery tag and autoAck, since a
            // delivery tag has meaning only on the channel that received it.
            return RabbitMQUtils.createMessage(channel, response.getEnvelope().getDeliveryTag(),
                    response.getProps(), response.getBody(), autoAck);
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while retrieving the message", e);
        }
    }

    private static Map<String, Object> toArguments(Object arguments) {
        // Copies the Ballerina map into a plain HashMap for the client's arguments table; nil
        // stays null, which the client takes as no arguments.
        return arguments == null ? null : new HashMap<>((Map<String, Object>) arguments);
    }
}
