/*
 * Checks the module's generated code in three ways. It runs the generated ___init class as the
 * main class of a separate JVM and expects exit code 0. It reads default field values from records
 * created by name through the inherited module. It casts values to a union of the module's Error
 * type and nil and checks which ones pass.
 */
package ballerina.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

class ModuleTest extends BrokerTestBase {

    @Test
    void mainRunsInitStartAndStopAndExitsZero() throws Exception {
        // Uses the running JVM's own java binary and this test's class path. Error output is
        // merged into standard output, so the single stream read below holds everything the child
        // printed.
        Process main = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "ballerina.rabbitmq.___init")
                .redirectErrorStream(true).start();
        // waitFor returns false if the child has not exited within 60 seconds, so a hang fails the
        // test instead of blocking it.
        assertTrue(main.waitFor(60, TimeUnit.SECONDS));
        // The child's combined output is the failure message, so a nonzero exit shows what it
        // printed.
        assertEquals(0, main.exitValue(), new String(main.getInputStream().readAllBytes()));
    }

    @Test
    void recordsCreatedByNameCarryTheirDefaults() {
        // Ballerina ints reach Java as Long, so the expected value must be 5672L; an Integer 5672
        // would not be equal.
        assertEquals(5672L, module.createRecordValue("ConnectionConfiguration").get("port"));
        MapValue<String, Object> queueConfig = module.createRecordValue("QueueConfiguration");
        assertEquals(false, queueConfig.get("durable"));
        assertEquals(false, queueConfig.get("exclusive"));
        assertEquals(true, queueConfig.get("autoDelete"));
        assertEquals("direct", module.createRecordValue("ExchangeConfiguration").get("exchangeType"));
        assertEquals("auto", module.createRecordValue("RabbitMQServiceConfig").get("ackMode"));
    }

    @Test
    void onlyModuleErrorsAndNilPassTheCastToErrorOrNil() {
        BType errorOrNil = new BUnionType(new BType[]{___init.$type$Error, BTypes.typeNull}, 5);
        // An error built on the module's own Error type, with a Detail record as its detail map.
        ErrorValue moduleError = new ErrorValue(___init.$type$Error, "{ballerina/rabbitmq}Error",
                module.createRecordValue("Detail"));
        // assertSame shows that a successful cast returns the very same instance.
        assertSame(moduleError, TypeChecker.checkCast(moduleError, errorOrNil));
        assertEquals(null, TypeChecker.checkCast(null, errorOrNil));

        // An interop error carries the runtime's generic error type, not the module's Error, so
        // the cast rejects it by throwing an ErrorValue, just as it rejects a plain string.
        ErrorValue otherError = BallerinaErrors.createInteropError(new IllegalStateException("boom"));
        assertThrows(ErrorValue.class, () -> TypeChecker.checkCast(otherError, errorOrNil));
        assertThrows(ErrorValue.class, () -> TypeChecker.checkCast("text", errorOrNil));
    }
}
