/*
 * Holds the total market cap at one instant, read through its registered deserializer.
 */
package de.calrera.nomics_client.model;

import java.time.Instant;

/**
 * The total market cap of all cryptoassets at a point in time.
 */
public class MarketCapHistory {

    /**
     * A long because values such as 394621539117 in the test exceed the int maximum of 2147483647.
     */
    private long marketCap;
    private Instant timestamp;

    public long getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(long marketCap) {
        this.marketCap = marketCap;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }
}
