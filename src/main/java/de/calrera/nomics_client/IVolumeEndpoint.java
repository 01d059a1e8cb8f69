package de.calrera.nomics_client;

import de.calrera.nomics_client.model.Volume;

import java.util.List;
import java.util.Map;

/**
 * Interface description of the Nomics volume endpoint
 */
public interface IVolumeEndpoint {

    /**
     * Get the history of a coin's daily interval trading volume on all markets.
     * @param parameters a map of optional query parameters
     * @return a list of volumes for the given parameters
     */
    List<Volume> getVolumeHistory(Map<String, Object> parameters);

    /**
     * Get the history of a coin's daily interval trading volume on all markets.
     * @param parameters a map of optional query parameters
     * @return a list of volumes for the given parameters, formated as CSV
     */
    String getVolumeHistoryAsCSV(Map<String, Object> parameters);
}
