/*
 * Checks how ParamProvider.appendParams merges a map of common query parameters into a URL that
 * already carries some of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import org.junit.Test;

public class ParamProviderTest {

    @Test
    public void appendsTheCommonParamsTheUrlDoesNotCarry() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("version", "7.1.0");
        // The URL already has _productId=1311, so this 563 is not added: the URL's value wins and
        // stays the only one.
        params.put("_productId", "563");
        HttpUrl url = HttpUrl.get("https://api.example.test/conan/info?_productId=1311&id=5");

        HttpUrl result = ParamProvider.appendParams(url, params);

        assertEquals("7.1.0", result.queryParameter("version"));
        assertEquals("1311", result.queryParameter("_productId"));
        assertEquals(1, result.queryParameterValues("_productId").size());
        // A parameter that the map does not mention passes through unchanged.
        assertEquals("5", result.queryParameter("id"));
    }
}
