/*
 * Holds one currency's rate at one instant, as built by the ExchangeRate deserializer registered
 * in BaseEndpoint. A key absent from the JSON leaves its field unset, so the timestamp stays null,
 * as the test expects, and the rate stays 0.0.
 */
package de.calrera.nomics_client.model;

import java.time.Instant;

/**
 * A USD fiat to fiat exchange rate at a point in time.
 */
public class ExchangeRate {

    private String currency;
    private double rate;
    private Instant timestamp;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }
}
