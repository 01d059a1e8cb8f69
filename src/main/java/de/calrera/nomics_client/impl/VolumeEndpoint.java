/*
 * Reads the volume history path either as Volume rows, through that type's registered
 * deserializer, or as CSV text. The caller's parameters, such as start or end, pass through
 * unchanged.
 */
package de.calrera.nomics_client.impl;

import de.calrera.nomics_client.IRESTClient;
import de.calrera.nomics_client.IVolumeEndpoint;
import de.calrera.nomics_client.model.Volume;

import java.util.List;
import java.util.Map;

/**
 * Implementation of the Nomics volume endpoint.
 */
public class VolumeEndpoint extends BaseEndpoint implements IVolumeEndpoint {

    public VolumeEndpoint(IRESTClient restClient) {
        super(restClient);
    }

    @Override
    public List<Volume> getVolumeHistory(Map<String, Object> parameters) {
        return getList("volume/history", parameters, Volume.class);
    }

    @Override
    public String getVolumeHistoryAsCSV(Map<String, Object> parameters) {
        return getCSV("volume/history", parameters);
    }
}
