/*
 * Gson fills this class by reflection, since no adapter is registered for it. The snake_case
 * policy maps fields such as circulatingSupply to circulating_supply, and @SerializedName covers
 * the keys that start with a digit. Each interval object is built by the IntervalData
 * deserializer. There are no setters, so values stay as parsed.
 */
package de.calrera.nomics_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A cryptoasset's ticker: prices, volumes, market cap and interval changes.
 */
public class TickerData {

    private String id;
    private String currency;
    private String symbol;
    private String name;
    private String logoUrl;
    private String status;
    private double price;
    /**
     * priceDate, priceTimestamp and highTimestamp stay as raw strings; nothing here parses them
     * into Instant, unlike the other models.
     */
    private String priceDate;
    private String priceTimestamp;
    private double circulatingSupply;
    private double maxSupply;
    private double marketCap;
    /**
     * A missing rank or number leaves the default 0 or 0.0, which cannot be told apart from a real
     * zero.
     */
    private int rank;
    private double high;
    private String highTimestamp;
    /**
     * A Java field cannot be named 1h, so the key is given explicitly. A missing interval key
     * leaves the field null, so getOneDay() and its siblings may return null.
     */
    @SerializedName("1h")
    private IntervalData oneHour;
    @SerializedName("1d")
    private IntervalData oneDay;
    @SerializedName("7d")
    private IntervalData sevenDays;
    @SerializedName("30d")
    private IntervalData thirtyDays;
    @SerializedName("365d")
    private IntervalData oneYear;
    /**
     * ytd needs no annotation, because the naming policy leaves an all-lowercase name as it is.
     */
    private IntervalData ytd;

    public String getId() {
        return id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public String getPriceTimestamp() {
        return priceTimestamp;
    }

    public double getCirculatingSupply() {
        return circulatingSupply;
    }

    public double getMaxSupply() {
        return maxSupply;
    }

    public double getMarketCap() {
        return marketCap;
    }

    public int getRank() {
        return rank;
    }

    public double getHigh() {
        return high;
    }

    public String getHighTimestamp() {
        return highTimestamp;
    }

    public IntervalData getOneHour() {
        return oneHour;
    }

    public IntervalData getOneDay() {
        return oneDay;
    }

    public IntervalData getSevenDays() {
        return sevenDays;
    }

    public IntervalData getThirtyDays() {
        return thirtyDays;
    }

    public IntervalData getOneYear() {
        return oneYear;
    }

    public IntervalData getYtd() {
        return ytd;
    }
}
