/*
 * Combines two strings into one resulting string.
 */
package unnamed;

public interface StringMerger {
    String combine(String a, String b);
}
