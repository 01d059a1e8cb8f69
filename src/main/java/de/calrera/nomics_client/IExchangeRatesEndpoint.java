package de.calrera.nomics_client;

import de.calrera.nomics_client.model.ExchangeRate;
import de.calrera.nomics_client.model.ExchangeRateInterval;

import java.util.List;
import java.util.Map;

/**
 * Interface description of the Nomics Exchangerate endpoint
 */
public interface IExchangeRatesEndpoint {

    /**
     * Get a list of USD fiat to fiat exchange rates.
     * @return list of ExchangeRate instances
     */
    List<ExchangeRate> getExchangeRates();

    /**
     * Get a list of USD fiat to fiat exchange rates.
     * @return list of ExchangeRate instances, formated as CSV
     */
    String getExchangeRatesAsCSV();

    /**
     * Get a list of historical USD fiat to fiat exchange rates.
     * @param parameters Map of optional parameters
     * @return list of ExchangeRate instances
     */
    List<ExchangeRate> getExchangeRatesHistory(Map<String, Object> parameters);

    /**
     * Get a list of historical USD fiat to fiat exchange rates.
     * @param parameters Map of optional parameters
     * @return list of ExchangeRate instances, formated as CSV
     */
    String getExchangeRatesHistoryAsCSV(Map<String, Object> parameters);

    /**
     * Get an aggregated list of USD fiat to fiat exchange rates data for a custom time range.
     * @param parameters Map of optional parameters
     * @return list of ExchangeRateInterval instances
     */
    List<ExchangeRateInterval> getExchangeRatesInterval(Map<String, Object> parameters);

    /**
     * Get an aggregated list of USD fiat to fiat exchange rates data for a custom time range.
     * @param parameters Map of optional parameters
     * @return list of ExchangeRateInterval instances, formated as CSV
     */
    String getExchangeRatesIntervalAsCSV(Map<String, Object> parameters);

}
