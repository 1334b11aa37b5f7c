/*
 * Holds a record-shaped map whose five known keys, queueName, durable, exclusive, autoDelete and
 * arguments, live in Java fields, while any other key falls through to the inherited MapValueImpl
 * storage. Each map operation checks the known keys first and then defers to the parent, so the
 * field keys always lead iteration order. The static init routine writes defaults through
 * MapUtils.handleMapStore. Run after construction, it leaves durable false, exclusive false,
 * autoDelete true and arguments null, while queueName stays null until it is set.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * {@code QueueConfiguration} Contains the queue details which are used to create a queue.
 */
public class $value$QueueConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * Storage for the known keys. The booleans start at Java's false, so a fresh object reports
     * autoDelete false until the init routine writes true.
     */
    String queueName ;
    boolean durable ;
    boolean exclusive;
    boolean autoDelete;
    Object arguments ;

    /**
     * On a fresh strand (state 0) it writes the defaults and returns null. When the strand is
     * resuming, it first takes the result, self map and state from the popped frame, and states 1
     * to 3 then return that result without writing defaults again.
     */
    public static Object QueueConfiguration__init_(Strand $ballerinaStrand, MapValue $ballerinaSelf) {
        // A cancelled strand stops here, before any frame is popped or any field is written.
        if ($ballerinaStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError(); 
        }

        // restore the suspended frame, if the strand is resuming
        QueueConfiguration__init_Frame frame = null;
        Object result = null;
        int state = 0;
        // resumeIndex counts the saved frames, and decrementing before the read takes the top one.
        // The default branch stores the frame back at that index and increments it, so the stack
        // depth ends where it started.
        if ($ballerinaStrand.resumeIndex > 0) {
            frame = (QueueConfiguration__init_Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            result = frame._1;
            $ballerinaSelf = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0:
            //default values
            // handleMapStore goes through the map's store path, so these writes land in the Java
            // fields via putValue.
            MapUtils.handleMapStore($ballerinaSelf, "durable", false);
            MapUtils.handleMapStore($ballerinaSelf, "exclusive", false);
            MapUtils.handleMapStore($ballerinaSelf, "autoDelete", true);
            MapUtils.handleMapStore($ballerinaSelf, "arguments", null);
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
     * Known keys return their field, with the booleans boxed, and any other name goes to the
     * inherited map. Because fieldName is cast to String, a key of another type throws
     * ClassCastException.
     */
    @Override
    public V get(Object fieldName) {
        switch (((String) fieldName)) {
        case "queueName":
            return (V) queueName;
        case "durable":
            return (V) (Object) durable;
        case "exclusive":
            return (V) (Object) exclusive;
        case "autoDelete":
            return (V) (Object) autoDelete;
        case "arguments":
            return (V) arguments;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K fieldName, V value) {
        switch (((String) fieldName)) {
        case "queueName":
            String queueName = this.queueName;
            this.queueName = (String) value;
            return (V) queueName;
        case "durable":
            Boolean durable = this.durable;
            this.durable =  (Boolean) value;
            return (V) durable;
        case "exclusive":
            Boolean exclusive = this.exclusive;
            this.exclusive =  (Boolean) value;
            return (V) exclusive;
        case "autoDelete":
            Boolean autoDelete = this.autoDelete;
            this.autoDelete =  (Boolean) value;
            return (V) autoDelete;
        case "arguments":
            Object argumentsField = this.arguments;
            this.arguments = value;
            return (V) argumentsField;
        }
        return super.putValue(fieldName, value);
    }

    /**
     * Builds a new LinkedHashSet on each call, so changes to the set or to its SimpleEntry objects
     * never reach the fields. The five known entries come first, followed by the inherited
     * entries.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("queueName", queueName));
        entrySet.add(new AbstractMap.SimpleEntry<>("durable", durable));
        entrySet.add(new AbstractMap.SimpleEntry<>("exclusive", exclusive));
        entrySet.add(new AbstractMap.SimpleEntry<>("autoDelete", autoDelete));
        entrySet.add(new AbstractMap.SimpleEntry<>("arguments", arguments));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Known keys are always reported present, even when their value is null, as queueName is
     * before it is first set.
     */
    @Override
    public boolean containsKey(Object fieldName) {
        switch (((String) fieldName)) {
        case "queueName":
            return true;
        case "durable":
            return true;
        case "exclusive":
            return true;
        case "autoDelete":
            return true;
        case "arguments":
            return true;
        }
        return super.containsKey(fieldName);
    }

    /**
     * Builds a new list on each call, in the same order as entrySet and getKeys.
     */
    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        list.add((Object) queueName);
        list.add((Object) durable);
        list.add((Object) exclusive);
        list.add((Object) autoDelete);
        list.add((Object) arguments);
        list.addAll(super.values());
        return list;
    }

    /**
     * Adds five for the field-backed keys to the inherited count, matching the five entries that
     * entrySet puts first.
     */
    @Override
    public int size() {
        int size = super.size();
        ++size;
        ++size;
        ++size;
        ++size;
        ++size;
        return size;
    }

    /**
     * Clearing is refused because the field-backed keys can never be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
        * Remove value.
        * @return the removed value of a field that is not one of the record's own fields
        *
        * @throws UnsupportedOperationException for the record's own fields
        */
    @Override
    public V remove(Object fieldName) {
        // The freeze-status check runs before the key switch, so it applies to known and other
        // keys alike.
        super.validateFreezeStatus();
        switch (((String) fieldName)) {
        case "queueName":
            throw new UnsupportedOperationException();
        case "durable":
            throw new UnsupportedOperationException();
        case "exclusive":
            throw new UnsupportedOperationException();
        case "autoDelete":
            throw new UnsupportedOperationException();
        case "arguments":
            throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
        * Return the keys of this mapping.
        *
        * @return the record's own field names followed by the other keys
        */
    public K[] getKeys() {
        // The LinkedHashSet keeps the known keys first and drops any inherited key that repeats
        // one of them. Passing a String array to toArray fixes the runtime element type.
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add("queueName");
        keySet.add("durable");
        keySet.add("exclusive");
        keySet.add("autoDelete");
        keySet.add("arguments");
        keySet.addAll(super.keySet());
        String[] keys = new String[keySet.size()];
        return (K[]) keySet.toArray(keys);
    }

    /**
     * Only hands the record type to the inherited map; it does not run the init routine, so the
     * fields keep their Java defaults until $init is called.
     */
    public $value$QueueConfiguration(BType type) {
        super(type);
    }

	/**
	 * Static entry point that runs the init routine and discards its result.
	 */
	public static void $init(Strand $ballerinaStrand, MapValue $ballerinaSelf) {
		$value$QueueConfiguration.QueueConfiguration__init_($ballerinaStrand, $ballerinaSelf);

	}
}
