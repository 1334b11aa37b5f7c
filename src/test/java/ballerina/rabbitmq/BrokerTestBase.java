package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;

/**
 * Does the host program's part for the tests: runs the module init on the scheduler, as main does,
 * and creates values through the module's value creator. The broker is RABBITMQ_HOST and
 * RABBITMQ_PORT, by default localhost:5672, with the user RABBITMQ_USERNAME and RABBITMQ_PASSWORD,
 * by default guest/guest.
 */
abstract class BrokerTestBase {
    static final String HOST = System.getenv().getOrDefault("RABBITMQ_HOST", "localhost");
    /**
     * The port is a long because the record field is a Ballerina int. The TLS proxy narrows it to
     * int for a plain socket.
     */
    static final long PORT = Long.parseLong(System.getenv().getOrDefault("RABBITMQ_PORT", "5672"));

    static ValueCreator module;

    @BeforeAll
    static void initModule() {
        // Module init runs once per JVM. Later test classes find the value creator already
        // registered and skip it.
        if (ValueCreator.getValueCreator("ballerina", "rabbitmq", "") == null) {
            Scheduler scheduler = new Scheduler(false);
            FutureValue init = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
            scheduler.start();
            // A panic in init fails the whole class here instead of at the first value created.
            assertNull(init.panic);
        }
        module = ValueCreator.getValueCreator("ballerina", "rabbitmq", "");
    }

    static MapValue<String, Object> connectionConfig() {
        MapValue<String, Object> config = module.createRecordValue("ConnectionConfiguration");
        config.put("host", HOST);
        config.put("port", PORT);
        config.put("username", System.getenv().getOrDefault("RABBITMQ_USERNAME", "guest"));
        config.put("password", System.getenv().getOrDefault("RABBITMQ_PASSWORD", "guest"));
        return config;
    }

    static ObjectValue newObject(String typeName, Object... args) {
        // Each object and call gets a fresh scheduler, so no state is shared between calls through
        // it.
        return module.createObjectValue(typeName, new Scheduler(false), null, null, args);
    }

    static Object call(ObjectValue object, String function, Object... args) {
        return object.call(new Strand(new Scheduler(false)), function, args);
    }

    static String uniqueName(String prefix) {
        // Random suffixes keep queues and type names from colliding with leftovers on a shared
        // broker.
        return prefix + "-" + UUID.randomUUID();
    }

    static MapValue<String, Object> queueConfig(String queueName) {
        MapValue<String, Object> config = module.createRecordValue("QueueConfiguration");
        config.put("queueName", queueName);
        return config;
    }

    /**
     * Asserts that a result is an error of the module's type and returns its detail message.
     */
    static String assertModuleError(Object result) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        assertEquals("{ballerina/rabbitmq}Error", error.getReason());
        // The detail message is returned so that callers can check what it names.
        return (String) error.getDetails().get("message");
    }
}
