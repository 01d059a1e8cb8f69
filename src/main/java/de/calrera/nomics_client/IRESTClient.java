package de.calrera.nomics_client;

import java.util.Map;

/**
 * Interface description of base REST functionality
 */
public interface IRESTClient {

    /**
     * Calls an endpoint on the referenced backend using a parameter list
     *
     * @param path   the function path and name
     * @param params a map of optional query parameters
     * @return the deliverd content in JSON or CSV format
     */
    String callEndpoint(String path, Map<String, String> params);
}
