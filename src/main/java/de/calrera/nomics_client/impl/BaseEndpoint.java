/*
 * Gives each endpoint subclass two ways to read a path. It can get parsed rows or raw CSV text,
 * and both go through the injected IRESTClient after toParams has turned the caller's parameters
 * into a fresh map of strings. Subclasses only supply a path and, for lists, the element class, so
 * all JSON handling lives in the one Gson configured below.
 */
package de.calrera.nomics_client.impl;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.calrera.nomics_client.IRESTClient;
import de.calrera.nomics_client.impl.deserializer.ExchangeRateDeserializer;
import de.calrera.nomics_client.impl.deserializer.ExchangeRateIntervalDeserializer;
import de.calrera.nomics_client.impl.deserializer.IntervalDataDeserializer;
import de.calrera.nomics_client.impl.deserializer.MarketCapHistoryDeserializer;
import de.calrera.nomics_client.impl.deserializer.SparklineEntryDeserializer;
import de.calrera.nomics_client.impl.deserializer.VolumeDeserializer;
import de.calrera.nomics_client.model.ExchangeRate;
import de.calrera.nomics_client.model.ExchangeRateInterval;
import de.calrera.nomics_client.model.IntervalData;
import de.calrera.nomics_client.model.MarketCapHistory;
import de.calrera.nomics_client.model.SparklineEntry;
import de.calrera.nomics_client.model.Volume;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the endpoint implementations: calls the REST client and reads its JSON with the one shared Gson.
 */
abstract class BaseEndpoint {

    /**
     * Gson is thread-safe, so one static instance serves every endpoint. Types with no registered
     * adapter, such as TickerData or MetaData, are filled by reflection, and the naming policy
     * maps a field like logoUrl to the JSON key logo_url. A registered deserializer replaces that
     * reflection for its type, also where the type sits nested inside another, as IntervalData
     * does in TickerData.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ExchangeRate.class, new ExchangeRateDeserializer())
            .registerTypeAdapter(ExchangeRateInterval.class, new ExchangeRateIntervalDeserializer())
            .registerTypeAdapter(IntervalData.class, new IntervalDataDeserializer())
            .registerTypeAdapter(MarketCapHistory.class, new MarketCapHistoryDeserializer())
            .registerTypeAdapter(SparklineEntry.class, new SparklineEntryDeserializer())
            .registerTypeAdapter(Volume.class, new VolumeDeserializer())
            .create();

    private final IRESTClient restClient;

    BaseEndpoint(IRESTClient restClient) {
        this.restClient = restClient;
    }

    <T> List<T> getList(String path, Map<String, Object> parameters, Class<T> type) {
        String json = restClient.callEndpoint(path, toParams(parameters));
        // The parameterized List type tells Gson the element class; with a raw List the elements
        // would come back as maps instead of T. A body that is not a JSON array makes Gson throw,
        // and an empty body gives null rather than an empty list.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    String getCSV(String path, Map<String, Object> parameters) {
        Map<String, String> params = toParams(parameters);
        // Writing here never touches the caller's map, because toParams always builds a new
        // HashMap, so an immutable Map.of works. A format value the caller passed is replaced by
        // csv.
        params.put("format", "csv");
        return restClient.callEndpoint(path, params);
    }

    private static Map<String, String> toParams(Map<String, Object> parameters) {
        Map<String, String> params = new HashMap<>();
        // Every value goes through String.valueOf, so the number 100 becomes "100" and a null
        // value becomes the text "null". A null map throws NullPointerException. The HashMap keeps
        // no order, so query parameters may go out in any order.
        parameters.forEach((name, value) -> params.put(name, String.valueOf(value)));
        return params;
    }
}
