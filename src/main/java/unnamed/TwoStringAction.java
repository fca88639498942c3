/*
 * Two-string callback whose apply may throw any exception.
 */
package unnamed;

public interface TwoStringAction {
    void apply(final String first, final String second) throws Exception;
}
