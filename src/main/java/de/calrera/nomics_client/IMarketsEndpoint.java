package de.calrera.nomics_client;

import de.calrera.nomics_client.model.MarketCapHistory;
import de.calrera.nomics_client.model.MarketData;

import java.util.List;
import java.util.Map;

/**
 * Interface description of the Nomics market endpoint
 */
public interface IMarketsEndpoint {

    /**
     * Get the latest data for all markets or all markets which cover specific coins
     *
     * @param parameters a map of optional query parameters
     * @return a list of markets for the given parameters
     */
    List<MarketData> getMarketData(Map<String, Object> parameters);

    /**
     * Get the latest data for all markets or all markets which cover specific coins, formated as a CSV
     *
     * @param parameters a map of optional query parameters
     * @return a list of markets for the given parameters, formated as a CSV
     */
    String getMarketDataAsCSV(Map<String, Object> parameters);

    /**
     * Get historical total market cap data for all cryptoassets on all markets.
     *
     * @param parameters a map of optional query parameters
     * @return a list of marketcap information
     */
    List<MarketCapHistory> getMarketCapHistory(Map<String, Object> parameters);

    /**
     * Get historical total market cap data for all cryptoassets on all markets.
     *
     * @param parameters a map of optional query parameters
     * @return a list of marketcap information, formated as a CSV
     */
    String getMarketCapHistoryAsCSV(Map<String, Object> parameters);

}
