/*
 * Builds an IntervalData from one JSON object by copying each known key into its setter. Keys are
 * checked one at a time, so a missing key leaves that field at IntervalData's default value. The
 * key constants and the order of the checks do not affect the result.
 */
package de.calrera.nomics_client.impl.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.calrera.nomics_client.model.IntervalData;

import java.lang.reflect.Type;

/**
 * Builds objects for the model class IntervalData conforming to the JSON API.
 */
public class IntervalDataDeserializer implements JsonDeserializer<IntervalData> {

    /**
     * These names must match the JSON keys exactly. A misspelled name never fails; has() just
     * returns false and the field stays unset.
     */
    private final String KEY_PRICE_CHANGE = "price_change";
    private final String KEY_PRICE_CHANGE_PCT = "price_change_pct";
    private final String KEY_VOLUME = "volume";
    private final String KEY_VOLUME_CHANGE = "volume_change";
    private final String KEY_VOLUME_CHANGE_PCT = "volume_change_pct";
    private final String KEY_MARKET_CAP_CHANGE = "market_cap_change";
    private final String KEY_MARKET_CAP_CHANGE_PCT = "market_cap_change_pct";
    private final String KEY_VOLUME_TRANSPARENCY_GRADE = "volume_transparency_grade";

    /**
     * Deserializes a JSON element and creates a IntervalData instance out of it.
     * @param json the JSON input supplied by the Nomics REST API
     * @param typeOfT unused
     * @param context unused
     * @return a IntervalData item
     */
    @Override
    public IntervalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The input must be a single JSON object. An array or a primitive makes getAsJsonObject
        // throw IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();
        IntervalData result = new IntervalData();
        // A present key with JSON null fails in getAsDouble. A numeric string such as "1.5" is
        // read as 1.5.
        if (jsonObject.has(KEY_PRICE_CHANGE)){
            result.setPriceChange(jsonObject.get(KEY_PRICE_CHANGE).getAsDouble());
        }
        if (jsonObject.has(KEY_PRICE_CHANGE_PCT)){
            result.setPriceChangePct(jsonObject.get(KEY_PRICE_CHANGE_PCT).getAsDouble());
        }
        if (jsonObject.has(KEY_VOLUME)){
            result.setVolume(jsonObject.get(KEY_VOLUME).getAsDouble());
        }
        if (jsonObject.has(KEY_VOLUME_CHANGE)){
            result.setVolumeChange(jsonObject.get(KEY_VOLUME_CHANGE).getAsDouble());
        }
        if (jsonObject.has(KEY_VOLUME_CHANGE_PCT)){
            result.setVolumeChangePct(jsonObject.get(KEY_VOLUME_CHANGE_PCT).getAsDouble());
        }
        if (jsonObject.has(KEY_MARKET_CAP_CHANGE)){
            result.setMarketCapChange(jsonObject.get(KEY_MARKET_CAP_CHANGE).getAsDouble());
        }
        if (jsonObject.has(KEY_MARKET_CAP_CHANGE_PCT)){
            result.setMarketCapChangePct(jsonObject.get(KEY_MARKET_CAP_CHANGE_PCT).getAsDouble());
        }
        if (jsonObject.has(KEY_VOLUME_TRANSPARENCY_GRADE)){
            // The grade is kept as text, unlike the seven numeric fields above.
            result.setVolumeTransparencyGrade(jsonObject.get(KEY_VOLUME_TRANSPARENCY_GRADE).getAsString());
        }
        return result;
    }
}
