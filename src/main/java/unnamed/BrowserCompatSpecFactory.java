/*
 * Builds BrowserCompatCookieSpec instances, either configured from HttpParams or as one shared
 * default spec that getDefault returns whatever store is passed in.
 */
package unnamed;

import java.util.Collection;

@Deprecated
public class BrowserCompatSpecFactory implements ItemFactory, CookieSpecProvider {
   public final CookieSpec defaultSpec = new BrowserCompatCookieSpec(null, false);

   @Override
   public CookieSpec create(HttpParams params) {
      if (params != null) {
         String[] datePatterns = null;
         // The date-pattern parameter is read as a raw Collection and copied into a String array;
         // when it is absent the spec gets null patterns, as in the no-params branch.
         Collection parameter = (Collection)params.getParameter("http.protocol.cookie-datepatterns");
         if (parameter != null) {
            datePatterns = (String[])parameter.toArray(new String[parameter.size()]);
         }

         // Single-header mode is false unless the parameter is set.
         return new BrowserCompatCookieSpec(datePatterns, params.getBooleanParameter("http.protocol.single-cookie-header", false));
      } else {
         return new BrowserCompatCookieSpec(null, false);
      }
   }

   @Override
   public CookieSpec getDefault(AttributeStore store) {
      return this.defaultSpec;
   }
}
