/*
 * Deprecated holder that keeps one i10 delegate given at construction.
 */
package unnamed;

@Deprecated
public class LegacyWrapper2 {
  public final i10 delegate;

  public LegacyWrapper2(final i10 delegate) {
    this.delegate = delegate;
  }

}
