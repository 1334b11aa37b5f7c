/*
 * Holds a record-shaped map with field-backed keys queueConfig, ackMode, prefetchCount and
 * prefetchSize, and stores any other key in MapValueImpl. The two long keys are optional: each has
 * an isPresent flag that putValue sets and remove clears. get, containsKey, entrySet, values, size
 * and getKeys all consult that flag, so an absent value reads as null or is left out. The init
 * routine stores the default ackMode "auto" after checking it against a one-value finite type,
 * which leaves queueConfig null and both prefetch values absent.
 */
package ballerina.rabbitmq;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * {@code RabbitMQServiceConfig} Contains the RabbitMQ configuration related to the RabbitMQ service.
 */
public class $value$RabbitMQServiceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * queueConfig and ackMode are always reported present. A prefetch long keeps its last value
     * after removal, so only its isPresent flag decides whether it is visible.
     */
    MapValue queueConfig  ;
    Object ackMode;
    long prefetchCount;
    boolean prefetchCount$isPresent;
    long prefetchSize;
    boolean prefetchSize$isPresent;

    /**
     * On state 0 it stores the checked ackMode default and returns null. A resuming strand
     * restores the result, self map and state from the popped frame, and states 1 to 3 return
     * without storing again.
     */
    public static Object RabbitMQServiceConfig__init_(Strand $ballerinaStrand, MapValue $ballerinaSelf) {
        // A cancelled strand fails here, before any frame is touched.
        if ($ballerinaStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError(); 
        }

        // restore the suspended frame, if the strand is resuming
        RabbitMQServiceConfig__init_Frame frame = null;
        Object result = null;
        int state = 0;
        // Pops the top saved frame by decrementing resumeIndex first. The default branch pushes
        // the same frame back and increments the index, which restores the depth.
        if ($ballerinaStrand.resumeIndex > 0) {
            frame = (RabbitMQServiceConfig__init_Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            result = frame._1;
            $ballerinaSelf = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0:
            //default values
            String defaultAckMode = "auto";
            // The value space has a single member, "auto", so the cast that follows accepts only
            // that string. The map then receives the result of TypeChecker.checkCast rather than
            // the raw literal.
            Set<Object> valueSpace = new LinkedHashSet<>();
            valueSpace.add("auto");
            BFiniteType AutoModeFiniteType = new BFiniteType(
                    "$anonType$3",
                    valueSpace, 6);
            MapUtils.handleMapStore($ballerinaSelf, "ackMode", 
                    TypeChecker.checkCast(defaultAckMode, AutoModeFiniteType));
            result = null;
            break;
        case 1:
        case 2:
        case 3:
            break;
        default:
            // unknown state: suspend again with the restored frame
            $ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    /**
     * Known keys read their fields, and any other name goes to the inherited map.
     */
    @Override
    public V get(Object fieldName) {
        switch (((String) fieldName)) {
        case "queueConfig":
            return (V) queueConfig;
        case "ackMode":
            return (V) ackMode;
        case "prefetchCount":
            // An absent optional reads as null rather than as its stale long. A present one is
            // boxed as a Long.
            return (V) (!prefetchCount$isPresent ? null : ((Object) prefetchCount));
        case "prefetchSize":
            return (V) (!prefetchSize$isPresent ? null : ((Object) prefetchSize));
        }
        return super.get(fieldName);
    }

    /**
     * Returns the previous value, as Map.put does. For the two optional keys the old long is
     * returned even when the key was absent.
     */
    @Override
    protected V putValue(K fieldName, V value) {
        switch (((String) fieldName)) {
        case "queueConfig":
            MapValue queueConfig = this.queueConfig;
            this.queueConfig = (MapValue) value;
            return (V) queueConfig;
        case "ackMode":
            Object ackMode = this.ackMode;
            this.ackMode = value;
            return (V) ackMode;
        case "prefetchCount":
            long prefetchCount = this.prefetchCount;
            // anyToInt converts the incoming value to a long before storing it, and setting a
            // value marks it present. For example, the first write returns 0, the field's Java
            // default.
            this.prefetchCount =  TypeChecker.anyToInt(value);
            this.prefetchCount$isPresent = true;
            return (V)Long.valueOf(prefetchCount);
        case "prefetchSize":
            long prefetchSize = this.prefetchSize;
            this.prefetchSize =  TypeChecker.anyToInt(value);
            this.prefetchSize$isPresent = true;
            return (V)Long.valueOf(prefetchSize);
        }
        return super.putValue(fieldName, value);
    }

    /**
     * Builds a new set on each call; known entries come first, then the inherited ones.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("queueConfig", queueConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>("ackMode", ackMode));
        // Optional entries appear only while present, so after remove("prefetchCount") the set
        // holds one entry fewer.
        if (prefetchCount$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry<>("prefetchCount", prefetchCount));
        }
        if (prefetchSize$isPresent){
            entrySet.add(new AbstractMap.SimpleEntry<>("prefetchSize", prefetchSize));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Required keys are always present. The optional keys report their flag, so a removed key is
     * absent even though its long still holds a value.
     */
    @Override
    public boolean containsKey(Object fieldName) {
        switch (((String) fieldName)) {
        case "queueConfig":
            return true;
        case "ackMode":
            return true;
        case "prefetchCount":
            return prefetchCount$isPresent;
        case "prefetchSize":
            return prefetchSize$isPresent;
        }
        return super.containsKey(fieldName);
    }

    /**
     * Builds a new list in the same order as entrySet, leaving out absent optionals.
     */
    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        list.add((Object) queueConfig);
        list.add((Object) ackMode);
        if (prefetchCount$isPresent){
            list.add((Object) prefetchCount);
        }
        if (prefetchSize$isPresent){
            list.add((Object) prefetchSize);
        }
        list.addAll(super.values());
        return list;
    }

    /**
     * Example: with prefetchCount set, prefetchSize absent and no other keys, the result is 0 + 1
     * + 2 = 3.
     */
    @Override
    public int size() {
        int size = super.size();
        if (prefetchCount$isPresent){
            ++size;
        }
        if (prefetchSize$isPresent){
            ++size;
        }
        ++size;
        ++size;
        return size;
    }

    /**
     * Clearing is refused because queueConfig and ackMode cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
        * Remove value.
        * @return the removed value of an optional field or of a field that is not one of the record's own fields
        *
        * @throws UnsupportedOperationException for the record's required fields
        */
    @Override
    public V remove(Object fieldName) {
        // The freeze-status check runs before any key is handled, including the optional ones.
        super.validateFreezeStatus();
        switch (((String) fieldName)) {
        case "queueConfig":
            throw new UnsupportedOperationException();
        case "ackMode":
            throw new UnsupportedOperationException();
        case "prefetchCount":
            // Only the flag is cleared; the long is returned and kept, so get yields null until
            // the next put.
            prefetchCount$isPresent = false;
            return (V) Long.valueOf(prefetchCount);
        case "prefetchSize":
            prefetchSize$isPresent = false;
            return (V) Long.valueOf(prefetchSize);
        }
        return super.remove(fieldName);
    }

    /**
        * Return the keys of this mapping.
        *
        * @return the record's present field names followed by the other keys
        */
    public K[] getKeys() {
        // Required keys come first, then the present optionals, then the inherited keys. The
        // LinkedHashSet drops any repeated name.
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add("queueConfig");
        keySet.add("ackMode");
        if (prefetchCount$isPresent){
            keySet.add("prefetchCount");
        }
        if (prefetchSize$isPresent){
            keySet.add("prefetchSize");
        }
        keySet.addAll(super.keySet());
        String[] keys = new String[keySet.size()];
        return (K[]) keySet.toArray(keys);
    }

    /**
     * Only hands the record type to the inherited map; the ackMode default is written only by the
     * init routine.
     */
    public $value$RabbitMQServiceConfig(BType type) {
        super(type);
    }

	/**
	 * Static entry point that runs the init routine and discards its result.
	 */
	public static void $init(Strand $ballerinaStrand,MapValue $ballerinaSelf) {
		$value$RabbitMQServiceConfig.RabbitMQServiceConfig__init_($ballerinaStrand,$ballerinaSelf);

	}
}
