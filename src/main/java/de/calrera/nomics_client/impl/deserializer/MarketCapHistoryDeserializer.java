package de.calrera.nomics_client.impl.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.calrera.nomics_client.model.MarketCapHistory;

import java.lang.reflect.Type;
import java.time.Instant;

/**
 * Builds objects for the model class MarketCapHistory conforming to the JSON API.
 */
public class MarketCapHistoryDeserializer implements JsonDeserializer<MarketCapHistory> {

    private final String KEY_MARKET_CAP = "market_cap";
    private final String KEY_TIMESTAMP = "timestamp";

    /**
     * Deserializes a JSON element and creates a MarketCapHistory instance out of it.
     * @param json the JSON input supplied by the Nomics REST API
     * @param typeOfT unused
     * @param context unused
     * @return a MarketCapHistory item
     */
    @Override
    public MarketCapHistory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        MarketCapHistory result = new MarketCapHistory();
        // Read as a long: a quoted decimal such as "1.5" throws NumberFormatException, and values
        // past Long.MAX_VALUE (about 9.2e18) do not fit.
        if (jsonObject.has(KEY_MARKET_CAP)){
            result.setMarketCap(jsonObject.get(KEY_MARKET_CAP).getAsLong());
        }
        // The timestamp must be an ISO-8601 instant like "2018-04-14T00:00:00Z"; a missing key
        // leaves it unset.
        if (jsonObject.has(KEY_TIMESTAMP)) {
            result.setTimestamp(Instant.parse(jsonObject.get(KEY_TIMESTAMP).getAsString()));
        }
        return result;
    }
}
