/*
 * Holds one interval's changes for a ticker, as nested under the 1h, 1d, 7d, 30d, 365d and ytd
 * keys of TickerData. Gson builds it through the IntervalData deserializer registered in
 * BaseEndpoint, not by reflection.
 */
package de.calrera.nomics_client.model;

/**
 * A ticker's price, volume and market cap changes over one interval.
 */
public class IntervalData {

    private double priceChange;
    private double priceChangePct;
    /**
     * volume is a double here, unlike the long in Volume.
     */
    private double volume;
    private double volumeChange;
    private double volumeChangePct;
    private double marketCapChange;
    private double marketCapChangePct;
    /**
     * The only text field: the grade is kept as given, for example "B" in the test. Every number
     * field stays 0.0 if the deserializer leaves it unset.
     */
    private String volumeTransparencyGrade;

    public double getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(double priceChange) {
        this.priceChange = priceChange;
    }

    public double getPriceChangePct() {
        return priceChangePct;
    }

    public void setPriceChangePct(double priceChangePct) {
        this.priceChangePct = priceChangePct;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getVolumeChange() {
        return volumeChange;
    }

    public void setVolumeChange(double volumeChange) {
        this.volumeChange = volumeChange;
    }

    public double getVolumeChangePct() {
        return volumeChangePct;
    }

    public void setVolumeChangePct(double volumeChangePct) {
        this.volumeChangePct = volumeChangePct;
    }

    public double getMarketCapChange() {
        return marketCapChange;
    }

    public void setMarketCapChange(double marketCapChange) {
        this.marketCapChange = marketCapChange;
    }

    public double getMarketCapChangePct() {
        return marketCapChangePct;
    }

    public void setMarketCapChangePct(double marketCapChangePct) {
        this.marketCapChangePct = marketCapChangePct;
    }

    public String getVolumeTransparencyGrade() {
        return volumeTransparencyGrade;
    }

    public void setVolumeTransparencyGrade(String volumeTransparencyGrade) {
        this.volumeTransparencyGrade = volumeTransparencyGrade;
    }
}
