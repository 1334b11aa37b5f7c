/*
 * Holds an exchange configuration record (name, type, durability, auto-delete, arguments) as a
 * map. Its five fixed keys live in Java fields, and any other key is kept in the inherited
 * MapValueImpl storage. Each map operation switches on the key, answers fixed keys from the fields
 * and delegates the rest to super. The strand-aware initializer writes the defaults through
 * MapUtils.handleMapStore, first checking the default exchange type against a finite type. It can
 * also save or restore its frame on the strand.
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

public class $value$ExchangeConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The initializer gives no default here, so exchangeName stays null until stored, though
     * containsKey still reports it.
     */
    String exchangeName;
    /**
     * Typed Object, so putValue stores any value here; only the initializer's default passes
     * through the finite-type check.
     */
    Object exchangeType;
    /**
     * Primitive booleans read as false before initialization and are boxed with Boolean.valueOf on
     * every read and when returned as a previous value.
     */
    boolean durable;
    boolean autoDelete;
    Object arguments;

    /**
     * Resumable record initializer: restores its locals from a saved strand frame when resuming,
     * otherwise stores the default field values.
     */
    public static Object ExchangeConfiguration__init_(Strand strand, MapValue $__self) {
        // A cancelled strand throws before any default is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex pops the saved frame and resumes from its state instead of state
        // 0.
        if (strand.resumeIndex > 0) {
            ExchangeConfiguration__init_Frame frame = (ExchangeConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The default "direct" is cast-checked against a finite type whose value space
                    // holds only "direct" before it is stored, so the default string and the value
                    // space must be kept in step.
                    String defaultExchangeType = "direct";
                    Set valueSpace = new LinkedHashSet<>();
                    valueSpace.add("direct");
                    MapUtils.handleMapStore($__self, "exchangeType",
                            TypeChecker.checkCast(defaultExchangeType, new BFiniteType("$anonType$0", valueSpace, 6)));
                    // durable and autoDelete default to false and arguments to null; exchangeName
                    // is left unset.
                    MapUtils.handleMapStore($__self, "durable", false);
                    MapUtils.handleMapStore($__self, "autoDelete", false);
                    MapUtils.handleMapStore($__self, "arguments", null);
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
                    ExchangeConfiguration__init_Frame frame = new ExchangeConfiguration__init_Frame();
                    frame._1 = returnValue;
                    frame.$__self = $__self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        return returnValue;
    }

    /**
     * Fixed keys read from the fields, with booleans boxed on each call; other keys come from the
     * inherited map.
     */
    @Override
    public V get(Object key) {
        String $keys = (String) key;
        switch ($keys) {
            case "exchangeName":
                return (V) this.exchangeName;
            case "exchangeType":
                return (V) this.exchangeType;
            case "durable":
                return (V) Boolean.valueOf(this.durable);
            case "autoDelete":
                return (V) Boolean.valueOf(this.autoDelete);
            case "arguments":
                return (V) this.arguments;
            default:
                return (V) super.get($keys);
        }
    }

    /**
     * Returns the previous value, with the booleans boxed first so the caller gets a Boolean. A
     * null for durable or autoDelete throws NullPointerException on unboxing, and a non-Boolean
     * throws ClassCastException, in both cases before the field changes. exchangeType accepts any
     * value here, with no finite-type check.
     */
    @Override
    protected V putValue(K key, V value) {
        String $keys = (String) key;
        Object $value;
        switch ($keys) {
            case "exchangeName":
                $value = this.exchangeName;
                this.exchangeName = (String) value;
                return (V) $value;
            case "exchangeType":
                $value = this.exchangeType;
                this.exchangeType = value;
                return (V) $value;
            case "durable":
                $value = Boolean.valueOf(this.durable);
                this.durable = (Boolean) value;
                return (V) $value;
            case "autoDelete":
                $value = Boolean.valueOf(this.autoDelete);
                this.autoDelete = (Boolean) value;
                return (V) $value;
            case "arguments":
                $value = this.arguments;
                this.arguments = value;
                return (V) $value;
            default:
                return (V) super.putValue((K) $keys, value);
        }
    }

    /**
     * A fresh snapshot on each call, with the five field entries in declaration order and then
     * super's entries; editing the set does not change the record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "exchangeName", (V) this.exchangeName));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "exchangeType", (V) this.exchangeType));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "durable", (V) Boolean.valueOf(this.durable)));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "autoDelete", (V) Boolean.valueOf(this.autoDelete)));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "arguments", (V) this.arguments));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * All five fixed keys are always present, whatever their value, including a null exchangeName.
     */
    @Override
    public boolean containsKey(Object key) {
        String $keys = (String) key;
        switch ($keys) {
            case "exchangeName":
                return true;
            case "exchangeType":
                return true;
            case "durable":
                return true;
            case "autoDelete":
                return true;
            case "arguments":
                return true;
            default:
                return super.containsKey($keys);
        }
    }

    /**
     * The list matches entrySet's order and is rebuilt on every call.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.exchangeName);
        values.add((V) this.exchangeType);
        values.add((V) Boolean.valueOf(this.durable));
        values.add((V) Boolean.valueOf(this.autoDelete));
        values.add((V) this.arguments);
        values.addAll(super.values());
        return values;
    }

    /**
     * Fixed keys never reach super.putValue, so five is added to super's count; with two extra
     * keys stored the result is 7.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs first for any key; fixed keys then throw
     * UnsupportedOperationException, and only extra keys are removed by super.
     */
    @Override
    public V remove(Object key) {
        String $keys = (String) key;
        validateFreezeStatus();
        switch ($keys) {
            case "exchangeName":
                throw new UnsupportedOperationException();
            case "exchangeType":
                throw new UnsupportedOperationException();
            case "durable":
                throw new UnsupportedOperationException();
            case "autoDelete":
                throw new UnsupportedOperationException();
            case "arguments":
                throw new UnsupportedOperationException();
            default:
                return (V) super.remove($keys);
        }
    }

    /**
     * Fixed keys come first, duplicates from super are dropped by the LinkedHashSet, and the
     * result is returned as a String array cast to K[].
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "exchangeName");
        keys.add((K) "exchangeType");
        keys.add((K) "durable");
        keys.add((K) "autoDelete");
        keys.add((K) "arguments");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$ExchangeConfiguration(BType type) {
        super(type);
    }

    /**
     * Applies the defaults; until it runs, exchangeType and arguments are null and both booleans
     * are false.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ExchangeConfiguration__init_(strand, $__self);
    }

}
