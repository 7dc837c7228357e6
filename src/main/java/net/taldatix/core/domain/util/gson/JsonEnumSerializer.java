/*
 * Gson adapter that writes enum constants as their ordinal numbers and reads them back by ordinal.
 * The factory hands Gson one adapter for each enum type it is asked about. Each adapter builds its
 * two lookup maps from the constants once, at construction.
 */
package net.taldatix.core.domain.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JsonEnumSerializer<T extends Enum<T>> extends TypeAdapter<T> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("rawtypes")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> clazz = type.getRawType();
            // Returning null tells Gson this factory does not handle the type. Enum itself is
            // excluded because it has no constants to map.
            if (!Enum.class.isAssignableFrom(clazz) || clazz == Enum.class) {
                return null;
            }
            // A constant with its own body has an anonymous subclass as its runtime class, and
            // that class is not itself an enum, so the declaring enum is taken from its
            // superclass.
            if (!clazz.isEnum()) {
                clazz = (Class<? super T>) clazz.getSuperclass();
            }
            return new JsonEnumSerializer(clazz);
        }
    };

    private final Map<Integer, T> byOrdinal = new HashMap<>();
    private final Map<T, Integer> ordinals = new HashMap<>();

    public JsonEnumSerializer(Class<T> clazz) {
        for (T constant : clazz.getEnumConstants()) {
            Integer ordinal = constant.ordinal();
            byOrdinal.put(ordinal, constant);
            ordinals.put(constant, ordinal);
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // An ordinal with no matching constant, such as 7 for a three-constant enum, yields null
        // rather than an error.
        return byOrdinal.get(in.nextInt());
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // A null value writes a JSON null.
        out.value(value == null ? null : ordinals.get(value));
    }
}
