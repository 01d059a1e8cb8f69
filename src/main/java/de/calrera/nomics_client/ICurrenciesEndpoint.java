package de.calrera.nomics_client;

import de.calrera.nomics_client.model.MetaData;
import de.calrera.nomics_client.model.SparklineEntry;
import de.calrera.nomics_client.model.TickerData;

import java.util.List;
import java.util.Map;

/**
 * Interface description of the Nomics currencies endpoint
 */
public interface ICurrenciesEndpoint {

    /**
     * By using this endpoint you can get all tickers with all information (prices,
     * volumes, market caps, descriptions, etc.) at the same time.
     * @param parameters a map of optional query parameters
     * @return a list of tickers for the given parameters
     */
    List<TickerData> getTickerData(Map<String, Object> parameters);

    /**
     * By using this endpoint you can get all types of currencies metadata (description, logo, name, etc.)
     * @param parameters a map of optional query parameters
     * @return a list with cryptoassets metadata
     */
    List<MetaData> getMetaData(Map<String, Object> parameters);

    /**
     * By using this endpoint you can get all types of currencies metadata (description, logo, name, etc.)
     * @param parameters a map of optional query parameters
     * @return a list with cryptoassets metadata, formated as a CSV
     */
    String getMetaDataAsCSV(Map<String, Object> parameters);

    /**
     * By using this endpoint you can get cryptoassets sparkline pricing data
     * @param parameters a map of optional query parameters
     * @return a list with cryptoassets sparkline data
     */
    List<SparklineEntry> getCurrenciesSparkline(Map<String, Object> parameters);
}
