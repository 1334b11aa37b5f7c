/*
 * Holds a connection settings record (host, port, credentials, timeouts, heartbeat, secure socket)
 * as a map. Its nine fixed keys live in typed Java fields, and any other key is kept in the
 * inherited MapValueImpl storage. Every map operation (get, putValue, containsKey, entrySet,
 * values, size, remove, getKeys) first switches on the key name. It serves the fixed keys from the
 * fields and delegates the rest to super, so the two stores together make up the record's
 * contents. The static initializer runs on a Strand, writes the defaults through
 * MapUtils.handleMapStore, and can save or restore its locals on the strand's frame stack; $init
 * is its entry point.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * K and V are unchecked: every lookup casts the key to String, so a non-String key throws
 * ClassCastException and a null key throws NullPointerException from the string switch.
 */
public class $value$ConnectionConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The initializer gives host no default, so it stays null until a value is put for "host"; get
     * and entrySet then report null while containsKey still answers true.
     */
    String host;
    /**
     * A primitive long, so it reads as 0 before initialization; the initializer sets it to 5672,
     * and get, entrySet and values box it with Long.valueOf on every read.
     */
    long port;
    /**
     * This field and the six after it are typed Object and accept any value without a check; the
     * initializer sets each of them to null.
     */
    Object username;
    Object password;
    Object connectionTimeoutInMillis;
    Object handshakeTimeoutMillis;
    Object shutdownTimeoutInMillis;
    Object heartbeatInSeconds;
    Object secureSocket;

    /**
     * Resumable record initializer: restores its locals from a saved strand frame when resuming,
     * otherwise stores the default field values.
     */
    public static Object ConnectionConfiguration__init_(Strand strand, MapValue $__self) {
        // A cancelled strand throws the cancelled-future error before any default is written, so
        // the record is left untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long slot2 = 0L;
        String slot4 = null;
        Object slot5 = null;
        Object slot6 = null;
        String slot8 = null;
        Object slot9 = null;
        Object slot10 = null;
        String slot12 = null;
        Object slot13 = null;
        Object slot14 = null;
        String slot16 = null;
        Object slot17 = null;
        Object slot18 = null;
        String slot20 = null;
        Object slot21 = null;
        Object slot22 = null;
        String slot24 = null;
        Object slot25 = null;
        Object slot26 = null;
        String slot28 = null;
        Object slot29 = null;
        Object slot30 = null;
        String slot32 = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved for this call. The index is decremented
        // before the read, pairing with the post-increment push in the default branch so frames
        // behave as a stack, and state is taken from the frame instead of starting at 0.
        if (strand.resumeIndex > 0) {
            ConnectionConfiguration__init_Frame frame = (ConnectionConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            $__self = frame.$__self;
            slot2 = frame._2;
            slot4 = frame._4;
            slot5 = frame._5;
            slot6 = frame._6;
            slot8 = frame._8;
            slot9 = frame._9;
            slot10 = frame._10;
            slot12 = frame._12;
            slot13 = frame._13;
            slot14 = frame._14;
            slot16 = frame._16;
            slot17 = frame._17;
            slot18 = frame._18;
            slot20 = frame._20;
            slot21 = frame._21;
            slot22 = frame._22;
            slot24 = frame._24;
            slot25 = frame._25;
            slot26 = frame._26;
            slot28 = frame._28;
            slot29 = frame._29;
            slot30 = frame._30;
            slot32 = frame._32;
            state = frame.state;
        }
        // State 0 writes the defaults and falls into state 1, which only breaks. States 1 to 3
        // store nothing, so a resumed call in those states returns the restored returnValue
        // without touching the map.
        switch (state) {
            case 0:
                {
                    // Defaults go through MapUtils.handleMapStore rather than straight into the
                    // fields: port gets 5672 and the seven optional fields get null, while host is
                    // left unset.
                    MapUtils.handleMapStore($__self, "port", 5672L);
                    MapUtils.handleMapStore($__self, "username", null);
                    MapUtils.handleMapStore($__self, "password", null);
                    MapUtils.handleMapStore($__self, "connectionTimeoutInMillis", null);
                    MapUtils.handleMapStore($__self, "handshakeTimeoutMillis", null);
                    MapUtils.handleMapStore($__self, "shutdownTimeoutInMillis", null);
                    MapUtils.handleMapStore($__self, "heartbeatInSeconds", null);
                    MapUtils.handleMapStore($__self, "secureSocket", null);
                    returnValue = null;
                }
                // falls through
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Unknown state: save the locals so the strand can resume later
                    ConnectionConfiguration__init_Frame frame = new ConnectionConfiguration__init_Frame();
                    frame._1 = returnValue;
                    frame.$__self = $__self;
                    frame._2 = slot2;
                    frame._4 = slot4;
                    frame._5 = slot5;
                    frame._6 = slot6;
                    frame._8 = slot8;
                    frame._9 = slot9;
                    frame._10 = slot10;
                    frame._12 = slot12;
                    frame._13 = slot13;
                    frame._14 = slot14;
                    frame._16 = slot16;
                    frame._17 = slot17;
                    frame._18 = slot18;
                    frame._20 = slot20;
                    frame._21 = slot21;
                    frame._22 = slot22;
                    frame._24 = slot24;
                    frame._25 = slot25;
                    frame._26 = slot26;
                    frame._28 = slot28;
                    frame._29 = slot29;
                    frame._30 = slot30;
                    frame._32 = slot32;
                    frame.state = state;
                    // The post-increment leaves resumeIndex pointing past this frame, so the next
                    // resume's pre-decrement reads exactly this slot; returnValue is handed back
                    // unchanged.
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        return returnValue;
    }

    /**
     * Fixed keys are answered from the fields, so a field holding null returns null even though
     * containsKey reports the key; every other key is looked up in the inherited map, and for port
     * a fresh Long is boxed.
     */
    @Override
    public V get(Object key) {
        String $keys = (String) key;
        switch ($keys) {
            case "host":
                return (V) this.host;
            case "port":
                return (V) Long.valueOf(this.port);
            case "username":
                return (V) this.username;
            case "password":
                return (V) this.password;
            case "connectionTimeoutInMillis":
                return (V) this.connectionTimeoutInMillis;
            case "handshakeTimeoutMillis":
                return (V) this.handshakeTimeoutMillis;
            case "shutdownTimeoutInMillis":
                return (V) this.shutdownTimeoutInMillis;
            case "heartbeatInSeconds":
                return (V) this.heartbeatInSeconds;
            case "secureSocket":
                return (V) this.secureSocket;
            default:
                return (V) super.get($keys);
        }
    }

    /**
     * Returns the key's previous value, as Map.put does. For "port" the old long is autoboxed to
     * Long before the new value is converted with TypeChecker.anyToInt. For "host" a non-String
     * value fails the cast with ClassCastException before the field is assigned. Other keys are
     * stored by super.putValue, so they never overwrite a field.
     */
    @Override
    protected V putValue(K key, V value) {
        String $keys = (String) key;
        Object $value;
        switch ($keys) {
            case "host":
                $value = this.host;
                this.host = (String) value;
                return (V) $value;
            case "port":
                $value = this.port;
                this.port = TypeChecker.anyToInt(value);
                return (V) $value;
            case "username":
                $value = this.username;
                this.username = value;
                return (V) $value;
            case "password":
                $value = this.password;
                this.password = value;
                return (V) $value;
            case "connectionTimeoutInMillis":
                $value = this.connectionTimeoutInMillis;
                this.connectionTimeoutInMillis = value;
                return (V) $value;
            case "handshakeTimeoutMillis":
                $value = this.handshakeTimeoutMillis;
                this.handshakeTimeoutMillis = value;
                return (V) $value;
            case "shutdownTimeoutInMillis":
                $value = this.shutdownTimeoutInMillis;
                this.shutdownTimeoutInMillis = value;
                return (V) $value;
            case "heartbeatInSeconds":
                $value = this.heartbeatInSeconds;
                this.heartbeatInSeconds = value;
                return (V) $value;
            case "secureSocket":
                $value = this.secureSocket;
                this.secureSocket = value;
                return (V) $value;
            default:
                return (V) super.putValue((K) $keys, value);
        }
    }

    /**
     * Builds a fresh LinkedHashSet on each call, with the nine fixed entries first in declaration
     * order and then the inherited entries. The entries are SimpleEntry copies, so setValue on
     * them or edits to the set do not reach the record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "host", (V) this.host));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "port", (V) Long.valueOf(this.port)));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "username", (V) this.username));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "password", (V) this.password));
        entrySet
                .add(new AbstractMap.SimpleEntry<K, V>((K) "connectionTimeoutInMillis",
                        (V) this.connectionTimeoutInMillis));
        entrySet
                .add(new AbstractMap.SimpleEntry<K, V>((K) "handshakeTimeoutMillis", (V) this.handshakeTimeoutMillis));
        entrySet
                .add(new AbstractMap.SimpleEntry<K, V>((K) "shutdownTimeoutInMillis",
                        (V) this.shutdownTimeoutInMillis));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "heartbeatInSeconds", (V) this.heartbeatInSeconds));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "secureSocket", (V) this.secureSocket));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The nine fixed keys always answer true, even while their value is null; real presence is
     * tracked only for keys held by super.
     */
    @Override
    public boolean containsKey(Object key) {
        String $keys = (String) key;
        switch ($keys) {
            case "host":
                return true;
            case "port":
                return true;
            case "username":
                return true;
            case "password":
                return true;
            case "connectionTimeoutInMillis":
                return true;
            case "handshakeTimeoutMillis":
                return true;
            case "shutdownTimeoutInMillis":
                return true;
            case "heartbeatInSeconds":
                return true;
            case "secureSocket":
                return true;
            default:
                return super.containsKey($keys);
        }
    }

    /**
     * Same order as entrySet: nine field values, then the inherited values, in a new list on each
     * call.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.host);
        values.add((V) Long.valueOf(this.port));
        values.add((V) this.username);
        values.add((V) this.password);
        values.add((V) this.connectionTimeoutInMillis);
        values.add((V) this.handshakeTimeoutMillis);
        values.add((V) this.shutdownTimeoutInMillis);
        values.add((V) this.heartbeatInSeconds);
        values.add((V) this.secureSocket);
        values.addAll(super.values());
        return values;
    }

    /**
     * Fixed keys are never handed to super.putValue in this class, so super.size() counts only the
     * extra keys and the nine fields are added as a constant. Example: with one extra key stored,
     * super.size() is 1 and size() returns 10.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 9;
        return size;
    }

    /**
     * Clearing is refused outright because none of the fixed fields can be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key is examined, for fixed and extra keys alike. Fixed
     * keys then always throw UnsupportedOperationException, and only extra keys are removed from
     * super.
     */
    @Override
    public V remove(Object key) {
        String $keys = (String) key;
        validateFreezeStatus();
        switch ($keys) {
            case "host":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "username":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            case "connectionTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "handshakeTimeoutMillis":
                throw new UnsupportedOperationException();
            case "shutdownTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "heartbeatInSeconds":
                throw new UnsupportedOperationException();
            case "secureSocket":
                throw new UnsupportedOperationException();
            default:
                return (V) super.remove($keys);
        }
    }

    /**
     * The LinkedHashSet keeps the fixed keys first and drops any duplicate coming from
     * super.keySet(). The array is created as String[] and cast to K[], so callers receive a
     * String array whatever K is.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "host");
        keys.add((K) "port");
        keys.add((K) "username");
        keys.add((K) "password");
        keys.add((K) "connectionTimeoutInMillis");
        keys.add((K) "handshakeTimeoutMillis");
        keys.add((K) "shutdownTimeoutInMillis");
        keys.add((K) "heartbeatInSeconds");
        keys.add((K) "secureSocket");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    /**
     * Only passes the record type to MapValueImpl; the fields keep Java defaults (port 0, the rest
     * null) until the initializer or a put runs.
     */
    public $value$ConnectionConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and discards its return value; call it after construction so port and
     * the optional fields receive their defaults.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ConnectionConfiguration__init_(strand, $__self);
    }

}
