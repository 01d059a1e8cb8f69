/*
 * Holds a currency and two lists built by its registered deserializer, one of instants and one of
 * prices, which the test reads position by position. The getters return the stored lists
 * themselves, so a caller that changes one changes the entry.
 */
package de.calrera.nomics_client.model;

import java.time.Instant;
import java.util.List;

/**
 * A cryptoasset's prices at a series of points in time.
 */
public class SparklineEntry {

    private String currency;
    private List<Instant> timestamps;
    private List<Double> prices;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<Instant> getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(List<Instant> timestamps) {
        this.timestamps = timestamps;
    }

    public List<Double> getPrices() {
        return prices;
    }

    public void setPrices(List<Double> prices) {
        this.prices = prices;
    }
}
