/*
 * Immutable holder of three strings, kept in constructor order as value1, value2 and value3.
 */
package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Holds three strings.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextTriple {
    public final String value1;
    public final String value2;
    public final String value3;

    public TextTriple(String value1, String value2, String value3, float ignored) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
}
