/*
 * Maps the currency calls onto three API paths, all served through BaseEndpoint. Ticker and
 * sparkline rows come back as parsed lists. The currencies path gives both the metadata list and,
 * with format=csv added, the same data as CSV text. The caller's parameter map goes on unchanged
 * as query parameters, so filters such as ids are whatever the server accepts.
 */
package de.calrera.nomics_client.impl;

import de.calrera.nomics_client.ICurrenciesEndpoint;
import de.calrera.nomics_client.IRESTClient;
import de.calrera.nomics_client.model.MetaData;
import de.calrera.nomics_client.model.SparklineEntry;
import de.calrera.nomics_client.model.TickerData;

import java.util.List;
import java.util.Map;

/**
 * Implementation of the Nomics currencies endpoint.
 */
public class CurrenciesEndpoint extends BaseEndpoint implements ICurrenciesEndpoint {

    public CurrenciesEndpoint(IRESTClient restClient) {
        super(restClient);
    }

    @Override
    public List<TickerData> getTickerData(Map<String, Object> parameters) {
        return getList("currencies/ticker", parameters, TickerData.class);
    }

    @Override
    public List<MetaData> getMetaData(Map<String, Object> parameters) {
        return getList("currencies", parameters, MetaData.class);
    }

    @Override
    public String getMetaDataAsCSV(Map<String, Object> parameters) {
        return getCSV("currencies", parameters);
    }

    @Override
    public List<SparklineEntry> getCurrenciesSparkline(Map<String, Object> parameters) {
        return getList("currencies/sparkline", parameters, SparklineEntry.class);
    }
}
