/*
 * Gson serializer and deserializer for Date that writes dates as ISO strings through DateUtils and
 * parses them back with its default date parser.
 */
package net.taldatix.core.domain.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.util.DateUtils;

import java.lang.reflect.Type;
import java.util.Date;

public class JsonDateSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The element must be a JSON primitive, because getAsJsonPrimitive throws for objects and
        // arrays.
        return DateUtils.parseDefaultDate(json.getAsJsonPrimitive().getAsString());
    }

    @Override
    public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
        return date == null ? null : new JsonPrimitive(DateUtils.formatIsoDate(date));
    }

}
