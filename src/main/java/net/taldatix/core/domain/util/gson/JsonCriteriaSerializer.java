/*
 * Converts criteria between JSON and Java objects for Gson. Reading walks the token stream
 * recursively: objects become Criteria built from their operator, field and value entries, and
 * arrays become lists. Numbers become Long or Double, and strings become Date wherever the date
 * parser accepts them. Writing goes to a separate Gson instance configured with the same enum and
 * date adapters, so enums go out as ordinals and dates go through the date serializer.
 */
package net.taldatix.core.domain.util.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.repository.query.Criteria;
import app.util.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JsonCriteriaSerializer extends TypeAdapter<Object> {

    /**
     * Built once for each serializer instance. getAdapter(Object.class) picks an adapter by each
     * value's runtime type, so nested enums and dates still reach the custom adapters.
     */
    private final TypeAdapter<Object> adapter = new GsonBuilder().registerTypeAdapterFactory(JsonEnumSerializer.FACTORY).registerTypeAdapter(Date.class, new JsonDateSerializer()).create().getAdapter(Object.class);

    @Override
    public Object read(JsonReader in) throws IOException {
        Criteria.Operator operator;
        Object value;
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY -> {
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT -> {
                operator = null;
                String field = null;
                value = null;
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    switch (name) {
                        // The operator arrives as its ordinal, so a JSON 2 is read as Long 2 and
                        // selects Criteria.Operator.values()[2]. A number with a decimal point
                        // becomes a Double and fails the Long cast.
                        case "operator" -> operator = Criteria.Operator.values()[(int) (long) ((Long) read(in))];
                        case "field" -> field = (String) read(in);
                        case "value" -> value = read(in);
                    }
                }
                in.endObject();
                return new Criteria(operator, field, value);
            }
            case BOOLEAN -> {
                return in.nextBoolean();
            }
            case NUMBER -> {
                String ns = in.nextString();
                // The literal text decides the type: "12" becomes Long 12 and "12.5" becomes
                // Double 12.5.
                if (ns.indexOf('.') != -1) {
                    return Double.parseDouble(ns);
                }
                return Long.parseLong(ns);
            }
            case NULL -> {
                in.nextNull();
                return null;
            }
            case STRING -> {
                String s = in.nextString();
                Date date = DateUtils.parseDefaultDate(s);
                // A string the date parser rejects, signalled by a null result, is returned as a
                // plain string.
                return date != null ? date : s;
            }
            // End tokens and names do not appear where a value is expected in well-formed input,
            // so any of them means the reader is out of step.
            default -> throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        this.adapter.write(out, value);
    }
}
