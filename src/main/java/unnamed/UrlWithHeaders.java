/*
 * Pairs a URL with a header map, storing both references exactly as passed, nulls included.
 */
package unnamed;

import java.util.Map;

public class UrlWithHeaders {

  public final String url;
  public final Map<String, String> headers;

  public UrlWithHeaders(String url, Map<String, String> headers) {
    this.url = url;
    this.headers = headers;
  }
}
