package app.common;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClickThrottleTest {
    @Test public void aSecondClickWithin500msIsRefused() {
        ClickThrottle.lastClickTime = 0;
        assertTrue(ClickThrottle.isOver500msSinceLast());
        assertFalse(ClickThrottle.isOver500msSinceLast());
        ClickThrottle.lastClickTime -= 500; // half a second passes
        assertTrue(ClickThrottle.isOver500msSinceLast());
    }
}
