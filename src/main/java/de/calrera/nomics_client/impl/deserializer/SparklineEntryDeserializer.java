package de.calrera.nomics_client.impl.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.calrera.nomics_client.model.SparklineEntry;

import java.lang.reflect.Type;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds objects for the model class SparklineEntry conforming to the JSON API.
 */
public class SparklineEntryDeserializer implements JsonDeserializer<SparklineEntry> {

    private final String KEY_CURRENCY = "currency";
    private final String KEY_TIMESTAMPS = "timestamps";
    private final String KEY_PRICES = "prices";

    /**
     * Deserializes a JSON element and creates a SparklineEntry instance out of it.
     * @param json the JSON input supplied by the Nomics REST API
     * @param typeOfT unused
     * @param context unused
     * @return a SparklineEntry item
     */
    @Override
    public SparklineEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        SparklineEntry result = new SparklineEntry();
        if (jsonObject.has(KEY_CURRENCY)){
            result.setCurrency(jsonObject.get(KEY_CURRENCY).getAsString());
        }
        // Timestamps and prices are separate arrays matched by index; nothing here checks that
        // they have the same length.
        if (jsonObject.has(KEY_TIMESTAMPS)) {
            ArrayList<Instant> timestampList = new ArrayList<>();
            // A value that is not an array throws; an empty array yields an empty list, not null.
            Iterator<JsonElement> timestampItr = jsonObject.get(KEY_TIMESTAMPS).getAsJsonArray().iterator();
            while(timestampItr.hasNext()) {
                timestampList.add(Instant.parse(timestampItr.next().getAsString()));
            }
            result.setTimestamps(timestampList);
        }
        if (jsonObject.has(KEY_PRICES)){
            ArrayList<Double> pricesList = new ArrayList<>();
            Iterator<JsonElement> pricesItr = jsonObject.get(KEY_PRICES).getAsJsonArray().iterator();
            while(pricesItr.hasNext()) {
                pricesList.add(pricesItr.next().getAsDouble());
            }
            result.setPrices(pricesList);
        }
        return result;
    }
}
