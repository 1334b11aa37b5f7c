/*
 * Holds a record-shaped map whose four keys, trustStore, keyStore, tlsVersion and verifyHostname,
 * live in Java fields, while any other key is stored by MapValueImpl. Each map operation checks
 * these keys first and then defers to the parent, and removing or clearing them is refused. The
 * init routine writes the defaults through handleMapStore: null for both stores, "TLS" for
 * tlsVersion and true for verifyHostname.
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
 * {@code SecureSocket} Configurations for facilitating secure communication with RabbitMQ.
 */
public class $value$SecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * verifyHostname starts at Java's false and becomes true only when the init routine runs;
     * tlsVersion stays null until then.
     */
    Object trustStore ;
    Object keyStore ;
    String tlsVersion ;
    boolean verifyHostname ;

    /**
     * On state 0 it writes the four defaults and returns null. A resuming strand restores the
     * result, self map and state from the popped frame, and states 1 to 3 return without writing
     * again.
     */
    public static Object SecureSocket__init_(Strand $ballerinaStrand, MapValue $ballerinaSelf) {
        // A cancelled strand fails here, before any frame or field is touched.
        if ($ballerinaStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError(); 
        }

        // restore the suspended frame, if the strand is resuming
        SecureSocket__init_Frame frame = null;
        Object result = null;
        int state = 0;
        // Pops the top saved frame by decrementing resumeIndex first. The default branch pushes
        // the frame back and increments the index.
        if ($ballerinaStrand.resumeIndex > 0) {
            frame = (SecureSocket__init_Frame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            result = frame._1;
            $ballerinaSelf = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0:
            //default values
            MapUtils.handleMapStore($ballerinaSelf, "trustStore", null);
            MapUtils.handleMapStore($ballerinaSelf, "keyStore", null);
            MapUtils.handleMapStore($ballerinaSelf, "tlsVersion", "TLS");
            MapUtils.handleMapStore($ballerinaSelf, "verifyHostname", true);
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
     * Known keys read their fields, with verifyHostname boxed, and any other name goes to the
     * inherited map.
     */
    @Override
    public V get(Object fieldName) {
        switch (((String) fieldName)) {
        case "trustStore":
            return (V) trustStore;
        case "keyStore":
            return (V) keyStore;
        case "tlsVersion":
            return (V) tlsVersion;
        case "verifyHostname":
            return (V) (Object) verifyHostname;
        }
        return super.get(fieldName);
    }

    /**
     * Returns the previous value, as Map.put does. For example, after init a write to tlsVersion
     * returns "TLS".
     */
    @Override
    protected V putValue(K fieldName, V value) {
        switch (((String) fieldName)) {
        case "trustStore":
            Object trustStore = this.trustStore;
            this.trustStore = value;
            return (V) trustStore;
        case "keyStore":
            Object keyStore = this.keyStore;
            this.keyStore = value;
            return (V) keyStore;
        case "tlsVersion":
            String tlsVersion = this.tlsVersion;
            this.tlsVersion = (String) value;
            return (V) tlsVersion;
        case "verifyHostname":
            Boolean verifyHostname = this.verifyHostname;
            this.verifyHostname =  (Boolean) value;
            return (V) verifyHostname;
        }
        return super.putValue(fieldName, value);
    }

    /**
     * Builds a new set on each call, so changes to it never reach the fields; the four known
     * entries come first.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("trustStore", trustStore));
        entrySet.add(new AbstractMap.SimpleEntry<>("keyStore", keyStore));
        entrySet.add(new AbstractMap.SimpleEntry<>("tlsVersion", tlsVersion));
        entrySet.add(new AbstractMap.SimpleEntry<>("verifyHostname", verifyHostname));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The four known keys are always present, even while both stores hold null.
     */
    @Override
    public boolean containsKey(Object fieldName) {
        switch (((String) fieldName)) {
        case "trustStore":
            return true;
        case "keyStore":
            return true;
        case "tlsVersion":
            return true;
        case "verifyHostname":
            return true;
        }
        return super.containsKey(fieldName);
    }

    /**
     * Builds a new list in the same order as entrySet.
     */
    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        list.add((Object) trustStore);
        list.add((Object) keyStore);
        list.add((Object) tlsVersion);
        list.add((Object) verifyHostname);
        list.addAll(super.values());
        return list;
    }

    /**
     * Adds four for the field-backed keys to the inherited count.
     */
    @Override
    public int size() {
        int size = super.size();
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
        // The freeze-status check runs before the key switch and applies to every key.
        super.validateFreezeStatus();
        switch (((String) fieldName)) {
        case "trustStore":
            throw new UnsupportedOperationException();
        case "keyStore":
            throw new UnsupportedOperationException();
        case "tlsVersion":
            throw new UnsupportedOperationException();
        case "verifyHostname":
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
        // The known keys come first, and the LinkedHashSet drops any inherited key that repeats
        // one of them.
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add("trustStore");
        keySet.add("keyStore");
        keySet.add("tlsVersion");
        keySet.add("verifyHostname");
        keySet.addAll(super.keySet());
        String[] keys = new String[keySet.size()];
        return (K[]) keySet.toArray(keys);
    }

    /**
     * Only hands the record type to the inherited map; the defaults are written by the init
     * routine.
     */
    public $value$SecureSocket(BType type) {
        super(type);
    }

	/**
	 * Static entry point that runs the init routine and discards its result.
	 */
	public static void $init(Strand $ballerinaStrand, MapValue $ballerinaSelf) {
		$value$SecureSocket.SecureSocket__init_($ballerinaStrand, $ballerinaSelf);

	}
}
