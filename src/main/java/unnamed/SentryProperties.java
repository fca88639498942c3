/*
 * Passes the "sentry." prefix and the JVM system properties to PrefixedPropertiesSource.
 */
package unnamed;

public final class SentryProperties extends PrefixedPropertiesSource {

   public SentryProperties() {
      super("sentry.", System.getProperties());
   }
}
