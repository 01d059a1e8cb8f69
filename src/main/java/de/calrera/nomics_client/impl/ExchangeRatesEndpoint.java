/*
 * Serves exchange rates from three paths, each in a parsed form and a CSV form that differ only by
 * the format=csv parameter BaseEndpoint adds. Current and historical rates share the ExchangeRate
 * type, which is read by its registered deserializer, while the interval path yields
 * ExchangeRateInterval rows.
 */
package de.calrera.nomics_client.impl;

import de.calrera.nomics_client.IExchangeRatesEndpoint;
import de.calrera.nomics_client.IRESTClient;
import de.calrera.nomics_client.model.ExchangeRate;
import de.calrera.nomics_client.model.ExchangeRateInterval;

import java.util.List;
import java.util.Map;

/**
 * Implementation of the Nomics exchange rates endpoint.
 */
public class ExchangeRatesEndpoint extends BaseEndpoint implements IExchangeRatesEndpoint {

    public ExchangeRatesEndpoint(IRESTClient restClient) {
        super(restClient);
    }

    @Override
    public List<ExchangeRate> getExchangeRates() {
        // Takes no filters: with the empty map the query holds only the API key.
        return getList("exchange-rates", Map.of(), ExchangeRate.class);
    }

    @Override
    public String getExchangeRatesAsCSV() {
        return getCSV("exchange-rates", Map.of());
    }

    @Override
    public List<ExchangeRate> getExchangeRatesHistory(Map<String, Object> parameters) {
        return getList("exchange-rates/history", parameters, ExchangeRate.class);
    }

    @Override
    public String getExchangeRatesHistoryAsCSV(Map<String, Object> parameters) {
        return getCSV("exchange-rates/history", parameters);
    }

    @Override
    public List<ExchangeRateInterval> getExchangeRatesInterval(Map<String, Object> parameters) {
        return getList("exchange-rates/interval", parameters, ExchangeRateInterval.class);
    }

    @Override
    public String getExchangeRatesIntervalAsCSV(Map<String, Object> parameters) {
        return getCSV("exchange-rates/interval", parameters);
    }
}
