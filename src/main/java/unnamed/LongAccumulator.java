/*
 * Keeps a running sum of added values; past Long.MAX_VALUE it wraps.
 */
package unnamed;

public class LongAccumulator {
  public long total = 0;

  public void add(long val) {
    total += val;
  }
}
