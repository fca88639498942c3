/*
 * Fluent builder: extra adds one key-value pair and returns a builder for chaining.
 */
package unnamed;

public interface IntentExtrasBuilder {
    IntentExtrasBuilder extra(String key, Object value);
}
