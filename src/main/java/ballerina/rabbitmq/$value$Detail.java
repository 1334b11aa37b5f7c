/*
 * Holds an error detail record as a map with a fixed "message" key, an optional "cause" key, and
 * any further keys in the inherited MapValueImpl storage. The causePresent flag decides whether
 * "cause" exists: putValue sets it and remove clears it. get, containsKey, entrySet, values, size
 * and getKeys all consult it, so a cause stored as null still counts as present. The strand-aware
 * initializer stores no defaults and only saves or restores its frame.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * No default is stored for message, so it reads as null until set, yet it always counts as a
     * key and is always listed.
     */
    String message;
    ErrorValue cause;
    /**
     * True only between a put and a remove of "cause"; this flag, not a null check on the cause
     * field, controls presence.
     */
    boolean causePresent;

    /**
     * Resumable record initializer: restores its locals from a saved strand frame when resuming.
     * The record has no field defaults to store.
     */
    public static Object Detail__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // Pops the frame pushed by the default branch; the pre-decrement pairs with that branch's
        // post-increment.
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        // State 0 only clears returnValue and falls into state 1; no field is written in any
        // state.
        switch (state) {
            case 0:
                {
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
                    Detail__init_Frame frame = new Detail__init_Frame();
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
     * An absent cause returns null, exactly like a cause stored as null; containsKey tells the two
     * apart.
     */
    @Override
    public V get(Object key) {
        String $keys = (String) key;
        switch ($keys) {
            case "message":
                return (V) this.message;
            case "cause":
                return !this.causePresent ? null : (V) this.cause;
            default:
                return (V) super.get($keys);
        }
    }

    /**
     * Storing "cause" marks it present even when the value is null, and a value that is not an
     * ErrorValue fails the cast with ClassCastException. The previous value is returned, which is
     * null when cause was absent, since the field starts null and remove resets it.
     */
    @Override
    protected V putValue(K key, V value) {
        String $keys = (String) key;
        Object $value;
        switch ($keys) {
            case "message":
                $value = this.message;
                this.message = (String) value;
                return (V) $value;
            case "cause":
                $value = this.cause;
                this.cause = (ErrorValue) value;
                this.causePresent = true;
                return (V) $value;
            default:
                return (V) super.putValue((K) $keys, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "message", (V) this.message));
        if (this.causePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "cause", (V) this.cause));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String $keys = (String) key;
        switch ($keys) {
            case "message":
                return true;
            case "cause":
                return this.causePresent;
            default:
                return super.containsKey($keys);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.message);
        if (this.causePresent) {
            values.add((V) this.cause);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts message always and cause only when present, on top of super's keys. Example: no extra
     * keys and a stored cause give 0 + 1 + 1 = 2.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.causePresent) {
            size += 1;
        }
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * message cannot be removed. Removing cause clears the flag, nulls the field and returns the
     * old value; on an absent cause it still succeeds and returns null.
     */
    @Override
    public V remove(Object key) {
        String $keys = (String) key;
        validateFreezeStatus();
        switch ($keys) {
            case "message":
                throw new UnsupportedOperationException();
            case "cause":
                this.causePresent = false;
                Object $value = this.cause;
                this.cause = null;
                return (V) $value;
            default:
                return (V) super.remove($keys);
        }
    }

    /**
     * message comes first, cause only when present, then super's keys with duplicates dropped,
     * returned as a String array cast to K[].
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "message");
        if (this.causePresent) {
            keys.add((K) "cause");
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Runs the initializer, which stores nothing, and ignores its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        Detail__init_(strand, $__self);
    }

}
