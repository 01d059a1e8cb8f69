/*
 * Has no setters: Gson fills the four fields by reflection from keys of the same names, and any
 * key that is missing leaves its field null.
 */
package de.calrera.nomics_client.model;

/**
 * A market of an exchange, with its base and quote currency.
 */
public class MarketData {

    private String exchange;
    private String market;
    private String base;
    private String quote;

    public String getExchange() {
        return exchange;
    }

    public String getMarket() {
        return market;
    }

    public String getBase() {
        return base;
    }

    public String getQuote() {
        return quote;
    }
}
