/*
 * Holds two longs that start at zero; the constructor ignores both arguments.
 */
package unnamed;

public class LongPair2 {
    public long first = 0;
    public long second = 0;

    public LongPair2(OptionalValue value, OptionalValue other) {
    }
}
