/*
 * Builds a GET URL from the base, the path, the key and the parameters, and sends it on one
 * HttpClient per instance. It returns the body only for status 200; every other outcome becomes an
 * IllegalStateException that names the path.
 */
package de.calrera.nomics_client.impl;

import de.calrera.nomics_client.IRESTClient;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Calls the Nomics REST API over HTTP GET, sending the API key with every request.
 */
public class RESTClient implements IRESTClient {

    /**
     * Built with default settings, so redirects are not followed.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final String baseUrl;
    private final String apiKey;

    /**
     * Creates a client for the API at the given base URL.
     * @param baseUrl the API's base URL, ending with a slash, e.g. "http://localhost:8080/"
     * @param apiKey the API key sent as the query parameter "key"
     */
    public RESTClient(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    @Override
    public String callEndpoint(String path, Map<String, String> params) {
        // The path is appended straight after baseUrl, and the key always comes first, even when
        // it is empty. With path currencies and ids=ETH,BTC the URL ends in
        // currencies?key=test-key&ids=ETH%2CBTC, because URLEncoder escapes the comma and would
        // turn a space into a plus sign.
        StringBuilder url = new StringBuilder(baseUrl).append(path).append("?key=").append(encode(apiKey));
        params.forEach((name, value) -> url.append('&').append(encode(name)).append('=').append(encode(value)));
        HttpRequest request = HttpRequest.newBuilder(URI.create(url.toString())).GET().build();
        HttpResponse<String> response;
        try {
            response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            // I/O failures and interrupts alike become one unchecked exception that carries the
            // cause.
            throw new IllegalStateException("Calling " + path + " failed: " + e, e);
        }
        // Only exactly 200 counts as success. A 401 for an empty key, or any other status, puts
        // the status and the body into the message.
        if (response.statusCode() != 200) {
            throw new IllegalStateException(path + " answered " + response.statusCode() + ": " + response.body());
        }
        return response.body();
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
