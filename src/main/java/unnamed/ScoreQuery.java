package unnamed;

/**
 * The request type of the scoring speech recognizers. Written from its callers: the callers in the build (the recognize service's
 * facade) only pass it on and use no member of it yet, so it declares none.
 */
public interface ScoreQuery {
}
