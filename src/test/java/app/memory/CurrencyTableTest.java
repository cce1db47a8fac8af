package app.memory;

import java.util.Currency;

import org.junit.Test;

public class CurrencyTableTest {

    /** The currency names are decoded from an emptied table, so the class cannot load. */
    @Test
    public void classStopsDecodingTheCurrencyNames() throws Exception {
        Stops.assertStopsAt(LinkageError.class, () -> CurrencyTable.forCurrency(Currency.getInstance("AED")),
                "CurrencyTable.loadEncodedChars", "CurrencyTable.<clinit>");
    }
}
