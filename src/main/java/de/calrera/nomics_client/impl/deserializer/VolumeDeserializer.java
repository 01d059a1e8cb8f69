package de.calrera.nomics_client.impl.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.calrera.nomics_client.model.Volume;

import java.lang.reflect.Type;
import java.time.Instant;

/**
 * Builds objects for the model class Volume conforming to the JSON API.
 */
public class VolumeDeserializer implements JsonDeserializer<Volume> {

    private final String KEY_VOLUME = "volume";
    private final String KEY_TIMESTAMP = "timestamp";

    /**
     * Deserializes a JSON element and creates a Volume instance out of it.
     * @param json the JSON input supplied by the Nomics REST API
     * @param typeOfT unused
     * @param context unused
     * @return a Volume item
     */
    @Override
    public Volume deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A missing key leaves that field unset; a key that is present but holds JSON null throws
        // when read.
        JsonObject jsonObject = json.getAsJsonObject();
        Volume result = new Volume();
        if (jsonObject.has(KEY_VOLUME)){
            // Volume is read as a long, so a quoted decimal such as "1.5" throws
            // NumberFormatException instead of being rounded.
            result.setVolume(jsonObject.get(KEY_VOLUME).getAsLong());
        }
        if (jsonObject.has(KEY_TIMESTAMP)) {
            result.setTimestamp(Instant.parse(jsonObject.get(KEY_TIMESTAMP).getAsString()));
        }
        return result;
    }
}
