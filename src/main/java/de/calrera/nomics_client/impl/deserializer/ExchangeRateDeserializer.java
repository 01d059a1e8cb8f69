package de.calrera.nomics_client.impl.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.calrera.nomics_client.model.ExchangeRate;

import java.lang.reflect.Type;
import java.time.Instant;

/**
 * Builds objects for the model class ExchangeRate conforming to the JSON API.
 */
public class ExchangeRateDeserializer implements JsonDeserializer<ExchangeRate> {

    private final String KEY_CURRENCY = "currency";
    private final String KEY_RATE = "rate";
    private final String KEY_TIMESTAMP = "timestamp";

    /**
     * Deserializes a JSON element and creates a ExchangeRate instance out of it.
     * @param json the JSON input supplied by the Nomics REST API
     * @param typeOfT unused
     * @param context unused
     * @return a ExchangeRate item
     */
    @Override
    public ExchangeRate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Anything but a JSON object, such as an array or a primitive, throws here, so each
        // element handed in must be one object.
        JsonObject jsonObject = json.getAsJsonObject();
        ExchangeRate result = new ExchangeRate();
        if (jsonObject.has(KEY_CURRENCY)){
            result.setCurrency(jsonObject.get(KEY_CURRENCY).getAsString());
        }
        if (jsonObject.has(KEY_RATE)){
            result.setRate(jsonObject.get(KEY_RATE).getAsDouble());
        }
        // Instant.parse needs an ISO-8601 UTC form such as "2018-04-14T00:00:00Z"; other formats
        // throw DateTimeParseException. Missing keys leave their field unset.
        if (jsonObject.has(KEY_TIMESTAMP)) {
            result.setTimestamp(Instant.parse(jsonObject.get(KEY_TIMESTAMP).getAsString()));
        }
        return result;
    }
}
