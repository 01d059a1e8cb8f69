/*
 * Holds the total volume at one instant, via its registered deserializer. volume is a long because
 * values like 16370431422 in the test exceed the int range.
 */
package de.calrera.nomics_client.model;

import java.time.Instant;

/**
 * A coin's trading volume on all markets at a point in time.
 */
public class Volume {

    private long volume;
    private Instant timestamp;

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }
}
