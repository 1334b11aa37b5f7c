/*
 * A map value that keeps four keys, replyTo, contentType, contentEncoding and correlationId, in
 * Java fields, while every other key goes to the MapValueImpl parent. The lookup, store,
 * membership and remove methods check those four names first and otherwise defer to the parent.
 * The listing methods put the four fields ahead of the parent's contents, so fields and parent act
 * as one map. BasicProperties__init_ stores null under three of the keys, and $init runs it on a
 * strand. The four fixed keys can never be removed, and the map cannot be cleared.
 */
package ballerina.rabbitmq;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$BasicProperties<K, V extends java.lang.Object> extends MapValueImpl<K, V> implements MapValue<K, V> {
    java.lang.Object correlationId;
    java.lang.Object contentEncoding;
    java.lang.Object contentType;
    java.lang.Object replyTo;

    public static
    java.lang.Object BasicProperties__init_(Strand $ballerina_strand, MapValue $ballerina_self) {
                        
        // A cancelled strand gets a cancelled-future error before any store runs.
        if ($ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        java.lang.Object $ballerina_temp_result = null;
        int $ballerina_state_var = 0;

        // Resuming: restore locals from the saved frame
        if ($ballerina_strand.resumeIndex > 0) {
            // resumeIndex is pre-decremented here and post-incremented when a frame is saved, so
            // this reads the frame pushed last, and its state picks the case to resume at.
            BasicProperties__init_Frame $ballerina_frame = (BasicProperties__init_Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            $ballerina_self = $ballerina_frame.$__self;

            $ballerina_temp_result = $ballerina_frame._1;
            $ballerina_state_var = $ballerina_frame.state;
        }

        // A fresh call has state 0, so it runs the three stores, falls through cases 1 to 3 to the
        // break and returns null; any other state saves a frame instead.
        switch ($ballerina_state_var) {
        case 0:
            // replyTo is not stored here, so it keeps whatever its field already holds.
            MapUtils.handleMapStore($ballerina_self, "contentType", null);

            MapUtils.handleMapStore($ballerina_self, "contentEncoding", null);

            MapUtils.handleMapStore($ballerina_self, "correlationId", null);

            $ballerina_temp_result = null;
        case 1:
        case 2:
        case 3:
            break;
        default:
            // Suspended: save locals so the function can be resumed
            BasicProperties__init_Frame $ballerina_frame = new BasicProperties__init_Frame();
            $ballerina_frame._1 = $ballerina_temp_result;
            $ballerina_frame.$__self = $ballerina_self;
            $ballerina_frame.state = $ballerina_state_var;
            // Pushes at the current resumeIndex and then advances it, matching the pre-decrement
            // used on resume.
            $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = $ballerina_frame;
            return $ballerina_temp_result;
        }
        return $ballerina_temp_result;
    }

    public static
    void $init(Strand $ballerina_strand, MapValue $ballerina_self) {
                                                             // The result of the init function is discarded.
                                                             BasicProperties__init_($ballerina_strand, $ballerina_self);
    }

    /**
     * The key is cast to String, so a non-String key throws ClassCastException, and a null key
     * makes the string switch throw NullPointerException.
     */
    public V get(java.lang.Object key) {
        java.lang.String k = (java.lang.String) key;
        switch(k) {
        case "replyTo":
            return (V) this.replyTo;
        case "contentType":
            return (V) this.contentType;
        case "contentEncoding":
            return (V) this.contentEncoding;
        case "correlationId":
            return (V) this.correlationId;
        }
        return (V) super.get(k);
    }

    /**
     * Returns the previous value, which is the field's old content for the four fixed keys.
     */
    protected V putValue(K key, V value) {
        java.lang.String k = (java.lang.String) key;
        switch(k) {
        case "replyTo": {
            V oldValue = (V) this.replyTo;
            this.replyTo = (java.lang.Object) value;
            return oldValue;
        }
        case "contentType": {
            V oldValue = (V) this.contentType;
            this.contentType = (java.lang.Object) value;
            return oldValue;
        }
        case "contentEncoding": {
            V oldValue = (V) this.contentEncoding;
            this.contentEncoding = (java.lang.Object) value;
            return oldValue;
        }
        case "correlationId": {
            V oldValue = (V) this.correlationId;
            this.correlationId = (java.lang.Object) value;
            return oldValue;
        }
        }
        return (V) super.putValue((K) k, value);
    }

    /**
     * Builds a new set on each call, so edits to it or its entries do not write back; the four
     * fixed keys always come first in this order, even when they hold null.
     */
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>((K) "replyTo", (V) this.replyTo));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>((K) "contentType", (V) this.contentType));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>((K) "contentEncoding", (V) this.contentEncoding));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<>((K) "correlationId", (V) this.correlationId));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The four fixed names report true even when their field holds null.
     */
    public boolean containsKey(java.lang.Object key) {
        java.lang.String k = (java.lang.String) key;
        switch(k) {
        case "replyTo":
            return true;
        case "contentType":
            return true;
        case "contentEncoding":
            return true;
        case "correlationId":
            return true;
        }
        return super.containsKey(k);
    }

    /**
     * Returns a new list, with the four field values first in fixed order, followed by the
     * parent's values.
     */
    public java.util.Collection<V> values() {
        java.util.List<V> values = new java.util.ArrayList<>();
        values.add((V) this.replyTo);
        values.add((V) this.contentType);
        values.add((V) this.contentEncoding);
        values.add((V) this.correlationId);
        values.addAll(super.values());
        return values;
    }

    public int size() {
        // Adds the four fixed keys to the parent's count: with one extra key stored in the parent,
        // the size is 5.
        int size = super.size();
        size += 4;
        return size;
    }

    public void clear() {
        // Always throws, since the fixed keys cannot be emptied out.
        throw new UnsupportedOperationException();
    }

    public V remove(java.lang.Object key) {
        java.lang.String k = (java.lang.String) key;
        // The freeze check runs before the key switch, so it applies to the fixed keys as well.
        validateFreezeStatus();
        switch(k) {
        case "replyTo":
            throw new UnsupportedOperationException();
        case "contentType":
            throw new UnsupportedOperationException();
        case "contentEncoding":
            throw new UnsupportedOperationException();
        case "correlationId":
            throw new UnsupportedOperationException();
        }
        return (V) super.remove(k);
    }

    public K[] getKeys() {
        // The LinkedHashSet keeps the fixed keys first and drops any later duplicate of the same
        // name.
        java.util.Set<java.lang.Object> keySet = new java.util.LinkedHashSet<>();
        keySet.add("replyTo");
        keySet.add("contentType");
        keySet.add("contentEncoding");
        keySet.add("correlationId");
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new java.lang.String[keySet.size()]);
    }

    public $value$BasicProperties(BType type) {
        // The four fields start as null until they are stored.
        super(type);
    }

}
