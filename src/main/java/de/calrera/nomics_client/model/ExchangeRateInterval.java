/*
 * Holds one currency's opening and closing rate, each with its instant, as filled by the
 * registered deserializer. Fields the JSON lacks stay at 0.0 or null. In the test, closeTimestamp
 * stays null when only open is given, and open is read as 1.5 from the quoted text "1.5".
 */
package de.calrera.nomics_client.model;

import java.time.Instant;

/**
 * A USD fiat to fiat exchange rate's open and close over a time range.
 */
public class ExchangeRateInterval {

    private String currency;
    private double open;
    private Instant openTimestamp;
    private double close;
    private Instant closeTimestamp;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public Instant getOpenTimestamp() {
        return openTimestamp;
    }

    public void setOpenTimestamp(Instant openTimestamp) {
        this.openTimestamp = openTimestamp;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public Instant getCloseTimestamp() {
        return closeTimestamp;
    }

    public void setCloseTimestamp(Instant closeTimestamp) {
        this.closeTimestamp = closeTimestamp;
    }
}
