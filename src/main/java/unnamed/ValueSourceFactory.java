/*
 * Contract for any source that can build a BaseKeyframeAnimation of its own types.
 */
package unnamed;

public interface ValueSourceFactory<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();
}
