/*
 * Covers the list of markets and the total market cap history, each as parsed rows or as CSV text
 * through BaseEndpoint. Gson fills MarketData by reflection, while MarketCapHistory goes through
 * its registered deserializer. The caller's parameters become the query unchanged.
 */
package de.calrera.nomics_client.impl;

import de.calrera.nomics_client.IMarketsEndpoint;
import de.calrera.nomics_client.IRESTClient;
import de.calrera.nomics_client.model.MarketCapHistory;
import de.calrera.nomics_client.model.MarketData;

import java.util.List;
import java.util.Map;

/**
 * Implementation of the Nomics markets endpoint.
 */
public class MarketsEndpoint extends BaseEndpoint implements IMarketsEndpoint {

    public MarketsEndpoint(IRESTClient restClient) {
        super(restClient);
    }

    @Override
    public List<MarketData> getMarketData(Map<String, Object> parameters) {
        return getList("markets", parameters, MarketData.class);
    }

    @Override
    public String getMarketDataAsCSV(Map<String, Object> parameters) {
        return getCSV("markets", parameters);
    }

    @Override
    public List<MarketCapHistory> getMarketCapHistory(Map<String, Object> parameters) {
        // This path sits under market-cap, not under markets.
        return getList("market-cap/history", parameters, MarketCapHistory.class);
    }

    @Override
    public String getMarketCapHistoryAsCSV(Map<String, Object> parameters) {
        return getCSV("market-cap/history", parameters);
    }
}
