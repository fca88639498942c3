/*
 * Declares one method that reports a length as an int.
 */
package unnamed;

public interface TextSource {
    int length();
}
