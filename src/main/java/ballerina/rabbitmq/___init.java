/*
 * Sets up the ballerina/rabbitmq module on the Ballerina JVM runtime. It builds the module's type
 * descriptors, registers a factory for its records and objects, and drives module init, start and
 * stop. main runs $moduleInit and then $moduleStart, each on a fresh strand from one scheduler;
 * both walk the dependency modules in a fixed order and end with this module's own __init_ or
 * __start_ body. ballerina_rabbitmq__init_ first calls $currentModuleInit, which builds every type
 * through $createTypes and only then registers this class as value creator; it then collects
 * annotation maps into the shared $annotation_data and applies them to each type. The step
 * functions keep a numeric state and can push a frame onto $strand.frames so a later call pops it
 * and resumes at the same step, while $moduleStop runs the stop functions in the reverse of the
 * init order.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ___init extends org.ballerinalang.jvm.values.ValueCreator {
    /**
     * Type descriptors shared by the whole module. Each holds null until $createTypeInstances
     * assigns it, and its fields and functions are filled only by the matching $populate$type$
     * method. Anything that reads them, such as the two factory methods below, therefore depends
     * on $createTypes having run first.
     */
    public static org.ballerinalang.jvm.types.BType $type$Channel;

    public static org.ballerinalang.jvm.types.BType $type$Connection;

    public static org.ballerinalang.jvm.types.BType $type$Listener;

    public static org.ballerinalang.jvm.types.BType $type$RabbitMQServiceConfig;

    public static org.ballerinalang.jvm.types.BType $type$Message;

    public static org.ballerinalang.jvm.types.BType $type$BasicProperties;

    public static org.ballerinalang.jvm.types.BType $type$QueueConfiguration;

    public static org.ballerinalang.jvm.types.BType $type$ExchangeConfiguration;

    public static org.ballerinalang.jvm.types.BType $type$ConnectionConfiguration;

    public static org.ballerinalang.jvm.types.BType $type$SecureSocket;

    public static org.ballerinalang.jvm.types.BType $type$Detail;

    public static org.ballerinalang.jvm.types.BType $type$Error;

    /**
     * Shared annotation map keyed by "Type.method" strings. It stays null until
     * ballerina_rabbitmq__init_ replaces it with a fresh map<any>. The stores and the
     * processAnnotations calls in that method both go through this static field rather than
     * through the local annotationData.
     */
    public static MapValue $annotation_data = null;

    /**
     * Assigned during module init from ballerina.java's createNull on the init strand, and null
     * until that step of ballerina_rabbitmq__init_ has completed without yielding.
     */
    public static HandleValue JAVA_NULL;

    public static Object DIRECT_EXCHANGE = null;

    public static Object FANOUT_EXCHANGE = null;

    public static Object TOPIC_EXCHANGE = null;

    public static Object AUTO_ACK = null;

    public static Object CLIENT_ACK = null;

    public static Object RABBITMQ_ERROR = null;

    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record value from its type name. Seven names are accepted: ConnectionConfiguration,
     * ExchangeConfiguration, QueueConfiguration, BasicProperties, RabbitMQServiceConfig,
     * SecureSocket and Detail. Object names such as Channel or Message, and the error name Error,
     * fall to the default branch and throw. Each branch wraps the matching record descriptor in
     * its value class and returns the value once that class's static $init has run on it.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {

            case "ConnectionConfiguration": {
                $value$ConnectionConfiguration value = new $value$ConnectionConfiguration<java.lang.String, java.lang.Object>($type$ConnectionConfiguration);
                // $init gets a new Strand constructed with null, because this method receives no
                // caller strand to pass on. The other record branches repeat the same
                // construct-then-$init pattern with their own value class and type field.
                $value$ConnectionConfiguration.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }

            case "ExchangeConfiguration": {
                $value$ExchangeConfiguration value = new $value$ExchangeConfiguration<java.lang.String, java.lang.Object>($type$ExchangeConfiguration);
                $value$ExchangeConfiguration.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }

            case "QueueConfiguration": {
                $value$QueueConfiguration value = new $value$QueueConfiguration<java.lang.String, java.lang.Object>($type$QueueConfiguration);
                $value$QueueConfiguration.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }

            case "BasicProperties": {
                $value$BasicProperties value = new $value$BasicProperties<java.lang.String, java.lang.Object>($type$BasicProperties);
                $value$BasicProperties.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }

            case "RabbitMQServiceConfig": {
                $value$RabbitMQServiceConfig value = new $value$RabbitMQServiceConfig<java.lang.String, java.lang.Object>($type$RabbitMQServiceConfig);
                $value$RabbitMQServiceConfig.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }

            case "SecureSocket": {
                $value$SecureSocket value = new $value$SecureSocket<java.lang.String, java.lang.Object>($type$SecureSocket);
                $value$SecureSocket.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }

            case "Detail": {
                // Detail values are built the same way, from the one record type in this module
                // that has a rest field type (anydata) set in $populate$type$Detail.
                $value$Detail value = new $value$Detail<java.lang.String, java.lang.Object>($type$Detail);
                $value$Detail.$init(new org.ballerinalang.jvm.scheduling.Strand(null), value);
                return value;
                
            }
            
            // Any other name raises BLangRuntimeException, and the message appends the requested
            // name. For example, asking for "Channel" here gives "No such field or method:
            // Channel", because that name is only handled by createObjectValue.
            default: {
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + typeName);
            }
        }
    }

    /**
     * Builds one of the four module objects (Channel, Message, Connection or Listener) and runs
     * its $__init$ function with the given args on a new strand. That strand is built from the
     * supplied scheduler, calling strand and strand holder, so the initializer runs under $callee.
     * A failed initializer reaches the caller as a thrown ErrorValue rather than as the object.
     */
    public ObjectValue createObjectValue(String typeName, org.ballerinalang.jvm.scheduling.Scheduler $scheduler, org.ballerinalang.jvm.scheduling.Strand $callee, java.util.Map $strandHolder, java.lang.Object[] args) {
        switch (typeName) {

            case "Channel": {
                // The cast to BObjectType relies on $createTypeInstances having stored a
                // BObjectType in $type$Channel; before that the field is null.
                ObjectValue bObject = new $value$Channel((org.ballerinalang.jvm.types.BObjectType)$type$Channel);
                // A strand is created per call and $__init$ is invoked by name with the raw args
                // array. The array has to match the initializer signature set in
                // $populate$type$Channel: one ConnectionConfiguration or Connection.
                java.lang.Object strandReturnValue = bObject.call(new org.ballerinalang.jvm.scheduling.Strand($scheduler, $callee, $strandHolder), "$__init$", args);
                // Only an ErrorValue result counts as failure; any other return value, null
                // included, lets the new object be returned.
                if (strandReturnValue instanceof ErrorValue) {
                    throw (ErrorValue)strandReturnValue;
                }
                return bObject;
                
            }

            // Message is populated with only a $__init$ entry, which has an empty parameter list,
            // and with no __init entry, unlike the other three objects handled here.
            case "Message": {
                ObjectValue bObject = new $value$Message((org.ballerinalang.jvm.types.BObjectType)$type$Message);
                java.lang.Object strandReturnValue = bObject.call(new org.ballerinalang.jvm.scheduling.Strand($scheduler, $callee, $strandHolder), "$__init$", args);
                if (strandReturnValue instanceof ErrorValue) {
                    throw (ErrorValue)strandReturnValue;
                }
                return bObject;
                
            }

            // Connection's initializer takes only a ConnectionConfiguration, unlike Channel and
            // Listener, which also accept an existing Connection.
            case "Connection": {
                ObjectValue bObject = new $value$Connection((org.ballerinalang.jvm.types.BObjectType)$type$Connection);
                java.lang.Object strandReturnValue = bObject.call(new org.ballerinalang.jvm.scheduling.Strand($scheduler, $callee, $strandHolder), "$__init$", args);
                if (strandReturnValue instanceof ErrorValue) {
                    throw (ErrorValue)strandReturnValue;
                }
                return bObject;
                
            }

            // Listener's initializer takes the connection source plus two optional ints, so args
            // carries three entries in that order.
            case "Listener": {
                ObjectValue bObject = new $value$Listener((org.ballerinalang.jvm.types.BObjectType)$type$Listener);
                java.lang.Object strandReturnValue = bObject.call(new org.ballerinalang.jvm.scheduling.Strand($scheduler, $callee, $strandHolder), "$__init$", args);
                if (strandReturnValue instanceof ErrorValue) {
                    throw (ErrorValue)strandReturnValue;
                }
                return bObject;
                
            }
            
            // Record names such as QueueConfiguration also land here, because this switch lists
            // only object names.
            default: {
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + typeName);
            }
        }
    }

    /**
     * Entry point. It checks the Java version, loads configuration from args, starts listeners and
     * registers a shutdown hook, then runs module init and module start in turn. A panic in either
     * phase goes to handleRuntimeErrors, and main returns before stopListeners and exit. Otherwise
     * each phase's result goes to handleRuntimeReturnValues, and the process exits with status 0.
     */
    public static void main(String[] args) {
        // The version string passed here is what the running JVM is checked against, before any
        // module code runs.
        org.ballerinalang.jvm.util.CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");

        // Configuration from the command-line args is loaded before listeners start and before
        // init is scheduled, so what it sets is in place for both.
        org.ballerinalang.jvm.launch.LaunchUtils.initConfigurations(args);
        org.ballerinalang.jvm.launch.LaunchUtils.startListeners(false);

        // The hook is registered before init runs, so it is already installed even when init
        // panics and main returns early.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        
        // One scheduler serves both phases; the start phase below reuses this same $scheduler
        // reference.
        org.ballerinalang.jvm.scheduling.Scheduler $scheduler = new org.ballerinalang.jvm.scheduling.Scheduler(false);
        org.ballerinalang.jvm.values.FutureValue futureValue;
        // Schedules $moduleInit through its adapter, with a one-slot argument array and typeAny as
        // the expected return type. The returned future carries the strand, the result and any
        // panic of the run.
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, org.ballerinalang.jvm.types.BTypes.typeAny);
        // The new strand gets a 100-slot frame stack, and each function suspended by a yield takes
        // one slot. For example, $moduleInit suspended inside ballerina_rabbitmq__init_ uses two
        // slots, so nesting deeper than 100 would run past the array.
        futureValue.strand.frames = new Object[100];
        // start is reached through the future's strand, whose scheduler is $scheduler. The panic
        // and result fields are read right after it returns.
        futureValue.strand.scheduler.start();
        
        // A panic skips the start phase, stopListeners and the exit call; main simply returns
        // after handleRuntimeErrors.
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            return;
        }
        
        // handleRuntimeReturnValues receives whatever $moduleInit returned, which includes an
        // error value handed back by a dependency whose init failed.
        org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
        // The start phase mirrors the init phase: a fresh strand and frame stack from the same
        // scheduler, this time running $moduleStart.
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, org.ballerinalang.jvm.types.BTypes.typeAny);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            return;
        }
        
        org.ballerinalang.jvm.util.RuntimeUtils.handleRuntimeReturnValues(futureValue.result);

        // Reached only when neither phase panicked. Listeners are stopped with the same false
        // argument they were started with, and then exit(0) ends the JVM.
        org.ballerinalang.jvm.launch.LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapts the scheduler's Object[] calling form to a static step function. It reads args[0] as
     * the running Strand, so that slot must hold it when the function is invoked, and it returns
     * the step function's result unchanged.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Same adapter shape for the start phase scheduled by main.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Stop adapters used by $moduleStop, one per module, all in the same shape; this one targets
     * this module's own stop body.
     */
    public static Object $lambda$ballerina_rabbitmq__stop_(Object[] args) {
        return ballerina_rabbitmq__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    /**
     * The remaining adapters forward to the stop function in each dependency module's ___init
     * class.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_time__stop_(Object[] args) {
        return ballerina.time.___init.ballerina_time__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    public static Object $lambda$ballerina_crypto__stop_(Object[] args) {
        return ballerina.crypto.___init.ballerina_crypto__stop_((org.ballerinalang.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Creates every type descriptor of the module before any of them is filled in. The populate
     * methods refer to each other's types; for example, Channel's initializer signature uses
     * $type$ConnectionConfiguration. All instances must therefore exist before $createTypes starts
     * populating them.
     */
    public static void $createTypeInstances() {

        // Each descriptor gets its own BPackage instance built from the same org and module name.
        $type$Channel = new org.ballerinalang.jvm.types.BObjectType("Channel", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 131073);
        $type$Connection = new org.ballerinalang.jvm.types.BObjectType("Connection", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1);
        $type$Listener = new org.ballerinalang.jvm.types.BObjectType("Listener", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1);
        // Record types take a name, a package and further arguments. Detail is the only record
        // passed false for the boolean, and it is also the only record whose populate method gives
        // it a rest field type.
        $type$RabbitMQServiceConfig = new org.ballerinalang.jvm.types.BRecordType("RabbitMQServiceConfig", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, true, 0);
        $type$Message = new org.ballerinalang.jvm.types.BObjectType("Message", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 131073);
        $type$BasicProperties = new org.ballerinalang.jvm.types.BRecordType("BasicProperties", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, true, 6);
        $type$QueueConfiguration = new org.ballerinalang.jvm.types.BRecordType("QueueConfiguration", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, true, 0);
        $type$ExchangeConfiguration = new org.ballerinalang.jvm.types.BRecordType("ExchangeConfiguration", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, true, 0);
        $type$ConnectionConfiguration = new org.ballerinalang.jvm.types.BRecordType("ConnectionConfiguration", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, true, 6);
        $type$SecureSocket = new org.ballerinalang.jvm.types.BRecordType("SecureSocket", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, true, 6);
        $type$Detail = new org.ballerinalang.jvm.types.BRecordType("Detail", new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", ""), 1, false, 6);

        
        // The Error type is built from a package and a finite reason type whose one member is the
        // string "{ballerina/rabbitmq}Error", kept in a LinkedHashSet. Its detail type is attached
        // only later, by $populate$type$Error, so between the two calls $type$Error has no link to
        // Detail.
        org.ballerinalang.jvm.types.BPackage bp = new org.ballerinalang.jvm.types.BPackage("ballerina", "rabbitmq", "");
        java.util.Set<java.lang.Object> values = new java.util.LinkedHashSet<>();
        values.add("{ballerina/rabbitmq}Error");
        $type$Error = new org.ballerinalang.jvm.types.BErrorType("Error",bp, 
            new org.ballerinalang.jvm.types.BFiniteType("$anonType$5", values, 6));
    }

    /**
     * Fills the Channel object type: one field, the $__init$ and __init signatures, and twelve
     * attached functions with their parameter and return types. Several signatures use
     * $type$Error, $type$QueueConfiguration and other types, which already exist because
     * $createTypeInstances ran first.
     */
    public static void $populate$type$Channel() {

        org.ballerinalang.jvm.types.BObjectType objectType = ((org.ballerinalang.jvm.types.BObjectType)$type$Channel);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> bFields = new java.util.LinkedHashMap<>();
        // amqpChannel is typed handle here, as in Message. Listener's field of the same name is
        // typed as a Channel object instead.
        bFields.put("amqpChannel", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeHandle, "amqpChannel", 0));
        objectType.setFields(bFields);

        // Both the $__init$ and __init entries take one argument of
        // ConnectionConfiguration|Connection and return nil. A Channel is therefore initialised
        // from either a configuration record or a Connection object.
        objectType.setGeneratedInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "$__init$", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$ConnectionConfiguration, $type$Connection}, 0)}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        objectType.setInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "__init", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$ConnectionConfiguration, $type$Connection}, 0)}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        // Most functions return Error|(). The exceptions are queueDeclare, which returns
        // string|Error|(); basicGet, which returns Message|Error; getConnection, which returns
        // Connection|Error; and getChannel, which returns a bare handle. basicPublish takes the
        // message as a union of int, float, byte, boolean, string, map<any>, xml, json and byte[],
        // followed by two strings and an optional BasicProperties. basicGet takes a string and an
        // ack mode limited to "auto" or "client".
        objectType.setAttachedFunctions(new org.ballerinalang.jvm.types.AttachedFunction[] {
            new org.ballerinalang.jvm.types.AttachedFunction(
                "queueDeclare", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$QueueConfiguration, org.ballerinalang.jvm.types.BTypes.typeNull}, 1)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, $type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "exchangeDeclare", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{$type$ExchangeConfiguration}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "queueBind", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeString}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "basicPublish", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeFloat, org.ballerinalang.jvm.types.BTypes.typeByte, org.ballerinalang.jvm.types.BTypes.typeBoolean, org.ballerinalang.jvm.types.BTypes.typeString, new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny), org.ballerinalang.jvm.types.BTypes.typeXML, org.ballerinalang.jvm.types.BTypes.typeJSON, new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1)}, 1), org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeString, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$BasicProperties, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "queueDelete", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeBoolean, org.ballerinalang.jvm.types.BTypes.typeBoolean}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "exchangeDelete", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "queuePurge", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "basicGet", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BFiniteType("$anonType$3", new java.util.LinkedHashSet<java.lang.Object>() {{ add("auto"); }}, 6), new org.ballerinalang.jvm.types.BFiniteType("$anonType$4", new java.util.LinkedHashSet<java.lang.Object>() {{ add("client"); }}, 6)}, 6)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Message, $type$Error}, 0)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getConnection", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Connection, $type$Error}, 0)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "close", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "abortChannel", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getChannel", ((org.ballerinalang.jvm.types.BObjectType)$type$Channel), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeHandle), 8)
        });
    }

    /**
     * Fills the Connection object type: a handle field named amqpConnection, initializers that
     * accept only a ConnectionConfiguration, and three attached functions.
     */
    public static void $populate$type$Connection() {

        org.ballerinalang.jvm.types.BObjectType objectType = ((org.ballerinalang.jvm.types.BObjectType)$type$Connection);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> bFields = new java.util.LinkedHashMap<>();
        bFields.put("amqpConnection", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeHandle, "amqpConnection", 0));
        objectType.setFields(bFields);

        objectType.setGeneratedInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "$__init$", ((org.ballerinalang.jvm.types.BObjectType)$type$Connection), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{$type$ConnectionConfiguration}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        objectType.setInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "__init", ((org.ballerinalang.jvm.types.BObjectType)$type$Connection), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{$type$ConnectionConfiguration}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        // close and abortConnection both take three optional arguments (int?, string?, int?),
        // whereas Channel's close takes two. close returns Error|(), abortConnection returns nil
        // only, and isClosed returns boolean.
        objectType.setAttachedFunctions(new org.ballerinalang.jvm.types.AttachedFunction[] {
            new org.ballerinalang.jvm.types.AttachedFunction(
                "close", ((org.ballerinalang.jvm.types.BObjectType)$type$Connection), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "abortConnection", ((org.ballerinalang.jvm.types.BObjectType)$type$Connection), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "isClosed", ((org.ballerinalang.jvm.types.BObjectType)$type$Connection), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeBoolean), 9)
        });
    }

    /**
     * Fills the Listener object type. Its one field holds a Channel object rather than a handle,
     * so a Listener reaches the handle through that Channel.
     */
    public static void $populate$type$Listener() {

        org.ballerinalang.jvm.types.BObjectType objectType = ((org.ballerinalang.jvm.types.BObjectType)$type$Listener);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> bFields = new java.util.LinkedHashMap<>();
        bFields.put("amqpChannel", new org.ballerinalang.jvm.types.BField($type$Channel, "amqpChannel", 1024));
        objectType.setFields(bFields);

        // Initializers take the connection source plus two optional ints, the same shape as the
        // two optional ints of setQosSettings below.
        objectType.setGeneratedInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "$__init$", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$ConnectionConfiguration, $type$Connection}, 0), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        objectType.setInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "__init", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$ConnectionConfiguration, $type$Connection}, 0), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        // __attach, __start, __detach, __gracefulStop and __immediateStop all return the general
        // error|() from BTypes.typeError, not this module's $type$Error. __attach and __detach
        // take any service value, and getChannel returns the Channel type.
        objectType.setAttachedFunctions(new org.ballerinalang.jvm.types.AttachedFunction[] {
            new org.ballerinalang.jvm.types.AttachedFunction(
                "__attach", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeAnyService, new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "__start", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "__detach", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeAnyService}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "__gracefulStop", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "__immediateStop", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getChannel", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    $type$Channel), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "setQosSettings", ((org.ballerinalang.jvm.types.BObjectType)$type$Listener), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7)}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 1032)
        });
    }

    /**
     * Fills RabbitMQServiceConfig with queueConfig, ackMode, prefetchCount and prefetchSize; the
     * LinkedHashMap keeps that insertion order.
     */
    public static void $populate$type$RabbitMQServiceConfig() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$RabbitMQServiceConfig);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("queueConfig", new org.ballerinalang.jvm.types.BField($type$QueueConfiguration, "queueConfig", 257));
        // ackMode allows only "auto" or "client". This union of two single-value finite types is
        // built here as new objects, separate from the equal union in basicGet's signature.
        fields.put("ackMode", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BFiniteType("$anonType$3", new java.util.LinkedHashSet<java.lang.Object>() {{ add("auto"); }}, 6), new org.ballerinalang.jvm.types.BFiniteType("$anonType$4", new java.util.LinkedHashSet<java.lang.Object>() {{ add("client"); }}, 6)}, 6), "ackMode", 1));
        fields.put("prefetchCount", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeInt, "prefetchCount", 8193));
        fields.put("prefetchSize", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeInt, "prefetchSize", 8193));
        recordType.setFields(fields);
        // A null restFieldType leaves the record with no rest field type, as in every record here
        // except Detail.
        recordType.restFieldType = null;
    }

    /**
     * Fills the Message object type with six fields and ten attached functions.
     */
    public static void $populate$type$Message() {

        org.ballerinalang.jvm.types.BObjectType objectType = ((org.ballerinalang.jvm.types.BObjectType)$type$Message);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> bFields = new java.util.LinkedHashMap<>();
        bFields.put("amqpChannel", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeHandle, "amqpChannel", 0));
        // messageContent is a byte array, deliveryTag an int, properties an optional
        // BasicProperties, and ackStatus and autoAck are booleans. getDeliveryTag returns int like
        // deliveryTag, and getByteArrayContent returns byte[] like messageContent.
        bFields.put("messageContent", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1), "messageContent", 1024));
        bFields.put("deliveryTag", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeInt, "deliveryTag", 1024));
        bFields.put("properties", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$BasicProperties, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "properties", 1024));
        bFields.put("ackStatus", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "ackStatus", 1024));
        bFields.put("autoAck", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "autoAck", 1024));
        objectType.setFields(bFields);

        // Only the $__init$ entry is set, with no parameters; no __init entry is registered for
        // Message.
        objectType.setGeneratedInitializer(new org.ballerinalang.jvm.types.AttachedFunction(
            "$__init$", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeNull), 9));
        // basicAck takes one boolean and basicNack takes two. getByteArrayContent is the only
        // content getter with no error arm. The text, float, int, JSON and XML getters pair their
        // value type with $type$Error, and getProperties returns BasicProperties|Error.
        objectType.setAttachedFunctions(new org.ballerinalang.jvm.types.AttachedFunction[] {
            new org.ballerinalang.jvm.types.AttachedFunction(
                "basicAck", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeBoolean}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "basicNack", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeBoolean, org.ballerinalang.jvm.types.BTypes.typeBoolean}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$Error, org.ballerinalang.jvm.types.BTypes.typeNull}, 5)), 65545),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getDeliveryTag", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    org.ballerinalang.jvm.types.BTypes.typeInt), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getProperties", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$BasicProperties, $type$Error}, 4)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getTextContent", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, $type$Error}, 4)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getFloatContent", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeFloat, $type$Error}, 4)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getIntContent", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, $type$Error}, 4)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getByteArrayContent", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getJSONContent", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeJSON, $type$Error}, 5)), 9),
            new org.ballerinalang.jvm.types.AttachedFunction(
                "getXMLContent", ((org.ballerinalang.jvm.types.BObjectType)$type$Message), new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[]{}, null, 
                    new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeXML, $type$Error}, 4)), 9)
        });
    }

    /**
     * Fills BasicProperties with four optional strings: replyTo, contentType, contentEncoding and
     * correlationId.
     */
    public static void $populate$type$BasicProperties() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$BasicProperties);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("replyTo", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "replyTo", 257));
        fields.put("contentType", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "contentType", 1));
        fields.put("contentEncoding", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "contentEncoding", 1));
        fields.put("correlationId", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "correlationId", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Fills QueueConfiguration with a queueName string, three booleans and an optional arguments
     * map of any.
     */
    public static void $populate$type$QueueConfiguration() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$QueueConfiguration);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("queueName", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeString, "queueName", 257));
        fields.put("durable", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "durable", 1));
        fields.put("exclusive", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "exclusive", 1));
        fields.put("autoDelete", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "autoDelete", 1));
        // arguments accepts either a map<any> or nil.
        fields.put("arguments", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny), org.ballerinalang.jvm.types.BTypes.typeNull}, 1), "arguments", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Fills ExchangeConfiguration with exchangeName, exchangeType, two booleans and an optional
     * arguments map.
     */
    public static void $populate$type$ExchangeConfiguration() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$ExchangeConfiguration);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("exchangeName", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeString, "exchangeName", 257));
        // exchangeType is a finite type named ExchangeType with the four strings "direct",
        // "fanout", "topic" and "headers"; any other string falls outside the type.
        fields.put("exchangeType", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BFiniteType("ExchangeType", new java.util.LinkedHashSet<java.lang.Object>() {{ add("direct"); add("fanout"); add("topic"); add("headers"); }}, 6), "exchangeType", 1));
        fields.put("durable", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "durable", 1));
        fields.put("autoDelete", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "autoDelete", 1));
        fields.put("arguments", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny), org.ballerinalang.jvm.types.BTypes.typeNull}, 1), "arguments", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Fills ConnectionConfiguration with a host string and port int, optional username and
     * password, four optional int timing values and an optional SecureSocket. It is the argument
     * type of the Connection initializer and one arm of the Channel and Listener initializers.
     */
    public static void $populate$type$ConnectionConfiguration() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$ConnectionConfiguration);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("host", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeString, "host", 257));
        fields.put("port", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeInt, "port", 1));
        fields.put("username", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "username", 1));
        fields.put("password", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "password", 1));
        fields.put("connectionTimeoutInMillis", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "connectionTimeoutInMillis", 1));
        fields.put("handshakeTimeoutMillis", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "handshakeTimeoutMillis", 1));
        fields.put("shutdownTimeoutInMillis", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "shutdownTimeoutInMillis", 1));
        fields.put("heartbeatInSeconds", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "heartbeatInSeconds", 1));
        // secureSocket refers to $type$SecureSocket, which exists at this point even though
        // $populate$type$SecureSocket runs after this method.
        fields.put("secureSocket", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{$type$SecureSocket, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "secureSocket", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * SecureSocket uses ballerina.crypto's TrustStore and KeyStore types. $moduleInit calls
     * ballerina.crypto's init step before this module's own step, and this module builds its types
     * inside that own step.
     */
    public static void $populate$type$SecureSocket() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$SecureSocket);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        // Both store fields are optional, so nil is accepted for either.
        fields.put("trustStore", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{ballerina.crypto.___init.$type$TrustStore, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "trustStore", 1));
        fields.put("keyStore", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{ballerina.crypto.___init.$type$KeyStore, org.ballerinalang.jvm.types.BTypes.typeNull}, 7), "keyStore", 1));
        fields.put("tlsVersion", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeString, "tlsVersion", 1));
        fields.put("verifyHostname", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeBoolean, "verifyHostname", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Detail has a message string and an error-typed cause, and its anydata rest field type lets
     * further anydata entries sit in the record.
     */
    public static void $populate$type$Detail() {

        org.ballerinalang.jvm.types.BRecordType recordType = ((org.ballerinalang.jvm.types.BRecordType)$type$Detail);
        java.util.Map<String, org.ballerinalang.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("message", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeString, "message", 257));
        fields.put("cause", new org.ballerinalang.jvm.types.BField(org.ballerinalang.jvm.types.BTypes.typeError, "cause", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = org.ballerinalang.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Links $type$Error to $type$Detail. This runs last in $createTypes, after Detail's fields are
     * set.
     */
    public static void $populate$type$Error() {
        ((org.ballerinalang.jvm.types.BErrorType)$type$Error).setDetailType($type$Detail);
    }

    /**
     * Runs in two phases in a fixed order: create every descriptor, then populate each one.
     * Listener, for instance, is populated before ConnectionConfiguration even though its
     * initializer signature uses that record type; at that point only the created instance is
     * referenced.
     */
    public static void $createTypes() {

        $createTypeInstances();
        $populate$type$Channel();
        $populate$type$Connection();
        $populate$type$Listener();
        $populate$type$RabbitMQServiceConfig();
        $populate$type$Message();
        $populate$type$BasicProperties();
        $populate$type$QueueConfiguration();
        $populate$type$ExchangeConfiguration();
        $populate$type$ConnectionConfiguration();
        $populate$type$SecureSocket();
        $populate$type$Detail();
        $populate$type$Error();
    }

    /**
     * Builds all types, then registers a new ___init as the value creator for ballerina/rabbitmq.
     * Any createRecordValue or createObjectValue call that arrives through that registration
     * therefore finds the type fields filled. It does not touch $strand and returns null.
     */
    public static java.lang.Object $currentModuleInit(org.ballerinalang.jvm.scheduling.Strand $strand) {

        $createTypes();
        
        // Registration comes after $createTypes, so the factory cannot be reached while the type
        // fields are still null or unpopulated.
        addValueCreator("ballerina", "rabbitmq", "", new ___init());
        return null;
    }

    /**
     * Runs each module's stop function on one new scheduler, starting with this module and then
     * its dependencies in the exact reverse of $moduleInit's order, ending with lang_annotations.
     * A panic in one stop is passed to silentlyLogBadSad, and the following stop functions are
     * still scheduled.
     */
    public static void $moduleStop() {

        // This scheduler is separate from the one main creates and is built with different
        // constructor arguments.
        org.ballerinalang.jvm.scheduling.Scheduler $scheduler = new org.ballerinalang.jvm.scheduling.Scheduler(1, false);
        org.ballerinalang.jvm.values.FutureValue futureValue;
        // Each stop is scheduled with typeNull as its expected return type and gets its own
        // 100-slot frame stack. start is called on it before the next stop is scheduled.
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_rabbitmq__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        // The panic is only logged; no return follows, so one failing stop does not cut off the
        // rest.
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        // Dependencies follow in reverse init order: crypto, time and java, then the lang modules
        // from boolean back to annotations.
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_crypto__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_time__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_java__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
        // lang_annotations is stopped last, mirroring its place as the first module initialised in
        // $moduleInit.
        futureValue = $scheduler.scheduleFunction(new Object[1], new org.ballerinalang.jvm.values.FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, org.ballerinalang.jvm.types.BTypes.typeNull);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(futureValue.panic);
        }
    }

    /**
     * Module init body for ballerina/rabbitmq, written as a resumable state machine. States 1 and
     * 3 to 11 each wrap one call that may yield: type building with value-creator registration,
     * JAVA_NULL creation, then eight annotation functions whose maps are stored in
     * $annotation_data. After the switch, the map is applied to each module type and result, null
     * on this path, is returned. On a yield the method leaves through the suspend label, saves its
     * locals and state in a frame and returns.
     */
    public static java.lang.Object ballerina_rabbitmq__init_(org.ballerinalang.jvm.scheduling.Strand $strand) {
        // Cancellation is checked first, before any saved frame is popped or any step runs.
        if ($strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        MapValue annotationData = null;

        MapValue basicPublishAnnot = null;

        MapValue getDeliveryTagAnnot = null;

        MapValue getTextContentAnnot = null;

        MapValue getFloatContentAnnot = null;

        MapValue getIntContentAnnot = null;

        MapValue getByteArrayContentAnnot = null;

        MapValue getJSONContentAnnot = null;

        MapValue getXMLContentAnnot = null;

        Object result = null;

        // state 0 means a fresh call; a non-zero value can only come from a popped frame.
        int state = 0;
        // Frames are pushed innermost first as a yield unwinds, so on resume each function pops
        // its own frame before calling the step it was suspended in. For example, with $moduleInit
        // suspended inside this method, frames[1] belongs to $moduleInit and frames[0] to this
        // method, and resumeIndex goes from 2 to 1 to 0.
        if ($strand.resumeIndex > 0) {
            // The slot numbers read here must match those written when the frame is saved below.
            // Numbers 2-5, 7-9, 11-13 and others are not used by either side.
            ballerina_rabbitmq__init_Frame frame = (ballerina_rabbitmq__init_Frame)$strand.frames[--$strand.resumeIndex];
            result = frame._0;
            annotationData = frame._1;
            basicPublishAnnot = frame._6;
            getDeliveryTagAnnot = frame._10;
            getTextContentAnnot = frame._14;
            getFloatContentAnnot = frame._18;
            getIntContentAnnot = frame._22;
            getByteArrayContentAnnot = frame._26;
            getJSONContentAnnot = frame._30;
            getXMLContentAnnot = frame._34;
            state = frame.state;
        }

        // leaving this block means the strand yielded and the frame has to be saved
        suspend: {
            // Cases fall through on purpose. A fresh call starting at 0 runs every step in order,
            // and a resumed call re-enters at the saved step and runs the rest.
            switch (state) {
                case 0:
                case 1:
                    // state is set before each call so that a yield inside the call saves this
                    // step, and the same call is made again on resume.
                    state = 1;
                    $currentModuleInit($strand);
                    // isYielded is checked right after each call. Breaking out of suspend skips
                    // the remaining steps and the annotation processing, and goes to the frame
                    // save.
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // Case 2 makes no call that can yield and does not set state. Each time it
                    // runs, a fresh map<any> is made.
                    annotationData = new org.ballerinalang.jvm.values.MapValueImpl(new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny));
                    // The static field must be set before the annotation steps, because
                    // handleMapStore writes into $annotation_data, which starts as null.
                    $annotation_data = annotationData;
                case 3:
                    state = 3;
                    // JAVA_NULL comes from ballerina.java's createNull on this strand. A yield
                    // here leaves it unassigned until the resumed call repeats the step.
                    JAVA_NULL = ballerina.java.ballerina_values_to_Java.createNull($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    // The map for Channel.basicPublish is fetched and stored only after the yield
                    // check passes. A yield causes the fetch to be repeated on resume instead of
                    // reusing the saved basicPublishAnnot.
                    basicPublishAnnot = channel.$annot_func$1($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    // Keys take the form "Type.method", and the map carrying them is what
                    // processAnnotations receives below.
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Channel.basicPublish", basicPublishAnnot);
                case 5:
                    state = 5;
                    // The seven Message entries follow the same fetch, yield check and store
                    // pattern, one state per method, from getDeliveryTag in state 5 to
                    // getXMLContent in state 11.
                    getDeliveryTagAnnot = message.$annot_func$2($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getDeliveryTag", getDeliveryTagAnnot);
                case 6:
                    state = 6;
                    getTextContentAnnot = message.$annot_func$4($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getTextContent", getTextContentAnnot);
                case 7:
                    state = 7;
                    getFloatContentAnnot = message.$annot_func$6($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getFloatContent", getFloatContentAnnot);
                case 8:
                    state = 8;
                    getIntContentAnnot = message.$annot_func$8($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getIntContent", getIntContentAnnot);
                case 9:
                    state = 9;
                    getByteArrayContentAnnot = message.$annot_func$10($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getByteArrayContent", getByteArrayContentAnnot);
                case 10:
                    state = 10;
                    getJSONContentAnnot = message.$annot_func$12($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getJSONContent", getJSONContentAnnot);
                case 11:
                    state = 11;
                    // getXMLContent is the last annotation step; after its store, control falls
                    // through to the terminal cases.
                    getXMLContentAnnot = message.$annot_func$14($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    org.ballerinalang.jvm.MapUtils.handleMapStore($annotation_data, "Message.getXMLContent", getXMLContentAnnot);
                    // Reached only after the last store. result stays null, so module init hands
                    // back no error value on this path.
                    result = null;
                // States 12 to 14 do no work of their own. A resumed call with one of them goes
                // straight to annotation processing with the saved result.
                case 12:
                    //processing worker yield
                    break;
                case 13:
                    //processing panic
                    break;
                case 14:
                    //processing end
                    break;
                // A state outside 0 to 14 skips every step and saves a frame with that same state.
                default:
                    break suspend;
            }
            // Annotation processing runs once per type after all stores, against the shared static
            // map: five object and record types, two inline union types, then the remaining
            // records and Error.
            org.ballerinalang.jvm.types.BType $tempType_0;
            $tempType_0 = $type$Channel;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$Connection;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$Listener;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$RabbitMQServiceConfig;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$Message;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            // A new union with the same nine members as basicPublish's message parameter is built
            // here for processing. It is a separate instance from the one inside the Channel
            // signature.
            $tempType_0 = new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{org.ballerinalang.jvm.types.BTypes.typeInt, org.ballerinalang.jvm.types.BTypes.typeFloat, org.ballerinalang.jvm.types.BTypes.typeByte, org.ballerinalang.jvm.types.BTypes.typeBoolean, org.ballerinalang.jvm.types.BTypes.typeString, new org.ballerinalang.jvm.types.BMapType(org.ballerinalang.jvm.types.BTypes.typeAny), org.ballerinalang.jvm.types.BTypes.typeXML, org.ballerinalang.jvm.types.BTypes.typeJSON, new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1)}, 1);
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            // Likewise, a new "auto"|"client" union with the same members as ackMode's.
            $tempType_0 = new org.ballerinalang.jvm.types.BUnionType(new org.ballerinalang.jvm.types.BType[]{new org.ballerinalang.jvm.types.BFiniteType("$anonType$3", new java.util.LinkedHashSet<java.lang.Object>() {{ add("auto"); }}, 6), new org.ballerinalang.jvm.types.BFiniteType("$anonType$4", new java.util.LinkedHashSet<java.lang.Object>() {{ add("client"); }}, 6)}, 6);
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$BasicProperties;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$QueueConfiguration;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$ExchangeConfiguration;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$ConnectionConfiguration;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$SecureSocket;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$Detail;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            $tempType_0 = $type$Error;
            org.ballerinalang.jvm.AnnotationUtils.processAnnotations($annotation_data, $tempType_0);
            // Normal exit: nothing is pushed onto the frame stack.
            return result;
        }
        // Yield exit: the locals and the current state are packed into a new frame so that the
        // restore block at the top can put them back.
        ballerina_rabbitmq__init_Frame frame = new ballerina_rabbitmq__init_Frame();
        frame._0 = result;
        frame._1 = annotationData;
        frame._6 = basicPublishAnnot;
        frame._10 = getDeliveryTagAnnot;
        frame._14 = getTextContentAnnot;
        frame._18 = getFloatContentAnnot;
        frame._22 = getIntContentAnnot;
        frame._26 = getByteArrayContentAnnot;
        frame._30 = getJSONContentAnnot;
        frame._34 = getXMLContentAnnot;
        frame.state = state;
        // The push stores first and then increments resumeIndex, the inverse of the pre-decrement
        // used on restore. result is returned as it stood when the strand yielded.
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Module start body. A fresh call sets result to null, falls into case 1 and returns null with
     * no other work. It pushes a frame only when restored with a state outside 0 to 3.
     */
    public static java.lang.Object ballerina_rabbitmq__start_(org.ballerinalang.jvm.scheduling.Strand $strand) {
        if ($strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        // Restores result and state from the top frame when one is waiting.
        if ($strand.resumeIndex > 0) {
            ballerina_rabbitmq__start_Frame frame = (ballerina_rabbitmq__start_Frame)$strand.frames[--$strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        // Case 0 falls into case 1, so a fresh call ends through the break and the return after
        // the switch.
        switch (state) {
            case 0:
                result = null;
            case 1:
                //processing worker yield
                break;
            case 2:
                //processing panic
                break;
            case 3:
                //processing end
                break;
            // For an unknown state, the frame is rebuilt with the same state and pushed again, and
            // the saved result is returned.
            default:
                ballerina_rabbitmq__start_Frame frame = new ballerina_rabbitmq__start_Frame();
                frame._0 = result;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Module stop body with the same shape as the start body. A fresh call returns null, and only
     * a restored state outside 0 to 3 saves a frame.
     */
    public static java.lang.Object ballerina_rabbitmq__stop_(org.ballerinalang.jvm.scheduling.Strand $strand) {
        if ($strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_rabbitmq__stop_Frame frame = (ballerina_rabbitmq__stop_Frame)$strand.frames[--$strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:
                //processing worker yield
                break;
            case 2:
                //processing panic
                break;
            case 3:
                //processing end
                break;
            default:
                ballerina_rabbitmq__stop_Frame frame = new ballerina_rabbitmq__stop_Frame();
                frame._0 = result;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Initialises the dependency modules and then this module in a fixed order, all on the same
     * strand. After the first step, each step uses two states: an even one that makes the call and
     * the next odd one that returns early when the result is an error value. For example,
     * lang_float is called in state 18 and checked in state 19. The unused gap states (4, 5, 8, 9
     * and so on) and 82 all lead to returning $result.
     */
    public static java.lang.Object $moduleInit(org.ballerinalang.jvm.scheduling.Strand $strand) {
        if ($strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        
        Object $result = null;
        boolean $isError = false;

        int state = 0;
        // Pops this function's frame, restoring the last result, the error flag and the step to
        // resume at.
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame)$strand.frames[--$strand.resumeIndex];
            $result = frame._ret;
            $isError = frame._0;
            state = frame.state;
        }

        // each dependency is initialised in order; an error result stops the chain
        switch (state) {
            // A fresh call enters at 0 and runs every step in sequence through fall-through.
            case 0:
            case 1:
                state = 1;
                // lang_annotations comes first. Its return value is not assigned, so no error
                // check follows this step.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // From this step on, each dependency's result is kept in $result for the error
                // test that follows it.
                $result = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The error flag is computed right after the call. When the call yields, this line
                // is skipped and the call is repeated on resume.
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 3:
                // An error from any dependency ends init here and is handed back unchanged, so
                // later modules, this one included, are not initialised. main then passes the
                // error to handleRuntimeReturnValues.
                if ($isError) {
                    return $result;
                }
            // The same call, yield check and error check pattern repeats for each remaining
            // dependency, with call states four apart.
            case 6:
                state = 6;
                $result = ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 7:
                if ($isError) {
                    return $result;
                }
            case 10:
                state = 10;
                $result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 11:
                if ($isError) {
                    return $result;
                }
            case 14:
                state = 14;
                $result = ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 15:
                if ($isError) {
                    return $result;
                }
            case 18:
                state = 18;
                $result = ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 19:
                if ($isError) {
                    return $result;
                }
            case 22:
                state = 22;
                $result = ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 23:
                if ($isError) {
                    return $result;
                }
            case 26:
                state = 26;
                $result = ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 27:
                if ($isError) {
                    return $result;
                }
            case 30:
                state = 30;
                $result = ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 31:
                if ($isError) {
                    return $result;
                }
            case 34:
                state = 34;
                $result = ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 35:
                if ($isError) {
                    return $result;
                }
            case 38:
                state = 38;
                $result = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 39:
                if ($isError) {
                    return $result;
                }
            case 42:
                state = 42;
                $result = ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 43:
                if ($isError) {
                    return $result;
                }
            case 46:
                state = 46;
                $result = ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 47:
                if ($isError) {
                    return $result;
                }
            case 50:
                state = 50;
                $result = ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 51:
                if ($isError) {
                    return $result;
                }
            case 54:
                state = 54;
                $result = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 55:
                if ($isError) {
                    return $result;
                }
            case 58:
                state = 58;
                $result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 59:
                if ($isError) {
                    return $result;
                }
            case 62:
                state = 62;
                $result = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 63:
                if ($isError) {
                    return $result;
                }
            case 66:
                state = 66;
                // ballerina.java is initialised before this module's own init, which uses its
                // createNull to set JAVA_NULL.
                $result = ballerina.java.___init.ballerina_java__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 67:
                if ($isError) {
                    return $result;
                }
            case 70:
                state = 70;
                $result = ballerina.time.___init.ballerina_time__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 71:
                if ($isError) {
                    return $result;
                }
            case 74:
                state = 74;
                // ballerina.crypto is initialised before this module's own step, which builds
                // SecureSocket from crypto's TrustStore and KeyStore types.
                $result = ballerina.crypto.___init.ballerina_crypto__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 75:
                if ($isError) {
                    return $result;
                }
            case 78:
                state = 78;
                // This module's init body runs last. If it yields, both its frame and this
                // function's frame end up on the strand's stack.
                $result = ballerina_rabbitmq__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            // An error value returned by ballerina_rabbitmq__init_ would be returned here; on its
            // normal path that body returns null, so this check passes.
            case 79:
                if ($isError) {
                    return $result;
                }
            // After the last check passes, control falls into this group and returns $result, this
            // module's init result. Restored gap states also land here and return the saved
            // result.
            case 82:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
                return $result;
            // Both the yield breaks above and any unlisted state leave the switch and continue to
            // the frame save below.
            default:
                break;
        }
        // Saves $result, $isError and state so that a later call re-enters at the step that
        // yielded.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = $result;
        frame._0 = $isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $result;
    }

    /**
     * Starts the modules in the same order and with the same state numbering as $moduleInit,
     * calling each __start_ function and stopping at the first error value; this module's start
     * runs last.
     */
    public static java.lang.Object $moduleStart(org.ballerinalang.jvm.scheduling.Strand $strand) {
        if ($strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        
        Object $result = null;
        boolean $isError = false;

        int state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame)$strand.frames[--$strand.resumeIndex];
            $result = frame._ret;
            $isError = frame._0;
            state = frame.state;
        }

        // each dependency is started in order; an error result stops the chain
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in init, the lang_annotations start result is not kept, so no check follows
                // it.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                $result = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // An error from a start function ends the phase at the next check, and that error
                // becomes the start phase's result in main.
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 3:
                if ($isError) {
                    return $result;
                }
            // Each remaining start step repeats the call, yield check and error check pattern with
            // the same state numbers as init.
            case 6:
                state = 6;
                $result = ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 7:
                if ($isError) {
                    return $result;
                }
            case 10:
                state = 10;
                $result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 11:
                if ($isError) {
                    return $result;
                }
            case 14:
                state = 14;
                $result = ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 15:
                if ($isError) {
                    return $result;
                }
            case 18:
                state = 18;
                $result = ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 19:
                if ($isError) {
                    return $result;
                }
            case 22:
                state = 22;
                $result = ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 23:
                if ($isError) {
                    return $result;
                }
            case 26:
                state = 26;
                $result = ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 27:
                if ($isError) {
                    return $result;
                }
            case 30:
                state = 30;
                $result = ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 31:
                if ($isError) {
                    return $result;
                }
            case 34:
                state = 34;
                $result = ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 35:
                if ($isError) {
                    return $result;
                }
            case 38:
                state = 38;
                $result = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 39:
                if ($isError) {
                    return $result;
                }
            case 42:
                state = 42;
                $result = ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 43:
                if ($isError) {
                    return $result;
                }
            case 46:
                state = 46;
                $result = ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 47:
                if ($isError) {
                    return $result;
                }
            case 50:
                state = 50;
                $result = ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 51:
                if ($isError) {
                    return $result;
                }
            case 54:
                state = 54;
                $result = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 55:
                if ($isError) {
                    return $result;
                }
            case 58:
                state = 58;
                $result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 59:
                if ($isError) {
                    return $result;
                }
            case 62:
                state = 62;
                $result = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 63:
                if ($isError) {
                    return $result;
                }
            case 66:
                state = 66;
                $result = ballerina.java.___init.ballerina_java__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 67:
                if ($isError) {
                    return $result;
                }
            case 70:
                state = 70;
                $result = ballerina.time.___init.ballerina_time__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 71:
                if ($isError) {
                    return $result;
                }
            case 74:
                state = 74;
                $result = ballerina.crypto.___init.ballerina_crypto__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 75:
                if ($isError) {
                    return $result;
                }
            case 78:
                state = 78;
                // ballerina_rabbitmq__start_ returns null on a fresh call, so this final check
                // passes in that case.
                $result = ballerina_rabbitmq__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $isError = org.ballerinalang.jvm.TypeChecker.checkIsType($result, org.ballerinalang.jvm.types.BTypes.typeError);
            case 79:
                if ($isError) {
                    return $result;
                }
            // Normal completion returns $result from the last start call, and restored gap states
            // return the saved result.
            case 82:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
                return $result;
            // Any other state, together with the yield breaks above, continues to the frame save.
            default:
                break;
        }
        // Frame save after a yield, in the same layout as $moduleInit's frame: result, error flag
        // and state.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = $result;
        frame._0 = $isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $result;
    }
}
