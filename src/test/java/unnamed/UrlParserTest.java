/*
 * Checks UrlParser on the query of a web-app page url and on the trace id kept in a pay order's
 * expandInfo JSON. Float flags are read from query parameters, and a missing flag gives 0.
 * updateTraceId keeps an id already present and uses the caller's id when expandInfo holds none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oplus.pay.opensdk.model.PreOrderParameters;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParserTest {

    @Test
    public void webAppPageFlagsAreReadFromTheQuery() throws Exception {
        String url = "https://m.example.test/page?translucentBlockRatio=0.4&hdHorizontalSpaceRatio=0.25&fullyTransparent=TRUE#top";
        // Floats are compared within 0.0001 because 0.4 has no exact float form; the absent
        // hdTranslucentBlockRatio must be exactly 0.
        assertEquals(0.4f, UrlParser.parseTranslucentBlockRatio(url), 0.0001f);
        assertEquals(0.25f, UrlParser.parseHdHorizontalSpaceRatio(url), 0.0001f);
        assertEquals(0f, UrlParser.parseHdTranslucentBlockRatio(url), 0f);
        // The value TRUE in capitals still reads as true, and a url with no query gives false.
        assertTrue(UrlParser.parseFullyTransparent(url));
        assertFalse(UrlParser.parseFullyTransparent("mailto:someone@example.test"));
        assertEquals("https://m.example.test/page?translucentBlockRatio=0.4&hdHorizontalSpaceRatio=0.25&fullyTransparent=TRUE",
                UrlParser.firstFragment(url));
    }

    @Test
    public void updateTraceIdKeepsAValidIdAndEncodesAnInvalidSource() throws Exception {
        PreOrderParameters order = new PreOrderParameters();
        // The trace context and its source are JSON text stored as string values inside string
        // values, hence the stacked escapes. After the update, the test reads both as objects.
        order.expandInfo = "{\"tradeTraceContext\":\"{\\\"tradeTraceId\\\":\\\"abc-123\\\",\\\"tradeTraceSource\\\":\\\"{\\\\\\\"source\\\\\\\":\\\\\\\"a b\\\\\\\",\\\\\\\"subSource\\\\\\\":\\\\\\\"web\\\\\\\"}\\\"}\"}";
        UrlParser.updateTraceId("fallback", order);
        JSONObject context = new JSONObject(order.expandInfo).getJSONObject("tradeTraceContext");
        assertEquals("abc-123", context.getString("tradeTraceId"));
        JSONObject source = context.getJSONObject("tradeTraceSource");
        // The source value, which holds a space, is replaced by its encoded form, while subSource
        // stays as given.
        assertEquals("YSBi", source.getString("source"));
        assertEquals("web", source.getString("subSource"));
        assertEquals("abc-123", UrlParser.getMerchantTraceId(order.expandInfo));
    }

    @Test
    public void updateTraceIdFallsBackToTheCallersIdWhenExpandInfoIsEmpty() throws Exception {
        PreOrderParameters order = new PreOrderParameters();
        UrlParser.updateTraceId("order-1", order);
        assertEquals("order-1", UrlParser.getMerchantTraceId(order.expandInfo));
    }
}
