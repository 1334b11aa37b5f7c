package org.ballerinalang.messaging.rabbitmq.util;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import ballerina.rabbitmq.___init;

/**
 * Values of this module built by the natives: its error and the Message of a delivery.
 */
final class RabbitMQUtils {
    /**
     * The tests compare error reasons against this exact string.
     */
    static final String ERROR_REASON = "{ballerina/rabbitmq}Error";

    private RabbitMQUtils() {
    }

    /**
     * An error of the module's type, with a Detail record whose message says what failed and why.
     */
    static ErrorValue createError(String message) {
        MapValue<String, Object> detail = moduleValues().createRecordValue("Detail");
        detail.put("message", message);
        return new ErrorValue(___init.$type$Error, ERROR_REASON, detail);
    }

    /**
     * The client reports a refusal by the broker as an IOException whose cause holds the reason.
     */
    static ErrorValue createError(String whatFailed, Exception failure) {
        // A message of the exception's own is preferred. The cause is used only when that message
        // is null, e.g. an IOException with no message wrapping the broker's refusal. When both
        // are null the text ends in ": null".
        Throwable why = failure.getMessage() == null && failure.getCause() != null ? failure.getCause() : failure;
        return createError(whatFailed + ": " + why.getMessage());
    }

    /**
     * The close code to send, the client's default (200, success) when it is nil.
     */
    static int closeCode(Object closeCode) {
        // A Ballerina int arrives as a Long. intValue keeps only the low 32 bits of a value
        // outside the int range.
        return closeCode == null ? AMQP.REPLY_SUCCESS : ((Long) closeCode).intValue();
    }

    /**
     * The close message to send, the client's default ("OK") when it is nil.
     */
    static String closeMessage(Object closeMessage) {
        return closeMessage == null ? "OK" : (String) closeMessage;
    }

    /**
     * A Message object holding one delivery: its channel, content, tag and properties, not yet
     * acknowledged.
     */
    static ObjectValue createMessage(Channel channel, long deliveryTag, AMQP.BasicProperties amqpProperties,
                                     byte[] body, boolean autoAck) {
        ObjectValue message = moduleValues().createObjectValue("Message", null, null, null, new Object[0]);
        message.set("amqpChannel", new HandleValue(channel));
        message.set("messageContent", new ArrayValueImpl(body));
        message.set("deliveryTag", deliveryTag);
        MapValue<String, Object> properties = moduleValues().createRecordValue("BasicProperties");
        // Properties absent from the delivery come back from these getters as null and become nil
        // fields.
        properties.put("replyTo", amqpProperties.getReplyTo());
        properties.put("contentType", amqpProperties.getContentType());
        properties.put("contentEncoding", amqpProperties.getContentEncoding());
        properties.put("correlationId", amqpProperties.getCorrelationId());
        message.set("properties", properties);
        // These two fields are what checkSettlement reads. A fresh delivery starts unsettled, and
        // an auto-ack delivery refuses every later ack or nack.
        message.set("ackStatus", false);
        message.set("autoAck", autoAck);
        return message;
    }

    private static ValueCreator moduleValues() {
        return ValueCreator.getValueCreator("ballerina", "rabbitmq", "");
    }
}
