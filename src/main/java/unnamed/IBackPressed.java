package unnamed;

/**
 * A back-press handler that the capsule-toy module may consume before the page. Its callers (the
 * capsule service's facade) only pass it on and use no member of it, so it declares none.
 */
public interface IBackPressed {
}
