/*
 * Supplies a new ListDataSource over the inherited keyframes on each create call. The no-argument
 * constructor passes 100 to the base class instead.
 */
package unnamed;

import java.util.List;

public class IntegerDataSourceFactory extends PagedSourceBase<Integer, Integer> {
  public IntegerDataSourceFactory() {
    super(100);
  }

  public IntegerDataSourceFactory(List<Keyframe2<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> create() {
    return new ListDataSource(keyframes);
  }
}
