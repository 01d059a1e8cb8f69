/*
 * Read-only to callers: Gson sets the fields by reflection with the snake_case policy. So
 * originalSymbol, websiteUrl and logoUrl come from original_symbol, website_url and logo_url, the
 * same names that head the CSV columns in the test.
 */
package de.calrera.nomics_client.model;

/**
 * A cryptoasset's metadata: name, description, website and logo.
 */
public class MetaData {

    private String id;
    private String originalSymbol;
    private String name;
    private String description;
    private String websiteUrl;
    private String logoUrl;

    public String getId() {
        return id;
    }

    public String getOriginalSymbol() {
        return originalSymbol;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
