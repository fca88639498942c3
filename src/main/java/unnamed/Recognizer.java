package unnamed;

/**
 * A speech recognizer taking requests of type T and giving results of type S. Written from its
 * callers: the callers in the build (the recognize service's facade) only pass it on and use no
 * member of it yet, so it declares none.
 */
public interface Recognizer<T, S> {
}
