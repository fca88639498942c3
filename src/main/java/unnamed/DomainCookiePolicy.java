/*
 * Cookie policy that accepts a cookie only when its domain attribute matches the request host.
 * Apart from ".local", a domain needs a dot past its first character that is not its last. Hosts
 * longer than the domain must end with it at a dot boundary, and a host one character shorter must
 * equal the domain minus its leading dot.
 */
package unnamed;

import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;

public class DomainCookiePolicy implements CookiePolicy {
   @Override
   public boolean shouldAccept(URI uri, HttpCookie cookie) {
      boolean rejected = false;
      String domain = cookie.getDomain();
      String host = uri.getHost();
      boolean accepted = rejected;
      // A cookie without a domain, or a URI without a host, is rejected.
      if (domain != null) {
         if (host == null) {
            accepted = rejected;
         } else {
            boolean isLocal = ".local".equalsIgnoreCase(domain);
            // 46 is the '.' character. A leading dot is skipped, so the search finds the first
            // embedded dot.
            int n = domain.indexOf(46);
            int embeddedDot = n;
            if (n == 0) {
               embeddedDot = domain.indexOf(46, 1);
            }

            accepted = rejected;
            // Outside ".local", domains such as "com", ".com" and "example." are rejected here.
            if (!isLocal) {
               if (embeddedDot == -1) {
                  accepted = rejected;
                  return accepted;
               }

               accepted = rejected;
               if (embeddedDot == domain.length() - 1) {
                  return accepted;
               }
            }

            n = host.indexOf(46);
            accepted = rejected;
            // A dotless host such as "printer" is accepted outright for the ".local" domain.
            if (n == -1) {
               accepted = rejected;
               if (isLocal) {
                  return true;
               }
            }

            n = domain.length();
            int diff = host.length() - n;
            // When the lengths are equal, an exact case-insensitive match is required.
            if (diff == 0) {
               return host.equalsIgnoreCase(domain);
            }

            // A longer host must end with the domain, at a label boundary. The domain then needs a
            // dot at index 2 or later that is not its last character, unless it is ".local".
            if (diff > 0) {
               host.substring(0, diff);
               accepted = rejected;
               if (!host.substring(diff).equalsIgnoreCase(domain)
                     || domain.charAt(0) != '.' && !host.substring(0, diff).endsWith(".")) {
                  return accepted;
               }

               n = domain.indexOf(46, 2);
               if (n != -1 && n < domain.length() - 1) {
                  n = 1;
               } else {
                  n = 0;
               }

               accepted = rejected;
               if (n == 0 && !isLocal) {
                  return accepted;
               }
            } else {
               // Example: host example.com is accepted for domain .example.com, because the
               // difference in length is -1. Any other shorter host is rejected.
               if (diff != -1 || domain.charAt(0) != '.' || !host.equalsIgnoreCase(domain.substring(1))) {
                  accepted = rejected;
                  return accepted;
               }

               accepted = rejected;
            }

            accepted = true;
         }
      }

      return accepted;
   }
}
