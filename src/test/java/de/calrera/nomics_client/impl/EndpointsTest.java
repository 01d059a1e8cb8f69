/*
 * Runs each endpoint against a local HTTP server started by NomicsStub, which answers from a fixed
 * data file, and checks both the parsed and the CSV form of every path. The last two tests cover a
 * rejected call and the deserializers on their own; the latter use lambda REST clients that return
 * fixed JSON and never open a connection. Server and client are static, started once before all
 * tests and shared by them.
 */
package de.calrera.nomics_client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import de.calrera.nomics_client.model.ExchangeRate;
import de.calrera.nomics_client.model.ExchangeRateInterval;
import de.calrera.nomics_client.model.TickerData;
import de.calrera.nomics_client.model.Volume;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import nomics.NomicsStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EndpointsTest {

    private static HttpServer server;
    private static RESTClient client;

    @BeforeAll
    static void startStandIn() throws Exception {
        // Port 0 binds a free port, so the client's base URL is built from the port actually
        // bound. Any nonempty key passes the server's check.
        server = NomicsStub.start(0);
        client = new RESTClient("http://localhost:" + server.getAddress().getPort() + "/", "test-key");
    }

    @AfterAll
    static void stopStandIn() {
        server.stop(0);
    }

    /**
     * Maps rows to one field so that a whole result, order included, is compared with a single
     * assertEquals.
     */
    private static <T> List<Object> values(List<T> rows, Function<T, Object> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    @Test
    void tickerData() {
        List<TickerData> tickers = new CurrenciesEndpoint(client).getTickerData(Map.of("ids", "ETH"));
        assertEquals(1, tickers.size());
        TickerData eth = tickers.get(0);
        assertEquals("Ethereum", eth.getName());
        assertEquals(266.20195209, eth.getPrice());
        assertEquals(2, eth.getRank());
        assertEquals("https://example.org/eth.svg", eth.getLogoUrl());
        // getOneDay reads the JSON object under the key 1d, which @SerializedName maps.
        assertEquals(11.5, eth.getOneDay().getPriceChange());
        assertEquals("B", eth.getOneDay().getVolumeTransparencyGrade());
    }

    @Test
    void metaData() {
        CurrenciesEndpoint currencies = new CurrenciesEndpoint(client);
        assertEquals(List.of("https://bitcoin.org"), values(currencies.getMetaData(Map.of("ids", "BTC")), m -> m.getWebsiteUrl()));
        // The exact CSV text depends on the server writing the first row's keys as the header, in
        // their data order, and quoting no cell, since none holds a comma, quote or newline.
        assertEquals("id,original_symbol,name,description,website_url,logo_url\n"
                + "ETH,ETH,Ethereum,A platform for smart contracts,https://ethereum.org,https://example.org/eth.svg\n",
                currencies.getMetaDataAsCSV(Map.of("ids", "ETH")));
    }

    @Test
    void sparkline() {
        var entries = new CurrenciesEndpoint(client).getCurrenciesSparkline(Map.of("ids", "ETH"));
        assertEquals(List.of("ETH"), values(entries, e -> e.getCurrency()));
        assertEquals(List.of(501.55, 511.27), entries.get(0).getPrices());
        assertEquals(List.of(Instant.parse("2018-04-14T00:00:00Z"), Instant.parse("2018-04-15T00:00:00Z")),
                entries.get(0).getTimestamps());
    }

    @Test
    void currentExchangeRates() {
        ExchangeRatesEndpoint rates = new ExchangeRatesEndpoint(client);
        // With no filter, every row comes back in data order, so the list holds both rates.
        assertEquals(List.of(1.1273, 0.0092), values(rates.getExchangeRates(), ExchangeRate::getRate));
        // The newlines on both sides make the match a whole data row, not part of the header.
        assertTrue(rates.getExchangeRatesAsCSV().contains("\nJPY,0.0092,2019-06-14T00:00:00Z\n"));
    }

    @Test
    void exchangeRatesHistory() {
        ExchangeRatesEndpoint rates = new ExchangeRatesEndpoint(client);
        // One query map feeds both calls, so the JSON and CSV forms are checked on the same rows.
        // The server drops rows of other currencies and rows timestamped before start.
        Map<String, Object> query = Map.of("currency", "EUR", "start", "2018-04-15T00:00:00Z");
        List<ExchangeRate> history = rates.getExchangeRatesHistory(query);
        assertEquals(List.of(1.2371, 1.2388), values(history, ExchangeRate::getRate));
        assertEquals(Instant.parse("2018-04-15T00:00:00Z"), history.get(0).getTimestamp());
        assertEquals("currency,rate,timestamp\nEUR,1.2371,2018-04-15T00:00:00Z\nEUR,1.2388,2018-04-16T00:00:00Z\n",
                rates.getExchangeRatesHistoryAsCSV(query));
    }

    @Test
    void exchangeRatesInterval() {
        ExchangeRatesEndpoint rates = new ExchangeRatesEndpoint(client);
        List<ExchangeRateInterval> intervals = rates.getExchangeRatesInterval(Map.of("currency", "JPY"));
        assertEquals(List.of(0.0094), values(intervals, ExchangeRateInterval::getClose));
        assertEquals(Instant.parse("2018-04-14T00:00:00Z"), intervals.get(0).getOpenTimestamp());
        // endsWith pins this row as the last one in the CSV.
        assertTrue(rates.getExchangeRatesIntervalAsCSV(Map.of("currency", "JPY")).endsWith("\nJPY,0.0093,2018-04-14T00:00:00Z,0.0094,2018-04-16T00:00:00Z\n"));
    }

    @Test
    void markets() {
        MarketsEndpoint markets = new MarketsEndpoint(client);
        assertEquals(List.of("BTCUSDT", "XBTEUR"), values(markets.getMarketData(Map.of("base", "BTC")), m -> m.getMarket()));
        // Filtering by quote instead of base leaves a single row, so the whole CSV text is
        // compared.
        assertEquals("exchange,market,base,quote\nbinance,ETHBTC,ETH,BTC\n", markets.getMarketDataAsCSV(Map.of("quote", "BTC")));
    }

    @Test
    void marketCapHistory() {
        MarketsEndpoint markets = new MarketsEndpoint(client);
        // With start equal to end, only rows at exactly that instant remain, because the server
        // drops rows before start and rows after end.
        Map<String, Object> query = Map.of("start", "2018-04-15T00:00:00Z", "end", "2018-04-15T00:00:00Z");
        assertEquals(List.of(394621539117L), values(markets.getMarketCapHistory(query), m -> m.getMarketCap()));
        assertEquals("timestamp,market_cap\n2018-04-15T00:00:00Z,394621539117\n", markets.getMarketCapHistoryAsCSV(query));
    }

    @Test
    void volumeHistory() {
        VolumeEndpoint volume = new VolumeEndpoint(client);
        // Only end is set, so every row at or before it is kept; the CSV check looks at the last
        // one.
        Map<String, Object> query = Map.of("end", "2018-04-15T00:00:00Z");
        assertEquals(List.of(15022458386L, 16370431422L), values(volume.getVolumeHistory(query), Volume::getVolume));
        assertTrue(volume.getVolumeHistoryAsCSV(query).endsWith("\n2018-04-15T00:00:00Z,16370431422\n"));
    }

    @Test
    void missingKeyThrowsWithStatus() {
        // An empty key is still sent, as key= with nothing after it. The server reads that value
        // as empty and answers 401, and callEndpoint puts the status into the exception message
        // checked below.
        RESTClient noKey = new RESTClient("http://localhost:" + server.getAddress().getPort() + "/", "");
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new ExchangeRatesEndpoint(noKey).getExchangeRates());
        assertTrue(error.getMessage().contains("401"), error.getMessage());
    }

    @Test
    void deserializersLeaveMissingKeysUnsetAndRejectNonIsoTimestamps() {
        // The lambda ignores path and parameters and returns fixed JSON, so only Gson and the
        // deserializers run.
        ExchangeRate rate = new ExchangeRatesEndpoint((path, params) -> "[{\"currency\": \"EUR\"}]").getExchangeRates().get(0);
        assertEquals("EUR", rate.getCurrency());
        assertNull(rate.getTimestamp());
        ExchangeRateInterval interval = new ExchangeRatesEndpoint((path, params) -> "[{\"open\": \"1.5\"}]").getExchangeRatesInterval(Map.of()).get(0);
        assertEquals(1.5, interval.getOpen());
        assertNull(interval.getCloseTimestamp());
        VolumeEndpoint badTimestamp = new VolumeEndpoint((path, params) -> "[{\"volume\": 1, \"timestamp\": \"2018-04-14\"}]");
        // A date with no time part fails instant parsing, and the DateTimeParseException reaches
        // the caller without being wrapped.
        assertThrows(DateTimeParseException.class, () -> badTimestamp.getVolumeHistory(Map.of()));
    }
}
