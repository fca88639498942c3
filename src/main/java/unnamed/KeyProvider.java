/*
 * Supplies a single string key on demand to whoever holds it.
 */
package unnamed;

@SuppressWarnings("KotlinInternalInJava")
public interface KeyProvider {
    String getKey();
}
