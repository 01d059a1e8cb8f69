package de.calrera.nomics_client.impl.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.calrera.nomics_client.model.ExchangeRateInterval;

import java.lang.reflect.Type;
import java.time.Instant;

/**
 * Builds objects for the model class ExchangeRateInterval conforming to the JSON API.
 */
public class ExchangeRateIntervalDeserializer implements JsonDeserializer<ExchangeRateInterval> {

    private final String KEY_CURRENCY = "currency";
    private final String KEY_OPEN = "open";
    private final String KEY_OPEN_TIMESTAMP = "open_timestamp";
    private final String KEY_CLOSE = "close";
    private final String KEY_CLOSE_TIMESTAMP = "close_timestamp";

    /**
     * Deserializes a JSON element and creates a ExchangeRateInterval instance out of it.
     * @param json the JSON input supplied by the Nomics REST API
     * @param typeOfT unused
     * @param context unused
     * @return a ExchangeRateInterval item
     */
    @Override
    public ExchangeRateInterval deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Each key is optional; a missing one leaves its field unset rather than failing, so
        // callers must cope with partly filled intervals.
        JsonObject jsonObject = json.getAsJsonObject();
        ExchangeRateInterval result = new ExchangeRateInterval();
        // has() is also true for a key whose value is JSON null, and getAsString or getAsDouble on
        // that throws.
        if (jsonObject.has(KEY_CURRENCY)){
            result.setCurrency(jsonObject.get(KEY_CURRENCY).getAsString());
        }
        if (jsonObject.has(KEY_OPEN)){
            result.setOpen(jsonObject.get(KEY_OPEN).getAsDouble());
        }
        // Both timestamps must be ISO-8601 instants such as "2018-04-14T00:00:00Z", or
        // Instant.parse throws.
        if (jsonObject.has(KEY_OPEN_TIMESTAMP)) {
            result.setOpenTimestamp(Instant.parse(jsonObject.get(KEY_OPEN_TIMESTAMP).getAsString()));
        }
        if (jsonObject.has(KEY_CLOSE)){
            result.setClose(jsonObject.get(KEY_CLOSE).getAsDouble());
        }
        if (jsonObject.has(KEY_CLOSE_TIMESTAMP)) {
            result.setCloseTimestamp(Instant.parse(jsonObject.get(KEY_CLOSE_TIMESTAMP).getAsString()));
        }
        return result;
    }
}
