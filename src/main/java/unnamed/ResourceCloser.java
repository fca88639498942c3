/*
 * Single-method contract with a no-argument close operation that returns nothing.
 */
package unnamed;

public interface ResourceCloser {
  void close();
}
