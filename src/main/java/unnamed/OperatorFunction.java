/*
 * Maps a downstream observer to the observer that an upstream should feed.
 */
package unnamed;

public interface OperatorFunction<Downstream, Upstream> {
    Observer2<? super Upstream> apply(Observer2<? super Downstream> observer) throws Exception;
}
