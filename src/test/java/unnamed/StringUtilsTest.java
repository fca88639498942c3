/*
 * Exercises the StringUtils text checks, lenient int parsing, URL check, join and surround on
 * sample inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void checksTextAndParsesIntsLeniently() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isBlank(" \t"));
        assertFalse(StringUtils.hasText("  "));
        assertTrue(StringUtils.isNotBlank(" a "));
        // The surrounding spaces are trimmed before parsing, so the result is 42 and not the
        // default.
        assertEquals(42, StringUtils.parseInt(" 42 ", -1));
        // Non-digit characters after the number make parsing fail, so the default -1 comes back.
        assertEquals(-1, StringUtils.parseIntOrDefault("4x", -1));
        // A custom scheme passes; text with no scheme fails.
        assertTrue(StringUtils.isValidUrl("native://home"));
        assertFalse(StringUtils.isValidUrl("no scheme"));
        assertEquals("a,b,c", StringUtils.join(new String[]{"a", "b", "c"}, ","));
        // surround appends the value, then the quote, then the closing brace to the builder's
        // text.
        assertEquals("x{chv='v'}", StringUtils.surround(new StringBuilder("x{chv='"), "v", '\'', '}'));
    }
}
