/*
 * Stand-in for the runtime the generated code targets: json values to and from JSON text, read and
 * written with Gson's streaming reader and writer. An object becomes a map<json>, an array a
 * json[], a whole number an int and any other number a float.
 */
package org.ballerinalang.jvm;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValueImpl;

public class JSONUtils {

    /**
     * Parses JSON text; text that is not one JSON value fails with an IOException.
     */
    public static Object parse(String jsonText) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(jsonText));
        Object value = read(reader);
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw new IOException("unexpected text after the JSON value");
        }
        return value;
    }

    public static String toJSONString(Object value) throws IOException {
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        writer.setSerializeNulls(true);
        write(writer, value);
        writer.flush();
        return text.toString();
    }

    private static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                MapValueImpl<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> members = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    members.add(read(reader));
                }
                reader.endArray();
                return new ArrayValueImpl(members.toArray(), new BArrayType(BTypes.typeJSON, -1));
            case NUMBER:
                String number = reader.nextString();
                return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    private static void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.name(String.valueOf(entry.getKey()));
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof ArrayValue) {
            writer.beginArray();
            for (long i = 0; i < ((ArrayValue) value).size(); i++) {
                write(writer, ((ArrayValue) value).get(i));
            }
            writer.endArray();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else {
            writer.value(value.toString());
        }
    }
}
