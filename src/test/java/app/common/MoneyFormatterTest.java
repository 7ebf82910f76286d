package app.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MoneyFormatterTest {
    @Test public void roundsHalfUpToCentsAndDropsTrailingZeros() {
        assertEquals("12.5", MoneyFormatter.format("12.50"));
        assertEquals("1.01", MoneyFormatter.format(1.005));
        assertEquals("100", MoneyFormatter.format(100.0));
        assertEquals("", MoneyFormatter.format(""));
    }
}
