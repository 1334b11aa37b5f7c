/*
 * Settles a delivered message and reads its byte content as text, int, float, JSON or XML. Each
 * method returns its value or null, or a module error from RabbitMQUtils.createError instead of
 * throwing. basicAck and basicNack first ask checkSettlement whether the message may still be
 * settled, using the auto-ack and ack-status flags the caller passes in, and only then call the
 * client channel. Each content getter goes through decode, so content that is not UTF-8 fails in
 * every getter, not only the text one.
 */
package org.ballerinalang.messaging.rabbitmq.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import com.rabbitmq.client.Channel;

import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * Native side of Message: acknowledgement and reading the content as a given kind of value.
 */
public class MessageUtils {

    /**
     * With multiple set, the broker acknowledges every outstanding delivery on this channel up to
     * deliveryTag, not just this one.
     */
    public static Object basicAck(Channel channel, int deliveryTag, boolean multiple, boolean autoAck,
                                  boolean ackStatus) {
        Object refusal = checkSettlement(autoAck, ackStatus);
        if (refusal != null) {
            return refusal;
        }
        try {
            channel.basicAck(deliveryTag, multiple);
            return null;
        } catch (Exception e) {
            // Client failures, such as a closed channel, become an error whose message ends with
            // the client's reason.
            return RabbitMQUtils.createError("Error occurred while acknowledging the message", e);
        }
    }

    public static Object basicNack(Channel channel, int deliveryTag, boolean autoAck, boolean ackStatus,
                                   boolean multiple, boolean requeue) {
        Object refusal = checkSettlement(autoAck, ackStatus);
        if (refusal != null) {
            return refusal;
        }
        try {
            // With requeue false the broker does not put the message back on the queue.
            channel.basicNack(deliveryTag, multiple, requeue);
            return null;
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while rejecting the message", e);
        }
    }

    /**
     * The content as a string; an error when it is not UTF-8 text.
     */
    public static Object getTextContent(ArrayValue messageContent) {
        try {
            return decode(messageContent);
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while retrieving the text content of the message", e);
        }
    }

    public static Object getIntContent(ArrayValue messageContent) {
        try {
            // "42" gives 42L, while "abc" or a number outside the long range throws
            // NumberFormatException, which is caught below.
            return Long.parseLong(decode(messageContent));
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while retrieving the int content of the message", e);
        }
    }

    public static Object getFloatContent(ArrayValue messageContent) {
        try {
            return Double.parseDouble(decode(messageContent));
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while retrieving the float content of the message", e);
        }
    }

    public static Object getJSONContent(ArrayValue messageContent) {
        try {
            return JSONUtils.parse(decode(messageContent));
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while retrieving the json content of the message", e);
        }
    }

    public static Object getXMLContent(ArrayValue messageContent) {
        try {
            return new XMLValue(decode(messageContent));
        } catch (Exception e) {
            return RabbitMQUtils.createError("Error occurred while retrieving the xml content of the message", e);
        }
    }

    /**
     * A message settles once: not when the broker settled it on delivery (auto-ack), and not
     * twice.
     */
    private static Object checkSettlement(boolean autoAck, boolean ackStatus) {
        // Auto-ack is checked first, so an auto-acked message reports that reason even though its
        // ack status is false.
        if (autoAck) {
            return RabbitMQUtils.createError("The message was received in auto-ack mode and cannot be acknowledged");
        }
        if (ackStatus) {
            return RabbitMQUtils.createError("The message has already been acknowledged or rejected");
        }
        return null;
    }

    private static String decode(ArrayValue messageContent) throws Exception {
        // A decoder from newDecoder reports malformed bytes as an exception instead of replacing
        // them, so invalid content becomes an error rather than text with replacement characters.
        return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(messageContent.getBytes())).toString();
    }
}
