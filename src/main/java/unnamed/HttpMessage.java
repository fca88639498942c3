/*
 * Declares an HTTP message: a protocol version plus headers that can be looked up by name,
 * iterated, added, replaced and removed, along with parameter accessors.
 */
package unnamed;

import cz.msebera.android.httpclient.ProtocolVersion;

public interface HttpMessage {
   ProtocolVersion getProtocolVersion();

    boolean containsHeader(String name);

   NamedHeaderValue[] getHeaders(String name);

   NamedHeaderValue getFirstHeader(String name);

   HeaderIterator headerIterator();

   HeaderIterator headerIterator(String name);

   /**
    * Both params accessors are marked deprecated, so callers get compiler warnings when they use
    * them.
    */
   @Deprecated
   HttpParams getParams();

   @Deprecated
   void setParams(HttpParams params);
   public void addHeaderValue(String name, String value);

   void setHeader(final String name, final String value);

   void addHeader(NamedHeaderValue header);

   void setHeaders(NamedHeaderValue[] headers);

   void removeHeader(NamedHeaderValue header);

   NamedHeaderValue[] getAllHeaders();
}
